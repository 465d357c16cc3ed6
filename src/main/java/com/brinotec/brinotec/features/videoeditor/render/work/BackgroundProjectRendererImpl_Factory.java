/*
 * Creates BackgroundProjectRendererImpl objects from a single Context provider. The create
 * overloads accept either provider type, and newInstance calls the constructor directly.
 */
package com.brinotec.brinotec.features.videoeditor.render.work;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BackgroundProjectRendererImpl_Factory implements Factory<BackgroundProjectRendererImpl> {
  private final Provider<Context> contextProvider;

  public BackgroundProjectRendererImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BackgroundProjectRendererImpl get() {
    // The Context is fetched again on every get, and each call returns a new renderer rather than
    // a cached one.
    return newInstance(contextProvider.get());
  }

  public static BackgroundProjectRendererImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider before it reaches the
    // constructor.
    return new BackgroundProjectRendererImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static BackgroundProjectRendererImpl_Factory create(Provider<Context> contextProvider) {
    return new BackgroundProjectRendererImpl_Factory(contextProvider);
  }

  public static BackgroundProjectRendererImpl newInstance(Context context) {
    return new BackgroundProjectRendererImpl(context);
  }
}
