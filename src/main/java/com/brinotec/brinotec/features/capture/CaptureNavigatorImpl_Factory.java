/*
 * Builds CaptureNavigatorImpl objects by combining twelve dependencies taken from stored providers
 * with a LifecycleOwner and an ActivityResultCaller that the caller passes at each request.
 * Callers reach it through CaptureNavigatorImpl_Factory_Impl, which forwards those two arguments
 * to get. Eleven of the providers are resolved on every get. The DialogFloorplanFeature provider
 * is handed on unresolved, so the navigator decides when to obtain that feature. The create
 * overloads accept either javax.inject or dagger.internal providers and store them in the same
 * field order.
 */
package com.brinotec.brinotec.features.capture;

import androidx.activity.result.ActivityResultCaller;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.core.TourOwner;
import com.brinotec.brinotec.core.framework.device.DeviceInfo;
import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.dialogs.DialogFloorplanFeature;
import com.brinotec.brinotec.features.capture.common.data.DefaultCameraCharacteristics;
import com.brinotec.brinotec.features.capture.floorplan.ui.DialogFloorPlanTips;
import com.brinotec.brinotec.framework.ArCoreWrapper;
import com.brinotec.brinotec.framework.RemoteUrlProvider;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Does not implement Factory, because its get method needs two arguments that only exist at
 * runtime.
 */
public final class CaptureNavigatorImpl_Factory {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TourOwner> tourOwnerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Never called in this class; get passes the provider object itself to the navigator, so no
   * DialogFloorplanFeature is created while the navigator is being built.
   */
  private final Provider<DialogFloorplanFeature> dialogFloorplanFeatureFactoryProvider;

  private final Provider<TourDao> tourDaoProvider;

  private final Provider<RemoteUrlProvider> remoteUrlProvider;

  /**
   * Unlike the floorplan feature provider, this one is resolved in get, so the navigator receives
   * one DialogFloorPlanTips.Factory object rather than a provider.
   */
  private final Provider<DialogFloorPlanTips.Factory> dialogFloorPlanTipsFactoryProvider;

  private final Provider<ArCoreWrapper> arCoreWrapperProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<DefaultCameraCharacteristics> defaultCameraCharacteristicsProvider;

  /**
   * Stores all twelve providers without calling any of them, so building this factory creates no
   * dependencies.
   */
  public CaptureNavigatorImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TourOwner> tourOwnerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<DialogFloorplanFeature> dialogFloorplanFeatureFactoryProvider,
      Provider<TourDao> tourDaoProvider, Provider<RemoteUrlProvider> remoteUrlProvider,
      Provider<DialogFloorPlanTips.Factory> dialogFloorPlanTipsFactoryProvider,
      Provider<ArCoreWrapper> arCoreWrapperProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<DefaultCameraCharacteristics> defaultCameraCharacteristicsProvider) {
    this.activityProvider = activityProvider;
    this.tourOwnerProvider = tourOwnerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.dialogFloorplanFeatureFactoryProvider = dialogFloorplanFeatureFactoryProvider;
    this.tourDaoProvider = tourDaoProvider;
    this.remoteUrlProvider = remoteUrlProvider;
    this.dialogFloorPlanTipsFactoryProvider = dialogFloorPlanTipsFactoryProvider;
    this.arCoreWrapperProvider = arCoreWrapperProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.defaultCameraCharacteristicsProvider = defaultCameraCharacteristicsProvider;
  }

  public CaptureNavigatorImpl get(LifecycleOwner lifecycleOwner, ActivityResultCaller caller) {
    // Resolves eleven providers in field order on every call and returns a new navigator each
    // time. The floorplan feature field fits newInstance's javax.inject.Provider parameter because
    // dagger.internal.Provider extends it. The two assisted arguments come last, matching the
    // newInstance parameter order.
    return newInstance(activityProvider.get(), tourOwnerProvider.get(), userPreferencesProvider.get(), ioDispatcherProvider.get(), deviceInfoProvider.get(), dialogFloorplanFeatureFactoryProvider, tourDaoProvider.get(), remoteUrlProvider.get(), dialogFloorPlanTipsFactoryProvider.get(), arCoreWrapperProvider.get(), featureFlagRepositoryProvider.get(), defaultCameraCharacteristicsProvider.get(), lifecycleOwner, caller);
  }

  /**
   * Wraps each of the twelve javax.inject providers with Providers.asDaggerProvider and stores
   * them in the same positions as the other overload. Every parameter has a different type, so a
   * swapped argument fails to compile.
   */
  public static CaptureNavigatorImpl_Factory create(
      javax.inject.Provider<FragmentActivity> activityProvider,
      javax.inject.Provider<TourOwner> tourOwnerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<DialogFloorplanFeature> dialogFloorplanFeatureFactoryProvider,
      javax.inject.Provider<TourDao> tourDaoProvider,
      javax.inject.Provider<RemoteUrlProvider> remoteUrlProvider,
      javax.inject.Provider<DialogFloorPlanTips.Factory> dialogFloorPlanTipsFactoryProvider,
      javax.inject.Provider<ArCoreWrapper> arCoreWrapperProvider,
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      javax.inject.Provider<DefaultCameraCharacteristics> defaultCameraCharacteristicsProvider) {
    return new CaptureNavigatorImpl_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(tourOwnerProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(deviceInfoProvider), Providers.asDaggerProvider(dialogFloorplanFeatureFactoryProvider), Providers.asDaggerProvider(tourDaoProvider), Providers.asDaggerProvider(remoteUrlProvider), Providers.asDaggerProvider(dialogFloorPlanTipsFactoryProvider), Providers.asDaggerProvider(arCoreWrapperProvider), Providers.asDaggerProvider(featureFlagRepositoryProvider), Providers.asDaggerProvider(defaultCameraCharacteristicsProvider));
  }

  /**
   * Stores the dagger.internal providers exactly as given, with no wrapping.
   */
  public static CaptureNavigatorImpl_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<TourOwner> tourOwnerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<DialogFloorplanFeature> dialogFloorplanFeatureFactoryProvider,
      Provider<TourDao> tourDaoProvider, Provider<RemoteUrlProvider> remoteUrlProvider,
      Provider<DialogFloorPlanTips.Factory> dialogFloorPlanTipsFactoryProvider,
      Provider<ArCoreWrapper> arCoreWrapperProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<DefaultCameraCharacteristics> defaultCameraCharacteristicsProvider) {
    return new CaptureNavigatorImpl_Factory(activityProvider, tourOwnerProvider, userPreferencesProvider, ioDispatcherProvider, deviceInfoProvider, dialogFloorplanFeatureFactoryProvider, tourDaoProvider, remoteUrlProvider, dialogFloorPlanTipsFactoryProvider, arCoreWrapperProvider, featureFlagRepositoryProvider, defaultCameraCharacteristicsProvider);
  }

  /**
   * Builds the navigator from values the caller already holds. Only the dialog floorplan feature
   * still arrives as a provider, and the lifecycle owner and result caller come last, as in the
   * constructor.
   */
  public static CaptureNavigatorImpl newInstance(FragmentActivity activity, TourOwner tourOwner,
      UserPreferences userPreferences, CoroutineDispatcher ioDispatcher, DeviceInfo deviceInfo,
      javax.inject.Provider<DialogFloorplanFeature> dialogFloorplanFeatureFactory,
      TourDao tourDao, RemoteUrlProvider remoteUrlProvider,
      DialogFloorPlanTips.Factory dialogFloorPlanTipsFactory, ArCoreWrapper arCoreWrapper,
      FeatureFlagRepository featureFlagRepository,
      DefaultCameraCharacteristics defaultCameraCharacteristics, LifecycleOwner lifecycleOwner,
      ActivityResultCaller caller) {
    return new CaptureNavigatorImpl(activity, tourOwner, userPreferences, ioDispatcher, deviceInfo, dialogFloorplanFeatureFactory, tourDao, remoteUrlProvider, dialogFloorPlanTipsFactory, arCoreWrapper, featureFlagRepository, defaultCameraCharacteristics, lifecycleOwner, caller);
  }
}
