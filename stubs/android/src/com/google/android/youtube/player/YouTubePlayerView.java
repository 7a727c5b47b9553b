// Stand-in for the YouTube Android Player API's com.google.android.youtube.player.YouTubePlayerView:
// a plain box; initialize() hands the listener a player that keeps the cued video id and plays nothing.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {

    private Player player;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        player = new Player();
        listener.onInitializationSuccess(this, player, false);
    }

    /** The player handed out by the last initialize(), or null. */
    public Player getPlayer() {
        return player;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFF000000);
    }

    public static final class Player implements YouTubePlayer {

        private String videoId;
        private boolean showFullscreenButton = true;
        private boolean released;

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
            showFullscreenButton = show;
        }

        @Override
        public void pause() {
        }

        @Override
        public void release() {
            released = true;
        }

        public String getVideoId() {
            return videoId;
        }

        public boolean isShowFullscreenButton() {
            return showFullscreenButton;
        }

        public boolean isReleased() {
            return released;
        }
    }
}
