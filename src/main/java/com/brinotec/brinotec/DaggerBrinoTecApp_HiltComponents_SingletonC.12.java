package com.brinotec.brinotec;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableSet;
import com.brinotec.brinotec.core.TourOwner;
import com.brinotec.brinotec.core.features.capture.CaptureNavigator;
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientationProvider;
import com.brinotec.brinotec.di.ActivityModule_ComponentActivityFactory;
import com.brinotec.brinotec.di.ActivityModule_TourOwnerFactory;
import com.brinotec.brinotec.di.CaptureNavigatorModule_ProvideCaptureNavigatorFactory;
import com.brinotec.brinotec.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.brinotec.brinotec.di.ExecutorModule_ExecutorFactoryFactory;
import com.brinotec.brinotec.di.NavigationModule;
import com.brinotec.brinotec.di.TimeModule;
import com.brinotec.brinotec.dialogs.DialogAttractivenessScoreSummary;
import com.brinotec.brinotec.dialogs.DialogFloorplanFeature;
import com.brinotec.brinotec.dialogs.DialogIntroTutorial;
import com.brinotec.brinotec.dialogs.DialogPurchasePhoto;
import com.brinotec.brinotec.dialogs.DialogPushNickname;
import com.brinotec.brinotec.dialogs.DialogStartCapture;
import com.brinotec.brinotec.dialogs.DialogStartPhotoCapture;
import com.brinotec.brinotec.dialogs.DialogTourOptions;
import com.brinotec.brinotec.dialogs.DialogTripodOnboardingFactory;
import com.brinotec.brinotec.features.capture.CaptureNavigatorImpl;
import com.brinotec.brinotec.features.capture.NativeVideoCaptureNavigator;
import com.brinotec.brinotec.features.capture.VideoCaptureNavigatorImpl;
import com.brinotec.brinotec.features.capture.bracket.ReferenceBracketCapture;
import com.brinotec.brinotec.features.capture.bracket.RegularBracketingCapture;
import com.brinotec.brinotec.features.capture.bracket.exposure.ExposureTimesGeneratorV1;
import com.brinotec.brinotec.features.capture.camera.camerax.Camera2Interop;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXAutoFocusController;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXAutoLockController;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXCameraCharacteristics;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXExposureTimeController;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXImageCapture;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXLensController;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXManager;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXModule_Companion_ProvideNoiseReductionControllerFactory;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXNoiseReductionController;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXSubversionProvider;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXVideoCapture;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXVideoStabilizationController;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXZoomController;
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.AwbLockQuirk;
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.CameraQuirk;
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.IsoCapQuirk;
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.LensDistortionCorrectionQuirk;
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.QuirkApplier;
import com.brinotec.brinotec.features.capture.camera.core.NoiseReductionController;
import com.brinotec.brinotec.features.capture.common.data.DefaultCameraCharacteristics;
import com.brinotec.brinotec.features.capture.floorplan.ui.DialogFloorPlanTips;
import com.brinotec.brinotec.features.capture.sensor.MovementMonitor;
import com.brinotec.brinotec.features.capture.sensor.MovementMonitorModule_ProvideMovementMonitorFactory;
import com.brinotec.brinotec.features.capture.sensor.SensorMovementMonitor;
import com.brinotec.brinotec.features.capture.sensor.SensorRotationService;
import com.brinotec.brinotec.features.theta.ThetaManager;
import com.brinotec.brinotec.features.videoeditor.data.sequence.InMemorySequenceRepository;
import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceOverlayFileProviderImpl;
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayFactory;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerNavigatorImpl;
import com.brinotec.brinotec.features.videoeditor.ui.project.VideoProjectIdProvider;
import com.brinotec.brinotec.features.videoeditor.ui.project.VideoProjectIdProviderModule_ProvideVideoProjectIdProviderFactory;
import com.brinotec.brinotec.features.videoeditor.ui.render.ProjectRenderer;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail.SequenceThumbnailsProviderImpl;
import com.brinotec.brinotec.framework.ArCoreWrapperImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Set;

/**
 * Root of the object graph. Each nested component keeps references to its parent components, so a
 * binding is always taken from the scope that owns it.
 */
public final class DaggerBrinoTecApp_HiltComponents_SingletonC {
  /**
   * Builds a fragment-level component under a given activity and retained component. The fragment
   * must be set before build().
   */
  private static final class FragmentCBuilder implements BrinoTecApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here, when it is passed, rather than later in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BrinoTecApp_HiltComponents.FragmentC build() {
      // Throws if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the application-wide component. The application context module is required; the
   * time module is optional.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private TimeModule timeModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder timeModule(TimeModule timeModule) {
      this.timeModule = Preconditions.checkNotNull(timeModule);
      return this;
    }

    public BrinoTecApp_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule() was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Falls back to a default TimeModule when the caller did not supply one.
      if (timeModule == null) {
        this.timeModule = new TimeModule();
      }
      return new SingletonCImpl(applicationContextModule, timeModule);
    }
  }

  /**
   * Holds the bindings cached for one retained component. Every ActivityCImpl built from it shares
   * these instances: one CameraXManager, one VideoProjectStateHolder, and so on.
   */
  private static final class ActivityRetainedCImpl extends BrinoTecApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference handed to each SwitchingProvider so bindings can reach other providers of
     * this same component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<CameraXLensController> cameraXLensControllerProvider;

    private Provider<CameraXManager> cameraXManagerProvider;

    private Provider<CameraXNoiseReductionController> cameraXNoiseReductionControllerProvider;

    private Provider<CameraXVideoStabilizationController> cameraXVideoStabilizationControllerProvider;

    private Provider<CameraXZoomController> cameraXZoomControllerProvider;

    private Provider<ProjectRenderer> projectRendererProvider;

    private Provider<SensorMovementMonitor> sensorMovementMonitorProvider;

    private Provider<SequenceOverlayFileProviderImpl> sequenceOverlayFileProviderImplProvider;

    private Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Must run in the constructor. Every provider field stays null until initialize() has run,
      // and any get() before then would fail.
      initialize(savedStateHandleHolderParam);

    }

    /**
     * The private helpers below are unscoped. Each call builds a new object, and only the values
     * they pull from provider fields are shared.
     */
    private ScreenOrientationProvider screenOrientationProvider() {
      return new ScreenOrientationProvider(singletonCImpl.orientationProviderImpl());
    }

    private SensorRotationService sensorRotationService() {
      return new SensorRotationService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private MovementMonitor movementMonitor() {
      return MovementMonitorModule_ProvideMovementMonitorFactory.provideMovementMonitor(singletonCImpl.userPreferencesProvider.get(), sensorMovementMonitorProvider.get());
    }

    private VideoProjectIdProvider videoProjectIdProvider() {
      return VideoProjectIdProviderModule_ProvideVideoProjectIdProviderFactory.provideVideoProjectIdProvider(videoProjectStateHolderProvider.get());
    }

    private SequenceThumbnailsProviderImpl sequenceThumbnailsProviderImpl() {
      return new SequenceThumbnailsProviderImpl(sequenceOverlayFileProviderImplProvider.get(), videoProjectStateHolderProvider.get());
    }

    /**
     * A new Camera2Interop is made on every call, but each one wraps the single cached
     * CameraXManager.
     */
    private Camera2Interop camera2Interop() {
      return new Camera2Interop(cameraXManagerProvider.get());
    }

    private CameraXCameraCharacteristics cameraXCameraCharacteristics() {
      return new CameraXCameraCharacteristics(camera2Interop());
    }

    private CameraXExposureTimeController cameraXExposureTimeController() {
      // This builds its own Camera2Interop, and cameraXCameraCharacteristics() builds another.
      // That makes two interop objects over the same manager.
      return new CameraXExposureTimeController(camera2Interop(), cameraXCameraCharacteristics());
    }

    private ExposureTimesGeneratorV1 exposureTimesGeneratorV1() {
      return new ExposureTimesGeneratorV1(cameraXExposureTimeController(), cameraXCameraCharacteristics());
    }

    private CameraXImageCapture cameraXImageCapture() {
      return new CameraXImageCapture(singletonCImpl.mainThreadExecutorExecutor(), cameraXManagerProvider.get());
    }

    private CameraXAutoLockController cameraXAutoLockController() {
      return new CameraXAutoLockController(camera2Interop());
    }

    private LensDistortionCorrectionQuirk lensDistortionCorrectionQuirk() {
      return new LensDistortionCorrectionQuirk(camera2Interop());
    }

    private IsoCapQuirk isoCapQuirk() {
      // Mixes shared and fresh dependencies: the lens controller is the cached instance, while the
      // exposure and auto-lock controllers are new for this quirk.
      return new IsoCapQuirk(singletonCImpl.userPreferencesProvider.get(), cameraXLensControllerProvider.get(), cameraXExposureTimeController(), cameraXAutoLockController());
    }

    private Set<CameraQuirk> setOfCameraQuirk() {
      // The set is rebuilt on each call. ImmutableSet keeps insertion order (AWB lock, lens
      // distortion, ISO cap) and rejects null elements.
      return ImmutableSet.<CameraQuirk>of(new AwbLockQuirk(), lensDistortionCorrectionQuirk(), isoCapQuirk());
    }

    private QuirkApplier quirkApplier() {
      return new QuirkApplier(setOfCameraQuirk());
    }

    private CameraXAutoFocusController cameraXAutoFocusController() {
      return new CameraXAutoFocusController(cameraXManagerProvider.get());
    }

    private ReferenceBracketCapture referenceBracketCapture() {
      // Every helper call here yields a fresh collaborator. Only CameraXManager is the shared
      // instance.
      return new ReferenceBracketCapture(cameraXAutoLockController(), cameraXImageCapture(), cameraXExposureTimeController(), quirkApplier(), cameraXManagerProvider.get(), cameraXAutoFocusController(), cameraXCameraCharacteristics());
    }

    private NoiseReductionController noiseReductionController() {
      return CameraXModule_Companion_ProvideNoiseReductionControllerFactory.provideNoiseReductionController(cameraXNoiseReductionControllerProvider.get());
    }

    private CameraXSubversionProvider cameraXSubversionProvider() {
      return new CameraXSubversionProvider(singletonCImpl.userPreferencesProvider.get());
    }

    private RegularBracketingCapture regularBracketingCapture() {
      // Builds its own ReferenceBracketCapture, so the regular and reference capture paths never
      // share exposure or image-capture helpers.
      return new RegularBracketingCapture(cameraXImageCapture(), cameraXExposureTimeController(), cameraXCameraCharacteristics(), cameraXManagerProvider.get(), singletonCImpl.shutterSoundPlayerImpl(), referenceBracketCapture(), noiseReductionController(), cameraXSubversionProvider());
    }

    private InMemorySequenceRepository.Factory inMemorySequenceRepositoryFactory() {
      return new InMemorySequenceRepository.Factory(videoProjectStateHolderProvider.get());
    }

    private CameraXVideoCapture cameraXVideoCapture() {
      return new CameraXVideoCapture(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mainThreadExecutorExecutor(), cameraXManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.cameraXManagerProvider = DoubleCheck.provider(new SwitchingProvider<CameraXManager>(singletonCImpl, activityRetainedCImpl, 1));
      this.sensorMovementMonitorProvider = DoubleCheck.provider(new SwitchingProvider<SensorMovementMonitor>(singletonCImpl, activityRetainedCImpl, 2));
      this.videoProjectStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<VideoProjectStateHolder>(singletonCImpl, activityRetainedCImpl, 3));
      this.sequenceOverlayFileProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<SequenceOverlayFileProviderImpl>(singletonCImpl, activityRetainedCImpl, 4));
      this.cameraXZoomControllerProvider = DoubleCheck.provider(new SwitchingProvider<CameraXZoomController>(singletonCImpl, activityRetainedCImpl, 6));
      this.cameraXLensControllerProvider = DoubleCheck.provider(new SwitchingProvider<CameraXLensController>(singletonCImpl, activityRetainedCImpl, 5));
      this.cameraXNoiseReductionControllerProvider = DoubleCheck.provider(new SwitchingProvider<CameraXNoiseReductionController>(singletonCImpl, activityRetainedCImpl, 7));
      this.projectRendererProvider = DoubleCheck.provider(new SwitchingProvider<ProjectRenderer>(singletonCImpl, activityRetainedCImpl, 8));
      this.cameraXVideoStabilizationControllerProvider = DoubleCheck.provider(new SwitchingProvider<CameraXVideoStabilizationController>(singletonCImpl, activityRetainedCImpl, 9));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A single provider class serves every cached binding of this component. The id selects which
     * object get() builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Valid ids are 0 to 9. A new binding needs both a new id in initialize() and a matching
        // case here.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.brinotec.brinotec.features.capture.camera.camerax.CameraXManager 
          // CameraXManager is built with a fresh ScreenOrientationProvider, while the orientation
          // source it wraps comes from the application component.
          return (T) new CameraXManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.screenOrientationProvider());

          case 2: // com.brinotec.brinotec.features.capture.sensor.SensorMovementMonitor 
          return (T) new SensorMovementMonitor(activityRetainedCImpl.sensorRotationService(), singletonCImpl.logEventManagerProvider.get());

          case 3: // com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder 
          return (T) new VideoProjectStateHolder(singletonCImpl.databaseVideoProjectRepository(), singletonCImpl.sequenceNameProvider(), singletonCImpl.defaultVideoProjectFactory());

          case 4: // com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceOverlayFileProviderImpl 
          // Reads the cached state holder (id 3), so overlays are tied to the same project state
          // that the rest of this component uses.
          return (T) new SequenceOverlayFileProviderImpl(singletonCImpl.fileSystem(), singletonCImpl.sequenceOverlayGenerator(), activityRetainedCImpl.videoProjectStateHolderProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), new SequenceOverlayFactory());

          case 5: // com.brinotec.brinotec.features.capture.camera.camerax.CameraXLensController 
          // Gets the zoom controller and manager through their cached providers, so lens and zoom
          // act on the same camera manager.
          return (T) new CameraXLensController(activityRetainedCImpl.cameraXManagerProvider.get(), activityRetainedCImpl.cameraXZoomControllerProvider.get(), singletonCImpl.logEventManagerProvider.get());

          case 6: // com.brinotec.brinotec.features.capture.camera.camerax.CameraXZoomController 
          return (T) new CameraXZoomController(activityRetainedCImpl.cameraXManagerProvider.get());

          case 7: // com.brinotec.brinotec.features.capture.camera.camerax.CameraXNoiseReductionController 
          // Calls the component's camera2Interop() helper, so this controller gets its own
          // Camera2Interop over the shared manager.
          return (T) new CameraXNoiseReductionController(activityRetainedCImpl.camera2Interop());

          case 8: // com.brinotec.brinotec.features.videoeditor.ui.render.ProjectRenderer 
          return (T) new ProjectRenderer(activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.backgroundProjectRendererImpl(), singletonCImpl.logEventManagerProvider.get());

          case 9: // com.brinotec.brinotec.features.capture.camera.camerax.CameraXVideoStabilizationController 
          return (T) new CameraXVideoStabilizationController(activityRetainedCImpl.cameraXManagerProvider.get(), activityRetainedCImpl.camera2Interop());

          // Any id without a case fails right away instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a retained component. A SavedStateHandleHolder must be set before build().
   */
  private static final class ActivityRetainedCBuilder implements BrinoTecApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here, when it is passed.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public BrinoTecApp_HiltComponents.ActivityRetainedC build() {
      // Throws if savedStateHandleHolder() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Holds the bindings of one activity component. Retained and application-wide objects are
   * reached through the parent references.
   */
  private static final class ActivityCImpl extends BrinoTecApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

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
     * The activity this component was built for. Activity-bound helpers below wrap this instance.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;

      initialize(activity);

    }

    /**
     * A new adapter is made on each call. Both the capture navigator and the tripod onboarding
     * factory depend on it.
     */
    private ComponentActivity componentActivity() {
      return ActivityModule_ComponentActivityFactory.componentActivity(activity);
    }

    private NavigationModule.AppTourNavigator appTourNavigator() {
      return new NavigationModule.AppTourNavigator(activity);
    }

    /**
     * A ThetaManager is created per call. Its FragmentActivity comes from the cached provider
     * field rather than from the raw activity.
     */
    private ThetaManager thetaManager() {
      return new ThetaManager(provideFragmentActivityProvider.get(), ExecutorModule_ExecutorFactoryFactory.executorFactory(), singletonCImpl.networkAvailabilityCheckerImpl(), singletonCImpl.userPreferencesProvider.get());
    }

    private TourOwner tourOwner() {
      return ActivityModule_TourOwnerFactory.tourOwner(activity);
    }

    private ArCoreWrapperImpl arCoreWrapperImpl() {
      return new ArCoreWrapperImpl(activity);
    }

    private DefaultCameraCharacteristics defaultCameraCharacteristics() {
      return new DefaultCameraCharacteristics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private CaptureNavigator captureNavigator() {
      // Combines the cached CaptureNavigatorImpl factory with the current activity, so every
      // navigator returned targets this activity.
      return CaptureNavigatorModule_ProvideCaptureNavigatorFactory.provideCaptureNavigator(factoryProvider5.get(), componentActivity());
    }

    private DialogTripodOnboardingFactory dialogTripodOnboardingFactory() {
      return new DialogTripodOnboardingFactory(componentActivity());
    }
  }
}
