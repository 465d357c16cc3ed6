/*
 * Fills the dialogTripodOnboardingFactory field of an ActivityPanoCapture from a stored provider.
 * injectMembers resolves the provider on each call and assigns the result through the static
 * injectDialogTripodOnboardingFactory. That static method can also be called directly with a value
 * that is already at hand. The two create overloads differ only in provider type, and javax.inject
 * providers are adapted to Dagger's.
 */
package com.brinotec.brinotec.features.capture.pano.ui;

import com.brinotec.brinotec.dialogs.DialogTripodOnboardingFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityPanoCapture_MembersInjector implements MembersInjector<ActivityPanoCapture> {
  private final Provider<DialogTripodOnboardingFactory> dialogTripodOnboardingFactoryProvider;

  public ActivityPanoCapture_MembersInjector(
      Provider<DialogTripodOnboardingFactory> dialogTripodOnboardingFactoryProvider) {
    this.dialogTripodOnboardingFactoryProvider = dialogTripodOnboardingFactoryProvider;
  }

  public static MembersInjector<ActivityPanoCapture> create(
      Provider<DialogTripodOnboardingFactory> dialogTripodOnboardingFactoryProvider) {
    return new ActivityPanoCapture_MembersInjector(dialogTripodOnboardingFactoryProvider);
  }

  public static MembersInjector<ActivityPanoCapture> create(
      javax.inject.Provider<DialogTripodOnboardingFactory> dialogTripodOnboardingFactoryProvider) {
    return new ActivityPanoCapture_MembersInjector(Providers.asDaggerProvider(dialogTripodOnboardingFactoryProvider));
  }

  @Override
  public void injectMembers(ActivityPanoCapture instance) {
    // Calls get on every injection, so whether repeated injections receive the same factory
    // depends on the provider's scope.
    injectDialogTripodOnboardingFactory(instance, dialogTripodOnboardingFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private. The value is assigned as given,
   * with no null check.
   */
  public static void injectDialogTripodOnboardingFactory(ActivityPanoCapture instance,
      DialogTripodOnboardingFactory dialogTripodOnboardingFactory) {
    instance.dialogTripodOnboardingFactory = dialogTripodOnboardingFactory;
  }
}
