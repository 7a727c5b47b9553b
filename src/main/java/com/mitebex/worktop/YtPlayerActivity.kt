/*
 * Plays one YouTube video whose id comes from the "id" intent extra. Once the window is attached,
 * the player view is initialized with the API key from string resources. On success the video is
 * cued and the player is kept so onDestroy can pause and release it.
 */
package com.mitebex.worktop

import android.content.Intent
import android.os.Bundle
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.mitebex.worktop.util.turnOffTheLights

class YtPlayerActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener{

    private var player : YouTubePlayer? = null

    /**
     * Read lazily on first use, falling back to an empty string when the extra is absent.
     */
    private val id: String by lazy {
        intent.getStringExtra("id") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yt_player)
    }

    override fun onResume() {
        super.onResume()
        turnOffTheLights()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = getString(R.string.googleApiKey)
        findViewById<YouTubePlayerView>(R.id.yt_player_view).initialize(key, this)
    }

    override fun onInitializationFailure(p0: YouTubePlayer.Provider?, p1: YouTubeInitializationResult?) {

    }

    override fun onInitializationSuccess(
            p0: YouTubePlayer.Provider?,
            p1: YouTubePlayer?,
            p2: Boolean
    ) {
        p1?.cueVideo(id)
        p1?.apply {
            player = p1
        }
        p1?.setShowFullscreenButton(false)
    }

    /**
     * When this is the only activity in its task, the dashboard is opened first so going back
     * stays inside the app.
     */
    override fun onBackPressed() {
        if(isTaskRoot){
            startActivity(Intent(this, DashActivity::class.java))
        }
        finish()
    }

    override fun onDestroy() {

        // Does nothing if initialization never succeeded, since player is then still null.
        player?.pause()
        player?.release()
        super.onDestroy()
    }
}
