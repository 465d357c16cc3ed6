/*
 * Fills two fields of the HDR camera demo activity from Dagger providers. The providers are stored
 * at construction, either directly or through create. injectMembers then takes one value from each
 * provider and passes it to the matching static setter. The setters write the activity's fields
 * directly, so they can also be called on their own with a value already in hand.
 */
package com.brinotec.brinotec.activities;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.dialogs.DialogIntroTutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityHDRCamera2Demo_MembersInjector implements MembersInjector<MainActivityHDRCamera2Demo> {
  private final Provider<DialogIntroTutorial.Factory> dialogIntroTutorialFactoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public MainActivityHDRCamera2Demo_MembersInjector(
      Provider<DialogIntroTutorial.Factory> dialogIntroTutorialFactoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.dialogIntroTutorialFactoryProvider = dialogIntroTutorialFactoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  public static MembersInjector<MainActivityHDRCamera2Demo> create(
      Provider<DialogIntroTutorial.Factory> dialogIntroTutorialFactoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new MainActivityHDRCamera2Demo_MembersInjector(dialogIntroTutorialFactoryProvider, featureFlagRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivityHDRCamera2Demo instance) {
    // Values are fetched from the providers at injection time rather than at construction, so each
    // call gets whatever the provider supplies then; the tutorial factory is set before the
    // repository.
    injectDialogIntroTutorialFactory(instance, dialogIntroTutorialFactoryProvider.get());
    injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
  }

  public static void injectDialogIntroTutorialFactory(MainActivityHDRCamera2Demo instance,
      DialogIntroTutorial.Factory dialogIntroTutorialFactory) {
    instance.dialogIntroTutorialFactory = dialogIntroTutorialFactory;
  }

  public static void injectFeatureFlagRepository(MainActivityHDRCamera2Demo instance,
      FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }
}
