/*
 * Declares the dependency-injection component tree that Hilt builds the app's object graph from.
 * SingletonC is the application-wide root; nested subcomponents cover services, retained activity
 * state, view models, activities, fragments, views and views inside fragments. Each parent is
 * linked to a child by listing a small builder module that binds Hilt's generic builder type to
 * that child's Builder. A binding installed in a component is visible to that component and all of
 * its descendants, but not to siblings or ancestors, so the component that lists a module decides
 * who may inject its types. Android classes receive injection through the injector interfaces each
 * component implements, and entry points let code outside injection fetch objects.
 */
package com.brinotec.brinotec;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.brinotec.brinotec.activities.ActivityCubiCapture_GeneratedInjector;
import com.brinotec.brinotec.activities.ActivityHome_GeneratedInjector;
import com.brinotec.brinotec.activities.ActivityPermissions_GeneratedInjector;
import com.brinotec.brinotec.activities.ActivityRicohPanorama_GeneratedInjector;
import com.brinotec.brinotec.activities.ActivityRicohValidation_GeneratedInjector;
import com.brinotec.brinotec.activities.ActivityTourContent_GeneratedInjector;
import com.brinotec.brinotec.activities.ActivityWebPanoPreview_GeneratedInjector;
import com.brinotec.brinotec.activities.MainActivityCamera360_GeneratedInjector;
import com.brinotec.brinotec.activities.MainActivityHDRCameraDemo_GeneratedInjector;
import com.brinotec.brinotec.core.framework.media.player.ActivityVideoPlayer_GeneratedInjector;
import com.brinotec.brinotec.core.framework.media.player.VideoPlayerNavigatorModule;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityCheckerModule;
import com.brinotec.brinotec.database.repositories.DocumentRepositoryModule;
import com.brinotec.brinotec.database.repositories.TourSummaryRepositoryModule;
import com.brinotec.brinotec.database.repositories.VideoProjectSummaryRepositoryModule;
import com.brinotec.brinotec.di.ActivityModule;
import com.brinotec.brinotec.di.AdjustModule;
import com.brinotec.brinotec.di.AmplitudeModule;
import com.brinotec.brinotec.di.ApiModule;
import com.brinotec.brinotec.di.ApiUrlModule;
import com.brinotec.brinotec.di.ApplicationModule;
import com.brinotec.brinotec.di.CaptureNavigatorModule;
import com.brinotec.brinotec.di.DatabaseModule;
import com.brinotec.brinotec.di.DbManagerModule;
import com.brinotec.brinotec.di.DemoStatusProviderModule;
import com.brinotec.brinotec.di.DeviceDetailsModule;
import com.brinotec.brinotec.di.DeviceModule;
import com.brinotec.brinotec.di.DispatcherModule;
import com.brinotec.brinotec.di.ExecutorModule;
import com.brinotec.brinotec.di.FeatureFlagModule;
import com.brinotec.brinotec.di.FirebaseModule;
import com.brinotec.brinotec.di.GooglePlayModule;
import com.brinotec.brinotec.di.IntercomModule;
import com.brinotec.brinotec.di.LanguageModule;
import com.brinotec.brinotec.di.LogModule;
import com.brinotec.brinotec.di.MainModule;
import com.brinotec.brinotec.di.MediaItemPreviewProviderModule;
import com.brinotec.brinotec.di.MultiplatformApiModule;
import com.brinotec.brinotec.di.NavigationModule;
import com.brinotec.brinotec.di.NetworkModule;
import com.brinotec.brinotec.di.PermissionModule;
import com.brinotec.brinotec.di.PlayerModule;
import com.brinotec.brinotec.di.RepositoryModule;
import com.brinotec.brinotec.di.SaveModule;
import com.brinotec.brinotec.di.SerializationModule;
import com.brinotec.brinotec.di.SupportEmailProviderModule;
import com.brinotec.brinotec.di.SyncModule;
import com.brinotec.brinotec.di.TimeModule;
import com.brinotec.brinotec.di.UserIdProviderModule;
import com.brinotec.brinotec.di.UserPreferencesProviderModule;
import com.brinotec.brinotec.dialogs.DialogAddTourFragment_GeneratedInjector;
import com.brinotec.brinotec.dialogs.DialogPreferencesFragment_GeneratedInjector;
import com.brinotec.brinotec.dialogs.DialogSynchroFragment_GeneratedInjector;
import com.brinotec.brinotec.features.auth.domain.EmailValidatorModule;
import com.brinotec.brinotec.features.auth.domain.LoginServiceModule;
import com.brinotec.brinotec.features.auth.ui.ActivityLogin_GeneratedInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentLoginForm_GeneratedInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentLoginHome_GeneratedInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentSignupV3_GeneratedInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentSignup_GeneratedInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentSplashScreen_GeneratedInjector;
import com.brinotec.brinotec.features.auth.ui.SignupViewModel_HiltModules;
import com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel_HiltModules;
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.FlyupIntroTutorialShowerModule;
import com.brinotec.brinotec.features.capture.bracket.BracketingModule;
import com.brinotec.brinotec.features.capture.bracket.blending.HiltWrapper_BlendingModule;
import com.brinotec.brinotec.features.capture.bracket.sound.ShutterSoundPlayerModule;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXModule;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXPreviewView_GeneratedInjector;
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.QuirkModule;
import com.brinotec.brinotec.features.capture.common.CaptureLoggerModule;
import com.brinotec.brinotec.features.capture.common.image.ImageProcessingModule;
import com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.nativephoto.ui.FragmentNativePhotoCapture_GeneratedInjector;
import com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.nativevideo.ui.FragmentNativeVideoCapture_GeneratedInjector;
import com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.pano.ui.ActivityPanoCapture_GeneratedInjector;
import com.brinotec.brinotec.features.capture.pano.ui.PanoCaptureViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferencesModule;
import com.brinotec.brinotec.features.capture.photo.ui.ActivityPhotoCapture_GeneratedInjector;
import com.brinotec.brinotec.features.capture.photo.ui.FragmentPhotoCapture_GeneratedInjector;
import com.brinotec.brinotec.features.capture.photo.ui.FragmentPhotoValidation_GeneratedInjector;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoSettingsFlyup_GeneratedInjector;
import com.brinotec.brinotec.features.capture.rotator.bluetooth.BluetoothRotatorModule;
import com.brinotec.brinotec.features.capture.sensor.MovementMonitorModule;
import com.brinotec.brinotec.features.capture.uwahdr.ui.ActivityUWAPhotoCapture_GeneratedInjector;
import com.brinotec.brinotec.features.capture.uwahdr.ui.FragmentUWAPhotoCamera_GeneratedInjector;
import com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.video.render.VideoTrimmerModule;
import com.brinotec.brinotec.features.capture.video.ui.ActivityVideoCapture_GeneratedInjector;
import com.brinotec.brinotec.features.capture.video.ui.FragmentVideoCapture_GeneratedInjector;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureLoadingViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.video.ui.validation.FragmentVideoValidation_GeneratedInjector;
import com.brinotec.brinotec.features.capture.video.ui.validation.VideoValidationViewModel_HiltModules;
import com.brinotec.brinotec.features.documentscanner.ui.ActivityDocumentScanner_GeneratedInjector;
import com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel_HiltModules;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentCapture_GeneratedInjector;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentPreviewCrop_GeneratedInjector;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentPreview_GeneratedInjector;
import com.brinotec.brinotec.features.documentscanner.views.DocumentOverlay_GeneratedInjector;
import com.brinotec.brinotec.features.gallery.document.ActivityDocumentGallery_GeneratedInjector;
import com.brinotec.brinotec.features.gallery.document.DocumentGalleryViewModel_HiltModules;
import com.brinotec.brinotec.features.gallery.photo.ActivityPhotoGallery_GeneratedInjector;
import com.brinotec.brinotec.features.gallery.photo.PhotoGalleryViewModel_HiltModules;
import com.brinotec.brinotec.features.gallery.video.ActivityVideoGallery_GeneratedInjector;
import com.brinotec.brinotec.features.gallery.video.VideoGalleryViewModel_HiltModules;
import com.brinotec.brinotec.features.gallery.video.VideoPlaybackViewModel_HiltModules;
import com.brinotec.brinotec.features.inapppurchases.ui.ActivityCredits_GeneratedInjector;
import com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel_HiltModules;
import com.brinotec.brinotec.features.propertydetail.ui.video.FragmentNewVideoList_GeneratedInjector;
import com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel_HiltModules;
import com.brinotec.brinotec.features.search.ui.ActivitySearch_GeneratedInjector;
import com.brinotec.brinotec.features.search.ui.FragmentSearch_GeneratedInjector;
import com.brinotec.brinotec.features.search.ui.SearchViewModel_HiltModules;
import com.brinotec.brinotec.features.settings.ui.SettingsViewModel_HiltModules;
import com.brinotec.brinotec.features.ssowebauth.ui.SSOWebAuthViewModel_HiltModules;
import com.brinotec.brinotec.features.tour.RemoteTourAccessorModule;
import com.brinotec.brinotec.features.tour.WebIdConverterModule;
import com.brinotec.brinotec.features.user.OrganisationRepositoryModule;
import com.brinotec.brinotec.features.user.contact.ContactDetailsRepositoryModule;
import com.brinotec.brinotec.features.videoeditor.VideoEditorModule;
import com.brinotec.brinotec.features.videoeditor.data.BrandingAvailabilityCheckerModule;
import com.brinotec.brinotec.features.videoeditor.data.SequenceFileProviderModule;
import com.brinotec.brinotec.features.videoeditor.data.render.ProjectRenderSaverModule;
import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceOverlayFileProviderModule;
import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceRepositoryModule;
import com.brinotec.brinotec.features.videoeditor.domain.project.VideoProjectFactoryModule;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.SequenceNameProviderModule;
import com.brinotec.brinotec.features.videoeditor.domain.template.RoomNamesProviderModule;
import com.brinotec.brinotec.features.videoeditor.domain.template.TemplateGeneratorModule;
import com.brinotec.brinotec.features.videoeditor.domain.theme.ColorPaletteProviderModule;
import com.brinotec.brinotec.features.videoeditor.render.VideoRendererModule;
import com.brinotec.brinotec.features.videoeditor.render.work.BackgroundProjectRendererModule;
import com.brinotec.brinotec.features.videoeditor.render.work.ProjectRendererWorker_HiltModule;
import com.brinotec.brinotec.features.videoeditor.ui.ActivityVideoEditor_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.FragmentVideoEditor_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.VideoEditorViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.ActivityVideoProjectGallery_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.FragmentVideoProjectGallery_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectGalleryViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectOptionsFlyup_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.navigation.VideoEditorNavigatorModule;
import com.brinotec.brinotec.features.videoeditor.ui.picker.ActivityMediaPicker_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.picker.FragmentMediaPicker_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerNavigatorModule;
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.picker.photo.FragmentPhotoPickerPreview_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.picker.photo.FragmentPhotoPicker_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.picker.video.FragmentVideoPickerPreview_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.picker.video.FragmentVideoPicker_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.preview.FragmentVideoEditorPreview_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.preview.ProjectPreviewViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.project.VideoProjectIdProviderModule;
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.render.FlyupVideoRender_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.render.ProjectRenderModule;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion.SequenceDeletionViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.details.FragmentPropertyDetailsSequenceDetail_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects.EffectSelectBox_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.FragmentIntroSequenceDetail_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.IntroSequenceDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.FragmentOutroSequenceDetail_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.OutroSequenceDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.FragmentPhotoSequenceDetail_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.FragmentPhotoSequenceLoading_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceLoadingViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewProviderModule;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.FragmentTextSequenceDetail_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.TextSequenceDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.FragmentVideoSequenceDetail_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.VideoSequenceDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail.SequenceThumbnailsProviderModule;
import com.brinotec.brinotec.features.videoeditor.ui.settings.FragmentVideoProjectSettings_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.settings.VideoProjectSettingsViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.settings.info.FragmentInfoSettings_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.FragmentMusicSettings_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicSettingsViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.settings.theme.FragmentThemeSettings_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.settings.theme.ThemeSettingsViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.settings.transition.FragmentTransitionSettings_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.settings.transition.TransitionSettingsViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.startup.FragmentProjectStartup_GeneratedInjector;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectActionsViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectStartupViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.template.TemplateCreationViewModel_HiltModules;
import com.brinotec.brinotec.fragments.FragmentDocumentScanList_GeneratedInjector;
import com.brinotec.brinotec.fragments.FragmentFloorPlanList_GeneratedInjector;
import com.brinotec.brinotec.fragments.FragmentPanoList_GeneratedInjector;
import com.brinotec.brinotec.fragments.FragmentPhotoList_GeneratedInjector;
import com.brinotec.brinotec.fragments.FragmentTourMap_GeneratedInjector;
import com.brinotec.brinotec.fragments.FragmentVideoList_GeneratedInjector;
import com.brinotec.brinotec.framework.ArCoreModule;
import com.brinotec.brinotec.framework.AssetOnlineEnsurerModule;
import com.brinotec.brinotec.framework.BuildInfoModule;
import com.brinotec.brinotec.framework.NewFeatureNotifierModule;
import com.brinotec.brinotec.framework.OneTimeEventModule;
import com.brinotec.brinotec.framework.RemoteUrlModule;
import com.brinotec.brinotec.framework.aws.AwsModule;
import com.brinotec.brinotec.framework.file.FileDownloaderModule;
import com.brinotec.brinotec.framework.file.FileExporterModule;
import com.brinotec.brinotec.framework.file.FileSystemModule;
import com.brinotec.brinotec.framework.glide.BrinotecGlideModule;
import com.brinotec.brinotec.framework.media.AudioPreferencesModule;
import com.brinotec.brinotec.framework.media.VideoDurationProviderModule;
import com.brinotec.brinotec.framework.sensor.SensorModule;
import com.brinotec.brinotec.framework.xml.CommonXmlTypeProviderModule;
import com.brinotec.brinotec.push.NodalFCMService;
import com.brinotec.brinotec.upload.UploadService_GeneratedInjector;
import com.brinotec.brinotec.viewmodels.AddTourViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.BluetoothRotatorViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.CubicasaViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.DeleteAccountViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.HomeViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.PurchasePhotoViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.SynchroViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.TourContentViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.TripodOnboardingViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.UserUpdateViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.WebPanoPreviewViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of components.
 */
public final class BrinoTecApp_HiltComponents {
  /**
   * The constructor is private and empty, so the class is never instantiated; it only holds the
   * nested component, builder and module types that the rest of the graph refers to by name.
   */
  private BrinoTecApp_HiltComponents() {
  }

  /**
   * Declares ServiceC as a child of whichever component includes this module. Only SingletonC
   * lists it, so every service subcomponent has the application root as its direct parent and can
   * see every singleton binding, but nothing bound in the activity branch.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Makes a request for Hilt's generic ServiceComponentBuilder resolve to ServiceC.Builder.
     * ServiceComponentManager reaches this builder through the ServiceComponentBuilderEntryPoint
     * that SingletonC implements, then builds a ServiceC for the service asking for injection.
     * Without this binding the entry point would have nothing to return and the graph would not
     * compile.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Declares ActivityRetainedC as a subcomponent, and only SingletonC lists this module. As a
   * result, activities, fragments, views and view models all descend from the root through the
   * retained component rather than directly, and they share whatever that component holds.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the abstract ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. Hilt's
     * retained-component manager gets this builder from SingletonC through the
     * ActivityRetainedComponentBuilderEntryPoint. It keeps the resulting component in a retained
     * holder, so an activity recreated after a configuration change reuses the existing retained
     * component instead of building a new one.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Attaches ActivityC under ActivityRetainedC, which is the one component listing this module.
   * Each activity instance gets its own ActivityC, while the retained parent and everything it
   * binds stay shared across recreations of that activity.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager request an ActivityComponentBuilder and receive
     * ActivityC.Builder. It does so through the ActivityComponentBuilderEntryPoint on
     * ActivityRetainedC. The builder is seeded with the activity instance before build is called,
     * which is how activity-level modules can inject the current Activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ViewModelC is a child of ActivityRetainedC, not of ActivityC, because only ActivityRetainedC
   * lists this module. View models therefore see singleton and retained bindings, but never
   * activity, fragment or view bindings such as the navigators installed in ActivityC. Check this
   * before adding a constructor parameter to a view model.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder. HiltViewModelFactory gets this
     * builder through the creator entry point that ActivityC implements. Each time it creates a
     * Hilt view model, it builds a new ViewModelC seeded with that view model's SavedStateHandle
     * and lifecycle, so no two view models share one ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, since only ActivityC lists this module. Injected views see
   * activity bindings, but ViewC is a sibling of FragmentC, so a view injected through it cannot
   * reach any binding placed in FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Resolves ViewComponentBuilder to ViewC.Builder. ViewComponentManager obtains it through the
     * ViewComponentBuilderEntryPoint on ActivityC and seeds it with the view instance. That path
     * needs the view's context to lead back to an injected activity whose ActivityC already
     * exists.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Attaches FragmentC beneath ActivityC. FragmentC in turn lists ViewWithFragmentCBuilderModule,
   * which forms the deepest branch of the tree: root, retained, activity, fragment, then
   * view-with-fragment.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentComponentBuilder to FragmentC.Builder. FragmentComponentManager pulls it from
     * the host activity's ActivityC through FragmentComponentBuilderEntryPoint. A fragment can
     * therefore only be injected once it is attached to an activity whose component has been
     * created.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewWithFragmentC a subcomponent of FragmentC, which is its only includer. Views built
   * with a fragment's context can then see that fragment's bindings in addition to those of its
   * activity, the retained component and the root.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Resolves ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. ViewComponentManager
     * obtains it through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements,
     * and seeds it with the view instance before building.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Root component holding the application-wide bindings; module order in the list has no effect,
   * including where the two builder modules sit. Dagger rejects a key bound twice along one path,
   * so a type bound here must not be rebound in any subcomponent unless it is a multibinding
   * contribution. ApplicationContextModule supplies the application Context given when the root is
   * built. HiltWrapper_WorkerFactoryModule and ProjectRendererWorker_HiltModule let WorkManager
   * create the renderer worker with injected arguments. The implemented interfaces inject the
   * application and give the Glide module, the messaging service and the component managers access
   * through entry points.
   */
  @Component(
      modules = {
          AdjustModule.class,
          AmplitudeModule.class,
          ApiModule.class,
          ApiUrlModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          AssetOnlineEnsurerModule.class,
          AudioPreferencesModule.class,
          AwsModule.class,
          BackgroundProjectRendererModule.class,
          BluetoothRotatorModule.class,
          BrandingAvailabilityCheckerModule.class,
          BuildInfoModule.class,
          CaptureLoggerModule.class,
          ColorPaletteProviderModule.class,
          CommonXmlTypeProviderModule.class,
          ContactDetailsRepositoryModule.class,
          DatabaseModule.class,
          DbManagerModule.class,
          DemoStatusProviderModule.class,
          DeviceDetailsModule.class,
          DeviceModule.class,
          DispatcherModule.class,
          DocumentRepositoryModule.class,
          EmailValidatorModule.class,
          ExecutorModule.class,
          FeatureFlagModule.class,
          FileDownloaderModule.class,
          FileExporterModule.class,
          FileSystemModule.class,
          FirebaseModule.class,
          GooglePlayModule.class,
          HiltWrapper_BlendingModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ImageProcessingModule.class,
          IntercomModule.class,
          LanguageModule.class,
          LogModule.class,
          LoginServiceModule.class,
          MainModule.class,
          MediaItemPreviewProviderModule.class,
          MultiplatformApiModule.class,
          NetworkAvailabilityCheckerModule.class,
          NetworkModule.class,
          NewFeatureNotifierModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          OneTimeEventModule.class,
          OrganisationRepositoryModule.class,
          PhotoCapturePreferencesModule.class,
          PlayerModule.class,
          ProjectRenderSaverModule.class,
          ProjectRendererWorker_HiltModule.class,
          RemoteTourAccessorModule.class,
          RemoteUrlModule.class,
          RepositoryModule.class,
          RoomNamesProviderModule.class,
          SaveModule.class,
          SensorModule.class,
          SequenceFileProviderModule.class,
          SequenceNameProviderModule.class,
          SerializationModule.class,
          ShutterSoundPlayerModule.class,
          SupportEmailProviderModule.class,
          SyncModule.class,
          TemplateGeneratorModule.class,
          TimeModule.class,
          TourSummaryRepositoryModule.class,
          UserIdProviderModule.class,
          UserPreferencesProviderModule.class,
          VideoDurationProviderModule.class,
          VideoEditorModule.class,
          VideoProjectFactoryModule.class,
          VideoProjectSummaryRepositoryModule.class,
          VideoRendererModule.class,
          VideoTrimmerModule.class,
          WebIdConverterModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements NodalAppContainer, BrinoTecApp_GeneratedInjector,
      BrinotecGlideModule.GlideEntryPoint,
      NodalFCMService.NodalFCMEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each BindsModule adds one view model, built by constructor injection, to the map that
   * HiltViewModelFactory looks up by view model class. Its matching KeyModule sits in
   * ActivityRetainedC, so a new Hilt view model needs one entry in each list for the factory to
   * create it through this graph. Implementing ViewModelFactoriesEntryPoint is how the factory
   * reads that map from the ViewModelC it just built.
   */
  @Subcomponent(
      modules = {
          AddTourViewModel_HiltModules.BindsModule.class,
          BluetoothRotatorViewModel_HiltModules.BindsModule.class,
          CreditsViewModel_HiltModules.BindsModule.class,
          CubicasaViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DocumentGalleryViewModel_HiltModules.BindsModule.class,
          DocumentScannerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IntroSequenceDetailViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MAPhotoCaptureViewModel_HiltModules.BindsModule.class,
          MediaPickerViewModel_HiltModules.BindsModule.class,
          MusicSettingsViewModel_HiltModules.BindsModule.class,
          NativePhotoCaptureViewModel_HiltModules.BindsModule.class,
          NativeVideoCaptureViewModel_HiltModules.BindsModule.class,
          OutroSequenceDetailViewModel_HiltModules.BindsModule.class,
          PanoCaptureViewModel_HiltModules.BindsModule.class,
          PhotoCaptureSettingsViewModel_HiltModules.BindsModule.class,
          PhotoCaptureViewModel_HiltModules.BindsModule.class,
          PhotoGalleryViewModel_HiltModules.BindsModule.class,
          PhotoSequenceDetailViewModel_HiltModules.BindsModule.class,
          PhotoSequenceLoadingViewModel_HiltModules.BindsModule.class,
          ProjectActionsViewModel_HiltModules.BindsModule.class,
          ProjectDetailViewModel_HiltModules.BindsModule.class,
          ProjectPreviewViewModel_HiltModules.BindsModule.class,
          ProjectStartupViewModel_HiltModules.BindsModule.class,
          ProjectThumbnailViewModel_HiltModules.BindsModule.class,
          ProjectToolbarViewModel_HiltModules.BindsModule.class,
          PropertyDetailsViewModel_HiltModules.BindsModule.class,
          PurchasePhotoViewModel_HiltModules.BindsModule.class,
          SSOWebAuthViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SequenceCreationViewModel_HiltModules.BindsModule.class,
          SequenceDeletionViewModel_HiltModules.BindsModule.class,
          SequenceDetailViewModel_HiltModules.BindsModule.class,
          SequenceDurationViewModel_HiltModules.BindsModule.class,
          SequenceListViewModel_HiltModules.BindsModule.class,
          SequencePreviewViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          SynchroViewModel_HiltModules.BindsModule.class,
          TemplateCreationViewModel_HiltModules.BindsModule.class,
          TextSequenceDetailViewModel_HiltModules.BindsModule.class,
          ThemeSettingsViewModel_HiltModules.BindsModule.class,
          TourContentViewModel_HiltModules.BindsModule.class,
          TransitionSettingsViewModel_HiltModules.BindsModule.class,
          TripodOnboardingViewModel_HiltModules.BindsModule.class,
          UiRotationViewModel_HiltModules.BindsModule.class,
          UserUpdateViewModel_HiltModules.BindsModule.class,
          VideoCaptureLoadingViewModel_HiltModules.BindsModule.class,
          VideoCaptureViewModel_HiltModules.BindsModule.class,
          VideoEditorViewModel_HiltModules.BindsModule.class,
          VideoGalleryViewModel_HiltModules.BindsModule.class,
          VideoListViewModel_HiltModules.BindsModule.class,
          VideoPlaybackViewModel_HiltModules.BindsModule.class,
          VideoProjectGalleryViewModel_HiltModules.BindsModule.class,
          VideoProjectSettingsViewModel_HiltModules.BindsModule.class,
          VideoProjectViewModel_HiltModules.BindsModule.class,
          VideoSequenceDetailViewModel_HiltModules.BindsModule.class,
          VideoValidationViewModel_HiltModules.BindsModule.class,
          WebPanoPreviewViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own. Its setters and build method come from
    // ViewModelComponentBuilder, and ViewModelCBuilderModule binds that supertype to this
    // interface.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level bindings such as the navigation, permission, capture, media-picker,
   * video-editor and video-player navigators, along with ArCoreModule, reach activities, their
   * fragments and injected views, but not view models. HiltWrapper_ActivityModule exposes the
   * seeded Activity. The default-factories module and the two view-model entry points give
   * activities the Hilt factory. Each implemented *_GeneratedInjector interface lets one activity
   * be injected, so a new injected activity must appear in that list.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          ArCoreModule.class,
          CaptureNavigatorModule.class,
          FlyupIntroTutorialShowerModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MediaPickerNavigatorModule.class,
          NavigationModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          PermissionModule.class,
          VideoEditorNavigatorModule.class,
          VideoPlayerNavigatorModule.class
      }
  )
  public abstract static class ActivityC implements ActivityCubiCapture_GeneratedInjector,
      ActivityHome_GeneratedInjector,
      ActivityPermissions_GeneratedInjector,
      ActivityRicohPanorama_GeneratedInjector,
      ActivityRicohValidation_GeneratedInjector,
      ActivityTourContent_GeneratedInjector,
      ActivityWebPanoPreview_GeneratedInjector,
      MainActivityCamera360_GeneratedInjector,
      MainActivityHDRCameraDemo_GeneratedInjector,
      ActivityVideoPlayer_GeneratedInjector,
      ActivityLogin_GeneratedInjector,
      ActivityPanoCapture_GeneratedInjector,
      ActivityPhotoCapture_GeneratedInjector,
      ActivityUWAPhotoCapture_GeneratedInjector,
      ActivityVideoCapture_GeneratedInjector,
      ActivityDocumentScanner_GeneratedInjector,
      ActivityDocumentGallery_GeneratedInjector,
      ActivityPhotoGallery_GeneratedInjector,
      ActivityVideoGallery_GeneratedInjector,
      ActivityCredits_GeneratedInjector,
      ActivitySearch_GeneratedInjector,
      ActivityVideoEditor_GeneratedInjector,
      ActivityVideoProjectGallery_GeneratedInjector,
      ActivityMediaPicker_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Adds nothing to ActivityComponentBuilder. ActivityComponentManager seeds it with the
    // activity and calls build the first time that activity asks for its component, then keeps the
    // result for the rest of the activity's life.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Modules here, such as camera, bracketing, quirk, movement-monitor, render, sequence and
   * project-id providers, are visible to view models and to every recreated activity. Bindings
   * marked ActivityRetainedScoped give one shared instance per retained lifetime. Each KeyModule
   * marks one view model class as Hilt-managed; the factory checks those keys before asking a
   * ViewModelC for the instance. The lifecycle and SavedStateHandle modules supply what the
   * view-model children need. Moving a module from ActivityC to this component is what exposes its
   * bindings to view models.
   */
  @Subcomponent(
      modules = {
          AddTourViewModel_HiltModules.KeyModule.class,
          BluetoothRotatorViewModel_HiltModules.KeyModule.class,
          BracketingModule.class,
          CameraXModule.class,
          CreditsViewModel_HiltModules.KeyModule.class,
          CubicasaViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DocumentGalleryViewModel_HiltModules.KeyModule.class,
          DocumentScannerViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IntroSequenceDetailViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MAPhotoCaptureViewModel_HiltModules.KeyModule.class,
          MediaPickerViewModel_HiltModules.KeyModule.class,
          MovementMonitorModule.class,
          MusicSettingsViewModel_HiltModules.KeyModule.class,
          NativePhotoCaptureViewModel_HiltModules.KeyModule.class,
          NativeVideoCaptureViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OutroSequenceDetailViewModel_HiltModules.KeyModule.class,
          PanoCaptureViewModel_HiltModules.KeyModule.class,
          PhotoCaptureSettingsViewModel_HiltModules.KeyModule.class,
          PhotoCaptureViewModel_HiltModules.KeyModule.class,
          PhotoGalleryViewModel_HiltModules.KeyModule.class,
          PhotoSequenceDetailViewModel_HiltModules.KeyModule.class,
          PhotoSequenceLoadingViewModel_HiltModules.KeyModule.class,
          ProjectActionsViewModel_HiltModules.KeyModule.class,
          ProjectDetailViewModel_HiltModules.KeyModule.class,
          ProjectPreviewViewModel_HiltModules.KeyModule.class,
          ProjectRenderModule.class,
          ProjectStartupViewModel_HiltModules.KeyModule.class,
          ProjectThumbnailViewModel_HiltModules.KeyModule.class,
          ProjectToolbarViewModel_HiltModules.KeyModule.class,
          PropertyDetailsViewModel_HiltModules.KeyModule.class,
          PurchasePhotoViewModel_HiltModules.KeyModule.class,
          QuirkModule.class,
          SSOWebAuthViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SequenceCreationViewModel_HiltModules.KeyModule.class,
          SequenceDeletionViewModel_HiltModules.KeyModule.class,
          SequenceDetailViewModel_HiltModules.KeyModule.class,
          SequenceDurationViewModel_HiltModules.KeyModule.class,
          SequenceListViewModel_HiltModules.KeyModule.class,
          SequenceOverlayFileProviderModule.class,
          SequencePreviewProviderModule.class,
          SequencePreviewViewModel_HiltModules.KeyModule.class,
          SequenceRepositoryModule.class,
          SequenceThumbnailsProviderModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          SynchroViewModel_HiltModules.KeyModule.class,
          TemplateCreationViewModel_HiltModules.KeyModule.class,
          TextSequenceDetailViewModel_HiltModules.KeyModule.class,
          ThemeSettingsViewModel_HiltModules.KeyModule.class,
          TourContentViewModel_HiltModules.KeyModule.class,
          TransitionSettingsViewModel_HiltModules.KeyModule.class,
          TripodOnboardingViewModel_HiltModules.KeyModule.class,
          UiRotationViewModel_HiltModules.KeyModule.class,
          UserUpdateViewModel_HiltModules.KeyModule.class,
          VideoCaptureLoadingViewModel_HiltModules.KeyModule.class,
          VideoCaptureViewModel_HiltModules.KeyModule.class,
          VideoEditorViewModel_HiltModules.KeyModule.class,
          VideoGalleryViewModel_HiltModules.KeyModule.class,
          VideoListViewModel_HiltModules.KeyModule.class,
          VideoPlaybackViewModel_HiltModules.KeyModule.class,
          VideoProjectGalleryViewModel_HiltModules.KeyModule.class,
          VideoProjectIdProviderModule.class,
          VideoProjectSettingsViewModel_HiltModules.KeyModule.class,
          VideoProjectViewModel_HiltModules.KeyModule.class,
          VideoSequenceDetailViewModel_HiltModules.KeyModule.class,
          VideoValidationViewModel_HiltModules.KeyModule.class,
          WebPanoPreviewViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds nothing to ActivityRetainedComponentBuilder. It is built from SingletonC only when no
    // retained component already exists for the activity being created.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so services see only singleton bindings plus the seeded Service.
   * Implementing UploadService_GeneratedInjector is what allows UploadService to be injected. The
   * messaging service instead reads what it needs through its entry point on SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements UploadService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Seeded with the Service instance through the inherited ServiceComponentBuilder methods.
     * ServiceComponentManager builds one ServiceC for the service that requests it.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Injects CameraXPreviewView, DocumentOverlay and EffectSelectBox, each through its own injector
   * interface. ViewC adds no modules, so those views see only bindings from ActivityC and above,
   * never from FragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements CameraXPreviewView_GeneratedInjector,
      DocumentOverlay_GeneratedInjector,
      EffectSelectBox_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Seeded with the View instance through ViewComponentBuilder. ViewComponentManager builds it
     * when an injected view first needs its component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each listed injector lets one fragment, dialog or flyup be injected from FragmentC, ActivityC,
   * ActivityRetainedC and SingletonC. FragmentC adds no bindings except the builder module for its
   * child. FragmentEntryPoint gives fragments the Hilt view-model factory.
   * ViewWithFragmentComponentBuilderEntryPoint lets views inflated with this fragment's context
   * build their own subcomponent. A new injected fragment must add its injector interface here.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements DialogAddTourFragment_GeneratedInjector,
      DialogPreferencesFragment_GeneratedInjector,
      DialogSynchroFragment_GeneratedInjector,
      FragmentLoginForm_GeneratedInjector,
      FragmentLoginHome_GeneratedInjector,
      FragmentSignupV3_GeneratedInjector,
      FragmentSignup_GeneratedInjector,
      FragmentSplashScreen_GeneratedInjector,
      FragmentNativePhotoCapture_GeneratedInjector,
      FragmentNativeVideoCapture_GeneratedInjector,
      FragmentPhotoCapture_GeneratedInjector,
      FragmentPhotoValidation_GeneratedInjector,
      PhotoSettingsFlyup_GeneratedInjector,
      FragmentUWAPhotoCamera_GeneratedInjector,
      FragmentVideoCapture_GeneratedInjector,
      FragmentVideoValidation_GeneratedInjector,
      FragmentDocumentCapture_GeneratedInjector,
      FragmentDocumentPreviewCrop_GeneratedInjector,
      FragmentDocumentPreview_GeneratedInjector,
      FragmentNewVideoList_GeneratedInjector,
      FragmentSearch_GeneratedInjector,
      FragmentVideoEditor_GeneratedInjector,
      FragmentVideoProjectGallery_GeneratedInjector,
      VideoProjectOptionsFlyup_GeneratedInjector,
      FragmentMediaPicker_GeneratedInjector,
      FragmentPhotoPickerPreview_GeneratedInjector,
      FragmentPhotoPicker_GeneratedInjector,
      FragmentVideoPickerPreview_GeneratedInjector,
      FragmentVideoPicker_GeneratedInjector,
      FragmentVideoEditorPreview_GeneratedInjector,
      FlyupVideoRender_GeneratedInjector,
      FragmentPropertyDetailsSequenceDetail_GeneratedInjector,
      FragmentIntroSequenceDetail_GeneratedInjector,
      FragmentOutroSequenceDetail_GeneratedInjector,
      FragmentPhotoSequenceDetail_GeneratedInjector,
      FragmentPhotoSequenceLoading_GeneratedInjector,
      FragmentTextSequenceDetail_GeneratedInjector,
      FragmentVideoSequenceDetail_GeneratedInjector,
      FragmentVideoProjectSettings_GeneratedInjector,
      FragmentInfoSettings_GeneratedInjector,
      FragmentMusicSettings_GeneratedInjector,
      FragmentThemeSettings_GeneratedInjector,
      FragmentTransitionSettings_GeneratedInjector,
      FragmentProjectStartup_GeneratedInjector,
      FragmentDocumentScanList_GeneratedInjector,
      FragmentFloorPlanList_GeneratedInjector,
      FragmentPanoList_GeneratedInjector,
      FragmentPhotoList_GeneratedInjector,
      FragmentTourMap_GeneratedInjector,
      FragmentVideoList_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Seeded with the Fragment instance through FragmentComponentBuilder. FragmentComponentManager
    // builds one for each fragment instance once it is attached, using the host activity's
    // ActivityC as its parent.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf of the fragment branch, with no modules and no injector interfaces of its own. It only
   * offers bindings inherited from FragmentC and that component's ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Seeded with the View instance and reached only through FragmentC by way of
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
