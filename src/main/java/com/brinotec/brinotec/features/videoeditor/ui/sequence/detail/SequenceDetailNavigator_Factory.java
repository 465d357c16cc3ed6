/*
 * Builds a new SequenceDetailNavigator on each get call from a Fragment and a
 * VideoProjectStateHolder, each fetched from its provider at that moment. Both create overloads
 * reach the same constructor, and the javax.inject one first wraps its providers with
 * Providers.asDaggerProvider. newInstance is the one place the constructor is called.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail;

import androidx.fragment.app.Fragment;

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SequenceDetailNavigator_Factory implements Factory<SequenceDetailNavigator> {
  /**
   * The fragment is looked up at get time rather than when the factory is built, so the navigator
   * receives whatever Fragment the provider returns at that point.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  public SequenceDetailNavigator_Factory(Provider<Fragment> fragmentProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
  }

  @Override
  public SequenceDetailNavigator get() {
    // Arguments are fetched in constructor order, fragment first, then state holder.
    return newInstance(fragmentProvider.get(), videoProjectStateHolderProvider.get());
  }

  public static SequenceDetailNavigator_Factory create(
      javax.inject.Provider<Fragment> fragmentProvider,
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    // Adapts javax.inject providers so callers on either provider type reach the same constructor.
    return new SequenceDetailNavigator_Factory(Providers.asDaggerProvider(fragmentProvider), Providers.asDaggerProvider(videoProjectStateHolderProvider));
  }

  public static SequenceDetailNavigator_Factory create(Provider<Fragment> fragmentProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new SequenceDetailNavigator_Factory(fragmentProvider, videoProjectStateHolderProvider);
  }

  public static SequenceDetailNavigator newInstance(Fragment fragment,
      VideoProjectStateHolder videoProjectStateHolder) {
    return new SequenceDetailNavigator(fragment, videoProjectStateHolder);
  }
}
