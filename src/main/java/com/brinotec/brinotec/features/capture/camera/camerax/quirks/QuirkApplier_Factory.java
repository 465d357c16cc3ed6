/*
 * Builds a QuirkApplier by taking the Set of CameraQuirk objects from its provider on each get
 * call and handing the whole set to the QuirkApplier constructor.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Set;

public final class QuirkApplier_Factory implements Factory<QuirkApplier> {
  private final Provider<Set<CameraQuirk>> quirksProvider;

  public QuirkApplier_Factory(Provider<Set<CameraQuirk>> quirksProvider) {
    this.quirksProvider = quirksProvider;
  }

  @Override
  public QuirkApplier get() {
    // The set's contents, and any ordering, come entirely from the provider; this factory passes
    // the set along unchanged, without filtering or adding to it.
    return newInstance(quirksProvider.get());
  }

  public static QuirkApplier_Factory create(
      javax.inject.Provider<Set<CameraQuirk>> quirksProvider) {
    return new QuirkApplier_Factory(Providers.asDaggerProvider(quirksProvider));
  }

  public static QuirkApplier_Factory create(Provider<Set<CameraQuirk>> quirksProvider) {
    return new QuirkApplier_Factory(quirksProvider);
  }

  public static QuirkApplier newInstance(Set<CameraQuirk> quirks) {
    return new QuirkApplier(quirks);
  }
}
