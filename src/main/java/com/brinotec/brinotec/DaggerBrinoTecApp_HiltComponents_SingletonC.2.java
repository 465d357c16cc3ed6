package com.brinotec.brinotec;

import androidx.lifecycle.SavedStateHandle;
import com.brinotec.brinotec.api.v4.usecases.EmailValidationUseCase;
import com.brinotec.brinotec.api.v4.usecases.GetPanoramaAndSyncUseCase;
import com.brinotec.brinotec.api.v4.usecases.SignupUseCase;
import com.brinotec.brinotec.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.brinotec.brinotec.di.TimeModule_ProvideTimeSourceFactory;
import com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel;
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel;
import com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel;
import com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel;
import com.brinotec.brinotec.features.capture.pano.ui.PanoCaptureViewModel;
import com.brinotec.brinotec.features.capture.photo.domain.PhotoCaptureUseCase;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.uwahdr.domain.MABracketPhotoHandlerImpl;
import com.brinotec.brinotec.features.capture.uwahdr.domain.MAPhotoBlendUseCase;
import com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.video.domain.VideoLensController;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureLoadingViewModel;
import com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel;
import com.brinotec.brinotec.features.gallery.document.DocumentGalleryViewModel;
import com.brinotec.brinotec.features.gallery.photo.PhotoGalleryViewModel;
import com.brinotec.brinotec.features.gallery.video.VideoPlaybackViewModel;
import com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel;
import com.brinotec.brinotec.features.search.ui.SearchViewModel;
import com.brinotec.brinotec.features.settings.ui.SettingsViewModel;
import com.brinotec.brinotec.features.ssowebauth.ui.SSOWebAuthViewModel;
import com.brinotec.brinotec.features.videoeditor.data.MediaImporter;
import com.brinotec.brinotec.features.videoeditor.domain.ApplyPhotoEffectUseCase;
import com.brinotec.brinotec.features.videoeditor.domain.ApplyVideoEffectUseCase;
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegAudioTrackEnforcer;
import com.brinotec.brinotec.features.videoeditor.render.project.VideoRenderUseCase;
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.preview.ProjectPreviewViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion.SequenceDeletionViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.IntroSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.OutroSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceLoadingViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.VideoProjectSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.theme.ThemeSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.transition.TransitionSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectActionsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectStartupViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.template.TemplateCreationViewModel;
import com.brinotec.brinotec.framework.hubspot.HubspotAttributionMapper;
import com.brinotec.brinotec.viewmodels.AddTourViewModel;
import com.brinotec.brinotec.viewmodels.BluetoothRotatorViewModel;
import com.brinotec.brinotec.viewmodels.CubicasaViewModel;
import com.brinotec.brinotec.viewmodels.DeleteAccountViewModel;
import com.brinotec.brinotec.viewmodels.HomeViewModel;
import com.brinotec.brinotec.viewmodels.PurchasePhotoViewModel;
import com.brinotec.brinotec.viewmodels.SynchroViewModel;
import com.brinotec.brinotec.viewmodels.TripodOnboardingViewModel;
import com.brinotec.brinotec.viewmodels.UserUpdateViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the object graph for the app; this file shows only the per-ViewModel part of it.
 */
public final class DaggerBrinoTecApp_HiltComponents_SingletonC {
  /**
   * Component for one ViewModel scope. It reaches singleton bindings through singletonCImpl and
   * camera controllers through activityRetainedCImpl. Fields are filled by initialize and
   * initialize2 and read later through the providers.
   */
  private static final class ViewModelCImpl extends BrinoTecApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into every SwitchingProvider so that, when asked, it can call back into this
     * instance's private factory methods and fields.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * ViewModel providers are assigned in initialize and initialize2 without SingleCheck, so no
     * caching is added at this level.
     */
    private Provider<AddTourViewModel> addTourViewModelProvider;

    private Provider<BluetoothRotatorViewModel> bluetoothRotatorViewModelProvider;

    private Provider<CreditsViewModel> creditsViewModelProvider;

    private Provider<CubicasaViewModel> cubicasaViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IntroSequenceDetailViewModel> introSequenceDetailViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MusicSettingsViewModel> musicSettingsViewModelProvider;

    private Provider<OutroSequenceDetailViewModel> outroSequenceDetailViewModelProvider;

    private Provider<PanoCaptureViewModel> panoCaptureViewModelProvider;

    private Provider<PhotoCaptureSettingsViewModel> photoCaptureSettingsViewModelProvider;

    private Provider<ProjectActionsViewModel> projectActionsViewModelProvider;

    private Provider<ProjectDetailViewModel> projectDetailViewModelProvider;

    private Provider<ProjectPreviewViewModel> projectPreviewViewModelProvider;

    private Provider<ProjectThumbnailViewModel> projectThumbnailViewModelProvider;

    private Provider<PropertyDetailsViewModel> propertyDetailsViewModelProvider;

    private Provider<PurchasePhotoViewModel> purchasePhotoViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SequenceCreationViewModel> sequenceCreationViewModelProvider;

    private Provider<SequenceDeletionViewModel> sequenceDeletionViewModelProvider;

    private Provider<SequenceListViewModel> sequenceListViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private Provider<SynchroViewModel> synchroViewModelProvider;

    private Provider<TemplateCreationViewModel> templateCreationViewModelProvider;

    private Provider<ThemeSettingsViewModel> themeSettingsViewModelProvider;

    private Provider<TransitionSettingsViewModel> transitionSettingsViewModelProvider;

    private Provider<TripodOnboardingViewModel> tripodOnboardingViewModelProvider;

    private Provider<UiRotationViewModel> uiRotationViewModelProvider;

    private Provider<UserUpdateViewModel> userUpdateViewModelProvider;

    private Provider<VideoCaptureLoadingViewModel> videoCaptureLoadingViewModelProvider;

    private Provider<VideoPlaybackViewModel> videoPlaybackViewModelProvider;

    private Provider<VideoProjectSettingsViewModel> videoProjectSettingsViewModelProvider;

    /**
     * Assisted-factory providers. Each is wrapped in SingleCheck, so one factory object is reused
     * for the life of this component.
     */
    private Provider<DocumentGalleryViewModel.Factory> factoryProvider;

    private Provider<DocumentScannerViewModel.Factory> factoryProvider2;

    private Provider<MABracketPhotoHandlerImpl.Factory> factoryProvider3;

    private Provider<MAPhotoCaptureViewModel.Factory> factoryProvider4;

    private Provider<MediaPickerViewModel.Factory> factoryProvider5;

    private Provider<NativePhotoCaptureViewModel.Factory> factoryProvider6;

    private Provider<NativeVideoCaptureViewModel.Factory> factoryProvider7;

    private Provider<PhotoCaptureViewModel.Factory> factoryProvider8;

    private Provider<PhotoGalleryViewModel.Factory> factoryProvider9;

    private Provider<PhotoSequenceDetailViewModel.Factory> factoryProvider10;

    private Provider<PhotoSequenceLoadingViewModel.Factory> factoryProvider11;

    private Provider<ProjectStartupViewModel.Factory> factoryProvider12;

    private Provider<ProjectToolbarViewModel.Factory> factoryProvider13;

    private Provider<SSOWebAuthViewModel.Factory> factoryProvider14;

    private Provider<SequenceDetailViewModel.Factory> factoryProvider15;

    private Provider<SequenceDurationViewModel.Factory> factoryProvider16;

    /**
     * Builds a new use case on every call. The blender and the io dispatcher are fetched fresh
     * here; the file manager comes from a singleton provider.
     */
    private MAPhotoBlendUseCase mAPhotoBlendUseCase() {
      return new MAPhotoBlendUseCase(singletonCImpl.noLogoBlenderHdrBlender(), singletonCImpl.nodalFileManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * A new enforcer per call. mediaImporter() calls this, so each MediaImporter gets its own
     * enforcer rather than a shared one.
     */
    private FfmpegAudioTrackEnforcer ffmpegAudioTrackEnforcer() {
      return new FfmpegAudioTrackEnforcer(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.ffmpegCommandRunner(), singletonCImpl.fileSystem());
    }

    /**
     * The argument order must match the MediaImporter constructor. Swapping the two savers, which
     * have distinct types, would not compile, but reordering same-typed values would.
     */
    private MediaImporter mediaImporter() {
      return new MediaImporter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.videoSaverImpl(), singletonCImpl.photoSaverImpl(), singletonCImpl.logEventManagerProvider.get(), ffmpegAudioTrackEnforcer(), singletonCImpl.fileSystem(), singletonCImpl.userPreferencesProvider.get());
    }

    /**
     * Mixes singleton and activity-retained bindings. The exposure generator, bracketing capture
     * and lens controller come from activityRetainedCImpl, so they follow that component's
     * lifetime, not the app's.
     */
    private PhotoCaptureUseCase photoCaptureUseCase() {
      return new PhotoCaptureUseCase(singletonCImpl.bracketPhotoSaverImpl(), activityRetainedCImpl.exposureTimesGeneratorV1(), activityRetainedCImpl.regularBracketingCapture(), activityRetainedCImpl.cameraXLensControllerProvider.get());
    }

    /**
     * Time source comes from the timeModule instance held by the singleton component, so tests can
     * swap it by supplying another module.
     */
    private ApplyPhotoEffectUseCase applyPhotoEffectUseCase() {
      return new ApplyPhotoEffectUseCase(singletonCImpl.ffmpegImageEffectRenderer(), singletonCImpl.fileSystem(), singletonCImpl.logEventManagerProvider.get(), TimeModule_ProvideTimeSourceFactory.provideTimeSource(singletonCImpl.timeModule));
    }

    /**
     * Combines user API, preferences, refresh and demo-tour creation. createDemoTourUseCase() is
     * called anew on each build of this use case.
     */
    private SignupUseCase signupUseCase() {
      return new SignupUseCase(singletonCImpl.userApiProvider.get(), singletonCImpl.apiUtils(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.refreshUserUseCaseProvider.get(), singletonCImpl.createDemoTourUseCase());
    }

    /**
     * Same userApiProvider and apiUtils as signupUseCase. Each call still returns a new
     * EmailValidationUseCase.
     */
    private EmailValidationUseCase emailValidationUseCase() {
      return new EmailValidationUseCase(singletonCImpl.userApiProvider.get(), singletonCImpl.apiUtils());
    }

    /**
     * Passes the provider itself, not its value, so the mapper decides when, and whether, the
     * instance is resolved.
     */
    private HubspotAttributionMapper hubspotAttributionMapper() {
      return new HubspotAttributionMapper(singletonCImpl.adjustInstanceProvider);
    }

    /**
     * Both controllers come from activity-retained providers. The video lens controller therefore
     * shares them with any other consumer in the same activity-retained scope, such as
     * photoCaptureUseCase.
     */
    private VideoLensController videoLensController() {
      return new VideoLensController(activityRetainedCImpl.cameraXLensControllerProvider.get(), activityRetainedCImpl.cameraXZoomControllerProvider.get());
    }

    /**
     * Renders, saves and records through the project repository. All four collaborators come from
     * the singleton component.
     */
    private VideoRenderUseCase videoRenderUseCase() {
      return new VideoRenderUseCase(singletonCImpl.videoSaverImpl(), singletonCImpl.videoProjectRenderer(), singletonCImpl.databaseVideoProjectRepository(), singletonCImpl.userPreferencesProvider.get());
    }

    /**
     * Like applyPhotoEffectUseCase, but it also takes a video duration provider. Both read time
     * from the same timeModule.
     */
    private ApplyVideoEffectUseCase applyVideoEffectUseCase() {
      return new ApplyVideoEffectUseCase(singletonCImpl.ffmpegVideoEffectRenderer(), singletonCImpl.fileSystem(), singletonCImpl.videoDurationProviderImpl(), singletonCImpl.logEventManagerProvider.get(), TimeModule_ProvideTimeSourceFactory.provideTimeSource(singletonCImpl.timeModule));
    }

    /**
     * Panorama API, pano DAO and io dispatcher are fetched on each call, so every ViewModel asking
     * for this use case gets a new one.
     */
    private GetPanoramaAndSyncUseCase getPanoramaAndSyncUseCase() {
      return new GetPanoramaAndSyncUseCase(singletonCImpl.panoramaApiProvider.get(), singletonCImpl.panoDao(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Only stores providers; no ViewModel or dependency is created here. Nothing is built until a
     * provider's get() runs, so the order of these assignments does not matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The trailing integer is the key the provider switches on to decide what to build. Keys 0
      // to 33 go to the ViewModel providers in field order, and no two may share a key.
      this.addTourViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.bluetoothRotatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.creditsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cubicasaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.introSequenceDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.musicSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.outroSequenceDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.panoCaptureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.photoCaptureSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.projectActionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.projectDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.projectPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.projectThumbnailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.propertyDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.purchasePhotoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.sequenceCreationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.sequenceDeletionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.sequenceListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      // Keys continue at 25 in initialize2; both methods must run before any provider is used.
      this.synchroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Second half of provider setup. It covers keys 25 to 49 and has the same parameters as
     * initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.templateCreationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.themeSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.transitionSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.tripodOnboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.uiRotationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.userUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.videoCaptureLoadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.videoPlaybackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.videoProjectSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      // SingleCheck memoizes the first result with simple lazy initialization, not a lock. Under
      // concurrent first calls the wrapped provider may run more than once, but after that one
      // value is returned.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<DocumentGalleryViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<DocumentScannerViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35));
      // Keys here are out of field order: this MABracketPhotoHandlerImpl.Factory provider uses 37
      // and the next one uses 36. What matters is that each key stays paired with its own type;
      // reordering lines must not move a key to another field.
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<MABracketPhotoHandlerImpl.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37));
      // Key 36 belongs to MAPhotoCaptureViewModel.Factory even though it appears after key 37.
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<MAPhotoCaptureViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<MediaPickerViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<NativePhotoCaptureViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<NativeVideoCaptureViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<PhotoCaptureViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<PhotoGalleryViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<PhotoSequenceDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43));
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<PhotoSequenceLoadingViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44));
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<ProjectStartupViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45));
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<ProjectToolbarViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<SSOWebAuthViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<SequenceDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48));
      // The last key is 49; a new factory or ViewModel provider needs a key not used above.
      this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<SequenceDurationViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49));
    }
  }
}
