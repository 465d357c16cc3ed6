/*
 * Fills the injected members of FragmentVideoSequenceDetail from two providers held since
 * construction. The player is handed over as a provider for the base fragment's setter to resolve
 * later, while the feature flag repository is resolved once, at injection time, and assigned
 * directly. The two create overloads differ only in accepting javax or Dagger provider types.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video;

import androidx.media3.common.Player;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentVideoSequenceDetail_MembersInjector implements MembersInjector<FragmentVideoSequenceDetail> {
  private final Provider<Player> playerProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public FragmentVideoSequenceDetail_MembersInjector(Provider<Player> playerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.playerProvider = playerProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  public static MembersInjector<FragmentVideoSequenceDetail> create(
      Provider<Player> playerProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new FragmentVideoSequenceDetail_MembersInjector(playerProvider, featureFlagRepositoryProvider);
  }

  /**
   * Wraps each javax provider with Providers.asDaggerProvider so both overloads end in the same
   * constructor.
   */
  public static MembersInjector<FragmentVideoSequenceDetail> create(
      javax.inject.Provider<Player> playerProvider,
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new FragmentVideoSequenceDetail_MembersInjector(Providers.asDaggerProvider(playerProvider),
        Providers.asDaggerProvider(featureFlagRepositoryProvider));
  }

  @Override
  public void injectMembers(FragmentVideoSequenceDetail instance) {
    SequenceDetailFragment_MembersInjector.injectPlayerProvider(instance, playerProvider);
    injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so featureFlagRepository must stay visible within this package.
   */
  public static void injectFeatureFlagRepository(FragmentVideoSequenceDetail instance,
      FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }
}
