package com.mitebex.worktop.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * True shows the view; false hides it with GONE, so it takes no space. Views that must keep their
 * space are set INVISIBLE by hand.
 */
fun View.flipVisibility(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

@JvmName("flipViewVisibility")
fun flipVisibility(view: View, flip: Boolean) = view.flipVisibility(flip)

fun Context.getColour(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("getColourOf")
fun getColour(context: Context, @ColorRes id: Int): Int = context.getColour(id)

fun copyToClipboard(text: String, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
}

/**
 * Opens the url in whatever app handles it. No app handles an empty or scheme-less url, so that
 * only shows a toast.
 */
fun openLink(url: String, context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "Could not open the link", Toast.LENGTH_SHORT).show()
    }
}

fun showKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Full screen for video: black background, status and navigation bars hidden until swiped in, and
 * the screen kept on.
 */
@Suppress("DEPRECATION")
fun Activity.turnOffTheLights() {
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    window.decorView.setBackgroundColor(Color.BLACK)
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
}

/**
 * A short haptic pulse. Needs the VIBRATE permission.
 */
@Suppress("DEPRECATION")
fun vibrate(context: Context) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
    else vibrator.vibrate(30)
}
