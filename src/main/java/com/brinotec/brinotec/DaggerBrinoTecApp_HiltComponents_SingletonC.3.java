package com.brinotec.brinotec;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.brinotec.brinotec.features.auth.ui.SignupViewModel;
import com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel;
import com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel;
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel;
import com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.capture.pano.ui.PanoCaptureViewModel;
import com.brinotec.brinotec.features.capture.pano.ui.PanoCaptureViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureLoadingViewModel;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureViewModel;
import com.brinotec.brinotec.features.capture.video.ui.validation.VideoValidationViewModel;
import com.brinotec.brinotec.features.gallery.video.VideoGalleryViewModel;
import com.brinotec.brinotec.features.gallery.video.VideoPlaybackViewModel;
import com.brinotec.brinotec.features.gallery.video.VideoPlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel;
import com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel;
import com.brinotec.brinotec.features.search.ui.SearchViewModel;
import com.brinotec.brinotec.features.search.ui.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.settings.ui.SettingsViewModel;
import com.brinotec.brinotec.features.settings.ui.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.VideoEditorViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectGalleryViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.preview.ProjectPreviewViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.preview.ProjectPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion.SequenceDeletionViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion.SequenceDeletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.IntroSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.IntroSequenceDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.OutroSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.OutroSequenceDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.TextSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.VideoSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.VideoProjectSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.VideoProjectSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.theme.ThemeSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.theme.ThemeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.transition.TransitionSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.transition.TransitionSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectActionsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectActionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.template.TemplateCreationViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.template.TemplateCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.AddTourViewModel;
import com.brinotec.brinotec.viewmodels.AddTourViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.BluetoothRotatorViewModel;
import com.brinotec.brinotec.viewmodels.BluetoothRotatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.CubicasaViewModel;
import com.brinotec.brinotec.viewmodels.CubicasaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.DeleteAccountViewModel;
import com.brinotec.brinotec.viewmodels.DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.HomeViewModel;
import com.brinotec.brinotec.viewmodels.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.PurchasePhotoViewModel;
import com.brinotec.brinotec.viewmodels.PurchasePhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.SynchroViewModel;
import com.brinotec.brinotec.viewmodels.SynchroViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.TourContentViewModel;
import com.brinotec.brinotec.viewmodels.TripodOnboardingViewModel;
import com.brinotec.brinotec.viewmodels.TripodOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.UserUpdateViewModel;
import com.brinotec.brinotec.viewmodels.UserUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.WebPanoPreviewViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

/**
 * Outer singleton component class; its ViewModel-scoped subcomponent holds one provider per view
 * model the app can inject.
 */
public final class DaggerBrinoTecApp_HiltComponents_SingletonC {
  /**
   * Created once per view model request, so every provider below is per ViewModel instance rather
   * than app-wide. The singleton and activity-retained parents are kept so providers can reach
   * wider-scoped bindings.
   */
  private static final class ViewModelCImpl extends BrinoTecApp_HiltComponents.ViewModelC {
    /**
     * Providers for view models with no assisted arguments. Each one of these is exposed by class
     * name in getHiltViewModelMap, so a field added here without a matching map entry cannot be
     * requested by class.
     */
    private Provider<AddTourViewModel> addTourViewModelProvider;

    private Provider<BluetoothRotatorViewModel> bluetoothRotatorViewModelProvider;

    private Provider<CreditsViewModel> creditsViewModelProvider;

    private Provider<CubicasaViewModel> cubicasaViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    /**
     * Factories for view models that take runtime arguments. These view models have no entry in
     * getHiltViewModelMap, so callers reach them through these factory providers. The numeric
     * suffixes 17 to 29 line up, in order, with switching ids 50 to 62 in initialize3.
     */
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

    /**
     * Map-exposed view model providers continue here in alphabetical order; the order has no
     * effect on lookup.
     */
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
     * Self reference handed to each SwitchingProvider so it can resolve other bindings of this
     * same subcomponent.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Shared with every SwitchingProvider created here; it must be set before any initialize
     * method runs, or providers would capture null.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Same rule as singletonCImpl: assigned before the providers that capture it are built.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    // Assisted factory providers, switching ids 50 to 62
    @SuppressWarnings("unchecked")
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // SingleCheck caches the first factory it gets and returns it on later calls. Under
      // concurrent first calls it may build more than one instance, which is acceptable for these
      // factories. Each field gets its own id; giving two fields the same id would make both hand
      // out the same kind of factory.
      this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50));
      this.factoryProvider18 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      this.factoryProvider19 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52));
      this.factoryProvider20 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53));
      this.factoryProvider21 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54));
      this.factoryProvider22 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55));
      this.factoryProvider23 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56));
      this.factoryProvider24 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57));
      this.factoryProvider25 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58));
      this.factoryProvider26 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59));
      this.factoryProvider27 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60));
      this.factoryProvider28 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61));
      // Last assisted factory id; a new factory takes the next free id and needs a field and a
      // case for it.
      this.factoryProvider29 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62));
    }

    /**
     * Raw Provider casts are needed because Provider<HomeViewModel> is not a subtype of
     * Provider<ViewModel> in Java generics. The unchecked warning is suppressed for that reason.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are class-name strings, not Class objects. LazyClassKeyMap resolves a Class lookup by
      // its name, so the view model classes need not be loaded just to build the map. Only
      // providers are stored, so building the map creates no view model. A new map is built on
      // every call. The expected size of 34 matches the 34 put calls below; it is only a capacity
      // hint, so a mismatch costs resizing, not correctness. ImmutableMap.build throws
      // IllegalArgumentException on a duplicate key and NullPointerException on a null value, so
      // every provider field must be assigned before this runs.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(34)
          .put(AddTourViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addTourViewModelProvider))
          .put(BluetoothRotatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bluetoothRotatorViewModelProvider))
          .put(CreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) creditsViewModelProvider))
          .put(CubicasaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cubicasaViewModelProvider))
          .put(DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deleteAccountViewModelProvider))
          .put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider))
          .put(IntroSequenceDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) introSequenceDetailViewModelProvider))
          .put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginViewModelProvider))
          .put(MusicSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) musicSettingsViewModelProvider))
          .put(OutroSequenceDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) outroSequenceDetailViewModelProvider))
          .put(PanoCaptureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) panoCaptureViewModelProvider))
          .put(PhotoCaptureSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) photoCaptureSettingsViewModelProvider))
          .put(ProjectActionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) projectActionsViewModelProvider))
          .put(ProjectDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) projectDetailViewModelProvider))
          .put(ProjectPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) projectPreviewViewModelProvider))
          .put(ProjectThumbnailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) projectThumbnailViewModelProvider))
          .put(PropertyDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) propertyDetailsViewModelProvider))
          .put(PurchasePhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) purchasePhotoViewModelProvider))
          .put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider))
          .put(SequenceCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sequenceCreationViewModelProvider))
          .put(SequenceDeletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sequenceDeletionViewModelProvider))
          .put(SequenceListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sequenceListViewModelProvider))
          .put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider))
          .put(SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashScreenViewModelProvider))
          .put(SynchroViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) synchroViewModelProvider))
          .put(TemplateCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) templateCreationViewModelProvider))
          .put(ThemeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) themeSettingsViewModelProvider))
          .put(TransitionSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) transitionSettingsViewModelProvider))
          .put(TripodOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tripodOnboardingViewModelProvider))
          .put(UiRotationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) uiRotationViewModelProvider))
          .put(UserUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userUpdateViewModelProvider))
          .put(VideoCaptureLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videoCaptureLoadingViewModelProvider))
          .put(VideoPlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videoPlaybackViewModelProvider))
          .put(VideoProjectSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videoProjectSettingsViewModelProvider))
          .build());
    }
  }
}
