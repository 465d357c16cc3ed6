/*
 * Declares the single method through which a component injects fields into an existing
 * FlyupVideoRender.
 */
package com.brinotec.brinotec.features.videoeditor.ui.render;

public interface FlyupVideoRender_GeneratedInjector {
  void injectFlyupVideoRender(FlyupVideoRender flyupVideoRender);
}
