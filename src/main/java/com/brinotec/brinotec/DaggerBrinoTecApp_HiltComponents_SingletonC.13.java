package com.brinotec.brinotec;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.brinotec.brinotec.activities.ActivityCubiCapture;
import com.brinotec.brinotec.activities.ActivityHome;
import com.brinotec.brinotec.activities.ActivityPermissions;
import com.brinotec.brinotec.activities.ActivityRicohPanorama;
import com.brinotec.brinotec.activities.ActivityRicohValidation;
import com.brinotec.brinotec.activities.ActivityTourContent;
import com.brinotec.brinotec.activities.ActivityWebPanoPreview;
import com.brinotec.brinotec.activities.MainActivityCamera360;
import com.brinotec.brinotec.activities.MainActivityHDRCameraDemo;
import com.brinotec.brinotec.core.features.capture.VideoCaptureNavigator;
import com.brinotec.brinotec.core.framework.media.player.ActivityVideoPlayer;
import com.brinotec.brinotec.core.framework.media.player.VideoPlayerNavigator;
import com.brinotec.brinotec.core.framework.media.player.VideoPlayerNavigatorModule_ProvideVideoPlayerNavigatorFactory;
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientationProvider;
import com.brinotec.brinotec.di.CaptureNavigatorModule_ProvideVideoCaptureNavigatorFactoryFactory;
import com.brinotec.brinotec.dialogs.DialogAttractivenessScoreSummary;
import com.brinotec.brinotec.dialogs.DialogFloorplanFeature;
import com.brinotec.brinotec.dialogs.DialogIntroTutorial;
import com.brinotec.brinotec.dialogs.DialogPurchasePhoto;
import com.brinotec.brinotec.dialogs.DialogPushNickname;
import com.brinotec.brinotec.dialogs.DialogStartCapture;
import com.brinotec.brinotec.dialogs.DialogStartPhotoCapture;
import com.brinotec.brinotec.dialogs.DialogTourOptions;
import com.brinotec.brinotec.features.auth.ui.ActivityLogin;
import com.brinotec.brinotec.features.capture.CaptureNavigatorImpl;
import com.brinotec.brinotec.features.capture.FlyupIntroTutorialShowerImpl;
import com.brinotec.brinotec.features.capture.NativeVideoCaptureNavigator;
import com.brinotec.brinotec.features.capture.VideoCaptureNavigatorImpl;
import com.brinotec.brinotec.features.capture.floorplan.ui.DialogFloorPlanTips;
import com.brinotec.brinotec.features.capture.pano.ui.ActivityPanoCapture;
import com.brinotec.brinotec.features.capture.photo.ui.ActivityPhotoCapture;
import com.brinotec.brinotec.features.capture.video.ui.ActivityVideoCapture;
import com.brinotec.brinotec.features.gallery.document.ActivityDocumentGallery;
import com.brinotec.brinotec.features.gallery.photo.ActivityPhotoGallery;
import com.brinotec.brinotec.features.gallery.video.ActivityVideoGallery;
import com.brinotec.brinotec.features.videoeditor.ui.navigation.VideoEditorNavigatorImpl;
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerNavigatorImpl;
import com.brinotec.brinotec.framework.SensorFunctions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerBrinoTecApp_HiltComponents_SingletonC {

  private static final class ActivityCImpl extends BrinoTecApp_HiltComponents.ActivityC {

    private Provider<DialogFloorplanFeature> dialogFloorplanFeatureProvider;

    private Provider<DialogIntroTutorial> dialogIntroTutorialProvider;

    private Provider<DialogPushNickname> dialogPushNicknameProvider;

    private Provider<DialogTourOptions.Factory> factoryProvider;

    private Provider<NativeVideoCaptureNavigator.Factory> factoryProvider10;

    private Provider<DialogStartPhotoCapture.Factory> factoryProvider2;

    private Provider<DialogStartCapture.Factory> factoryProvider3;

    private Provider<DialogFloorPlanTips.Factory> factoryProvider4;

    private Provider<CaptureNavigatorImpl.Factory> factoryProvider5;

    private Provider<DialogAttractivenessScoreSummary.Factory> factoryProvider6;

    private Provider<MediaPickerNavigatorImpl.Factory> factoryProvider7;

    private Provider<DialogPurchasePhoto.Factory> factoryProvider8;

    private Provider<VideoCaptureNavigatorImpl.Factory> factoryProvider9;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * Passed to every SwitchingProvider so the bindings it builds can reach this component's
     * activity-scoped members and providers.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity this component serves. Anything built with it is tied to that activity's
     * lifetime and must not be held by singleton-scoped objects.
     */
    private final Activity activity;

    private SensorFunctions sensorFunctions() {
      // No scope here, so each call makes a new SensorFunctions on top of the application context,
      // not the activity.
      return new SensorFunctions(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ScreenOrientationProvider screenOrientationProvider() {
      // A new wrapper on each call, though the orientation source inside comes from the singleton
      // component and is shared.
      return new ScreenOrientationProvider(singletonCImpl.orientationProviderImpl());
    }

    private FlyupIntroTutorialShowerImpl flyupIntroTutorialShowerImpl() {
      // Receives the dialog provider itself rather than one dialog, so each time it shows the
      // tutorial it can build a new one.
      return new FlyupIntroTutorialShowerImpl(activity, dialogIntroTutorialProvider, singletonCImpl.userPreferencesProvider.get(), screenOrientationProvider());
    }

    private VideoEditorNavigatorImpl videoEditorNavigatorImpl() {
      // The same preferences object fills two separate constructor parameters.
      return new VideoEditorNavigatorImpl(componentActivity(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.userPreferencesProvider.get());
    }

    private VideoCaptureNavigator.Factory videoCaptureNavigatorFactory() {
      // Reads factoryProvider9 and factoryProvider10, so it fails with a null pointer if called
      // before initialize.
      return CaptureNavigatorModule_ProvideVideoCaptureNavigatorFactoryFactory.provideVideoCaptureNavigatorFactory(singletonCImpl.userPreferencesProvider.get(), factoryProvider9.get(), factoryProvider10.get());
    }

    private VideoPlayerNavigator videoPlayerNavigator() {
      // A new navigator on each call, bound to this activity.
      return VideoPlayerNavigatorModule_ProvideVideoPlayerNavigatorFactory.provideVideoPlayerNavigator(activity);
    }

    /**
     * Must run before any method below that calls get() on these fields, since they start out
     * null. The number passed to each SwitchingProvider picks which binding it builds. It has to
     * match that class's own numbering, so the order of these lines carries no meaning (4 is set
     * before 3, 7 before 5).
     */
    private void initialize(final Activity activityParam) {
      // SingleCheck keeps the first object it returns and hands that same one back for the life of
      // this activity component. Unlike DoubleCheck, two threads asking at the same moment may
      // each build one.
      factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // Dialog providers are left unwrapped, so every get() builds a fresh dialog. Wrapping them
      // in SingleCheck would hand back a dialog that was already shown.
      dialogPushNicknameProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1);
      provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      factoryProvider2 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      factoryProvider3 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      dialogFloorplanFeatureProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6);
      factoryProvider4 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      factoryProvider5 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      factoryProvider6 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      dialogIntroTutorialProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9);
      factoryProvider7 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
      factoryProvider8 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 11));
      factoryProvider9 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
      factoryProvider10 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 13));
    }

    /**
     * Each inject method hands off to a private helper of the same name with a 2 suffix, which
     * sets the fields on the instance it receives.
     */
    @Override
    public void injectActivityCubiCapture(ActivityCubiCapture activityCubiCapture) {
      injectActivityCubiCapture2(activityCubiCapture);
    }

    @Override
    public void injectActivityHome(ActivityHome activityHome) {
      injectActivityHome2(activityHome);
    }

    @Override
    public void injectActivityPermissions(ActivityPermissions activityPermissions) {
      injectActivityPermissions2(activityPermissions);
    }

    @Override
    public void injectActivityRicohPanorama(ActivityRicohPanorama activityRicohPanorama) {
      injectActivityRicohPanorama2(activityRicohPanorama);
    }

    @Override
    public void injectActivityRicohValidation(ActivityRicohValidation activityRicohValidation) {
      injectActivityRicohValidation2(activityRicohValidation);
    }

    @Override
    public void injectActivityTourContent(ActivityTourContent activityTourContent) {
      injectActivityTourContent2(activityTourContent);
    }

    @Override
    public void injectActivityWebPanoPreview(ActivityWebPanoPreview activityWebPanoPreview) {
      injectActivityWebPanoPreview2(activityWebPanoPreview);
    }

    @Override
    public void injectMainActivityCamera360(MainActivityCamera360 mainActivityCamera360) {
      injectMainActivityCamera3602(mainActivityCamera360);
    }

    @Override
    public void injectMainActivityHDRCameraDemo(MainActivityHDRCameraDemo mainActivityHDRCameraDemo) {
      injectMainActivityHDRCameraDemo2(mainActivityHDRCameraDemo);
    }

    @Override
    public void injectActivityVideoPlayer(ActivityVideoPlayer activityVideoPlayer) {
      injectActivityVideoPlayer2(activityVideoPlayer);
    }

    @Override
    public void injectActivityLogin(ActivityLogin activityLogin) {
      injectActivityLogin2(activityLogin);
    }

    @Override
    public void injectActivityPanoCapture(ActivityPanoCapture activityPanoCapture) {
      injectActivityPanoCapture2(activityPanoCapture);
    }

    @Override
    public void injectActivityPhotoCapture(ActivityPhotoCapture activityPhotoCapture) {
      injectActivityPhotoCapture2(activityPhotoCapture);
    }

    @Override
    public void injectActivityVideoCapture(ActivityVideoCapture activityVideoCapture) {
      injectActivityVideoCapture2(activityVideoCapture);
    }

    @Override
    public void injectActivityDocumentGallery(ActivityDocumentGallery activityDocumentGallery) {
      injectActivityDocumentGallery2(activityDocumentGallery);
    }

    @Override
    public void injectActivityPhotoGallery(ActivityPhotoGallery activityPhotoGallery) {
      injectActivityPhotoGallery2(activityPhotoGallery);
    }

    @Override
    public void injectActivityVideoGallery(ActivityVideoGallery activityVideoGallery) {
      injectActivityVideoGallery2(activityVideoGallery);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Every call builds a new ViewModelCBuilder over the same singleton and activity-retained
      // components. ViewModels made through it therefore share retained-scope objects across
      // configuration changes, but never this activity's own objects.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }
}
