/*
 * Plays one video with ExoPlayer in a full-screen activity that also offers picture-in-picture.
 * Setup waits until the window is attached: prepareFileToPlay either calls play at once or hands
 * play to the Downloader as a completion callback. play creates the player and binds it to the
 * PlayerView, and onDestroy stops and releases that same shared player field. Because onStop
 * finishes the activity, leaving the screen ends playback instead of pausing it.
 */
package com.mitebex.worktop

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.mitebex.worktop.network.Downloader
import com.mitebex.worktop.util.flipVisibility
import com.mitebex.worktop.util.turnOffTheLights
import java.io.File

/**
 * The video is played from local file if it's downloaded, otherwise starts downloading from [url]
 */
class PlayerActivity : SuperActivity() {
    private var player: SimpleExoPlayer? = null
    /**
     * The extra is required: if it is missing, the non-null cast throws on first access, which
     * happens in onAttachedToWindow.
     */
    private val file by lazy { intent.getSerializableExtra("file") as File }
    private val uri by lazy { Uri.fromFile(file) }
    /**
     * Falls back to an empty string when no "url" extra was passed.
     */
    private val url by lazy { intent.getStringExtra("url") ?: "" }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        turnOffTheLights()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs before the title is set, so a file that already exists starts playing with no
        // download step.
        prepareFileToPlay()
        findViewById<TextView>(R.id.player_name).text = file.name
        findViewById<ImageView>(R.id.player_pip).setOnClickListener {
            enterPip()
        }
    }

    private fun prepareFileToPlay() {
        if (file.exists()) {
            play(uri)
        } else {
            Downloader.get(file, url, 2) {
                // The download can finish after the user has left, so play is skipped once the
                // activity is finishing or destroyed, for example after onStop called finish.
                if (!isFinishing && !isDestroyed) play(uri)
            }
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Controls are hidden inside the small PiP window, and turnOffTheLights is applied again
        // on return to full screen.
        if (isInPictureInPictureMode) findViewById<PlayerView>(R.id.player_view).hideController() else turnOffTheLights()
    }

    override fun onDestroy() {
        // player stays null if play never ran, for example while a download was still pending, so
        // the null-safe calls do nothing then.
        player?.stop()
        player?.release()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // The activity ends whenever it stops being visible, so opening it again builds a new
        // player from scratch.
        finish()
    }

    private fun play(uri: Uri) {
        findViewById<ProgressBar>(R.id.player_progress).flipVisibility(false)
        findViewById<PlayerView>(R.id.player_view).flipVisibility(true)
        findViewById<PlayerView>(R.id.player_view).setControllerAutoShow(false)
        // The top bar takes the controller's visibility value, so it appears and disappears
        // together with the playback controls.
        findViewById<PlayerView>(R.id.player_view)
            .setControllerVisibilityListener(PlayerControlView.VisibilityListener { visibility: Int ->
                findViewById<ConstraintLayout>(R.id.player_top_bar).visibility = visibility
            })

        // A new player is built on each call and stored in the field that onDestroy releases.
        player = SimpleExoPlayer.Builder(this).build()
        findViewById<PlayerView>(R.id.player_view).player = player
        val mediaItem = MediaItem.fromUri(uri)
        player?.setMediaItem(mediaItem)
        player?.playWhenReady = true
        player?.prepare()
    }
    private fun enterPip() {
        try {
            // API 28 and above request a 16:9 window, API 24 to 27 use the call without arguments,
            // and older versions do nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                enterPictureInPictureMode(
                    PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build()
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                enterPictureInPictureMode()
            }
        } catch (e: Throwable) {
            val dialog = AlertDialog.Builder(this)
                .setMessage("PIP not supported on this device")
                .setPositiveButton("ok", null).create()
            dialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
            dialog.show()
        }
    }
    override fun onBackPressed() {
        // When this is the only activity in its task, the dashboard is started first so that going
        // back lands there instead of leaving the app.
        if (isTaskRoot) startActivity(Intent(this, DashActivity::class.java))
        super.onBackPressed()
    }
}
