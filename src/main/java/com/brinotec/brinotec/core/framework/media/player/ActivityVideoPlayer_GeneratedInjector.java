/*
 * Declares one entry point that injects dependencies into an ActivityVideoPlayer.
 */
package com.brinotec.brinotec.core.framework.media.player;

public interface ActivityVideoPlayer_GeneratedInjector {
  void injectActivityVideoPlayer(ActivityVideoPlayer activityVideoPlayer);
}
