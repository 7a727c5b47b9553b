/*
 * Turns an exception into an alert dialog for the user as soon as an ErrorErrands is constructed,
 * then logs its stack trace and records it with Crashlytics. The message is picked in init: a
 * message containing "http" in any case gives a network notice, an AmazonServiceException gives
 * its own error message, and anything else gives a generic notice.
 */
package com.mitebex.worktop.helper

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.amazonaws.AmazonServiceException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mitebex.worktop.R

class ErrorErrands(val mContext: Context, val e: Exception) {
    init {
        val errorMessage = if (e.message?.contains("http",true) == true) {
            "Network error. Please check your network or try again later."
        } else if (e is AmazonServiceException) {
            e.errorMessage
        } else
            "An unknown error occurred\nPlease try again later"
        showThis(errorMessage)

        Log.e("errorErrands", e.stackTraceToString())
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    private fun showThis(msg: String) {
        // A failure while building or showing the dialog is only logged, so init still goes on to
        // log and record the original exception.
        try {
            AlertDialog.Builder(mContext).setMessage(msg).setPositiveButton("ok") { dI, _ ->
                dI.cancel()
            }.create().apply {
                window?.setBackgroundDrawableResource(R.drawable.shape_modal)
            }.show()
        } catch (e: Throwable) {
            Log.e("TryCatch", e.stackTraceToString())
        }

    }

}
