/*
 * Runs a password reset for one username through AWSMobileClient inside a full-screen dialog. When
 * the view is created it requests a verification code and starts a 30-second cooldown on the
 * resend button. The confirm button validates the code and new password, then submits them. Both
 * server calls reply on callbacks that switch to the UI thread to update the title, show a toast
 * or toggle the progress overlay. The timer field is shared by the cooldown and the close
 * handlers, and load must set the username before the view is created because sendCode reads it.
 */
package com.mitebex.worktop.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.ForgotPasswordResult
import com.amazonaws.mobile.client.results.ForgotPasswordState
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mitebex.worktop.R
import com.mitebex.worktop.util.flipVisibility
import java.util.Timer
import java.util.TimerTask

class ForgotPassFragment : DialogFragment(){

    /**
     * Set by load and read by sendCode for both the first request and every resend.
     */
    private var username = ""
    /**
     * Replaced on each startTimer call; onCancel and onDismiss cancel whichever Timer it holds at
     * that moment.
     */
    private lateinit var timer : Timer
    /**
     * Remaining cooldown in milliseconds, lowered by 1000 on each tick and put back to 30000 when
     * the cooldown ends.
     */
    var resetTime = 30000

    /**
     * Returns the same fragment so the call can be chained before showing the dialog.
     */
    fun load(username: String) : ForgotPassFragment{
        this.username = username
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.appTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_forgot,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The code is requested at once, so the user does not have to press resend to get the
        // first one.
        sendCode()
        startTimer()
        requireView().findViewById<Button>(R.id.forgot_confirm).setOnClickListener {
            if(fieldsCheck()) changePassword()
        }

        requireView().findViewById<TextInputEditText>(R.id.forgot_code).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clears the layout's error only while the code is shorter than six characters;
                // longer text leaves any error as it is.
                if(s.toString().length<6) requireView().findViewById<TextInputLayout>(R.id.forgot_code_layout).error = null
            }
        })

        requireView().findViewById<TextInputEditText>(R.id.forgot_pass).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().length<6) requireView().findViewById<TextInputLayout>(R.id.forgot_pass_layout).error = null
            }
        })
        // Restarts the cooldown before asking for another code, so the button is disabled while
        // that request is sent.
        requireView().findViewById<MaterialButton>(R.id.forgot_resend).setOnClickListener {
            startTimer()
            sendCode()
        }
    }

    // Disables the resend button and counts down once per second until it can be used again
    private fun startTimer(){
        timer = Timer()
        requireView().findViewById<MaterialButton>(R.id.forgot_resend).isEnabled = false
        val timerTask = object : TimerTask(){
            override fun run() {
                // Trace: 30000 drops to 29000 after one second and shows "29"; the 29th tick shows
                // "1"; the 30th tick sees 1000, resets the value and re-enables the button.
                if(resetTime==1000){
                    resetTime = 30000
                    // TimerTask runs on the Timer's background thread, so changes to the view are
                    // posted to the UI thread.
                    requireActivity().runOnUiThread {
                        requireView().findViewById<MaterialButton>(R.id.forgot_resend).text = "Resend code"
                        requireView().findViewById<MaterialButton>(R.id.forgot_resend).isEnabled = true
                    }
                    // Cancelling stops all later ticks, and purge drops the cancelled task from
                    // the queue.
                    timer.cancel()
                    timer.purge()
                }else {
                    resetTime-=1000
                    requireActivity().runOnUiThread {
                        requireView().findViewById<MaterialButton>(R.id.forgot_resend).text = (resetTime/1000).toString()
                    }
                }
            }
        }
        // The first tick fires one second after scheduling, then once per second.
        timer.scheduleAtFixedRate(timerTask,1000,1000)
    }

    private fun sendCode(){
        AWSMobileClient.getInstance().forgotPassword(username,forgotCallback())
    }

    private fun forgotCallback() : Callback<ForgotPasswordResult>{
        return object : Callback<ForgotPasswordResult>{
            override fun onResult(result: ForgotPasswordResult?) {
                // The reply can arrive after the fragment has left its activity; in that case the
                // UI update is skipped.
                if(activity!=null) activity!!.runOnUiThread {
                    showProgress(false)
                    // A null result or any state other than CONFIRMATION_CODE shows the
                    // server-error text.
                    when(result?.state){
                        ForgotPasswordState.CONFIRMATION_CODE -> {
                            requireView().findViewById<TextView>(R.id.forgot_title).text = "We have sent a verification code via ${result!!.parameters.deliveryMedium} to ${result.parameters.destination}"
                        }
                        else -> {
                            requireView().findViewById<TextView>(R.id.forgot_title).text = "Couldn't send a verification code. Server error occurred."
                        }
                    }

                }
            }

            override fun onError(e: Exception?) {
                if(activity!=null) activity!!.runOnUiThread {
                    requireView().findViewById<TextView>(R.id.forgot_title).text = "Couldn't send a verification code. Please try again."
                    showProgress(false)
                }
            }

        }
    }

    /**
     * Checks the code first, then the password. Because of the else-if, at most one field gets an
     * error per press.
     */
    private fun fieldsCheck() : Boolean{
        var check = true
        if(requireView().findViewById<TextInputEditText>(R.id.forgot_code).text.toString().length<6){
            requireView().findViewById<TextInputLayout>(R.id.forgot_code_layout).error = "Required"
            check = false
        }
        else if(requireView().findViewById<TextInputEditText>(R.id.forgot_pass).text.toString().length<6){
            requireView().findViewById<TextInputLayout>(R.id.forgot_pass_layout).error = "Enter at least 6 characters"
            check = false
        }
        return check
    }

    private fun changePassword(){
        // The new password is passed before the code. Both are trimmed, while fieldsCheck measured
        // the untrimmed text.
        AWSMobileClient.getInstance().confirmForgotPassword(
            requireView().findViewById<TextInputEditText>(R.id.forgot_pass).text.toString().trim(),
            requireView().findViewById<TextInputEditText>(R.id.forgot_code).text.toString().trim(),
            confirmCallback()
        )
        // The overlay turns on after the request is issued and turns off only in onError.
        showProgress(true)
    }

    private fun confirmCallback() : Callback<ForgotPasswordResult>{
        return object : Callback<ForgotPasswordResult>{
            override fun onResult(result: ForgotPasswordResult?) {
                if(activity!=null) activity!!.runOnUiThread {
                    // Only DONE is handled. Any other state leaves the overlay showing and the
                    // confirm button disabled.
                    when(result?.state){
                        ForgotPasswordState.DONE -> {
                            dismiss()
                            Toast.makeText(requireContext(),"Changed password successfully",Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun onError(e: Exception?) {
                if(activity!=null) activity!!.runOnUiThread {
                    showProgress(false)
                    // Shows the exception's localized message if there is one, otherwise a generic
                    // retry text.
                    Toast.makeText(requireContext(), e?.localizedMessage ?: "Couldn't change password. Please try again.", Toast.LENGTH_LONG).show()
                }
            }

        }
    }

    /**
     * While a request is pending, the overlay is shown and the confirm button is disabled so the
     * request cannot be sent twice.
     */
    fun showProgress(value: Boolean){
        requireView().findViewById<FrameLayout>(R.id.forgot_progress).flipVisibility(value)
        requireView().findViewById<Button>(R.id.forgot_confirm).isEnabled = !value
    }

    override fun onCancel(dialog: DialogInterface) {
        // Stops the countdown so it does not keep calling requireView after the dialog closes,
        // since requireView throws once the view is gone.
        timer.cancel()
        timer.purge()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Same shutdown as onCancel, for dismissal from code or after a successful change.
        timer.cancel()
        timer.purge()
        super.onDismiss(dialog)
    }
}
