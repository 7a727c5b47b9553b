// Stand-in for the YouTube Android Player API's com.google.android.youtube.player.YouTubePlayer.
package com.google.android.youtube.player;

/**
 * Only four player calls; the API's player also has play, loadVideo, seekTo and more.
 */
public interface YouTubePlayer {

    void cueVideo(String videoId);

    void setShowFullscreenButton(boolean show);

    void pause();

    void release();

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
