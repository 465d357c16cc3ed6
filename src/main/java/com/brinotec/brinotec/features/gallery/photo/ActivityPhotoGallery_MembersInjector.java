/*
 * Injects four fields of ActivityPhotoGallery from providers. The feature flag repository and the
 * media item preview provider go through the base gallery's injector. The purchase-photo dialog
 * factory and the network availability checker are set directly on the activity. The two create
 * overloads build the same injector from either Dagger or javax providers, and injectMembers must
 * run before the activity reads any of these fields.
 */
package com.brinotec.brinotec.features.gallery.photo;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.dialogs.DialogPurchasePhoto;
import com.brinotec.brinotec.features.gallery.common.ActivityBaseGallery_MembersInjector;
import com.brinotec.brinotec.framework.MediaItemPreviewProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds one provider per injected field; no value is taken from a provider at construction, only
 * on each injectMembers call.
 */
public final class ActivityPhotoGallery_MembersInjector implements MembersInjector<ActivityPhotoGallery> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<MediaItemPreviewProvider> mediaItemPreviewProvider;

  private final Provider<DialogPurchasePhoto.Factory> purchasePhotoDialogFactoryProvider;

  private final Provider<NetworkAvailabilityChecker> connectivityManagerProvider;

  public ActivityPhotoGallery_MembersInjector(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      Provider<DialogPurchasePhoto.Factory> purchasePhotoDialogFactoryProvider,
      Provider<NetworkAvailabilityChecker> connectivityManagerProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.mediaItemPreviewProvider = mediaItemPreviewProvider;
    this.purchasePhotoDialogFactoryProvider = purchasePhotoDialogFactoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static MembersInjector<ActivityPhotoGallery> create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      Provider<DialogPurchasePhoto.Factory> purchasePhotoDialogFactoryProvider,
      Provider<NetworkAvailabilityChecker> connectivityManagerProvider) {
    return new ActivityPhotoGallery_MembersInjector(featureFlagRepositoryProvider, mediaItemPreviewProvider, purchasePhotoDialogFactoryProvider, connectivityManagerProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider so they can
   * share the Dagger-provider constructor.
   */
  public static MembersInjector<ActivityPhotoGallery> create(
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      javax.inject.Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      javax.inject.Provider<DialogPurchasePhoto.Factory> purchasePhotoDialogFactoryProvider,
      javax.inject.Provider<NetworkAvailabilityChecker> connectivityManagerProvider) {
    return new ActivityPhotoGallery_MembersInjector(Providers.asDaggerProvider(featureFlagRepositoryProvider), Providers.asDaggerProvider(mediaItemPreviewProvider), Providers.asDaggerProvider(purchasePhotoDialogFactoryProvider), Providers.asDaggerProvider(connectivityManagerProvider));
  }

  @Override
  public void injectMembers(ActivityPhotoGallery instance) {
    // Fields the base class declares are filled first through the static helpers of
    // ActivityBaseGallery_MembersInjector, so this injector writes only the two fields the
    // subclass adds.
    ActivityBaseGallery_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
    ActivityBaseGallery_MembersInjector.injectMediaItemPreviewProvider(instance, mediaItemPreviewProvider.get());
    // The dialog factory and the checker are written straight into the activity's fields, so those
    // fields must be visible to this package, since no setters are used.
    injectPurchasePhotoDialogFactory(instance, purchasePhotoDialogFactoryProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  /**
   * Being static, this sets the field on a given activity without needing an injector instance.
   */
  public static void injectPurchasePhotoDialogFactory(ActivityPhotoGallery instance,
      DialogPurchasePhoto.Factory purchasePhotoDialogFactory) {
    instance.purchasePhotoDialogFactory = purchasePhotoDialogFactory;
  }

  /**
   * Stores the NetworkAvailabilityChecker in the activity's connectivityManager field.
   */
  public static void injectConnectivityManager(ActivityPhotoGallery instance,
      NetworkAvailabilityChecker connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
