/*
 * Creates MusicPreviewPlayer objects from an Android Context. get() fetches a context from the
 * stored provider and passes it to newInstance, which always calls the constructor, so each get()
 * yields a new player. The create overloads accept either provider kind and wrap a javax.inject
 * one first.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.music;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MusicPreviewPlayer_Factory implements Factory<MusicPreviewPlayer> {
  private final Provider<Context> contextProvider;

  public MusicPreviewPlayer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicPreviewPlayer get() {
    return newInstance(contextProvider.get());
  }

  public static MusicPreviewPlayer_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new MusicPreviewPlayer_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static MusicPreviewPlayer_Factory create(Provider<Context> contextProvider) {
    return new MusicPreviewPlayer_Factory(contextProvider);
  }

  public static MusicPreviewPlayer newInstance(Context context) {
    return new MusicPreviewPlayer(context);
  }
}
