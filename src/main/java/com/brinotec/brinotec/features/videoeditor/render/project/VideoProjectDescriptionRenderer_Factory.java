/*
 * Supplies VideoProjectDescriptionRenderer objects to Dagger from a single TextEffectRenderer
 * provider. The provider is read only when get runs and its value is passed through newInstance,
 * so each call builds a new renderer.
 */
package com.brinotec.brinotec.features.videoeditor.render.project;

import com.brinotec.brinotec.features.videoeditor.render.text.TextEffectRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoProjectDescriptionRenderer_Factory implements Factory<VideoProjectDescriptionRenderer> {
  private final Provider<TextEffectRenderer> textEffectRendererProvider;

  public VideoProjectDescriptionRenderer_Factory(
      Provider<TextEffectRenderer> textEffectRendererProvider) {
    this.textEffectRendererProvider = textEffectRendererProvider;
  }

  @Override
  public VideoProjectDescriptionRenderer get() {
    // The provider is queried on each call rather than at construction, so creating the factory
    // never triggers building a TextEffectRenderer.
    return newInstance(textEffectRendererProvider.get());
  }

  public static VideoProjectDescriptionRenderer_Factory create(
      Provider<TextEffectRenderer> textEffectRendererProvider) {
    return new VideoProjectDescriptionRenderer_Factory(textEffectRendererProvider);
  }

  public static VideoProjectDescriptionRenderer newInstance(
      TextEffectRenderer textEffectRenderer) {
    return new VideoProjectDescriptionRenderer(textEffectRenderer);
  }
}
