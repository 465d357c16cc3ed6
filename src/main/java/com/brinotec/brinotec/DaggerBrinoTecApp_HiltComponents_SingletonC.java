package com.brinotec.brinotec;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.brinotec.brinotec.api.v4.repositories.SearchRepository;
import com.brinotec.brinotec.api.v4.usecases.DeleteAccountUseCase;
import com.brinotec.brinotec.api.v4.usecases.GetPhotoAndSyncUseCase;
import com.brinotec.brinotec.api.v4.usecases.PurchasePhotoUseCase;
import com.brinotec.brinotec.api.v4.usecases.RefreshTokenUseCase;
import com.brinotec.brinotec.api.v4.usecases.RetrievePurchasePricingUseCase;
import com.brinotec.brinotec.api.v4.usecases.StartupUseCase;
import com.brinotec.brinotec.api.v4.usecases.UpdateUserUseCase;
import com.brinotec.brinotec.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.brinotec.brinotec.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.brinotec.brinotec.di.ExecutorModule_ExecutorFactoryFactory;
import com.brinotec.brinotec.di.SerializationModule_ProvideSnakeCaseJsonFactory;
import com.brinotec.brinotec.di.TimeModule_ProvideClockFactory;
import com.brinotec.brinotec.features.auth.ui.SignupViewModel;
import com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel;
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXImageCapture;
import com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel;
import com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel;
import com.brinotec.brinotec.features.capture.pano.ui.PanoCaptureViewModel;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.uwahdr.domain.MABracketPhotoHandlerImpl;
import com.brinotec.brinotec.features.capture.uwahdr.domain.MAPhotoCancelUseCase;
import com.brinotec.brinotec.features.capture.uwahdr.domain.MAPhotoCaptureUseCase;
import com.brinotec.brinotec.features.capture.uwahdr.domain.MAPhotoSaveUseCase;
import com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureLoadingViewModel;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureViewModel;
import com.brinotec.brinotec.features.capture.video.ui.validation.VideoValidationViewModel;
import com.brinotec.brinotec.features.documentscanner.data.CoreImageAnalysis;
import com.brinotec.brinotec.features.documentscanner.data.DocumentSaver;
import com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel;
import com.brinotec.brinotec.features.gallery.document.DocumentGalleryViewModel;
import com.brinotec.brinotec.features.gallery.photo.PhotoGalleryViewModel;
import com.brinotec.brinotec.features.gallery.video.VideoGalleryViewModel;
import com.brinotec.brinotec.features.gallery.video.VideoPlaybackViewModel;
import com.brinotec.brinotec.features.inapppurchases.domain.GetCreditsInfoUseCase;
import com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel;
import com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel;
import com.brinotec.brinotec.features.search.ui.SearchViewModel;
import com.brinotec.brinotec.features.settings.ui.SettingsViewModel;
import com.brinotec.brinotec.features.ssowebauth.ui.SSOWebAuthViewModel;
import com.brinotec.brinotec.features.videoeditor.data.media.VideoEditorMusicProvider;
import com.brinotec.brinotec.features.videoeditor.ui.VideoEditorViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectGalleryViewModel;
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
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.TextSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.VideoSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.VideoProjectSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.theme.ThemeSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.transition.TransitionSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectActionsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectStartupViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.template.TemplateCreationViewModel;
import com.brinotec.brinotec.framework.MediaExporter;
import com.brinotec.brinotec.framework.ZipManager;
import com.brinotec.brinotec.framework.bluetooth.RotatorIdentificationManager;
import com.brinotec.brinotec.framework.managers.FileSystemMigrationManager;
import com.brinotec.brinotec.sync.usecases.DownloadAllToursMediaUseCase;
import com.brinotec.brinotec.viewmodels.AddTourViewModel;
import com.brinotec.brinotec.viewmodels.BluetoothRotatorViewModel;
import com.brinotec.brinotec.viewmodels.CubicasaViewModel;
import com.brinotec.brinotec.viewmodels.DeleteAccountViewModel;
import com.brinotec.brinotec.viewmodels.HomeViewModel;
import com.brinotec.brinotec.viewmodels.PurchasePhotoViewModel;
import com.brinotec.brinotec.viewmodels.SynchroViewModel;
import com.brinotec.brinotec.viewmodels.TourContentViewModel;
import com.brinotec.brinotec.viewmodels.TripodOnboardingViewModel;
import com.brinotec.brinotec.viewmodels.UserUpdateViewModel;
import com.brinotec.brinotec.viewmodels.WebPanoPreviewViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerBrinoTecApp_HiltComponents_SingletonC {
  /**
   * The private constructor blocks instantiation, so builder is the only entry point.
   */
  private DaggerBrinoTecApp_HiltComponents_SingletonC() {
  }

  /**
   * A new Builder is returned on every call, so builders are never shared between callers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This component sits below the fragment component. It holds every ancestor component, so
   * bindings of any wider scope can be reached from here.
   */
  private static final class ViewWithFragmentCImpl extends BrinoTecApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * This always refers to this same instance, kept alongside the parent references.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Each parent component is stored so that bindings from wider scopes can be reached from this
     * narrower one.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * This builder collects the View for a view-with-fragment component. view must be called before
   * build.
   */
  private static final class ViewWithFragmentCBuilder implements BrinoTecApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here with NullPointerException, when it is set rather than later
      // in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BrinoTecApp_HiltComponents.ViewWithFragmentC build() {
      // build fails with IllegalStateException if view was never called. A View is a required
      // input, with no default.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * One instance of this component is created per ViewModel, with that ViewModel's
   * SavedStateHandle and lifecycle. It also reaches the singleton and activity-retained components
   * for wider-scoped bindings.
   */
  private static final class ViewModelCImpl extends BrinoTecApp_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This always refers to this same instance. It gives child objects a fixed reference to the
     * ViewModel component they belong to.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider fields are not final because the initialize calls fill them after construction, not
     * in field initializers. Until initialize3 returns, some of them are still null.
     */
    private Provider<AddTourViewModel> addTourViewModelProvider;

    private Provider<BluetoothRotatorViewModel> bluetoothRotatorViewModelProvider;

    private Provider<CreditsViewModel> creditsViewModelProvider;

    private Provider<CubicasaViewModel> cubicasaViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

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

    private Provider<SequencePreviewViewModel.Factory> factoryProvider17;

    private Provider<SignupViewModel.Factory> factoryProvider18;

    private Provider<TextSequenceDetailViewModel.Factory> factoryProvider19;

    private Provider<TourContentViewModel.Factory> factoryProvider20;

    private Provider<VideoCaptureViewModel.Factory> factoryProvider21;

    private Provider<VideoEditorViewModel.Factory> factoryProvider22;

    private Provider<VideoGalleryViewModel.Factory> factoryProvider23;

    private Provider<VideoListViewModel.Factory> factoryProvider24;

    private Provider<VideoProjectGalleryViewModel.Factory> factoryProvider25;

    private Provider<VideoProjectViewModel.Factory> factoryProvider26;

    private Provider<VideoSequenceDetailViewModel.Factory> factoryProvider27;

    private Provider<VideoValidationViewModel.Factory> factoryProvider28;

    private Provider<WebPanoPreviewViewModel.Factory> factoryProvider29;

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

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The handle is the one passed in for this ViewModel component, so every binding here that
      // reads it sees the same saved state.
      this.savedStateHandle = savedStateHandleParam;
      // The three initialize calls must stay in this order and after the field assignments above.
      // A provider set up in a later call may read a provider set in an earlier one, or the parent
      // components. If the order changed, such a read could see null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);
    }

    private RotatorIdentificationManager rotatorIdentificationManager() {
      // The application context comes from the singleton's context module, so this never holds an
      // activity context.
      return new RotatorIdentificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * A new instance is built on every call. Nothing here caches it, so callers that need one
     * shared instance must keep their own reference.
     */
    private GetCreditsInfoUseCase getCreditsInfoUseCase() {
      return new GetCreditsInfoUseCase(singletonCImpl.userApiProvider.get(), singletonCImpl.userPreferencesProvider.get());
    }

    private DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.userApiProvider.get());
    }

    private VideoEditorMusicProvider videoEditorMusicProvider() {
      // Music comes from the organisation repository that the singleton component supplies.
      return new VideoEditorMusicProvider(singletonCImpl.organisationRepositoryImpl());
    }

    private PurchasePhotoUseCase purchasePhotoUseCase() {
      // The purchase use case and the photo sync use case below are built from the same
      // dependencies: photo API, photo DAO, download use case and IO dispatcher.
      return new PurchasePhotoUseCase(singletonCImpl.photoApiProvider.get(), singletonCImpl.photoDao(), singletonCImpl.downloadPhotoUseCase(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetPhotoAndSyncUseCase getPhotoAndSyncUseCase() {
      return new GetPhotoAndSyncUseCase(singletonCImpl.photoApiProvider.get(), singletonCImpl.photoDao(), singletonCImpl.downloadPhotoUseCase(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private RetrievePurchasePricingUseCase retrievePurchasePricingUseCase() {
      // Each call builds a fresh GetCreditsInfoUseCase to wrap. Two pricing use cases never share
      // one through this method.
      return new RetrievePurchasePricingUseCase(getCreditsInfoUseCase());
    }

    private SearchRepository searchRepository() {
      return new SearchRepository(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.tourApiProvider.get(), singletonCImpl.apiUtils());
    }

    private RefreshTokenUseCase refreshTokenUseCase() {
      return new RefreshTokenUseCase(singletonCImpl.sessionApiProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.apiUtils());
    }

    private StartupUseCase startupUseCase() {
      // The userPreferencesProvider value is passed for two separate constructor parameters. Each
      // parameter is filled by its own get call.
      return new StartupUseCase(singletonCImpl.refreshUserUseCaseProvider.get(), singletonCImpl.loginUseCase(), singletonCImpl.userPreferencesProvider.get(), refreshTokenUseCase(), singletonCImpl.userPreferencesProvider.get());
    }

    private FileSystemMigrationManager fileSystemMigrationManager() {
      // The context, the database manager, the file manager and an executor factory are handed
      // over together for each new migration manager.
      return new FileSystemMigrationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.dbManagerProvider.get(), singletonCImpl.nodalFileManagerProvider.get(), ExecutorModule_ExecutorFactoryFactory.executorFactory());
    }

    private DownloadAllToursMediaUseCase downloadAllToursMediaUseCase() {
      return new DownloadAllToursMediaUseCase(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.tourApiProvider.get(), singletonCImpl.downloadTourMediaUseCaseImpl(), singletonCImpl.networkAvailabilityCheckerImpl());
    }

    private UpdateUserUseCase updateUserUseCase() {
      return new UpdateUserUseCase(singletonCImpl.userApiProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.apiUtils());
    }

    private MediaExporter mediaExporter() {
      // The clock comes from the singleton's time module. Swapping that module changes the times
      // this exporter sees.
      return new MediaExporter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.nodalFileManagerProvider.get(), TimeModule_ProvideClockFactory.provideClock(singletonCImpl.timeModule), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private CoreImageAnalysis coreImageAnalysis() {
      // This takes the default dispatcher, not the IO dispatcher used by most helpers here. Keep
      // that in mind before switching it.
      return new CoreImageAnalysis(DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), singletonCImpl.fileSystem());
    }

    private DocumentSaver documentSaver() {
      return new DocumentSaver(singletonCImpl.databaseDocumentRepository(), singletonCImpl.nodalFileManagerProvider.get(), singletonCImpl.userManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private CameraXImageCapture cameraXImageCapture() {
      // The camera manager comes from the activity-retained component. ViewModels under the same
      // ActivityRetainedCImpl therefore get it from the same provider.
      return new CameraXImageCapture(singletonCImpl.mainThreadExecutorExecutor(), activityRetainedCImpl.cameraXManagerProvider.get());
    }

    private MAPhotoCaptureUseCase mAPhotoCaptureUseCase() {
      // Exposure times and bracketing capture both come from the activity-retained component, and
      // the file manager comes from the singleton component.
      return new MAPhotoCaptureUseCase(activityRetainedCImpl.exposureTimesGeneratorV1(), activityRetainedCImpl.regularBracketingCapture(), singletonCImpl.nodalFileManagerProvider.get());
    }

    private MAPhotoSaveUseCase mAPhotoSaveUseCase() {
      // ZipManager is created directly with no arguments, so each save use case gets its own.
      return new MAPhotoSaveUseCase(singletonCImpl.photoDao(), singletonCImpl.tourDao(), singletonCImpl.nodalFileManagerProvider.get(), new ZipManager(), singletonCImpl.userManagerProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.deviceInformationRepository(), SerializationModule_ProvideSnakeCaseJsonFactory.provideSnakeCaseJson(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private MAPhotoCancelUseCase mAPhotoCancelUseCase() {
      // The cancel use case depends only on the IO dispatcher.
      return new MAPhotoCancelUseCase(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

  }

}
