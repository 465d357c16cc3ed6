/*
 * Wraps a Media3 Player so screens can load local MP4 files or URIs, control playback and get
 * position updates on the main thread. The constructor registers an internal listener that starts
 * a polling loop when playWhenReady turns true and stops it when it turns false. The loop reports
 * position and duration to one ProgressListener. After releasePlayer, the methods that check
 * player for null do nothing.
 */
package com.brinotec.brinotec.framework.managers;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for Exoplayer
 */
public class ExoManager {


    /**
     * Invoked on the main thread about every 32 ms while playback is requested, with both values
     * taken from the player in milliseconds.
     */
    public interface ProgressListener {
        void onProgressChanged(long currentPosition, long totalDuration);
    }

    private static final String TAG = "ExoManager";

    private static final long REFRESH_INTERVAL_MILLIS = 32; // ~30 updates per second

    /**
     * Bound to the main looper, so the progress runnable and its listener run on the UI thread
     * whatever thread set them up.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private Player player;
    private PlayerView playerView = null;
    private Player.Listener currentPlayerListener = null;
    private ProgressListener progressListener = null;

    /**
     * Re-posts itself after every run, even when it reports nothing, so the loop goes on until
     * stopProgressTracker removes it; updates are sent only while playWhenReady is true and a
     * listener is set.
     */
    private final Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.getPlayWhenReady() && progressListener != null) {
                progressListener.onProgressChanged(player.getCurrentPosition(), player.getDuration());
            }
            uiHandler.postDelayed(this, REFRESH_INTERVAL_MILLIS);
        }
    };

    public ExoManager(Player player) {
        this.player = player;
        // This listener is not kept in currentPlayerListener, so setPlayerListener never removes
        // it and tracking follows the play state for the player's whole life.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                if (playWhenReady) {
                    initProgressTracker();
                } else {
                    stopProgressTracker();
                }
            }
        });
        // The field is still null here, so no view is attached until a caller passes one.
        setPlayerView(playerView);
    }

    /**
     * Moves the player's output from the current PlayerView to the given one
     */
    public void setPlayerView(PlayerView playerView) {
        // Media3 attaches the player to the new view and detaches it from the old one, so passing
        // null only detaches.
        PlayerView.switchTargetView(player, this.playerView, playerView);
        this.playerView = playerView;
    }

    /**
     * @param mp4VideoFile mp4 video file
     */
    public void prepare(File mp4VideoFile) {
        prepare(Uri.fromFile(mp4VideoFile));
    }

    /**
     * @param mp4VideoUri mp4 video Uri
     */
    public void prepare(Uri mp4VideoUri) {
        if (player != null){
            player.setMediaItem(MediaItem.fromUri(mp4VideoUri));
            player.prepare();
        }
    }

    /**
     * @param mp4VideoFiles collection of mp4 video files
     */
    public void prepare(List<File> mp4VideoFiles) {
        if (player != null){
            List<MediaItem> mediaItems = new ArrayList<>(mp4VideoFiles.size());
            for (File videoFile : mp4VideoFiles) {
                // Each item carries its File as the tag, so listeners can recover the source file
                // from the current media item.
                mediaItems.add(new MediaItem.Builder()
                        .setUri(Uri.fromFile(videoFile))
                        .setTag(videoFile)
                        .build());
            }
            player.setMediaItems(mediaItems);
            player.prepare();
        }
    }

    /**
     * @param eventListener Listener interface for events emanating from a Player. @see androidx.media3.common.Player.Listener
     */
    public void setPlayerListener(Player.Listener eventListener) {
        // Only one caller listener is held through this method: a new one replaces the previous,
        // and null just removes it. Nothing changes once the player is released.
        if (player != null) {
            if (currentPlayerListener != null) {
                player.removeListener(currentPlayerListener);
            }
            if (eventListener != null)
                player.addListener(eventListener);
            currentPlayerListener = eventListener;
        }

    }


    /**
     * Release the player and the underlying resources.
     */
    public void releasePlayer() {
        if (player != null) {
            // Stopping the loop first keeps the runnable from polling a player that is about to be
            // released.
            stopProgressTracker();
            if (playerView != null) {
                playerView.onPause();
            }
            player.release();
            // Clearing the reference turns the null-guarded methods into no-ops and makes
            // isPlaying return false.
            player = null;
        }
    }

    // Lifecycle methods

    public void onPause(){
        if(player != null)
            player.setPlayWhenReady(false);
    }

    public void onResume(){
        if(player != null)
            player.setPlayWhenReady(true);
    }

    public void play(boolean playState) {
        try {
            if (player != null)
                player.setPlayWhenReady(playState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (player != null)
            player.stop(); //doesn't release the player.
    }

    public void seekTo(long position) {
        try {
            if (player != null)
                player.seekTo(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void seekTo(int mediaItemIndex, long position) {
        try {
            if (player != null)
                player.seekTo(mediaItemIndex, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return true if playing
     */
    public boolean isPlaying() {
        if (player != null)
            return player.isPlaying();
        else return false;
    }

    /**
     * Skip to next track
     */
    public void next() {
        try {
            player.seekToNextMediaItem();
        } catch (Exception e) {
            LogInstrumentation.i(TAG, "Error playing next video", e);
        }
    }

    /**
     * Skip to previous track
     */
    public void previous() {
        try {
            if (player != null)
                player.seekToPreviousMediaItem();
        } catch (Exception e) {
            LogInstrumentation.i(TAG, "Error playing previous video", e);
        }
    }

    public void mute() {
        try {
            if (player != null)
                player.setVolume(0f);
        } catch (Exception e) {
            LogInstrumentation.i(TAG, "Error muting video", e);
        }
    }

    public void setLoop() {
        try {
            // REPEAT_MODE_ONE repeats the current item endlessly, not the whole list.
            if (player != null)
                player.setRepeatMode(Player.REPEAT_MODE_ONE);
        } catch (Exception e) {
            LogInstrumentation.i(TAG, "Error looping video", e);
        }
    }

    public void setScaleModeCenterCrop() {
        try {
            // RESIZE_MODE_ZOOM keeps the aspect ratio and crops the video to fill the view.
            if (player != null)
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
        // Starts the loop at once, even while paused; it then runs without reporting until
        // playWhenReady becomes true.
        initProgressTracker();
    }

    private void initProgressTracker() {
        // Removing pending posts first keeps a single chain of callbacks; without it, each call
        // would add another loop and multiply the update rate.
        stopProgressTracker();
        if (player != null && progressListener != null) {
            uiHandler.post(updateProgressRunnable);
        }
    }

    private void stopProgressTracker() {
        uiHandler.removeCallbacks(updateProgressRunnable);
    }
}
