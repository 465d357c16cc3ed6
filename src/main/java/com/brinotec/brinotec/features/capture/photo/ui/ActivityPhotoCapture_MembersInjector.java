/*
 * Fills the flyupIntroTutorialShower field of an ActivityPhotoCapture from a stored provider when
 * injectMembers is called. The field is assigned directly, so it must be visible from this
 * package. This class does not set it until injection runs.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

import com.brinotec.brinotec.core.features.capture.FlyupIntroTutorialShower;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityPhotoCapture_MembersInjector implements MembersInjector<ActivityPhotoCapture> {
  private final Provider<FlyupIntroTutorialShower> flyupIntroTutorialShowerProvider;

  public ActivityPhotoCapture_MembersInjector(
      Provider<FlyupIntroTutorialShower> flyupIntroTutorialShowerProvider) {
    this.flyupIntroTutorialShowerProvider = flyupIntroTutorialShowerProvider;
  }

  public static MembersInjector<ActivityPhotoCapture> create(
      Provider<FlyupIntroTutorialShower> flyupIntroTutorialShowerProvider) {
    return new ActivityPhotoCapture_MembersInjector(flyupIntroTutorialShowerProvider);
  }

  public static MembersInjector<ActivityPhotoCapture> create(
      javax.inject.Provider<FlyupIntroTutorialShower> flyupIntroTutorialShowerProvider) {
    return new ActivityPhotoCapture_MembersInjector(Providers.asDaggerProvider(flyupIntroTutorialShowerProvider));
  }

  @Override
  public void injectMembers(ActivityPhotoCapture instance) {
    // The provider is asked anew on each injectMembers call, so injecting the same activity twice
    // replaces the earlier value.
    injectFlyupIntroTutorialShower(instance, flyupIntroTutorialShowerProvider.get());
  }

  /**
   * Static, so the field can be set with a value that is already at hand, without a provider. It
   * overwrites whatever the field held.
   */
  public static void injectFlyupIntroTutorialShower(ActivityPhotoCapture instance,
      FlyupIntroTutorialShower flyupIntroTutorialShower) {
    instance.flyupIntroTutorialShower = flyupIntroTutorialShower;
  }
}
