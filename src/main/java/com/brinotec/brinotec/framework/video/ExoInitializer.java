/*
 * Wraps one media3 ExoPlayer bound to a PlayerView with its built-in controls hidden, and gives
 * callers simple controls over it. The constructor creates the player at once. prepare then loads
 * one progressive URI, and the play, seek, mute, loop and scale calls act on that player.
 * releasePlayer frees the player and nulls the field. After that the null-guarded methods do
 * nothing, and the others end in a caught exception that is only logged. At most one
 * Player.Listener is kept attached through addPlayerListener.
 */
package com.brinotec.brinotec.framework.video;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

public class ExoInitializer {
  private static final String TAG = ExoInitializer.class.getSimpleName();

  private Context context;
  private PlayerView playerView;
  private ExoPlayer player;
  private Player.Listener currentPlayerListener = null;
  private MediaSource mainSource;
  private long lastSeenPos = 0;

  public ExoInitializer(Context context, PlayerView playerView) {
    this.context = context;
    this.playerView = playerView;
    // Hides the default transport controls so playback is driven only through this class.
    playerView.setUseController(false);
    initializePlayer();
  }

   public ExoPlayer getPlayer() { return player; }

  private void initializePlayer() {
    // The guard keeps a second call from creating and attaching another player while one exists.
    if (player == null) {
      player = new ExoPlayer.Builder(context).build();
      playerView.setPlayer(player);
    }
  }

  private void setPlayerView(PlayerView playerView) {
    playerView.setPlayer(player);
    this.playerView = playerView;
  }

  public void prepare(Uri mp4VideoUri) {
    lastSeenPos = 0;
    // Replaces any previous source, so each call plays only the new URI from its start. prepare
    // starts loading, but playback begins only once play-when-ready is set.
    player.setMediaSource(buildMediaSource(mp4VideoUri));
    player.prepare();
  }

  private MediaSource buildMediaSource(Uri mp4VideoUri) {
    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);

    // The loader asks whether to keep loading after every 10 bytes read.
    MediaSource mainMediaSource =
            new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .setContinueLoadingCheckIntervalBytes(10)
                    .createMediaSource(MediaItem.fromUri(mp4VideoUri));

    return mainMediaSource;
  }

  // Replaces the previously added listener, if any.
  public void addPlayerListener(final Player.Listener eventListener) {
    // Passing null detaches the current listener without adding another one, and nothing happens
    // once the player has been released.
    if (player != null) {
      if (currentPlayerListener != null) {
        player.removeListener(currentPlayerListener);
      }
      if (eventListener != null) {
        player.addListener(eventListener);
      }
      currentPlayerListener = eventListener;
    }
  }

  public void addAnalyticsListener(final AnalyticsListener analyticsListener) {
    // Analytics listeners accumulate, because unlike the player listener none is removed here.
    if (player != null) {
      player.addAnalyticsListener(analyticsListener);
    }
  }

  public void releasePlayer() {
    if (player != null) {
      // The view is paused before the player is released, and the null player then turns the
      // guarded calls into no-ops.
      playerView.onPause();
      player.release();
      player = null;
      mainSource = null;
    }
  }

  public void onPause() { if(player != null) {
    player.setPlayWhenReady(false);
    }
  }

  public void onResume() { if(player != null) {
    player.setPlayWhenReady(true);
    }
  }

  public void play(boolean play) {
    try {
      if (player != null) {
        player.setPlayWhenReady(play);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void next() {
    try {
      player.seekToNextMediaItem();
    } catch (Exception e) {
      Log.i(TAG, "Error playing next video", e);
    }
  }

  public void previous() {
    try {
      player.seekToPreviousMediaItem();
    } catch (Exception e) {
      Log.i(TAG, "Error playing previous video", e);
    }
  }

  public void mute() {
    try {
      player.setVolume(0);
    } catch (Exception e) {
      Log.i(TAG, "Error muting video", e);
    }
  }

  public void setLoop() {
    try {
      player.setRepeatMode(ExoPlayer.REPEAT_MODE_ONE);
    } catch (Exception e) {
      Log.i(TAG, "Error looping video", e);
    }
  }

  public void setScaleModeCenterCrop() {
    try {
      playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void seek(int millis) {
    if (player != null) {
      // The int milliseconds widen to the long position that the player expects.
      player.seekTo(millis);
    }
  }

  public boolean isPlaying() {
    // Reports the play-when-ready flag, so it is true while buffering or before preparation as
    // well as while frames play.
    return player != null && player.getPlayWhenReady();
  }
}
