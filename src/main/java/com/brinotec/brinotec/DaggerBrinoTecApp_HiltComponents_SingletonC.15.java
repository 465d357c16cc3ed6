package com.brinotec.brinotec;
import com.brinotec.brinotec.activities.ActivityCubiCapture;
import com.brinotec.brinotec.activities.ActivityCubiCapture_MembersInjector;
import com.brinotec.brinotec.activities.ActivityHome;
import com.brinotec.brinotec.activities.ActivityHome_MembersInjector;
import com.brinotec.brinotec.activities.ActivityPermissions;
import com.brinotec.brinotec.activities.ActivityPermissions_MembersInjector;
import com.brinotec.brinotec.activities.ActivityRicohPanorama;
import com.brinotec.brinotec.activities.ActivityRicohPanorama_MembersInjector;
import com.brinotec.brinotec.activities.ActivityRicohValidation;
import com.brinotec.brinotec.activities.ActivityRicohValidation_MembersInjector;
import com.brinotec.brinotec.activities.ActivityTourContent;
import com.brinotec.brinotec.activities.ActivityTourContent_MembersInjector;
import com.brinotec.brinotec.activities.ActivityWebPanoPreview;
import com.brinotec.brinotec.activities.ActivityWebPanoPreview_MembersInjector;
import com.brinotec.brinotec.activities.MainActivityCamera360;
import com.brinotec.brinotec.activities.MainActivityCamera360_MembersInjector;
import com.brinotec.brinotec.activities.MainActivityHDRCameraDemo;
import com.brinotec.brinotec.activities.MainActivityHDRCameraDemo_MembersInjector;
import com.brinotec.brinotec.core.framework.media.player.ActivityVideoPlayer;
import com.brinotec.brinotec.core.framework.media.player.ActivityVideoPlayer_MembersInjector;
import com.brinotec.brinotec.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.brinotec.brinotec.di.ExecutorModule_ExecutorFactoryFactory;
import com.brinotec.brinotec.dialogs.DialogAttractivenessScoreSummary;
import com.brinotec.brinotec.dialogs.DialogIntroTutorial;
import com.brinotec.brinotec.dialogs.DialogPurchasePhoto;
import com.brinotec.brinotec.dialogs.DialogPushNickname;
import com.brinotec.brinotec.dialogs.DialogStartCapture;
import com.brinotec.brinotec.dialogs.DialogStartPhotoCapture;
import com.brinotec.brinotec.dialogs.DialogTourOptions;
import com.brinotec.brinotec.features.auth.ui.ActivityLogin;
import com.brinotec.brinotec.features.auth.ui.ActivityLogin_MembersInjector;
import com.brinotec.brinotec.features.capture.pano.ui.ActivityPanoCapture;
import com.brinotec.brinotec.features.capture.pano.ui.ActivityPanoCapture_MembersInjector;
import com.brinotec.brinotec.features.capture.photo.ui.ActivityPhotoCapture;
import com.brinotec.brinotec.features.capture.photo.ui.ActivityPhotoCapture_MembersInjector;
import com.brinotec.brinotec.features.capture.uwahdr.ui.ActivityUWAPhotoCapture;
import com.brinotec.brinotec.features.capture.video.ui.ActivityVideoCapture;
import com.brinotec.brinotec.features.capture.video.ui.ActivityVideoCapture_MembersInjector;
import com.brinotec.brinotec.features.documentscanner.ui.ActivityDocumentScanner;
import com.brinotec.brinotec.features.gallery.common.ActivityBaseGallery_MembersInjector;
import com.brinotec.brinotec.features.gallery.document.ActivityDocumentGallery;
import com.brinotec.brinotec.features.gallery.photo.ActivityPhotoGallery;
import com.brinotec.brinotec.features.gallery.photo.ActivityPhotoGallery_MembersInjector;
import com.brinotec.brinotec.features.gallery.video.ActivityVideoGallery;
import com.brinotec.brinotec.features.gallery.video.ActivityVideoGallery_MembersInjector;
import com.brinotec.brinotec.features.inapppurchases.ui.ActivityCredits;
import com.brinotec.brinotec.features.search.ui.ActivitySearch;
import com.brinotec.brinotec.features.videoeditor.ui.ActivityVideoEditor;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.ActivityVideoProjectGallery;
import com.brinotec.brinotec.features.videoeditor.ui.picker.ActivityMediaPicker;
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerNavigatorImpl;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Provider;

/**
 * Component graph whose nested implementations hand out the objects each screen needs; child
 * components keep references to their parents so they can reach wider-scoped bindings.
 */
public final class DaggerBrinoTecApp_HiltComponents_SingletonC {

  /**
   * Per-activity component: one instance serves one activity and reaches upward to the retained
   * and singleton components for wider-lived objects.
   */
  private static final class ActivityCImpl extends BrinoTecApp_HiltComponents.ActivityC {
    /**
     * These provider fields must be assigned before any inject method runs, because the inject
     * methods call get() on them or pass them on as they are.
     */
    private Provider<DialogIntroTutorial> dialogIntroTutorialProvider;

    private Provider<DialogPushNickname> dialogPushNicknameProvider;

    private Provider<DialogTourOptions.Factory> factoryProvider;

    private Provider<DialogStartPhotoCapture.Factory> factoryProvider2;

    private Provider<DialogStartCapture.Factory> factoryProvider3;

    private Provider<DialogAttractivenessScoreSummary.Factory> factoryProvider6;

    private Provider<MediaPickerNavigatorImpl.Factory> factoryProvider7;

    private Provider<DialogPurchasePhoto.Factory> factoryProvider8;

    /**
     * Self reference handed to fragment and view builders so their components can reach bindings
     * held at this activity level.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // No activity reference is passed, so view models built here can reach only retained and
      // singleton bindings, never this activity's.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: this activity has no injected fields, so nothing is set on it.
     */
    @Override
    public void injectActivityCredits(ActivityCredits activityCredits) {
    }

    @Override
    public void injectActivityUWAPhotoCapture(ActivityUWAPhotoCapture activityUWAPhotoCapture) {
    }

    @Override
    public void injectActivityDocumentScanner(ActivityDocumentScanner activityDocumentScanner) {
    }

    @Override
    public void injectActivityVideoEditor(ActivityVideoEditor activityVideoEditor) {
    }

    @Override
    public void injectActivityMediaPicker(ActivityMediaPicker activityMediaPicker) {
    }

    @Override
    public void injectActivityVideoProjectGallery(
        ActivityVideoProjectGallery activityVideoProjectGallery) {
    }

    @Override
    public void injectActivitySearch(ActivitySearch activitySearch) {
    }

    /**
     * The Provider itself is stored rather than one instance, so the activity decides when and how
     * often to obtain a player.
     */
    private ActivityCubiCapture injectActivityCubiCapture2(ActivityCubiCapture instance) {
      ActivityCubiCapture_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private ActivityHome injectActivityHome2(ActivityHome instance) {
      ActivityHome_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      ActivityHome_MembersInjector.injectDialogTourOptionsFactory(instance, factoryProvider.get());
      // Unlike the tour options factory on the line above, this passes the Provider, so each
      // dialog is obtained only when the activity calls get().
      ActivityHome_MembersInjector.injectDialogPushNicknameFactory(instance, dialogPushNicknameProvider);
      // appUpdateManager() is called on every injection rather than read from a stored provider
      // field.
      ActivityHome_MembersInjector.injectAppUpdateManager(instance, singletonCImpl.appUpdateManager());
      ActivityHome_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      ActivityHome_MembersInjector.injectTransferMediator(instance, singletonCImpl.transferMediatorProvider.get());
      // appTourNavigator() is called on every injection; no result is kept in a field of this
      // component.
      ActivityHome_MembersInjector.injectTourNavigator(instance, appTourNavigator());
      return instance;
    }

    private ActivityPermissions injectActivityPermissions2(ActivityPermissions instance) {
      // Static factory call, so no component state is involved in supplying the IO dispatcher.
      ActivityPermissions_MembersInjector.injectIoDispatcher(instance, DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
      return instance;
    }

    private ActivityRicohPanorama injectActivityRicohPanorama2(ActivityRicohPanorama instance) {
      // The same thetaManager() call also serves the validation screen; each injection calls it
      // again.
      ActivityRicohPanorama_MembersInjector.injectThetaManager(instance, thetaManager());
      ActivityRicohPanorama_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      ActivityRicohPanorama_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private ActivityRicohValidation injectActivityRicohValidation2(ActivityRicohValidation instance) {
      ActivityRicohValidation_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      ActivityRicohValidation_MembersInjector.injectPanoDao(instance, singletonCImpl.panoDao());
      // Executor factory comes from a static call made on each injection, with no field in this
      // component holding it.
      ActivityRicohValidation_MembersInjector.injectExecutorFactory(instance, ExecutorModule_ExecutorFactoryFactory.executorFactory());
      ActivityRicohValidation_MembersInjector.injectNodalFileManager(instance, singletonCImpl.nodalFileManagerProvider.get());
      ActivityRicohValidation_MembersInjector.injectThetaManager(instance, thetaManager());
      ActivityRicohValidation_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      ActivityRicohValidation_MembersInjector.injectThetaLogDataRepository(instance, singletonCImpl.thetaLogDataRepository());
      ActivityRicohValidation_MembersInjector.injectBuildInfoRepository(instance, singletonCImpl.buildInfoRepositoryImpl());
      return instance;
    }

    private ActivityTourContent injectActivityTourContent2(ActivityTourContent instance) {
      ActivityTourContent_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      ActivityTourContent_MembersInjector.injectDialogStartCaptureFactory(instance, factoryProvider3.get());
      ActivityTourContent_MembersInjector.injectDialogStartPhotoCaptureFactory(instance, factoryProvider2.get());
      // captureNavigator() is called on each injection instead of reading a stored provider.
      ActivityTourContent_MembersInjector.injectCaptureNavigator(instance, captureNavigator());
      ActivityTourContent_MembersInjector.injectNewFeatureNotifierRepository(instance, singletonCImpl.newFeatureNotifierRepositoryImpl());
      // The provider name carries a gap in its numbering; it is still a separate field that must
      // be assigned before this call.
      ActivityTourContent_MembersInjector.injectDialogAttractivenessScoreSummaryFactory(instance, factoryProvider6.get());
      ActivityTourContent_MembersInjector.injectTransferMediator(instance, singletonCImpl.transferMediatorProvider.get());
      ActivityTourContent_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private ActivityWebPanoPreview injectActivityWebPanoPreview2(ActivityWebPanoPreview instance) {
      ActivityWebPanoPreview_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      return instance;
    }

    private MainActivityCamera360 injectMainActivityCamera3602(MainActivityCamera360 instance) {
      // The tripod onboarding factory is also used by the pano capture screen, through the same
      // method call.
      MainActivityCamera360_MembersInjector.injectDialogTripodOnboardingFactory(instance, dialogTripodOnboardingFactory());
      MainActivityCamera360_MembersInjector.injectSensorFunctions(instance, sensorFunctions());
      MainActivityCamera360_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      MainActivityCamera360_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      MainActivityCamera360_MembersInjector.injectNodalFileManager(instance, singletonCImpl.nodalFileManagerProvider.get());
      MainActivityCamera360_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      // The exception logger is drawn from the same provider as the event logger on the line
      // above, so both fields come from the log event manager binding.
      MainActivityCamera360_MembersInjector.injectExceptionLogger(instance, singletonCImpl.logEventManagerProvider.get());
      MainActivityCamera360_MembersInjector.injectPanoDao(instance, singletonCImpl.panoDao());
      MainActivityCamera360_MembersInjector.injectBuildInfoRepository(instance, singletonCImpl.buildInfoRepositoryImpl());
      MainActivityCamera360_MembersInjector.injectExecutorFactory(instance, ExecutorModule_ExecutorFactoryFactory.executorFactory());
      MainActivityCamera360_MembersInjector.injectImageBlurDetection(instance, singletonCImpl.imageBlurDetectionImpl());
      return instance;
    }

    private MainActivityHDRCameraDemo injectMainActivityHDRCameraDemo2(MainActivityHDRCameraDemo instance) {
      // The Provider is passed as it stands, so tutorial dialogs are obtained only when the
      // activity asks for one.
      MainActivityHDRCameraDemo_MembersInjector.injectDialogIntroTutorialFactory(instance, dialogIntroTutorialProvider);
      MainActivityHDRCameraDemo_MembersInjector.injectSensorFunctions(instance, sensorFunctions());
      MainActivityHDRCameraDemo_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      MainActivityHDRCameraDemo_MembersInjector.injectExceptionLogger(instance, singletonCImpl.logEventManagerProvider.get());
      MainActivityHDRCameraDemo_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      MainActivityHDRCameraDemo_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      MainActivityHDRCameraDemo_MembersInjector.injectNodalFileManager(instance, singletonCImpl.nodalFileManagerProvider.get());
      MainActivityHDRCameraDemo_MembersInjector.injectTourDao(instance, singletonCImpl.tourDao());
      MainActivityHDRCameraDemo_MembersInjector.injectPhotoDao(instance, singletonCImpl.photoDao());
      MainActivityHDRCameraDemo_MembersInjector.injectBuildInfoRepository(instance, singletonCImpl.buildInfoRepositoryImpl());
      MainActivityHDRCameraDemo_MembersInjector.injectExecutorFactory(instance, ExecutorModule_ExecutorFactoryFactory.executorFactory());
      return instance;
    }

    private ActivityVideoPlayer injectActivityVideoPlayer2(ActivityVideoPlayer instance) {
      // A single player is taken here with get(), unlike the cubi capture and video gallery
      // screens, which receive the Provider.
      ActivityVideoPlayer_MembersInjector.injectPlayer(instance, singletonCImpl.provideAudioVideoPlayerProvider.get());
      return instance;
    }

    private ActivityLogin injectActivityLogin2(ActivityLogin instance) {
      ActivityLogin_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      // Event and exception logging both come from the log event manager provider.
      ActivityLogin_MembersInjector.injectExceptionLogger(instance, singletonCImpl.logEventManagerProvider.get());
      ActivityLogin_MembersInjector.injectDeepLinkManager(instance, singletonCImpl.deepLinkManagerProvider.get());
      // Intercom comes from a singleton-level provider; the login screen does not build its own.
      ActivityLogin_MembersInjector.injectIntercom(instance, singletonCImpl.intercomProvider.get());
      ActivityLogin_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      ActivityLogin_MembersInjector.injectExecutorFactory(instance, ExecutorModule_ExecutorFactoryFactory.executorFactory());
      return instance;
    }

    private ActivityPanoCapture injectActivityPanoCapture2(ActivityPanoCapture instance) {
      ActivityPanoCapture_MembersInjector.injectDialogTripodOnboardingFactory(instance, dialogTripodOnboardingFactory());
      return instance;
    }

    private ActivityPhotoCapture injectActivityPhotoCapture2(ActivityPhotoCapture instance) {
      // flyupIntroTutorialShowerImpl() is called on each injection, so no instance is kept in a
      // field here.
      ActivityPhotoCapture_MembersInjector.injectFlyupIntroTutorialShower(instance, flyupIntroTutorialShowerImpl());
      return instance;
    }

    private ActivityVideoCapture injectActivityVideoCapture2(ActivityVideoCapture instance) {
      ActivityVideoCapture_MembersInjector.injectMediaPickerNavigatorFactory(instance, factoryProvider7.get());
      ActivityVideoCapture_MembersInjector.injectVideoSaver(instance, singletonCImpl.videoSaverImpl());
      // The file system binding serves as the file mover for this screen.
      ActivityVideoCapture_MembersInjector.injectFileMover(instance, singletonCImpl.fileSystem());
      return instance;
    }

    private ActivityPhotoGallery injectActivityPhotoGallery2(ActivityPhotoGallery instance) {
      // Base gallery fields are set before subclass fields. The feature flag field is filled from
      // the user preferences provider.
      ActivityBaseGallery_MembersInjector.injectFeatureFlagRepository(instance, singletonCImpl.userPreferencesProvider.get());
      // The file manager provider also supplies media item previews.
      ActivityBaseGallery_MembersInjector.injectMediaItemPreviewProvider(instance, singletonCImpl.nodalFileManagerProvider.get());
      ActivityPhotoGallery_MembersInjector.injectPurchasePhotoDialogFactory(instance, factoryProvider8.get());
      // The connectivity field is filled from the network availability checker, not from a
      // platform ConnectivityManager.
      ActivityPhotoGallery_MembersInjector.injectConnectivityManager(instance, singletonCImpl.networkAvailabilityCheckerImpl());
      return instance;
    }

    private ActivityDocumentGallery injectActivityDocumentGallery2(ActivityDocumentGallery instance) {
      // The document gallery sets only the base gallery fields and adds none of its own.
      ActivityBaseGallery_MembersInjector.injectFeatureFlagRepository(instance, singletonCImpl.userPreferencesProvider.get());
      ActivityBaseGallery_MembersInjector.injectMediaItemPreviewProvider(instance, singletonCImpl.nodalFileManagerProvider.get());
      return instance;
    }

    private ActivityVideoGallery injectActivityVideoGallery2(ActivityVideoGallery instance) {
      // The player Provider is passed rather than an instance, letting the gallery obtain players
      // as needed.
      ActivityVideoGallery_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      ActivityVideoGallery_MembersInjector.injectMediaItemPreviewProvider(instance, singletonCImpl.nodalFileManagerProvider.get());
      ActivityVideoGallery_MembersInjector.injectIoDispatcher(instance, DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
      return instance;
    }

    /**
     * A single provider class for many bindings; id selects which binding a call produces.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * The id must match a binding this provider knows how to build; the three component
       * references above let it reach bindings at each level.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

    }
  }
}
