/*
 * Exposes DialogTourOptions_Factory through the DialogTourOptions.Factory interface. Callers
 * supply only the tour and the HomeViewModel, while the activity and preferences come from the
 * delegate's providers. create passes both arguments unchanged to the delegate's get.
 */
package com.brinotec.brinotec.dialogs;

import com.brinotec.brinotec.database.dto.TourWithMetadata;
import com.brinotec.brinotec.viewmodels.HomeViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DialogTourOptions_Factory_Impl implements DialogTourOptions.Factory {
  private final DialogTourOptions_Factory delegateFactory;

  DialogTourOptions_Factory_Impl(DialogTourOptions_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialogTourOptions create(TourWithMetadata currentTourWithMetadata,
      HomeViewModel homeViewModel) {
    return delegateFactory.get(currentTourWithMetadata, homeViewModel);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every lookup returns that same adapter.
   * createFactoryProvider does the same but returns Dagger's own Provider type.
   */
  public static Provider<DialogTourOptions.Factory> create(DialogTourOptions_Factory delegateFactory) {
    return InstanceFactory.create(new DialogTourOptions_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DialogTourOptions.Factory> createFactoryProvider(
      DialogTourOptions_Factory delegateFactory) {
    return InstanceFactory.create(new DialogTourOptions_Factory_Impl(delegateFactory));
  }
}
