package com.brinotec.brinotec;
import androidx.lifecycle.SavedStateHandle;
import com.brinotec.brinotec.core.PhotoId;
import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation;
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId;
import com.brinotec.brinotec.database.entities.DocumentEntity;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.database.entities.VideoEntity;
import com.brinotec.brinotec.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.brinotec.brinotec.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.brinotec.brinotec.di.ExecutorModule_ExecutorFactoryFactory;
import com.brinotec.brinotec.features.auth.domain.EmailValidatorImpl;
import com.brinotec.brinotec.features.auth.ui.SignupViewModel;
import com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel;
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel;
import com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel;
import com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel;
import com.brinotec.brinotec.features.capture.pano.ui.PanoCaptureViewModel;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.uwahdr.domain.MABracketPhotoHandlerImpl;
import com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.video.domain.VideoFile;
import com.brinotec.brinotec.features.capture.video.render.FfmpegVideoTrimmer;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureLoadingViewModel;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureViewModel;
import com.brinotec.brinotec.features.capture.video.ui.validation.VideoValidationViewModel;
import com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel;
import com.brinotec.brinotec.features.gallery.document.DocumentGalleryViewModel;
import com.brinotec.brinotec.features.gallery.photo.PhotoGalleryViewModel;
import com.brinotec.brinotec.features.gallery.video.VideoGalleryViewModel;
import com.brinotec.brinotec.features.gallery.video.VideoPlaybackViewModel;
import com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel;
import com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel;
import com.brinotec.brinotec.features.search.ui.SearchViewModel;
import com.brinotec.brinotec.features.settings.ui.SettingsViewModel;
import com.brinotec.brinotec.features.ssowebauth.data.SSOPartner;
import com.brinotec.brinotec.features.ssowebauth.ui.SSOWebAuthViewModel;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;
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
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewProviderModule_ProvideSequencePreviewProviderFactory;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Holds the Dagger/Hilt component implementations. Only the view-model component is shown here,
 * and it builds every view model in the listed switch.
 */
public final class DaggerBrinoTecApp_HiltComponents_SingletonC {

  /**
   * View-model level component. The private helper methods it calls, such as mediaExporter() and
   * startupUseCase(), build objects for the view models created through it. Longer-lived
   * dependencies come from singletonCImpl and activityRetainedCImpl.
   */
  private static final class ViewModelCImpl extends BrinoTecApp_HiltComponents.ViewModelC {
    /**
     * Supplies DocumentScannerViewModel.Factory. This field is separate from
     * singletonCImpl.factoryProvider2, which case 41 and case 54 read, so renaming or rewiring one
     * does not affect the other.
     */
    private Provider<DocumentScannerViewModel.Factory> factoryProvider2;

    /**
     * Supplies the MABracketPhotoHandlerImpl.Factory that the MAPhotoCaptureViewModel factory in
     * case 36 pulls when it creates a view model.
     */
    private Provider<MABracketPhotoHandlerImpl.Factory> factoryProvider3;

    /**
     * Gives SwitchingProvider and the anonymous factories below a named reference to this
     * component, so they can call its helper methods and read savedStateHandle.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The one SavedStateHandle for this component. Both native capture view models (cases 39 and
     * 40) receive this same instance.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * One provider class serves every view model and factory here. The int id picks which object
     * get() builds, so a single class covers many bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the branch in get(). Valid values are 0 to 62, and each must match the type
       * parameter T of the Provider that holds it. Any other value reaches the default branch and
       * throws.
       */
      private final int id;

      /**
       * The (T) casts are unchecked. If an id is paired with the wrong T, nothing fails here; a
       * ClassCastException appears later, where the caller uses the result.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call to get() runs a constructor or builds a new factory object, so this method
        // caches nothing itself. Ids 0 to 33 build view models directly. Ids 34 to 62 return
        // factories whose create() takes values that are only known at run time, such as TourId or
        // a selected entity.
        switch (id) {
          case 0: // com.brinotec.brinotec.viewmodels.AddTourViewModel
          // The IO dispatcher comes from a static module method rather than from a component
          // field, so no component state is needed to obtain it.
          return (T) new AddTourViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 1: // com.brinotec.brinotec.viewmodels.BluetoothRotatorViewModel
          return (T) new BluetoothRotatorViewModel(singletonCImpl.bluetoothManagerProvider.get(), singletonCImpl.rotatorRepositoryImpl(), viewModelCImpl.rotatorIdentificationManager());

          case 2: // com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel
          return (T) new CreditsViewModel(viewModelCImpl.getCreditsInfoUseCase(), singletonCImpl.iAPBillingClientProvider.get());

          case 3: // com.brinotec.brinotec.viewmodels.CubicasaViewModel
          // Argument order must follow the constructor exactly, because several parameters are
          // plain managers and executors. Swapping two parameters of the same type would still
          // compile.
          return (T) new CubicasaViewModel(ExecutorModule_ExecutorFactoryFactory.executorFactory(), singletonCImpl.dbManagerProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.nodalFileManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.deviceInfoImpl(), singletonCImpl.mainThreadExecutorExecutor(), singletonCImpl.logEventManagerProvider.get());

          case 4: // com.brinotec.brinotec.viewmodels.DeleteAccountViewModel
          return (T) new DeleteAccountViewModel(viewModelCImpl.deleteAccountUseCase(), singletonCImpl.logEventManagerProvider.get());

          case 5: // com.brinotec.brinotec.viewmodels.HomeViewModel
          return (T) new HomeViewModel(singletonCImpl.networkAvailabilityCheckerImpl(), ExecutorModule_ExecutorFactoryFactory.executorFactory(), singletonCImpl.mainThreadExecutorExecutor(), singletonCImpl.dbManagerProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.nodalFileManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.intercomProvider.get());

          case 6: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.IntroSequenceDetailViewModel
          return (T) new IntroSequenceDetailViewModel(singletonCImpl.remoteBrandingAvailabilityChecker());

          case 7: // com.brinotec.brinotec.features.auth.ui.login.LoginViewModel
          // A new EmailValidatorImpl is built on every get(). It is not shared with other view
          // models.
          return (T) new LoginViewModel(new EmailValidatorImpl(), singletonCImpl.loginServiceImpl(), singletonCImpl.userPreferencesProvider.get());

          case 8: // com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicSettingsViewModel
          // The state holder comes from activityRetainedCImpl, not from this component. The video
          // editor view models below all read it from that same provider.
          return (T) new MusicSettingsViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), viewModelCImpl.videoEditorMusicProvider());

          case 9: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.OutroSequenceDetailViewModel
          return (T) new OutroSequenceDetailViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.remoteBrandingAvailabilityChecker());

          case 10: // com.brinotec.brinotec.features.capture.pano.ui.PanoCaptureViewModel
          return (T) new PanoCaptureViewModel(singletonCImpl.rotatorScanner());

          case 11: // com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel
          return (T) new PhotoCaptureSettingsViewModel(singletonCImpl.providePhotoCapturePreferencesDataStoreProvider.get());

          case 12: // com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectActionsViewModel
          return (T) new ProjectActionsViewModel(activityRetainedCImpl.videoProjectIdProvider(), singletonCImpl.fileExporterImpl(), singletonCImpl.databaseProjectVideoFileRepository(), singletonCImpl.videoProjectRemoverImpl());

          case 13: // com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailViewModel
          return (T) new ProjectDetailViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get());

          case 14: // com.brinotec.brinotec.features.videoeditor.ui.preview.ProjectPreviewViewModel
          return (T) new ProjectPreviewViewModel(activityRetainedCImpl.sequenceOverlayFileProviderImplProvider.get(), SequencePreviewProviderModule_ProvideSequencePreviewProviderFactory.provideSequencePreviewProvider());

          case 15: // com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailViewModel
          return (T) new ProjectThumbnailViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), activityRetainedCImpl.sequenceThumbnailsProviderImpl());

          case 16: // com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel
          return (T) new PropertyDetailsViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get());

          case 17: // com.brinotec.brinotec.viewmodels.PurchasePhotoViewModel
          return (T) new PurchasePhotoViewModel(viewModelCImpl.purchasePhotoUseCase(), viewModelCImpl.getPhotoAndSyncUseCase(), viewModelCImpl.retrievePurchasePricingUseCase());

          case 18: // com.brinotec.brinotec.features.search.ui.SearchViewModel
          // The same userPreferencesProvider fills two separate constructor parameters. One
          // preferences object therefore satisfies both parameter types.
          return (T) new SearchViewModel(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.dbManagerProvider.get(), singletonCImpl.tourDao(), singletonCImpl.networkAvailabilityCheckerImpl(), viewModelCImpl.searchRepository(), singletonCImpl.tourDownloadManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());

          case 19: // com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationViewModel
          return (T) new SequenceCreationViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.databaseVideoSourceRepository());

          case 20: // com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion.SequenceDeletionViewModel
          return (T) new SequenceDeletionViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get());

          case 21: // com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListViewModel
          return (T) new SequenceListViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), activityRetainedCImpl.sequenceThumbnailsProviderImpl());

          case 22: // com.brinotec.brinotec.features.settings.ui.SettingsViewModel
          return (T) new SettingsViewModel(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.buildInfoRepositoryImpl());

          case 23: // com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel
          return (T) new SplashScreenViewModel(singletonCImpl.userManagerProvider.get(), viewModelCImpl.startupUseCase(), singletonCImpl.userPreferencesProvider.get(), viewModelCImpl.fileSystemMigrationManager(), singletonCImpl.firebaseRemoteConfigProvider.get(), singletonCImpl.logEventManagerProvider.get());

          case 24: // com.brinotec.brinotec.viewmodels.SynchroViewModel
          return (T) new SynchroViewModel(viewModelCImpl.downloadAllToursMediaUseCase());

          case 25: // com.brinotec.brinotec.features.videoeditor.ui.template.TemplateCreationViewModel
          return (T) new TemplateCreationViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.templateGenerator(), singletonCImpl.logEventManagerProvider.get());

          case 26: // com.brinotec.brinotec.features.videoeditor.ui.settings.theme.ThemeSettingsViewModel
          return (T) new ThemeSettingsViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.remoteBrandingAvailabilityChecker(), singletonCImpl.colorPaletteProvider());

          case 27: // com.brinotec.brinotec.features.videoeditor.ui.settings.transition.TransitionSettingsViewModel
          return (T) new TransitionSettingsViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get());

          case 28: // com.brinotec.brinotec.viewmodels.TripodOnboardingViewModel
          // As in case 18, the first and third arguments both come from userPreferencesProvider.
          return (T) new TripodOnboardingViewModel(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.userPreferencesProvider.get());

          case 29: // com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel
          return (T) new UiRotationViewModel(activityRetainedCImpl.screenOrientationProvider());

          case 30: // com.brinotec.brinotec.viewmodels.UserUpdateViewModel
          return (T) new UserUpdateViewModel(viewModelCImpl.updateUserUseCase());

          case 31: // com.brinotec.brinotec.features.capture.video.ui.VideoCaptureLoadingViewModel
          // Takes no dependencies, so get() only calls the no-argument constructor.
          return (T) new VideoCaptureLoadingViewModel();

          case 32: // com.brinotec.brinotec.features.gallery.video.VideoPlaybackViewModel
          return (T) new VideoPlaybackViewModel();

          case 33: // com.brinotec.brinotec.features.videoeditor.ui.settings.VideoProjectSettingsViewModel
          return (T) new VideoProjectSettingsViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get());

          case 34: // com.brinotec.brinotec.features.gallery.document.DocumentGalleryViewModel.Factory
          // From here on, each branch returns a factory instead of a view model. Dependencies
          // inside create() are fetched when create() is called, not when the factory is built, so
          // every create() call gets whatever the providers return at that moment.
          return (T) new DocumentGalleryViewModel.Factory() {
            @Override
            public DocumentGalleryViewModel create(DocumentEntity selectedDocument) {
              // The selected entity comes first, followed by services. Cases 42 and 56 use the
              // same order for photos and videos.
              return new DocumentGalleryViewModel(selectedDocument, singletonCImpl.userPreferencesProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.dbManagerProvider.get(), viewModelCImpl.mediaExporter(), singletonCImpl.logEventManagerProvider.get());
            }
          };

          case 35: // com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel.Factory
          return (T) new DocumentScannerViewModel.Factory() {
            @Override
            public DocumentScannerViewModel create(TourId tourId) {
              // The camera manager is read from activityRetainedCImpl, while image analysis,
              // saving and capture come from this component's helper methods.
              return new DocumentScannerViewModel(tourId, viewModelCImpl.coreImageAnalysis(), viewModelCImpl.documentSaver(), viewModelCImpl.cameraXImageCapture(), singletonCImpl.fileSystem(), activityRetainedCImpl.cameraXManagerProvider.get());
            }
          };

          case 36: // com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel.Factory
          return (T) new MAPhotoCaptureViewModel.Factory() {
            @Override
            public MAPhotoCaptureViewModel create(TourId tourId) {
              // The bracket handler factory is pulled at create time through factoryProvider3.
              // MAPhotoCaptureViewModel therefore receives a factory, not a handler bound to a
              // tour.
              return new MAPhotoCaptureViewModel(tourId, viewModelCImpl.factoryProvider3.get(), singletonCImpl.providePhotoCapturePreferencesDataStoreProvider.get());
            }
          };

          case 37: // com.brinotec.brinotec.features.capture.uwahdr.domain.MABracketPhotoHandlerImpl.Factory
          return (T) new MABracketPhotoHandlerImpl.Factory() {
            @Override
            public MABracketPhotoHandlerImpl create(TourId tourId) {
              // Unlike the other factories, tourId is passed last here, after the four use cases
              // and the rotator scanner.
              return new MABracketPhotoHandlerImpl(viewModelCImpl.mAPhotoCaptureUseCase(), viewModelCImpl.mAPhotoSaveUseCase(), viewModelCImpl.mAPhotoCancelUseCase(), viewModelCImpl.mAPhotoBlendUseCase(), singletonCImpl.rotatorScanner(), tourId);
            }
          };

          case 38: // com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel.Factory
          return (T) new MediaPickerViewModel.Factory() {
            @Override
            public MediaPickerViewModel create(TourId tourId, VideoOrientation requiredOrientation) {
              return new MediaPickerViewModel(tourId, requiredOrientation, singletonCImpl.databaseVideoSourceRepository(), singletonCImpl.databasePhotoSourceRepository(), viewModelCImpl.mediaImporter(), singletonCImpl.databaseTourSummaryRepository());
            }
          };

          case 39: // com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel.Factory
          return (T) new NativePhotoCaptureViewModel.Factory() {
            @Override
            public NativePhotoCaptureViewModel create(TourId tourId) {
              // Cases 39 and 40 pass the same component-wide savedStateHandle alongside tourId.
              return new NativePhotoCaptureViewModel(tourId, viewModelCImpl.savedStateHandle, singletonCImpl.photoSaverImpl());
            }
          };

          case 40: // com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel.Factory
          return (T) new NativeVideoCaptureViewModel.Factory() {
            @Override
            public NativeVideoCaptureViewModel create(TourId tourId) {
              return new NativeVideoCaptureViewModel(tourId, viewModelCImpl.savedStateHandle, singletonCImpl.videoSaverImpl());
            }
          };

          case 41: // com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel.Factory
          return (T) new PhotoCaptureViewModel.Factory() {
            @Override
            public PhotoCaptureViewModel create(TourId tourId) {
              // Lens controller, characteristics and camera parts come from activityRetainedCImpl,
              // while factoryProvider2 is read from singletonCImpl, not from this class.
              return new PhotoCaptureViewModel(tourId, activityRetainedCImpl.cameraXCameraCharacteristics(), singletonCImpl.factoryProvider2.get(), activityRetainedCImpl.cameraXLensControllerProvider.get(), viewModelCImpl.photoCaptureUseCase(), singletonCImpl.providePhotoCapturePreferencesDataStoreProvider.get(), singletonCImpl.imageBlurDetectionImpl(), singletonCImpl.logEventManagerProvider.get());
            }
          };

          case 42: // com.brinotec.brinotec.features.gallery.photo.PhotoGalleryViewModel.Factory
          return (T) new PhotoGalleryViewModel.Factory() {
            @Override
            public PhotoGalleryViewModel create(PhotoEntity selectedPhoto) {
              return new PhotoGalleryViewModel(selectedPhoto, singletonCImpl.userPreferencesProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.dbManagerProvider.get(), viewModelCImpl.mediaExporter(), singletonCImpl.logEventManagerProvider.get());
            }
          };

          case 43: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceDetailViewModel.Factory
          return (T) new PhotoSequenceDetailViewModel.Factory() {
            @Override
            public PhotoSequenceDetailViewModel create(VideoProjectSequenceId sequenceId) {
              return new PhotoSequenceDetailViewModel(sequenceId, activityRetainedCImpl.videoProjectStateHolderProvider.get(), activityRetainedCImpl.inMemorySequenceRepositoryFactory(), viewModelCImpl.applyPhotoEffectUseCase());
            }
          };

          case 44: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceLoadingViewModel.Factory
          return (T) new PhotoSequenceLoadingViewModel.Factory() {
            @Override
            public PhotoSequenceLoadingViewModel create(PhotoId photoId,
                VideoProjectSequenceId templateSequenceId) {
              // Takes two ids, the photo and the template sequence, before the shared state
              // holder.
              return new PhotoSequenceLoadingViewModel(photoId, templateSequenceId, activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.databasePhotoSourceRepository(), viewModelCImpl.applyPhotoEffectUseCase());
            }
          };

          case 45: // com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectStartupViewModel.Factory
          return (T) new ProjectStartupViewModel.Factory() {
            @Override
            public ProjectStartupViewModel create(VideoProjectId videoProjectId) {
              // The renderer provider here is the same projectRendererProvider that case 59 reads.
              return new ProjectStartupViewModel(videoProjectId, activityRetainedCImpl.videoProjectStateHolderProvider.get(), activityRetainedCImpl.projectRendererProvider.get(), singletonCImpl.databaseProjectVideoFileRepository(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.networkAvailabilityCheckerImpl());
            }
          };

          case 46: // com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarViewModel.Factory
          return (T) new ProjectToolbarViewModel.Factory() {
            @Override
            public ProjectToolbarViewModel create(TourId tourId) {
              return new ProjectToolbarViewModel(tourId, singletonCImpl.databaseTourSummaryRepository(), activityRetainedCImpl.videoProjectStateHolderProvider.get());
            }
          };

          case 47: // com.brinotec.brinotec.features.ssowebauth.ui.SSOWebAuthViewModel.Factory
          return (T) new SSOWebAuthViewModel.Factory() {
            @Override
            public SSOWebAuthViewModel create(SSOPartner partner) {
              // Needs only the partner value. No injected dependencies are involved.
              return new SSOWebAuthViewModel(partner);
            }
          };

          case 48: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailViewModel.Factory
          return (T) new SequenceDetailViewModel.Factory() {
            @Override
            public SequenceDetailViewModel create(VideoProjectSequenceId sequenceId) {
              // Cases 48, 49, 50, 52 and 60 each call inMemorySequenceRepositoryFactory() on every
              // create().
              return new SequenceDetailViewModel(sequenceId, activityRetainedCImpl.videoProjectStateHolderProvider.get(), activityRetainedCImpl.inMemorySequenceRepositoryFactory());
            }
          };

          case 49: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel.Factory
          return (T) new SequenceDurationViewModel.Factory() {
            @Override
            public SequenceDurationViewModel create(VideoProjectSequenceId sequenceId) {
              return new SequenceDurationViewModel(sequenceId, activityRetainedCImpl.inMemorySequenceRepositoryFactory());
            }
          };

          case 50: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewViewModel.Factory
          return (T) new SequencePreviewViewModel.Factory() {
            @Override
            public SequencePreviewViewModel create(VideoProjectSequenceId sequenceId) {
              return new SequencePreviewViewModel(sequenceId, activityRetainedCImpl.inMemorySequenceRepositoryFactory(), SequencePreviewProviderModule_ProvideSequencePreviewProviderFactory.provideSequencePreviewProvider(), activityRetainedCImpl.sequenceOverlayFileProviderImplProvider.get());
            }
          };

          case 51: // com.brinotec.brinotec.features.auth.ui.SignupViewModel.Factory
          return (T) new SignupViewModel.Factory() {
            @Override
            public SignupViewModel create(SignupViewModel.Version version) {
              return new SignupViewModel(version, singletonCImpl.logEventManagerProvider.get(), singletonCImpl.adjustInstanceProvider.get(), viewModelCImpl.signupUseCase(), viewModelCImpl.emailValidationUseCase(), singletonCImpl.deepLinkManagerProvider.get(), viewModelCImpl.hubspotAttributionMapper());
            }
          };

          case 52: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.TextSequenceDetailViewModel.Factory
          return (T) new TextSequenceDetailViewModel.Factory() {
            @Override
            public TextSequenceDetailViewModel create(VideoProjectSequenceId sequenceId) {
              return new TextSequenceDetailViewModel(sequenceId, activityRetainedCImpl.inMemorySequenceRepositoryFactory());
            }
          };

          case 53: // com.brinotec.brinotec.viewmodels.TourContentViewModel.Factory
          return (T) new TourContentViewModel.Factory() {
            @Override
            public TourContentViewModel create(TourId tourId) {
              return new TourContentViewModel(tourId, singletonCImpl.dbManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.nodalFileManagerProvider.get(), singletonCImpl.networkAvailabilityCheckerImpl(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.thetaLogDataRepository());
            }
          };

          case 54: // com.brinotec.brinotec.features.capture.video.ui.VideoCaptureViewModel.Factory
          return (T) new VideoCaptureViewModel.Factory() {
            @Override
            public VideoCaptureViewModel create(VideoOrientation requiredOrientation,
                boolean isPickerMode) {
              // requiredOrientation and isPickerMode are run-time values passed straight through.
              // Every other argument is injected, and factoryProvider2 is again the one on
              // singletonCImpl.
              return new VideoCaptureViewModel(requiredOrientation, isPickerMode, activityRetainedCImpl.cameraXVideoCapture(), activityRetainedCImpl.cameraXVideoStabilizationControllerProvider.get(), activityRetainedCImpl.screenOrientationProvider(), viewModelCImpl.videoLensController(), singletonCImpl.fileSystem(), singletonCImpl.factoryProvider2.get());
            }
          };

          case 55: // com.brinotec.brinotec.features.videoeditor.ui.VideoEditorViewModel.Factory
          return (T) new VideoEditorViewModel.Factory() {
            @Override
            public VideoEditorViewModel create(TourId tourId, VideoProjectId videoProjectId,
                VideoOrientation videoOrientation) {
              // The three ids are passed in the same order that create() receives them.
              return new VideoEditorViewModel(tourId, videoProjectId, videoOrientation, singletonCImpl.oneTimeEventHandlerImplProvider.get(), activityRetainedCImpl.videoProjectStateHolderProvider.get());
            }
          };

          case 56: // com.brinotec.brinotec.features.gallery.video.VideoGalleryViewModel.Factory
          return (T) new VideoGalleryViewModel.Factory() {
            @Override
            public VideoGalleryViewModel create(VideoEntity selectedVideo) {
              return new VideoGalleryViewModel(selectedVideo, singletonCImpl.userManagerProvider.get(), singletonCImpl.dbManagerProvider.get(), viewModelCImpl.mediaExporter(), singletonCImpl.databaseVideoProjectSummaryRepository(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.logEventManagerProvider.get());
            }
          };

          case 57: // com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel.Factory
          return (T) new VideoListViewModel.Factory() {
            @Override
            public VideoListViewModel create(TourId tourId) {
              return new VideoListViewModel(tourId, singletonCImpl.databaseVideoProjectSummaryRepository());
            }
          };

          case 58: // com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectGalleryViewModel.Factory
          return (T) new VideoProjectGalleryViewModel.Factory() {
            @Override
            public VideoProjectGalleryViewModel create(VideoProjectId videoProjectId) {
              return new VideoProjectGalleryViewModel(videoProjectId, singletonCImpl.databaseTourSummaryRepository(), singletonCImpl.databaseVideoProjectSummaryRepository(), singletonCImpl.videoProjectRemoverImpl(), singletonCImpl.fileExporterImpl(), singletonCImpl.organisationRepositoryImpl());
            }
          };

          case 59: // com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel.Factory
          return (T) new VideoProjectViewModel.Factory() {
            @Override
            public VideoProjectViewModel create(TourId tourId) {
              return new VideoProjectViewModel(tourId, viewModelCImpl.videoRenderUseCase(), activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.logEventManagerProvider.get(), activityRetainedCImpl.projectRendererProvider.get(), singletonCImpl.databaseVideoProjectRepository());
            }
          };

          case 60: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.VideoSequenceDetailViewModel.Factory
          return (T) new VideoSequenceDetailViewModel.Factory() {
            @Override
            public VideoSequenceDetailViewModel create(VideoProjectSequenceId sequenceId) {
              return new VideoSequenceDetailViewModel(sequenceId, activityRetainedCImpl.inMemorySequenceRepositoryFactory(), viewModelCImpl.applyVideoEffectUseCase());
            }
          };

          case 61: // com.brinotec.brinotec.features.capture.video.ui.validation.VideoValidationViewModel.Factory
          return (T) new VideoValidationViewModel.Factory() {
            @Override
            public VideoValidationViewModel create(TourId tourId, VideoFile videoFile) {
              // A new FfmpegVideoTrimmer is built on every create(). It is never shared between
              // validation view models.
              return new VideoValidationViewModel(tourId, videoFile, singletonCImpl.videoSaverImpl(), singletonCImpl.fileSystem(), new FfmpegVideoTrimmer(), singletonCImpl.databaseTourSummaryRepository());
            }
          };

          case 62: // com.brinotec.brinotec.viewmodels.WebPanoPreviewViewModel.Factory
          return (T) new WebPanoPreviewViewModel.Factory() {
            @Override
            public WebPanoPreviewViewModel create(PanoEntity panoEntity) {
              return new WebPanoPreviewViewModel(panoEntity, viewModelCImpl.getPanoramaAndSyncUseCase());
            }
          };

          // Reached only when id falls outside 0 to 62. The id is put into the AssertionError so
          // the bad value shows up in the failure.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
