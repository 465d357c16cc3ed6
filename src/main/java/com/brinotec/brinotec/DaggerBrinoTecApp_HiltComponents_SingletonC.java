/*
 * Wires the app's objects together with Dagger's Hilt component tree. There is a singleton root,
 * an activity-retained child, and activity, fragment, view, view-with-fragment, view-model and
 * service children. Each child is made by a builder that already holds references to all its
 * ancestors. Each component keeps lazily built providers in fields, and a nested SwitchingProvider
 * turns an integer id into the constructor call for one binding, so nothing is built until get()
 * is called. Scoped bindings are cached with DoubleCheck or SingleCheck. Unscoped ones are rebuilt
 * on every request by private factory methods that reach up into parent components.
 * Members-injection methods then push these objects into the application, activities, fragments,
 * views and the upload service.
 */
package com.brinotec.brinotec;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCaller;
import androidx.core.util.Consumer;
import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.adjust.sdk.AdjustInstance;
import com.amplitude.android.Amplitude;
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
import com.brinotec.brinotec.api.v4.DeviceApi;
import com.brinotec.brinotec.api.v4.DocumentApi;
import com.brinotec.brinotec.api.v4.PanoramaApi;
import com.brinotec.brinotec.api.v4.PhotoApi;
import com.brinotec.brinotec.api.v4.SessionApi;
import com.brinotec.brinotec.api.v4.TourApi;
import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.VideoApi;
import com.brinotec.brinotec.api.v4.repositories.SearchRepository;
import com.brinotec.brinotec.api.v4.usecases.CreateDemoTourUseCase;
import com.brinotec.brinotec.api.v4.usecases.CreateDocumentResourceUseCase;
import com.brinotec.brinotec.api.v4.usecases.CreateTourUseCase;
import com.brinotec.brinotec.api.v4.usecases.DeleteAccountUseCase;
import com.brinotec.brinotec.api.v4.usecases.EmailValidationUseCase;
import com.brinotec.brinotec.api.v4.usecases.GetPanoramaAndSyncUseCase;
import com.brinotec.brinotec.api.v4.usecases.GetPhotoAndSyncUseCase;
import com.brinotec.brinotec.api.v4.usecases.LoginUseCase;
import com.brinotec.brinotec.api.v4.usecases.PurchasePhotoUseCase;
import com.brinotec.brinotec.api.v4.usecases.RefreshTokenUseCase;
import com.brinotec.brinotec.api.v4.usecases.RefreshUserUseCase;
import com.brinotec.brinotec.api.v4.usecases.RetrievePurchasePricingUseCase;
import com.brinotec.brinotec.api.v4.usecases.SignupUseCase;
import com.brinotec.brinotec.api.v4.usecases.StartupUseCase;
import com.brinotec.brinotec.api.v4.usecases.UpdateDeviceUseCase;
import com.brinotec.brinotec.api.v4.usecases.UpdateUserUseCase;
import com.brinotec.brinotec.api.v4.utils.AddHeaderInterceptor;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.api.v4.utils.CResult;
import com.brinotec.brinotec.core.PhotoId;
import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.TourOwner;
import com.brinotec.brinotec.core.features.capture.CaptureDestination;
import com.brinotec.brinotec.core.features.capture.CaptureNavigator;
import com.brinotec.brinotec.core.features.capture.VideoCaptureNavigator;
import com.brinotec.brinotec.core.features.tour.LocalToUuidPhotoIdConverter;
import com.brinotec.brinotec.core.features.tour.LocalToUuidVideoIdConverter;
import com.brinotec.brinotec.core.features.videoeditor.MediaResult;
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation;
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId;
import com.brinotec.brinotec.core.framework.file.FileSharer;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.core.framework.media.player.ActivityVideoPlayer;
import com.brinotec.brinotec.core.framework.media.player.ActivityVideoPlayer_MembersInjector;
import com.brinotec.brinotec.core.framework.media.player.VideoPlayerNavigator;
import com.brinotec.brinotec.core.framework.media.player.VideoPlayerNavigatorModule_ProvideVideoPlayerNavigatorFactory;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityCheckerImpl;
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientationProvider;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.DocumentDao;
import com.brinotec.brinotec.database.dao.PanoDao;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.database.dao.ThetaDao;
import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.database.dao.VideoDao;
import com.brinotec.brinotec.database.dao.VideoProjectDao;
import com.brinotec.brinotec.database.dto.TourWithMetadata;
import com.brinotec.brinotec.database.entities.DocumentEntity;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.database.entities.VideoEntity;
import com.brinotec.brinotec.database.repositories.DatabaseDocumentRepository;
import com.brinotec.brinotec.database.repositories.DatabaseMediaRepository;
import com.brinotec.brinotec.database.repositories.DatabaseTourSummaryRepository;
import com.brinotec.brinotec.database.repositories.DatabaseVideoProjectSummaryRepository;
import com.brinotec.brinotec.database.repositories.ThetaLogDataRepository;
import com.brinotec.brinotec.di.ActivityModule_ComponentActivityFactory;
import com.brinotec.brinotec.di.ActivityModule_TourOwnerFactory;
import com.brinotec.brinotec.di.AdjustModule_AdjustInstanceFactory;
import com.brinotec.brinotec.di.AmplitudeModule_AmplitudeClientFactory;
import com.brinotec.brinotec.di.ApiModule_AddHeaderInterceptorFactory;
import com.brinotec.brinotec.di.ApiModule_DeviceApiFactory;
import com.brinotec.brinotec.di.ApiModule_DocumentApiFactory;
import com.brinotec.brinotec.di.ApiModule_PanoramaApiFactory;
import com.brinotec.brinotec.di.ApiModule_PhotoApiFactory;
import com.brinotec.brinotec.di.ApiModule_ProvideOkHttpClientFactory;
import com.brinotec.brinotec.di.ApiModule_RetrofitV4Factory;
import com.brinotec.brinotec.di.ApiModule_SessionApiFactory;
import com.brinotec.brinotec.di.ApiModule_TourApiFactory;
import com.brinotec.brinotec.di.ApiModule_UserApiFactory;
import com.brinotec.brinotec.di.ApiModule_VideoApiFactory;
import com.brinotec.brinotec.di.ApiUrlModule;
import com.brinotec.brinotec.di.ApiUrlModule_BaseApiUrlFactory;
import com.brinotec.brinotec.di.ApplicationModule_ApplicationLifecycleOwnerFactory;
import com.brinotec.brinotec.di.CaptureNavigatorModule_ProvideCaptureNavigatorFactory;
import com.brinotec.brinotec.di.CaptureNavigatorModule_ProvideVideoCaptureNavigatorFactoryFactory;
import com.brinotec.brinotec.di.DatabaseModule;
import com.brinotec.brinotec.di.DatabaseModule_DocumentDaoFactory;
import com.brinotec.brinotec.di.DatabaseModule_PanoDaoFactory;
import com.brinotec.brinotec.di.DatabaseModule_PhotoDaoFactory;
import com.brinotec.brinotec.di.DatabaseModule_ThetaDaoFactory;
import com.brinotec.brinotec.di.DatabaseModule_TourDaoFactory;
import com.brinotec.brinotec.di.DatabaseModule_VideoDaoFactory;
import com.brinotec.brinotec.di.DatabaseModule_VideoProjectDaoFactory;
import com.brinotec.brinotec.di.DbManagerModule_Companion_DbManagerFactory;
import com.brinotec.brinotec.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.brinotec.brinotec.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.brinotec.brinotec.di.ExecutorModule_DelayedExecutorFactoryFactory;
import com.brinotec.brinotec.di.ExecutorModule_ExecutorFactoryFactory;
import com.brinotec.brinotec.di.ExecutorModule_MainThreadExecutorFactory;
import com.brinotec.brinotec.di.FirebaseModule_FirebaseAnalyticsFactory;
import com.brinotec.brinotec.di.FirebaseModule_FirebaseCrashlyticsFactory;
import com.brinotec.brinotec.di.FirebaseModule_FirebaseMessagingFactory;
import com.brinotec.brinotec.di.FirebaseModule_FirebaseRemoteConfigFactory;
import com.brinotec.brinotec.di.FirebaseModule_ProvideFirebaseMessagingLogOutEventListenerFactory;
import com.brinotec.brinotec.di.GooglePlayModule_AppUpdateManagerFactory;
import com.brinotec.brinotec.di.GooglePlayModule_ReviewManagerFactory;
import com.brinotec.brinotec.di.IntercomModule_IntercomFactory;
import com.brinotec.brinotec.di.IntercomModule_IntercomPushClientFactory;
import com.brinotec.brinotec.di.IntercomModule_ProvideIntercomLogOutEventListenerFactory;
import com.brinotec.brinotec.di.LanguageModule_Companion_LanguageManagerFactory;
import com.brinotec.brinotec.di.MultiplatformApiModule_ProvideApiV4ClientFactory;
import com.brinotec.brinotec.di.MultiplatformApiModule_ProvideApiV4ConfigFactory;
import com.brinotec.brinotec.di.MultiplatformApiModule_ProvideDeviceConfigFactory;
import com.brinotec.brinotec.di.MultiplatformApiModule_ProvideRequestConfigProviderFactory;
import com.brinotec.brinotec.di.MultiplatformApiModule_ProvideVideoMakerRenderServiceFactory;
import com.brinotec.brinotec.di.MultiplatformApiModule_ProvideVideoMakerServiceFactory;
import com.brinotec.brinotec.di.NavigationModule;
import com.brinotec.brinotec.di.NetworkModule_ProvideOkHttpClientFactory;
import com.brinotec.brinotec.di.NetworkModule_ProvideOkHttpDispatcherFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideAudioPlayerFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideAudioRenderersFactoryFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideAudioSinkFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideAudioVideoPlayerFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideAudioVideoRenderersFactoryFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideDataSourceFactoryFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideExtractorsFactoryFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideMediaSourceFactoryFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideVideoPlayerFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideVideoRenderersFactoryFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvidesSubtitleParserFactoryFactory;
import com.brinotec.brinotec.di.SerializationModule_ProvideApiJsonFactory;
import com.brinotec.brinotec.di.SerializationModule_ProvideDefaultJsonFactory;
import com.brinotec.brinotec.di.SerializationModule_ProvideSnakeCaseJsonFactory;
import com.brinotec.brinotec.di.TimeModule;
import com.brinotec.brinotec.di.TimeModule_ProvideClockFactory;
import com.brinotec.brinotec.di.TimeModule_ProvideTimeSourceFactory;
import com.brinotec.brinotec.dialogs.DialogAddTour;
import com.brinotec.brinotec.dialogs.DialogAddTourFragment;
import com.brinotec.brinotec.dialogs.DialogAddTourFragment_MembersInjector;
import com.brinotec.brinotec.dialogs.DialogAttractivenessScoreSummary;
import com.brinotec.brinotec.dialogs.DialogDeleteAccount;
import com.brinotec.brinotec.dialogs.DialogFloorplanFeature;
import com.brinotec.brinotec.dialogs.DialogIntroTutorial;
import com.brinotec.brinotec.dialogs.DialogPreferences;
import com.brinotec.brinotec.dialogs.DialogPreferencesFragment;
import com.brinotec.brinotec.dialogs.DialogPreferencesFragment_MembersInjector;
import com.brinotec.brinotec.dialogs.DialogPurchasePhoto;
import com.brinotec.brinotec.dialogs.DialogPushNickname;
import com.brinotec.brinotec.dialogs.DialogRateApp;
import com.brinotec.brinotec.dialogs.DialogStartCapture;
import com.brinotec.brinotec.dialogs.DialogStartPhotoCapture;
import com.brinotec.brinotec.dialogs.DialogSynchro;
import com.brinotec.brinotec.dialogs.DialogSynchroFragment;
import com.brinotec.brinotec.dialogs.DialogSynchroFragment_MembersInjector;
import com.brinotec.brinotec.dialogs.DialogTourOptions;
import com.brinotec.brinotec.dialogs.DialogTripodOnboardingFactory;
import com.brinotec.brinotec.download.DownloadPhotoUseCase;
import com.brinotec.brinotec.features.auth.domain.EmailValidatorImpl;
import com.brinotec.brinotec.features.auth.domain.LoginServiceImpl;
import com.brinotec.brinotec.features.auth.ui.ActivityLogin;
import com.brinotec.brinotec.features.auth.ui.ActivityLogin_MembersInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentLoginForm;
import com.brinotec.brinotec.features.auth.ui.FragmentLoginForm_MembersInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentLoginHome;
import com.brinotec.brinotec.features.auth.ui.FragmentLoginHome_MembersInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentSignup;
import com.brinotec.brinotec.features.auth.ui.FragmentSignupV3;
import com.brinotec.brinotec.features.auth.ui.FragmentSignupV3_MembersInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentSignup_MembersInjector;
import com.brinotec.brinotec.features.auth.ui.FragmentSplashScreen;
import com.brinotec.brinotec.features.auth.ui.SignupViewModel;
import com.brinotec.brinotec.features.auth.ui.SignupViewModel_HiltModules;
import com.brinotec.brinotec.features.auth.ui.SignupViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.auth.ui.SignupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel;
import com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel_HiltModules;
import com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel;
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel_HiltModules;
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.capture.CaptureNavigatorImpl;
import com.brinotec.brinotec.features.capture.FlyupIntroTutorialShowerImpl;
import com.brinotec.brinotec.features.capture.NativeVideoCaptureNavigator;
import com.brinotec.brinotec.features.capture.VideoCaptureNavigatorImpl;
import com.brinotec.brinotec.features.capture.bracket.ReferenceBracketCapture;
import com.brinotec.brinotec.features.capture.bracket.RegularBracketingCapture;
import com.brinotec.brinotec.features.capture.bracket.blending.BlendingModule_ProvideHdrBlenderFactory;
import com.brinotec.brinotec.features.capture.bracket.blending.BlendingModule_ProvideHdrBlenderNoLogoFactory;
import com.brinotec.brinotec.features.capture.bracket.blending.HdrBlender;
import com.brinotec.brinotec.features.capture.bracket.blending.OpenCvHdrBlender;
import com.brinotec.brinotec.features.capture.bracket.blending.OpenCvNoLogoHdrBlender;
import com.brinotec.brinotec.features.capture.bracket.blending.ResizeBlenderDecorator;
import com.brinotec.brinotec.features.capture.bracket.exposure.ExposureTimesGeneratorV1;
import com.brinotec.brinotec.features.capture.bracket.sound.ShutterSoundPlayerImpl;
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
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXPreviewView;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXPreviewView_MembersInjector;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXSubversionProvider;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXTapToFocusController;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXVideoCapture;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXVideoStabilizationController;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXZoomController;
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.AwbLockQuirk;
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.CameraQuirk;
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.IsoCapQuirk;
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.LensDistortionCorrectionQuirk;
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.QuirkApplier;
import com.brinotec.brinotec.features.capture.camera.core.NoiseReductionController;
import com.brinotec.brinotec.features.capture.common.CaptureLoggerImpl;
import com.brinotec.brinotec.features.capture.common.data.CleanLensReminder;
import com.brinotec.brinotec.features.capture.common.data.DefaultCameraCharacteristics;
import com.brinotec.brinotec.features.capture.common.domain.CaptureType;
import com.brinotec.brinotec.features.capture.common.image.ImageBlurDetectionImpl;
import com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel;
import com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.capture.floorplan.ui.DialogFloorPlanTips;
import com.brinotec.brinotec.features.capture.nativephoto.ui.FragmentNativePhotoCapture;
import com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.capture.nativevideo.ui.FragmentNativeVideoCapture;
import com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel;
import com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.capture.pano.ui.ActivityPanoCapture;
import com.brinotec.brinotec.features.capture.pano.ui.ActivityPanoCapture_MembersInjector;
import com.brinotec.brinotec.features.capture.pano.ui.PanoCaptureViewModel;
import com.brinotec.brinotec.features.capture.pano.ui.PanoCaptureViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.pano.ui.PanoCaptureViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.capture.pano.ui.PanoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.capture.photo.data.BracketPhotoSaverImpl;
import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferences;
import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesDataStoreFactory;
import com.brinotec.brinotec.features.capture.photo.data.PhotoZipCreator;
import com.brinotec.brinotec.features.capture.photo.domain.PhotoCaptureUseCase;
import com.brinotec.brinotec.features.capture.photo.ui.ActivityPhotoCapture;
import com.brinotec.brinotec.features.capture.photo.ui.ActivityPhotoCapture_MembersInjector;
import com.brinotec.brinotec.features.capture.photo.ui.FragmentPhotoCapture;
import com.brinotec.brinotec.features.capture.photo.ui.FragmentPhotoCapture_MembersInjector;
import com.brinotec.brinotec.features.capture.photo.ui.FragmentPhotoValidation;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoSettingsFlyup;
import com.brinotec.brinotec.features.capture.photo.ui.PhotoSettingsFlyup_MembersInjector;
import com.brinotec.brinotec.features.capture.rotator.RotatorScanner;
import com.brinotec.brinotec.features.capture.rotator.bluetooth.BluetoothDeviceFinder;
import com.brinotec.brinotec.features.capture.rotator.bluetooth.BluetoothRotatorModule_ProvideRotatorScannerFactory;
import com.brinotec.brinotec.features.capture.rotator.bluetooth.BluetoothRotatorScanner;
import com.brinotec.brinotec.features.capture.rotator.discovery.DeviceDiscoverer;
import com.brinotec.brinotec.features.capture.sensor.MovementMonitor;
import com.brinotec.brinotec.features.capture.sensor.MovementMonitorModule_ProvideMovementMonitorFactory;
import com.brinotec.brinotec.features.capture.sensor.SensorMovementMonitor;
import com.brinotec.brinotec.features.capture.sensor.SensorRotationService;
import com.brinotec.brinotec.features.capture.uwahdr.domain.MABracketPhotoHandlerImpl;
import com.brinotec.brinotec.features.capture.uwahdr.domain.MAPhotoBlendUseCase;
import com.brinotec.brinotec.features.capture.uwahdr.domain.MAPhotoCancelUseCase;
import com.brinotec.brinotec.features.capture.uwahdr.domain.MAPhotoCaptureUseCase;
import com.brinotec.brinotec.features.capture.uwahdr.domain.MAPhotoSaveUseCase;
import com.brinotec.brinotec.features.capture.uwahdr.ui.ActivityUWAPhotoCapture;
import com.brinotec.brinotec.features.capture.uwahdr.ui.FragmentUWAPhotoCamera;
import com.brinotec.brinotec.features.capture.uwahdr.ui.FragmentUWAPhotoCamera_MembersInjector;
import com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel;
import com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.capture.video.domain.VideoFile;
import com.brinotec.brinotec.features.capture.video.domain.VideoLensController;
import com.brinotec.brinotec.features.capture.video.render.FfmpegVideoTrimmer;
import com.brinotec.brinotec.features.capture.video.ui.ActivityVideoCapture;
import com.brinotec.brinotec.features.capture.video.ui.ActivityVideoCapture_MembersInjector;
import com.brinotec.brinotec.features.capture.video.ui.FragmentVideoCapture;
import com.brinotec.brinotec.features.capture.video.ui.FragmentVideoCapture_MembersInjector;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureLoadingViewModel;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureLoadingViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureSound;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureViewModel;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.capture.video.ui.VideoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.capture.video.ui.validation.FragmentVideoValidation;
import com.brinotec.brinotec.features.capture.video.ui.validation.FragmentVideoValidation_MembersInjector;
import com.brinotec.brinotec.features.capture.video.ui.validation.VideoValidationViewModel;
import com.brinotec.brinotec.features.capture.video.ui.validation.VideoValidationViewModel_HiltModules;
import com.brinotec.brinotec.features.capture.video.ui.validation.VideoValidationViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.capture.video.ui.validation.VideoValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.documentscanner.data.CoreImageAnalysis;
import com.brinotec.brinotec.features.documentscanner.data.DocumentSaver;
import com.brinotec.brinotec.features.documentscanner.ui.ActivityDocumentScanner;
import com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel;
import com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel_HiltModules;
import com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentCapture;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentCapture_MembersInjector;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentPreview;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentPreviewCrop;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentPreviewCrop_MembersInjector;
import com.brinotec.brinotec.features.documentscanner.ui.FragmentDocumentPreview_MembersInjector;
import com.brinotec.brinotec.features.documentscanner.views.DocumentOverlay;
import com.brinotec.brinotec.features.documentscanner.views.DocumentOverlay_MembersInjector;
import com.brinotec.brinotec.features.gallery.common.ActivityBaseGallery;
import com.brinotec.brinotec.features.gallery.common.ActivityBaseGallery_MembersInjector;
import com.brinotec.brinotec.features.gallery.document.ActivityDocumentGallery;
import com.brinotec.brinotec.features.gallery.document.DocumentGalleryViewModel;
import com.brinotec.brinotec.features.gallery.document.DocumentGalleryViewModel_HiltModules;
import com.brinotec.brinotec.features.gallery.document.DocumentGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.gallery.document.DocumentGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.gallery.photo.ActivityPhotoGallery;
import com.brinotec.brinotec.features.gallery.photo.ActivityPhotoGallery_MembersInjector;
import com.brinotec.brinotec.features.gallery.photo.PhotoGalleryViewModel;
import com.brinotec.brinotec.features.gallery.photo.PhotoGalleryViewModel_HiltModules;
import com.brinotec.brinotec.features.gallery.photo.PhotoGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.gallery.photo.PhotoGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.gallery.video.ActivityVideoGallery;
import com.brinotec.brinotec.features.gallery.video.ActivityVideoGallery_MembersInjector;
import com.brinotec.brinotec.features.gallery.video.VideoGalleryViewModel;
import com.brinotec.brinotec.features.gallery.video.VideoGalleryViewModel_HiltModules;
import com.brinotec.brinotec.features.gallery.video.VideoGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.gallery.video.VideoGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.gallery.video.VideoPlaybackViewModel;
import com.brinotec.brinotec.features.gallery.video.VideoPlaybackViewModel_HiltModules;
import com.brinotec.brinotec.features.gallery.video.VideoPlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.gallery.video.VideoPlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.inapppurchases.domain.GetCreditsInfoUseCase;
import com.brinotec.brinotec.features.inapppurchases.domain.IAPBillingClient;
import com.brinotec.brinotec.features.inapppurchases.domain.PurchaseCreditsUseCase;
import com.brinotec.brinotec.features.inapppurchases.ui.ActivityCredits;
import com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel;
import com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel_HiltModules;
import com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.propertydetail.ui.video.FragmentNewVideoList;
import com.brinotec.brinotec.features.propertydetail.ui.video.FragmentNewVideoList_MembersInjector;
import com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel;
import com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel_HiltModules;
import com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.search.download.TourDownloadManager;
import com.brinotec.brinotec.features.search.ui.ActivitySearch;
import com.brinotec.brinotec.features.search.ui.FragmentSearch;
import com.brinotec.brinotec.features.search.ui.FragmentSearch_MembersInjector;
import com.brinotec.brinotec.features.search.ui.SearchViewModel;
import com.brinotec.brinotec.features.search.ui.SearchViewModel_HiltModules;
import com.brinotec.brinotec.features.search.ui.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.search.ui.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.settings.domain.ConfigurationReportGenerator;
import com.brinotec.brinotec.features.settings.ui.SettingsViewModel;
import com.brinotec.brinotec.features.settings.ui.SettingsViewModel_HiltModules;
import com.brinotec.brinotec.features.settings.ui.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.settings.ui.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.speedtest.DialogSpeedTest;
import com.brinotec.brinotec.features.ssowebauth.data.SSOPartner;
import com.brinotec.brinotec.features.ssowebauth.ui.DialogSSOWebAuth;
import com.brinotec.brinotec.features.ssowebauth.ui.SSOTokenLoginUserCase;
import com.brinotec.brinotec.features.ssowebauth.ui.SSOWebAuthViewModel;
import com.brinotec.brinotec.features.ssowebauth.ui.SSOWebAuthViewModel_HiltModules;
import com.brinotec.brinotec.features.ssowebauth.ui.SSOWebAuthViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.ssowebauth.ui.SSOWebAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.theta.ThetaManager;
import com.brinotec.brinotec.features.tour.RemoteTourAccessorImpl;
import com.brinotec.brinotec.features.tour.WebIdConverterModule_ProvideLocalToUuidPhotoIdConverterFactory;
import com.brinotec.brinotec.features.tour.WebIdConverterModule_ProvideLocalToUuidVideoIdConverterFactory;
import com.brinotec.brinotec.features.user.OrganisationRepositoryImpl;
import com.brinotec.brinotec.features.user.contact.PreferencesContactDetailsRepository;
import com.brinotec.brinotec.features.videoeditor.data.DatabasePhotoSourceRepository;
import com.brinotec.brinotec.features.videoeditor.data.DatabaseProjectRenderRepository;
import com.brinotec.brinotec.features.videoeditor.data.DatabaseProjectTourIdProvider;
import com.brinotec.brinotec.features.videoeditor.data.DatabaseProjectVideoFileRepository;
import com.brinotec.brinotec.features.videoeditor.data.DatabaseVideoProjectRepository;
import com.brinotec.brinotec.features.videoeditor.data.DatabaseVideoSourceRepository;
import com.brinotec.brinotec.features.videoeditor.data.MediaImporter;
import com.brinotec.brinotec.features.videoeditor.data.OrganisationLogoLoader;
import com.brinotec.brinotec.features.videoeditor.data.RemoteBrandingAvailabilityChecker;
import com.brinotec.brinotec.features.videoeditor.data.SequenceFileProvider;
import com.brinotec.brinotec.features.videoeditor.data.SequenceFileProviderModule_ProvideSequenceFileProviderFactory;
import com.brinotec.brinotec.features.videoeditor.data.VideoProjectRemoverImpl;
import com.brinotec.brinotec.features.videoeditor.data.media.VideoEditorMusicProvider;
import com.brinotec.brinotec.features.videoeditor.data.remote.ApiProjectMapper;
import com.brinotec.brinotec.features.videoeditor.data.remote.RemoteProjectSaver;
import com.brinotec.brinotec.features.videoeditor.data.render.ProjectRenderSaverImpl;
import com.brinotec.brinotec.features.videoeditor.data.sequence.InMemorySequenceRepository;
import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceOverlayFileProviderImpl;
import com.brinotec.brinotec.features.videoeditor.domain.ApplyPhotoEffectUseCase;
import com.brinotec.brinotec.features.videoeditor.domain.ApplyVideoEffectUseCase;
import com.brinotec.brinotec.features.videoeditor.domain.project.DefaultVideoProjectFactory;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.SequenceNameProvider;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.SequenceNameProviderModule_ProvideSequenceNameProviderFactory;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;
import com.brinotec.brinotec.features.videoeditor.domain.template.DefaultTemplateGenerator;
import com.brinotec.brinotec.features.videoeditor.domain.template.RoomNamesProvider;
import com.brinotec.brinotec.features.videoeditor.domain.template.RoomNamesProviderModule_ProvideRoomNamesProviderFactory;
import com.brinotec.brinotec.features.videoeditor.domain.template.TemplateGenerator;
import com.brinotec.brinotec.features.videoeditor.domain.template.TemplateGeneratorModule_ProvideTemplateGeneratorFactory;
import com.brinotec.brinotec.features.videoeditor.domain.theme.ColorPaletteProvider;
import com.brinotec.brinotec.features.videoeditor.domain.theme.ColorPaletteProviderModule_ProvideColorPaletteProviderFactory;
import com.brinotec.brinotec.features.videoeditor.render.VideoRendererModule_Companion_ProvideVideoProjectRendererFactory;
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.CommandGenerator;
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegAudioTrackEnforcer;
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegCommandRunner;
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegImageEffectRenderer;
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegReverseRenderer;
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegVideoEffectRenderer;
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegVideoRenderer;
import com.brinotec.brinotec.features.videoeditor.render.project.ApiVideoProjectRenderer;
import com.brinotec.brinotec.features.videoeditor.render.project.LocalVideoProjectRenderer;
import com.brinotec.brinotec.features.videoeditor.render.project.VideoProjectRenderer;
import com.brinotec.brinotec.features.videoeditor.render.project.VideoRenderUseCase;
import com.brinotec.brinotec.features.videoeditor.render.project.VideoRendererRequestGenerator;
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayFactory;
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayGenerator;
import com.brinotec.brinotec.features.videoeditor.render.work.BackgroundProjectRendererImpl;
import com.brinotec.brinotec.features.videoeditor.render.work.ProjectRendererWorker;
import com.brinotec.brinotec.features.videoeditor.render.work.ProjectRendererWorker_AssistedFactory;
import com.brinotec.brinotec.features.videoeditor.ui.ActivityVideoEditor;
import com.brinotec.brinotec.features.videoeditor.ui.FragmentVideoEditor;
import com.brinotec.brinotec.features.videoeditor.ui.FragmentVideoEditor_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.VideoEditorViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.VideoEditorViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.VideoEditorViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.VideoEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.ActivityVideoProjectGallery;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.FragmentVideoProjectGallery;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.FragmentVideoProjectGallery_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectGalleryViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectGalleryViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectOptionsFlyup;
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectOptionsFlyup_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.navigation.VideoEditorNavigatorImpl;
import com.brinotec.brinotec.features.videoeditor.ui.picker.ActivityMediaPicker;
import com.brinotec.brinotec.features.videoeditor.ui.picker.FragmentMediaPicker;
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerNavigatorImpl;
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.picker.photo.FragmentPhotoPicker;
import com.brinotec.brinotec.features.videoeditor.ui.picker.photo.FragmentPhotoPickerPreview;
import com.brinotec.brinotec.features.videoeditor.ui.picker.video.FragmentVideoPicker;
import com.brinotec.brinotec.features.videoeditor.ui.picker.video.FragmentVideoPickerPreview;
import com.brinotec.brinotec.features.videoeditor.ui.picker.video.FragmentVideoPickerPreview_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.preview.FragmentVideoEditorPreview;
import com.brinotec.brinotec.features.videoeditor.ui.preview.FragmentVideoEditorPreview_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.preview.ProjectPreviewViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.preview.ProjectPreviewViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.preview.ProjectPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.preview.ProjectPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.project.VideoProjectIdProvider;
import com.brinotec.brinotec.features.videoeditor.ui.project.VideoProjectIdProviderModule_ProvideVideoProjectIdProviderFactory;
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.render.FlyupVideoRender;
import com.brinotec.brinotec.features.videoeditor.ui.render.FlyupVideoRender_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.render.ProjectRenderer;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion.SequenceDeletionViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion.SequenceDeletionViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion.SequenceDeletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion.SequenceDeletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.SequenceDetailNavigator;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailFragment_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.details.FragmentPropertyDetailsSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects.EffectSelectBox;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects.EffectSelectBox_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.FragmentIntroSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.IntroSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.IntroSequenceDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.IntroSequenceDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.IntroSequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.FragmentOutroSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.OutroSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.OutroSequenceDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.OutroSequenceDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.OutroSequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.FragmentPhotoSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.FragmentPhotoSequenceLoading;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.FragmentPhotoSequenceLoading_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceLoadingViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceLoadingViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceLoadingViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewProviderModule_ProvideSequencePreviewProviderFactory;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.FragmentTextSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.TextSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.TextSequenceDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.TextSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.TextSequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.FragmentVideoSequenceDetail;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.FragmentVideoSequenceDetail_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.VideoSequenceDetailViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.VideoSequenceDetailViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.VideoSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.VideoSequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail.SequenceThumbnailsProviderImpl;
import com.brinotec.brinotec.features.videoeditor.ui.settings.FragmentVideoProjectSettings;
import com.brinotec.brinotec.features.videoeditor.ui.settings.VideoProjectSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.VideoProjectSettingsViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.settings.VideoProjectSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.VideoProjectSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.info.FragmentInfoSettings;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.FragmentMusicSettings;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.FragmentMusicSettings_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicPreviewPlayer;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicSettingsViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.theme.FragmentThemeSettings;
import com.brinotec.brinotec.features.videoeditor.ui.settings.theme.ThemeSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.theme.ThemeSettingsViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.settings.theme.ThemeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.theme.ThemeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.transition.FragmentTransitionSettings;
import com.brinotec.brinotec.features.videoeditor.ui.settings.transition.TransitionSettingsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.settings.transition.TransitionSettingsViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.settings.transition.TransitionSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.settings.transition.TransitionSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.startup.FragmentProjectStartup;
import com.brinotec.brinotec.features.videoeditor.ui.startup.FragmentProjectStartup_MembersInjector;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectActionsViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectActionsViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectActionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectActionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectStartupViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectStartupViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectStartupViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectStartupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.template.TemplateCreationViewModel;
import com.brinotec.brinotec.features.videoeditor.ui.template.TemplateCreationViewModel_HiltModules;
import com.brinotec.brinotec.features.videoeditor.ui.template.TemplateCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.features.videoeditor.ui.template.TemplateCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.fragments.FragmentDocumentScanList;
import com.brinotec.brinotec.fragments.FragmentDocumentScanList_MembersInjector;
import com.brinotec.brinotec.fragments.FragmentFloorPlanList;
import com.brinotec.brinotec.fragments.FragmentPanoList;
import com.brinotec.brinotec.fragments.FragmentPanoList_MembersInjector;
import com.brinotec.brinotec.fragments.FragmentPhotoList;
import com.brinotec.brinotec.fragments.FragmentPhotoList_MembersInjector;
import com.brinotec.brinotec.fragments.FragmentTourMap;
import com.brinotec.brinotec.fragments.FragmentTourMap_MembersInjector;
import com.brinotec.brinotec.fragments.FragmentVideoList;
import com.brinotec.brinotec.fragments.FragmentVideoList_MembersInjector;
import com.brinotec.brinotec.framework.AndroidPermission;
import com.brinotec.brinotec.framework.ArCoreWrapperImpl;
import com.brinotec.brinotec.framework.AssetOnlineEnsurerImpl;
import com.brinotec.brinotec.framework.AwsCredentialsProvider;
import com.brinotec.brinotec.framework.BuildInfoRepositoryImpl;
import com.brinotec.brinotec.framework.DeepLinkManager;
import com.brinotec.brinotec.framework.DelayedExecutorFactory;
import com.brinotec.brinotec.framework.DeviceInfoImpl;
import com.brinotec.brinotec.framework.DeviceInformationRepository;
import com.brinotec.brinotec.framework.LanguageManager;
import com.brinotec.brinotec.framework.LogOutEventListener;
import com.brinotec.brinotec.framework.MediaExporter;
import com.brinotec.brinotec.framework.MediaItemPreviewProvider;
import com.brinotec.brinotec.framework.NewFeatureNotifierRepositoryImpl;
import com.brinotec.brinotec.framework.OneTimeEventHandlerImpl;
import com.brinotec.brinotec.framework.PermissionChecker;
import com.brinotec.brinotec.framework.PhotoSaverImpl;
import com.brinotec.brinotec.framework.SensorFunctions;
import com.brinotec.brinotec.framework.VideoSaverImpl;
import com.brinotec.brinotec.framework.ZipManager;
import com.brinotec.brinotec.framework.aws.ProductionBucketProvider;
import com.brinotec.brinotec.framework.bluetooth.BluetoothManager;
import com.brinotec.brinotec.framework.bluetooth.BluetoothScan;
import com.brinotec.brinotec.framework.bluetooth.BluetoothScanCallback;
import com.brinotec.brinotec.framework.bluetooth.RotatorIdentificationManager;
import com.brinotec.brinotec.framework.bluetooth.RotatorPreferencesDataSource;
import com.brinotec.brinotec.framework.bluetooth.RotatorRepositoryImpl;
import com.brinotec.brinotec.framework.file.FileDownloaderImpl;
import com.brinotec.brinotec.framework.file.FileExporterImpl;
import com.brinotec.brinotec.framework.file.FileSystem;
import com.brinotec.brinotec.framework.hubspot.HubspotAttributionMapper;
import com.brinotec.brinotec.framework.logging.UserAttributesProvider;
import com.brinotec.brinotec.framework.managers.FileSystemMigrationManager;
import com.brinotec.brinotec.framework.managers.LogEventManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.media.AudioPreferencesImpl;
import com.brinotec.brinotec.framework.media.VideoDurationProviderImpl;
import com.brinotec.brinotec.framework.pojo.MediaItemCounts;
import com.brinotec.brinotec.framework.sensor.OrientationProviderImpl;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.framework.xml.CommonXmlTypeProviderImpl;
import com.brinotec.brinotec.framework.xml.PhotoXmlCreator;
import com.brinotec.brinotec.framework.xml.VideoXmlCreator;
import com.brinotec.brinotec.receivers.TransferMediator;
import com.brinotec.brinotec.s3backup.GenerateAppContentUseCase;
import com.brinotec.brinotec.s3backup.S3BackupManager;
import com.brinotec.brinotec.s3backup.UploadAppContentUseCase;
import com.brinotec.brinotec.sync.SyncManagerImpl;
import com.brinotec.brinotec.sync.usecases.DownloadAllToursMediaUseCase;
import com.brinotec.brinotec.sync.usecases.DownloadRemoteMediaUseCase;
import com.brinotec.brinotec.sync.usecases.DownloadTourMediaUseCaseImpl;
import com.brinotec.brinotec.sync.usecases.DownloadTourRenderingMediaUseCase;
import com.brinotec.brinotec.sync.usecases.ExtractUnrenderedContentUseCase;
import com.brinotec.brinotec.upload.ObjectMetadataProvider;
import com.brinotec.brinotec.upload.UploadService;
import com.brinotec.brinotec.upload.UploadService_MembersInjector;
import com.brinotec.brinotec.viewmodels.AddTourViewModel;
import com.brinotec.brinotec.viewmodels.AddTourViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.AddTourViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.AddTourViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.viewmodels.BluetoothRotatorViewModel;
import com.brinotec.brinotec.viewmodels.BluetoothRotatorViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.BluetoothRotatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.BluetoothRotatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.viewmodels.CubicasaViewModel;
import com.brinotec.brinotec.viewmodels.CubicasaViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.CubicasaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.CubicasaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.viewmodels.DeleteAccountViewModel;
import com.brinotec.brinotec.viewmodels.DeleteAccountViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.viewmodels.HomeViewModel;
import com.brinotec.brinotec.viewmodels.HomeViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.viewmodels.PurchasePhotoViewModel;
import com.brinotec.brinotec.viewmodels.PurchasePhotoViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.PurchasePhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.PurchasePhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.viewmodels.SynchroViewModel;
import com.brinotec.brinotec.viewmodels.SynchroViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.SynchroViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.SynchroViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.viewmodels.TourContentViewModel;
import com.brinotec.brinotec.viewmodels.TourContentViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.TourContentViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.viewmodels.TourContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.viewmodels.TripodOnboardingViewModel;
import com.brinotec.brinotec.viewmodels.TripodOnboardingViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.TripodOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.TripodOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.viewmodels.UserUpdateViewModel;
import com.brinotec.brinotec.viewmodels.UserUpdateViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.UserUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.brinotec.brinotec.viewmodels.UserUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.brinotec.viewmodels.WebPanoPreviewViewModel;
import com.brinotec.brinotec.viewmodels.WebPanoPreviewViewModel_HiltModules;
import com.brinotec.brinotec.viewmodels.WebPanoPreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.brinotec.brinotec.viewmodels.WebPanoPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderService;
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerService;
import com.brinotec.multiplatform.api.v4.ApiConfig;
import com.brinotec.multiplatform.api.v4.ApiV4Client;
import com.brinotec.multiplatform.api.v4.DeviceConfig;
import com.brinotec.multiplatform.api.v4.RequestConfigProvider;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.push.IntercomPushClient;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holder for the static builder() and the nested component classes. The private constructor keeps
 * the outer class from being instantiated, so all state lives in the component objects created
 * from the Builder.
 */
public final class DaggerBrinoTecApp_HiltComponents_SingletonC {
  private DaggerBrinoTecApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Each Builder.build() creates a separate SingletonCImpl
   * with its own DoubleCheck providers. Building twice therefore gives two independent roots that
   * share no singletons, for example two different UserPreferences objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for views attached inside a fragment. It stores the four ancestor components, so
   * anything reachable from a fragment is reachable from here. It declares no bindings or
   * injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends BrinoTecApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Only the ancestor references are stored. They are the same objects the creating
     * FragmentCImpl holds, so scoped objects seen from here are identical to those the fragment
     * sees.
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
   * Builder handed out by FragmentCImpl.viewWithFragmentComponentBuilder(). The four parent
   * references are fixed when it is created, and only the View is supplied afterwards through
   * view().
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
      // Preconditions.checkNotNull throws NullPointerException at once for a null view, so a bad
      // argument fails at this call rather than later inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BrinoTecApp_HiltComponents.ViewWithFragmentC build() {
      // checkBuilderRequirement throws IllegalStateException naming View when view() was never
      // called. Callers must call view(...) before build(); reusing the builder after build()
      // passes the same View again.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component created once for each Hilt view model instance. It holds that view model's
   * SavedStateHandle and builds both the plain view models and the assisted factories that take
   * runtime arguments. It has no scoped objects except the factories, which SingleCheck caches for
   * the life of this component. Camera, project-state and preference objects come from the
   * activity-retained and singleton parents through their provider fields.
   */
  private static final class ViewModelCImpl extends BrinoTecApp_HiltComponents.ViewModelC {
    /**
     * The handle given to the ViewModelCBuilder. Only the native photo and native video capture
     * factories (ids 39 and 40) pass it on, so those view models receive exactly the handle this
     * component was built with.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The uncached providers (this field through videoProjectSettingsViewModelProvider, ids 0 to
     * 33) belong to the 34 view models that need no runtime arguments. Each get() runs the
     * constructor again and returns a new view model.
     */
    private Provider<AddTourViewModel> addTourViewModelProvider;

    private Provider<BluetoothRotatorViewModel> bluetoothRotatorViewModelProvider;

    private Provider<CreditsViewModel> creditsViewModelProvider;

    private Provider<CubicasaViewModel> cubicasaViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    /**
     * factoryProvider through factoryProvider29 hold the assisted factories for ids 34 to 62, each
     * wrapped in SingleCheck. The number in a field name does not equal its switch id; initialize2
     * and initialize3 give the pairing. Example: factoryProvider is id 34 and factoryProvider17 is
     * id 50.
     */
    private Provider<DocumentGalleryViewModel.Factory> factoryProvider;

    private Provider<DocumentScannerViewModel.Factory> factoryProvider2;

    /**
     * Factory for the bracket photo handler (id 37). It is not placed in the assisted view-model
     * map. The id-36 factory reads it when creating an MAPhotoCaptureViewModel, so the handler
     * factory is only reached through that view model.
     */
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

    /**
     * References and the handle are stored before the initialize calls. The SwitchingProviders
     * created there capture this component and read singletonCImpl, activityRetainedCImpl and
     * savedStateHandle on each get(). All three initialize steps must finish before either map
     * getter runs, because ImmutableMap rejects a null provider with NullPointerException.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Builds a new identification manager from the application context and the IO dispatcher on
     * every call. Only the BluetoothRotatorViewModel branch (id 1) calls it.
     */
    private RotatorIdentificationManager rotatorIdentificationManager() {
      return new RotatorIdentificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * New use case per call over the singleton UserApi and UserPreferences. CreditsViewModel (id
     * 2) calls it directly, and retrievePurchasePricingUseCase calls it again.
     * PurchasePhotoViewModel therefore holds a separate credits use case that still reads the same
     * API and preferences objects.
     */
    private GetCreditsInfoUseCase getCreditsInfoUseCase() {
      return new GetCreditsInfoUseCase(singletonCImpl.userApiProvider.get(), singletonCImpl.userPreferencesProvider.get());
    }

    /**
     * The constructor takes preferences first and the API second, the reverse of
     * getCreditsInfoUseCase. Both arguments are the singleton instances, so the view model and any
     * other holder see the same account state.
     */
    private DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.userApiProvider.get());
    }

    /**
     * Gets organisation data through a new OrganisationRepositoryImpl built over the singleton
     * UserPreferences. Only MusicSettingsViewModel (id 8) uses it.
     */
    private VideoEditorMusicProvider videoEditorMusicProvider() {
      return new VideoEditorMusicProvider(singletonCImpl.organisationRepositoryImpl());
    }

    /**
     * Combines the singleton photo API, a new photo DAO, a new download use case and the IO
     * dispatcher. The DAO and download use case are rebuilt here, but both lead back to the scoped
     * DbManager, NodalFileManager and plain OkHttp client.
     */
    private PurchasePhotoUseCase purchasePhotoUseCase() {
      return new PurchasePhotoUseCase(singletonCImpl.photoApiProvider.get(), singletonCImpl.photoDao(), singletonCImpl.downloadPhotoUseCase(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Receives the same kinds of dependency as purchasePhotoUseCase but separate DAO and download
     * instances. PurchasePhotoViewModel (id 17) gets both use cases side by side.
     */
    private GetPhotoAndSyncUseCase getPhotoAndSyncUseCase() {
      return new GetPhotoAndSyncUseCase(singletonCImpl.photoApiProvider.get(), singletonCImpl.photoDao(), singletonCImpl.downloadPhotoUseCase(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Wraps a freshly built credits use case. PurchasePhotoViewModel therefore gets pricing from
     * an object distinct from the one CreditsViewModel would hold.
     */
    private RetrievePurchasePricingUseCase retrievePurchasePricingUseCase() {
      return new RetrievePurchasePricingUseCase(getCreditsInfoUseCase());
    }

    /**
     * Search data source built over preferences, the scoped TourApi and a new ApiUtils.
     * SearchViewModel (id 18) is its only caller.
     */
    private SearchRepository searchRepository() {
      return new SearchRepository(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.tourApiProvider.get(), singletonCImpl.apiUtils());
    }

    /**
     * Token refresh over the scoped SessionApi. It is built only for startupUseCase, so each
     * SplashScreenViewModel gets its own instance.
     */
    private RefreshTokenUseCase refreshTokenUseCase() {
      return new RefreshTokenUseCase(singletonCImpl.sessionApiProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.apiUtils());
    }

    /**
     * UserPreferences goes in as the third and fifth arguments, so both parameters refer to the
     * same object. The refresh-user use case is the scoped singleton, while the login and
     * refresh-token use cases are new. SplashScreenViewModel (id 23) is the only caller.
     */
    private StartupUseCase startupUseCase() {
      return new StartupUseCase(singletonCImpl.refreshUserUseCaseProvider.get(), singletonCImpl.loginUseCase(), singletonCImpl.userPreferencesProvider.get(), refreshTokenUseCase(), singletonCImpl.userPreferencesProvider.get());
    }

    /**
     * Built per call from the application context, the scoped DbManager and NodalFileManager, and
     * a new ExecutorFactory from ExecutorModule. SplashScreenViewModel receives it together with
     * startupUseCase.
     */
    private FileSystemMigrationManager fileSystemMigrationManager() {
      return new FileSystemMigrationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.dbManagerProvider.get(), singletonCImpl.nodalFileManagerProvider.get(), ExecutorModule_ExecutorFactoryFactory.executorFactory());
    }

    /**
     * Gives SynchroViewModel (id 24) a use case over preferences, the scoped TourApi, a new
     * per-tour download use case and a new network checker. The per-tour use case pulls in all
     * four media APIs.
     */
    private DownloadAllToursMediaUseCase downloadAllToursMediaUseCase() {
      return new DownloadAllToursMediaUseCase(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.tourApiProvider.get(), singletonCImpl.downloadTourMediaUseCaseImpl(), singletonCImpl.networkAvailabilityCheckerImpl());
    }

    /**
     * Update-user use case over the singleton UserApi and UserPreferences with a new ApiUtils.
     * UserUpdateViewModel (id 30) is its only caller.
     */
    private UpdateUserUseCase updateUserUseCase() {
      return new UpdateUserUseCase(singletonCImpl.userApiProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.apiUtils());
    }

    /**
     * The clock comes from the TimeModule instance held by the singleton, the one passed to or
     * created by Builder.build(). The exporter is rebuilt for each of the three gallery factories
     * (ids 34, 42 and 56) on every create().
     */
    private MediaExporter mediaExporter() {
      return new MediaExporter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.nodalFileManagerProvider.get(), TimeModule_ProvideClockFactory.provideClock(singletonCImpl.timeModule), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Runs on the default (CPU) dispatcher, not the IO one, and uses a new FileSystem.
     * DocumentScannerViewModel (id 35) gets a fresh analysis object for each create().
     */
    private CoreImageAnalysis coreImageAnalysis() {
      return new CoreImageAnalysis(DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), singletonCImpl.fileSystem());
    }

    /**
     * The document repository wraps a DocumentDao fetched from the shared DbManager. User manager
     * and preferences are the singletons, so saved documents are attributed through the same user
     * state as the rest of the app.
     */
    private DocumentSaver documentSaver() {
      return new DocumentSaver(singletonCImpl.databaseDocumentRepository(), singletonCImpl.nodalFileManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.userPreferencesProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Returns a new capture wrapper each call. All wrappers share the activity-retained
     * CameraXManager and receive a main-thread executor built from the application context.
     * ActivityRetainedCImpl has an identical method used by its own bracketing helpers.
     */
    private CameraXImageCapture cameraXImageCapture() {
      return new CameraXImageCapture(singletonCImpl.mainThreadExecutorExecutor(), activityRetainedCImpl.cameraXManagerProvider.get());
    }

    /**
     * The exposure-time generator and regular bracketing capture are rebuilt from the
     * activity-retained camera controllers on each call. They still drive the same CameraXManager
     * as every other camera object in that retained scope.
     */
    private MAPhotoCaptureUseCase mAPhotoCaptureUseCase() {
      return new MAPhotoCaptureUseCase(activityRetainedCImpl.exposureTimesGeneratorV1(), activityRetainedCImpl.regularBracketingCapture(), singletonCImpl.nodalFileManagerProvider.get());
    }

    /**
     * Takes nine dependencies, including a new ZipManager and the snake-case Json from
     * SerializationModule. The photo and tour DAOs are fetched from DbManager on each call.
     */
    private MAPhotoSaveUseCase mAPhotoSaveUseCase() {
      return new MAPhotoSaveUseCase(singletonCImpl.photoDao(), singletonCImpl.tourDao(), singletonCImpl.nodalFileManagerProvider.get(), new ZipManager(), singletonCImpl.userManagerProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.deviceInformationRepository(), SerializationModule_ProvideSnakeCaseJsonFactory.provideSnakeCaseJson(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Needs only the IO dispatcher. It is rebuilt whenever the handler factory (id 37) creates a
     * handler.
     */
    private MAPhotoCancelUseCase mAPhotoCancelUseCase() {
      return new MAPhotoCancelUseCase(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Uses the no-logo blender chain: OpenCvNoLogoHdrBlender wrapped by BlendingModule with the
     * scoped resize decorator factory. bracketPhotoSaverImpl uses the default OpenCvHdrBlender
     * chain instead, so the two capture paths blend with different blenders.
     */
    private MAPhotoBlendUseCase mAPhotoBlendUseCase() {
      return new MAPhotoBlendUseCase(singletonCImpl.noLogoBlenderHdrBlender(), singletonCImpl.nodalFileManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Combines the IO dispatcher, a new FfmpegCommandRunner sharing the scoped LogEventManager,
     * and a new FileSystem. It is built only as an input to mediaImporter.
     */
    private FfmpegAudioTrackEnforcer ffmpegAudioTrackEnforcer() {
      return new FfmpegAudioTrackEnforcer(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.ffmpegCommandRunner(), singletonCImpl.fileSystem());
    }

    /**
     * Gets video and photo savers, the event logger, the audio-track enforcer, a FileSystem and
     * preferences, all rebuilt on each call except the singletons. MediaPickerViewModel (id 38)
     * gets a new importer for every create().
     */
    private MediaImporter mediaImporter() {
      return new MediaImporter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.videoSaverImpl(), singletonCImpl.photoSaverImpl(), singletonCImpl.logEventManagerProvider.get(), ffmpegAudioTrackEnforcer(), singletonCImpl.fileSystem(), singletonCImpl.userPreferencesProvider.get());
    }

    /**
     * The lens controller is the activity-retained scoped instance, while the exposure generator
     * and bracketing capture are new. PhotoCaptureViewModel therefore shares lens state with the
     * video lens controller in the same retained scope.
     */
    private PhotoCaptureUseCase photoCaptureUseCase() {
      return new PhotoCaptureUseCase(singletonCImpl.bracketPhotoSaverImpl(), activityRetainedCImpl.exposureTimesGeneratorV1(), activityRetainedCImpl.regularBracketingCapture(), activityRetainedCImpl.cameraXLensControllerProvider.get());
    }

    /**
     * Combines an image effect renderer, a FileSystem, the event logger and the time source from
     * the singleton's TimeModule. The photo sequence detail and loading factories (ids 43 and 44)
     * each build one per create().
     */
    private ApplyPhotoEffectUseCase applyPhotoEffectUseCase() {
      return new ApplyPhotoEffectUseCase(singletonCImpl.ffmpegImageEffectRenderer(), singletonCImpl.fileSystem(), singletonCImpl.logEventManagerProvider.get(), TimeModule_ProvideTimeSourceFactory.provideTimeSource(singletonCImpl.timeModule));
    }

    /**
     * Signup uses the singleton UserApi, preferences and refresh-user use case, plus a new
     * ApiUtils and demo-tour use case. loginUseCase also includes a demo-tour use case, so both
     * entry paths can create demo content.
     */
    private SignupUseCase signupUseCase() {
      return new SignupUseCase(singletonCImpl.userApiProvider.get(), singletonCImpl.apiUtils(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.refreshUserUseCaseProvider.get(), singletonCImpl.createDemoTourUseCase());
    }

    /**
     * Email validation over the singleton UserApi with a new ApiUtils. Only the SignupViewModel
     * factory (id 51) builds it.
     */
    private EmailValidationUseCase emailValidationUseCase() {
      return new EmailValidationUseCase(singletonCImpl.userApiProvider.get(), singletonCImpl.apiUtils());
    }

    /**
     * Receives the adjust provider itself, not an instance. Because that provider is uncached (id
     * 20), every get() the mapper performs calls AdjustModule again with the Application.
     */
    private HubspotAttributionMapper hubspotAttributionMapper() {
      return new HubspotAttributionMapper(singletonCImpl.adjustInstanceProvider);
    }

    /**
     * The lens and zoom controllers are both activity-retained scoped. Two video capture view
     * models created in the same retained scope therefore share them.
     */
    private VideoLensController videoLensController() {
      return new VideoLensController(activityRetainedCImpl.cameraXLensControllerProvider.get(), activityRetainedCImpl.cameraXZoomControllerProvider.get());
    }

    /**
     * videoProjectRenderer() builds both the local and the API renderer on every call. It hands
     * them with preferences to VideoRendererModule, which decides what VideoProjectRenderer to
     * return. Both chains are fully constructed even if only one is used.
     */
    private VideoRenderUseCase videoRenderUseCase() {
      return new VideoRenderUseCase(singletonCImpl.videoSaverImpl(), singletonCImpl.videoProjectRenderer(), singletonCImpl.databaseVideoProjectRepository(), singletonCImpl.userPreferencesProvider.get());
    }

    /**
     * Uses a video effect renderer, which includes a reverse renderer, plus a FileSystem, a
     * duration provider, the event logger and the TimeModule time source.
     * VideoSequenceDetailViewModel (id 60) builds one per create().
     */
    private ApplyVideoEffectUseCase applyVideoEffectUseCase() {
      return new ApplyVideoEffectUseCase(singletonCImpl.ffmpegVideoEffectRenderer(), singletonCImpl.fileSystem(), singletonCImpl.videoDurationProviderImpl(), singletonCImpl.logEventManagerProvider.get(), TimeModule_ProvideTimeSourceFactory.provideTimeSource(singletonCImpl.timeModule));
    }

    /**
     * Panorama sync over the scoped PanoramaApi and a PanoDao from DbManager. The
     * WebPanoPreviewViewModel factory (id 62) is the only caller.
     */
    private GetPanoramaAndSyncUseCase getPanoramaAndSyncUseCase() {
      return new GetPanoramaAndSyncUseCase(singletonCImpl.panoramaApiProvider.get(), singletonCImpl.panoDao(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id must match the case in SwitchingProvider.get() for the declared type. The
      // constructor only records the number, so a wrong id would return a different class through
      // the unchecked (T) cast. The error would then appear as a ClassCastException at the caller,
      // not here.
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
      // Id 24 ends the first block. initialize2 continues at 25, and the assisted factories begin
      // at 34.
      this.synchroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 25 to 33 finish the 34 uncached view model providers before the factory providers
      // start.
      this.templateCreationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.themeSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.transitionSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.tripodOnboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.uiRotationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.userUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.videoCaptureLoadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.videoPlaybackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.videoProjectSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      // SingleCheck caches the first result without locking. Every factory here is an anonymous
      // class with no fields of its own beyond the captured components, so repeated get() calls
      // return the same factory object for this component.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<DocumentGalleryViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<DocumentScannerViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35));
      // The field numbering and the ids cross here: factoryProvider3 is id 37 and factoryProvider4
      // is id 36. The case comments in get() show the id-to-type pairing that matters.
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<MABracketPhotoHandlerImpl.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37));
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
      // Id 49 closes initialize2. The remaining thirteen factories, ids 50 to 62, are set in
      // initialize3.
      this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<SequenceDurationViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49));
    }

    // Assisted factory providers, switching ids 50 to 62
    @SuppressWarnings("unchecked")
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Even without a type argument, the case in get() decides what comes back; id 50 returns the
      // SequencePreviewViewModel factory.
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
      // Id 62 is the last case in get(). A new assisted view model would need a case 63, a field
      // set here, and entries in both the assisted map and ActivityCImpl.getViewModelKeys.
      this.factoryProvider29 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each view model class name to the provider that builds it, covering the 34
      // no-argument view models (ids 0 to 33). Keys are lazyClassKeyName strings, so
      // LazyClassKeyMap can answer lookups by Class without loading each class in advance.
      // Providers, not instances, are stored, so a view model is constructed only when looked up.
      // The raw Provider casts widen each typed provider to Provider<ViewModel>.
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

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Unlike getHiltViewModelMap, this calls get() on every factory provider while building the
      // map, so all 28 factories exist after the first call. SingleCheck returns the same objects
      // on later calls. factoryProvider3 is left out because it is a handler factory, not a view
      // model factory. Values are typed Object, so whoever looks one up must cast it to that view
      // model's Factory interface before calling create().
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>builderWithExpectedSize(28).put(DocumentGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider.get()).put(DocumentScannerViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider2.get()).put(MAPhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider4.get()).put(MediaPickerViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider5.get()).put(NativePhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider6.get()).put(NativeVideoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider7.get()).put(PhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider8.get()).put(PhotoGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider9.get()).put(PhotoSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider10.get()).put(PhotoSequenceLoadingViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider11.get()).put(ProjectStartupViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider12.get()).put(ProjectToolbarViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider13.get()).put(SSOWebAuthViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider14.get()).put(SequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider15.get()).put(SequenceDurationViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider16.get()).put(SequencePreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider17.get()).put(SignupViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider18.get()).put(TextSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider19.get()).put(TourContentViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider20.get()).put(VideoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider21.get()).put(VideoEditorViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider22.get()).put(VideoGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider23.get()).put(VideoListViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider24.get()).put(VideoProjectGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider25.get()).put(VideoProjectViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider26.get()).put(VideoSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider27.get()).put(VideoValidationViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider28.get()).put(WebPanoPreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider29.get()).build());
    }

    /**
     * One class serves every binding of this component. The id fixed at construction selects the
     * switch branch, so no separate provider class is needed per view model. It keeps all three
     * component references so any branch can reach singleton, retained or view-model objects.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids outside 0 to 62 reach the default branch, which throws AssertionError carrying the
        // id.
        switch (id) {
          case 0: // com.brinotec.brinotec.viewmodels.AddTourViewModel
          // Built with the application context, the singleton UserManager and the IO dispatcher.
          // No activity reference is passed, which fits an object kept across activity recreation.
          return (T) new AddTourViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 1: // com.brinotec.brinotec.viewmodels.BluetoothRotatorViewModel
          // The BluetoothManager is the singleton, while the rotator repository and identification
          // manager are new per view model. Paired-rotator data is shared only through
          // UserPreferences, via RotatorPreferencesDataSource.
          return (T) new BluetoothRotatorViewModel(singletonCImpl.bluetoothManagerProvider.get(), singletonCImpl.rotatorRepositoryImpl(), viewModelCImpl.rotatorIdentificationManager());

          case 2: // com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel
          // The billing client is the scoped IAPBillingClient (singleton id 39). Every
          // CreditsViewModel talks to the same billing connection, while its credits use case is
          // new.
          return (T) new CreditsViewModel(viewModelCImpl.getCreditsInfoUseCase(), singletonCImpl.iAPBillingClientProvider.get());

          case 3: // com.brinotec.brinotec.viewmodels.CubicasaViewModel
          // Eight dependencies: a new ExecutorFactory, device info and main-thread executor, plus
          // the singleton DbManager, preferences, file manager, user manager and event logger.
          return (T) new CubicasaViewModel(ExecutorModule_ExecutorFactoryFactory.executorFactory(), singletonCImpl.dbManagerProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.nodalFileManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.deviceInfoImpl(), singletonCImpl.mainThreadExecutorExecutor(), singletonCImpl.logEventManagerProvider.get());

          case 4: // com.brinotec.brinotec.viewmodels.DeleteAccountViewModel
          // Combines a new delete-account use case with the scoped event logger.
          return (T) new DeleteAccountViewModel(viewModelCImpl.deleteAccountUseCase(), singletonCImpl.logEventManagerProvider.get());

          case 5: // com.brinotec.brinotec.viewmodels.HomeViewModel
          // Nine dependencies, including the singleton Intercom and a new network checker.
          // ExecutorFactory comes from ExecutorModule on every construction.
          return (T) new HomeViewModel(singletonCImpl.networkAvailabilityCheckerImpl(), ExecutorModule_ExecutorFactoryFactory.executorFactory(), singletonCImpl.mainThreadExecutorExecutor(), singletonCImpl.dbManagerProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.nodalFileManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.intercomProvider.get());

          case 6: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.IntroSequenceDetailViewModel
          return (T) new IntroSequenceDetailViewModel(singletonCImpl.remoteBrandingAvailabilityChecker());

          case 7: // com.brinotec.brinotec.features.auth.ui.login.LoginViewModel
          // A new EmailValidatorImpl is built for each LoginViewModel. The login service wraps new
          // login and token-login use cases that share the singleton refresh-user use case.
          return (T) new LoginViewModel(new EmailValidatorImpl(), singletonCImpl.loginServiceImpl(), singletonCImpl.userPreferencesProvider.get());

          case 8: // com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicSettingsViewModel
          // VideoProjectStateHolder is activity-retained scoped. The music, outro, detail,
          // thumbnail, property-details, sequence creation, deletion and list, template, theme,
          // transition and settings view models, plus the sequence factories, all read and change
          // one shared project state within that retained scope.
          return (T) new MusicSettingsViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), viewModelCImpl.videoEditorMusicProvider());

          case 9: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.OutroSequenceDetailViewModel
          // Shares the project state holder with the other editor view models. The branding
          // checker is new and loads the organisation logo through organisationLogoLoader().
          return (T) new OutroSequenceDetailViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.remoteBrandingAvailabilityChecker());

          case 10: // com.brinotec.brinotec.features.capture.pano.ui.PanoCaptureViewModel
          // rotatorScanner() is rebuilt for each PanoCaptureViewModel from a new
          // BluetoothDeviceFinder and the scoped BluetoothRotatorScanner.Factory.
          return (T) new PanoCaptureViewModel(singletonCImpl.rotatorScanner());

          case 11: // com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel
          // Receives the scoped photo-capture DataStore (singleton id 42). The id-36 and id-41
          // factories and the shutter sound player read the same store, so a setting changed here
          // is seen by them.
          return (T) new PhotoCaptureSettingsViewModel(singletonCImpl.providePhotoCapturePreferencesDataStoreProvider.get());

          case 12: // com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectActionsViewModel
          // Gets a project id provider from the shared state holder, plus a new file exporter, a
          // project video file repository and a project remover.
          return (T) new ProjectActionsViewModel(activityRetainedCImpl.videoProjectIdProvider(), singletonCImpl.fileExporterImpl(), singletonCImpl.databaseProjectVideoFileRepository(), singletonCImpl.videoProjectRemoverImpl());

          case 13: // com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailViewModel
          return (T) new ProjectDetailViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get());

          case 14: // com.brinotec.brinotec.features.videoeditor.ui.preview.ProjectPreviewViewModel
          // The overlay file provider is activity-retained scoped, so previews and sequence
          // thumbnails use one overlay source. The preview provider comes from a static module
          // method each time.
          return (T) new ProjectPreviewViewModel(activityRetainedCImpl.sequenceOverlayFileProviderImplProvider.get(), SequencePreviewProviderModule_ProvideSequencePreviewProviderFactory.provideSequencePreviewProvider());

          case 15: // com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailViewModel
          // The thumbnails provider is rebuilt here but wraps the same scoped overlay provider and
          // project state holder as every other editor view model.
          return (T) new ProjectThumbnailViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), activityRetainedCImpl.sequenceThumbnailsProviderImpl());

          case 16: // com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel
          return (T) new PropertyDetailsViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get());

          case 17: // com.brinotec.brinotec.viewmodels.PurchasePhotoViewModel
          // Receives three use cases, each with its own DAO and download objects. Purchase and
          // sync results meet only through the shared database and API singletons.
          return (T) new PurchasePhotoViewModel(viewModelCImpl.purchasePhotoUseCase(), viewModelCImpl.getPhotoAndSyncUseCase(), viewModelCImpl.retrievePurchasePricingUseCase());

          case 18: // com.brinotec.brinotec.features.search.ui.SearchViewModel
          // UserPreferences goes in as the first two arguments, and both IO and default
          // dispatchers are passed. The scoped TourDownloadManager is the same one FragmentSearch
          // receives, so download progress started in either is held by one manager.
          return (T) new SearchViewModel(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.dbManagerProvider.get(), singletonCImpl.tourDao(), singletonCImpl.networkAvailabilityCheckerImpl(), viewModelCImpl.searchRepository(), singletonCImpl.tourDownloadManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());

          case 19: // com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationViewModel
          // The video source repository is new, but it reads VideoProjectDao from the shared
          // DbManager. The state holder is the retained instance.
          return (T) new SequenceCreationViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.databaseVideoSourceRepository());

          case 20: // com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion.SequenceDeletionViewModel
          return (T) new SequenceDeletionViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get());

          case 21: // com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListViewModel
          return (T) new SequenceListViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), activityRetainedCImpl.sequenceThumbnailsProviderImpl());

          case 22: // com.brinotec.brinotec.features.settings.ui.SettingsViewModel
          // Combines preferences with a new BuildInfoRepositoryImpl that reads from the
          // application context.
          return (T) new SettingsViewModel(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.buildInfoRepositoryImpl());

          case 23: // com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel
          // Startup combines the singleton user manager, a new startup use case and migration
          // manager, preferences, the scoped FirebaseRemoteConfig and the event logger. The remote
          // config instance is the same one injected into the application.
          return (T) new SplashScreenViewModel(singletonCImpl.userManagerProvider.get(), viewModelCImpl.startupUseCase(), singletonCImpl.userPreferencesProvider.get(), viewModelCImpl.fileSystemMigrationManager(), singletonCImpl.firebaseRemoteConfigProvider.get(), singletonCImpl.logEventManagerProvider.get());

          case 24: // com.brinotec.brinotec.viewmodels.SynchroViewModel
          // Its only dependency is the all-tours download use case, which is rebuilt for every
          // view model.
          return (T) new SynchroViewModel(viewModelCImpl.downloadAllToursMediaUseCase());

          case 25: // com.brinotec.brinotec.features.videoeditor.ui.template.TemplateCreationViewModel
          // The template generator goes through TemplateGeneratorModule with a
          // DefaultTemplateGenerator that combines room names (by language) and sequence names (by
          // context).
          return (T) new TemplateCreationViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.templateGenerator(), singletonCImpl.logEventManagerProvider.get());

          case 26: // com.brinotec.brinotec.features.videoeditor.ui.settings.theme.ThemeSettingsViewModel
          // Theme settings combine the shared state holder, a branding checker and a colour
          // palette provider built from organisation data.
          return (T) new ThemeSettingsViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.remoteBrandingAvailabilityChecker(), singletonCImpl.colorPaletteProvider());

          case 27: // com.brinotec.brinotec.features.videoeditor.ui.settings.transition.TransitionSettingsViewModel
          return (T) new TransitionSettingsViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get());

          case 28: // com.brinotec.brinotec.viewmodels.TripodOnboardingViewModel
          // UserPreferences is passed in the first and third positions, so both refer to one
          // object.
          return (T) new TripodOnboardingViewModel(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.userPreferencesProvider.get());

          case 29: // com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel
          // The screen orientation provider is new for each view model and wraps a new
          // OrientationProviderImpl.
          return (T) new UiRotationViewModel(activityRetainedCImpl.screenOrientationProvider());

          case 30: // com.brinotec.brinotec.viewmodels.UserUpdateViewModel
          return (T) new UserUpdateViewModel(viewModelCImpl.updateUserUseCase());

          case 31: // com.brinotec.brinotec.features.capture.video.ui.VideoCaptureLoadingViewModel
          // No constructor arguments, so nothing from any component reaches this view model.
          return (T) new VideoCaptureLoadingViewModel();

          case 32: // com.brinotec.brinotec.features.gallery.video.VideoPlaybackViewModel
          return (T) new VideoPlaybackViewModel();

          case 33: // com.brinotec.brinotec.features.videoeditor.ui.settings.VideoProjectSettingsViewModel
          // Reads only the retained project state holder.
          return (T) new VideoProjectSettingsViewModel(activityRetainedCImpl.videoProjectStateHolderProvider.get());

          case 34: // com.brinotec.brinotec.features.gallery.document.DocumentGalleryViewModel.Factory
          // Returns an anonymous factory. The selected document arrives at create(), and every
          // other dependency is resolved at that moment, so each create() builds a new
          // MediaExporter while sharing the singleton managers.
          return (T) new DocumentGalleryViewModel.Factory() {
            @Override
            public DocumentGalleryViewModel create(DocumentEntity selectedDocument) {
              return new DocumentGalleryViewModel(selectedDocument, singletonCImpl.userPreferencesProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.dbManagerProvider.get(), viewModelCImpl.mediaExporter(), singletonCImpl.logEventManagerProvider.get());
            }
          };

          case 35: // com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel.Factory
          return (T) new DocumentScannerViewModel.Factory() {
            @Override
            public DocumentScannerViewModel create(TourId tourId) {
              // The camera manager reaches the view model twice, once inside cameraXImageCapture()
              // and once directly. Both are the same retained CameraXManager. Analysis, saver and
              // capture objects are new per create().
              return new DocumentScannerViewModel(tourId, viewModelCImpl.coreImageAnalysis(), viewModelCImpl.documentSaver(), viewModelCImpl.cameraXImageCapture(), singletonCImpl.fileSystem(), activityRetainedCImpl.cameraXManagerProvider.get());
            }
          };

          case 36: // com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel.Factory
          return (T) new MAPhotoCaptureViewModel.Factory() {
            @Override
            public MAPhotoCaptureViewModel create(TourId tourId) {
              // Reads factoryProvider3 at create() time. SingleCheck makes every
              // MAPhotoCaptureViewModel from this component receive the same bracket handler
              // factory, together with the shared capture-preferences DataStore.
              return new MAPhotoCaptureViewModel(tourId, viewModelCImpl.factoryProvider3.get(), singletonCImpl.providePhotoCapturePreferencesDataStoreProvider.get());
            }
          };

          case 37: // com.brinotec.brinotec.features.capture.uwahdr.domain.MABracketPhotoHandlerImpl.Factory
          return (T) new MABracketPhotoHandlerImpl.Factory() {
            @Override
            public MABracketPhotoHandlerImpl create(TourId tourId) {
              // Each create() builds four new use cases and a new rotator scanner. The tour id is
              // the last constructor argument and comes only from the caller.
              return new MABracketPhotoHandlerImpl(viewModelCImpl.mAPhotoCaptureUseCase(), viewModelCImpl.mAPhotoSaveUseCase(), viewModelCImpl.mAPhotoCancelUseCase(), viewModelCImpl.mAPhotoBlendUseCase(), singletonCImpl.rotatorScanner(), tourId);
            }
          };

          case 38: // com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel.Factory
          return (T) new MediaPickerViewModel.Factory() {
            @Override
            public MediaPickerViewModel create(TourId tourId, VideoOrientation requiredOrientation) {
              // Two runtime arguments, tour id and required orientation, come before the
              // repositories. A new importer and new summary repository are built per create().
              return new MediaPickerViewModel(tourId, requiredOrientation, singletonCImpl.databaseVideoSourceRepository(), singletonCImpl.databasePhotoSourceRepository(), viewModelCImpl.mediaImporter(), singletonCImpl.databaseTourSummaryRepository());
            }
          };

          case 39: // com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel.Factory
          return (T) new NativePhotoCaptureViewModel.Factory() {
            @Override
            public NativePhotoCaptureViewModel create(TourId tourId) {
              // Passes viewModelCImpl.savedStateHandle, the handle this component was built with,
              // so the view model's saved state survives through that handle.
              return new NativePhotoCaptureViewModel(tourId, viewModelCImpl.savedStateHandle, singletonCImpl.photoSaverImpl());
            }
          };

          case 40: // com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel.Factory
          return (T) new NativeVideoCaptureViewModel.Factory() {
            @Override
            public NativeVideoCaptureViewModel create(TourId tourId) {
              // Like id 39, it receives this component's SavedStateHandle, here with the video
              // saver and preferences.
              return new NativeVideoCaptureViewModel(tourId, viewModelCImpl.savedStateHandle, singletonCImpl.videoSaverImpl(), singletonCImpl.userPreferencesProvider.get());
            }
          };

          case 41: // com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel.Factory
          return (T) new PhotoCaptureViewModel.Factory() {
            @Override
            public PhotoCaptureViewModel create(TourId tourId) {
              // singletonCImpl.factoryProvider2 is the singleton's CaptureLoggerImpl.Factory
              // (singleton id 32). This component's own factoryProvider2 is the document scanner
              // factory, so the same field name means different types in the two components.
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
              // A new InMemorySequenceRepository.Factory is built per create(), but it wraps the
              // shared state holder. Sequence edits therefore land in the one project state.
              return new PhotoSequenceDetailViewModel(sequenceId, activityRetainedCImpl.videoProjectStateHolderProvider.get(), activityRetainedCImpl.inMemorySequenceRepositoryFactory(), viewModelCImpl.applyPhotoEffectUseCase());
            }
          };

          case 44: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceLoadingViewModel.Factory
          return (T) new PhotoSequenceLoadingViewModel.Factory() {
            @Override
            public PhotoSequenceLoadingViewModel create(PhotoId photoId,
                VideoProjectSequenceId templateSequenceId) {
              // Takes two runtime ids, the photo and the template sequence, and applies the photo
              // effect through a new use case.
              return new PhotoSequenceLoadingViewModel(photoId, templateSequenceId, activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.databasePhotoSourceRepository(), viewModelCImpl.applyPhotoEffectUseCase());
            }
          };

          case 45: // com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectStartupViewModel.Factory
          return (T) new ProjectStartupViewModel.Factory() {
            @Override
            public ProjectStartupViewModel create(VideoProjectId videoProjectId) {
              // ProjectRenderer is activity-retained scoped (retained id 8), so startup and
              // VideoProjectViewModel share one renderer and its state.
              return new ProjectStartupViewModel(videoProjectId, activityRetainedCImpl.videoProjectStateHolderProvider.get(), activityRetainedCImpl.projectRendererProvider.get(), singletonCImpl.databaseProjectVideoFileRepository(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.networkAvailabilityCheckerImpl());
            }
          };

          case 46: // com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarViewModel.Factory
          return (T) new ProjectToolbarViewModel.Factory() {
            @Override
            public ProjectToolbarViewModel create(TourId tourId) {
              // Uses a new tour summary repository over TourDao with the shared state holder.
              return new ProjectToolbarViewModel(tourId, singletonCImpl.databaseTourSummaryRepository(), activityRetainedCImpl.videoProjectStateHolderProvider.get());
            }
          };

          case 47: // com.brinotec.brinotec.features.ssowebauth.ui.SSOWebAuthViewModel.Factory
          return (T) new SSOWebAuthViewModel.Factory() {
            @Override
            public SSOWebAuthViewModel create(SSOPartner partner) {
              // Needs only the partner value passed to create(); no component objects are
              // involved.
              return new SSOWebAuthViewModel(partner);
            }
          };

          case 48: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailViewModel.Factory
          return (T) new SequenceDetailViewModel.Factory() {
            @Override
            public SequenceDetailViewModel create(VideoProjectSequenceId sequenceId) {
              // Shares the project state holder and builds a new in-memory repository factory per
              // create().
              return new SequenceDetailViewModel(sequenceId, activityRetainedCImpl.videoProjectStateHolderProvider.get(), activityRetainedCImpl.inMemorySequenceRepositoryFactory());
            }
          };

          case 49: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel.Factory
          return (T) new SequenceDurationViewModel.Factory() {
            @Override
            public SequenceDurationViewModel create(VideoProjectSequenceId sequenceId) {
              // The duration view model reads only through the in-memory repository factory, which
              // wraps the shared state holder.
              return new SequenceDurationViewModel(sequenceId, activityRetainedCImpl.inMemorySequenceRepositoryFactory());
            }
          };

          case 50: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewViewModel.Factory
          return (T) new SequencePreviewViewModel.Factory() {
            @Override
            public SequencePreviewViewModel create(VideoProjectSequenceId sequenceId) {
              // Besides the repository factory, it gets a static preview provider and the retained
              // overlay provider, the same as ProjectPreviewViewModel.
              return new SequencePreviewViewModel(sequenceId, activityRetainedCImpl.inMemorySequenceRepositoryFactory(), SequencePreviewProviderModule_ProvideSequencePreviewProviderFactory.provideSequencePreviewProvider(), activityRetainedCImpl.sequenceOverlayFileProviderImplProvider.get());
            }
          };

          case 51: // com.brinotec.brinotec.features.auth.ui.SignupViewModel.Factory
          return (T) new SignupViewModel.Factory() {
            @Override
            public SignupViewModel create(SignupViewModel.Version version) {
              // adjustInstanceProvider.get() calls AdjustModule at each create(), because that
              // provider is uncached. The deep link manager is scoped, so links recorded by
              // ActivityLogin are seen here.
              return new SignupViewModel(version, singletonCImpl.logEventManagerProvider.get(), singletonCImpl.adjustInstanceProvider.get(), viewModelCImpl.signupUseCase(), viewModelCImpl.emailValidationUseCase(), singletonCImpl.deepLinkManagerProvider.get(), viewModelCImpl.hubspotAttributionMapper());
            }
          };

          case 52: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.TextSequenceDetailViewModel.Factory
          return (T) new TextSequenceDetailViewModel.Factory() {
            @Override
            public TextSequenceDetailViewModel create(VideoProjectSequenceId sequenceId) {
              // The text sequence view model needs only a new in-memory repository factory.
              return new TextSequenceDetailViewModel(sequenceId, activityRetainedCImpl.inMemorySequenceRepositoryFactory());
            }
          };

          case 53: // com.brinotec.brinotec.viewmodels.TourContentViewModel.Factory
          return (T) new TourContentViewModel.Factory() {
            @Override
            public TourContentViewModel create(TourId tourId) {
              // A tour content view model over singleton managers, a new network checker and a
              // repository wrapping a DAO fetched from DbManager.
              return new TourContentViewModel(tourId, singletonCImpl.dbManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.nodalFileManagerProvider.get(), singletonCImpl.networkAvailabilityCheckerImpl(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.thetaLogDataRepository());
            }
          };

          case 54: // com.brinotec.brinotec.features.capture.video.ui.VideoCaptureViewModel.Factory
          return (T) new VideoCaptureViewModel.Factory() {
            @Override
            public VideoCaptureViewModel create(VideoOrientation requiredOrientation,
                boolean isPickerMode) {
              // Two runtime arguments. The video capture and lens controller wrappers are new,
              // while the stabilization controller and CameraXManager are retained-scoped.
              // singletonCImpl.factoryProvider2 is again the capture logger factory.
              return new VideoCaptureViewModel(requiredOrientation, isPickerMode, activityRetainedCImpl.cameraXVideoCapture(), activityRetainedCImpl.cameraXVideoStabilizationControllerProvider.get(), activityRetainedCImpl.screenOrientationProvider(), viewModelCImpl.videoLensController(), singletonCImpl.fileSystem(), singletonCImpl.factoryProvider2.get());
            }
          };

          case 55: // com.brinotec.brinotec.features.videoeditor.ui.VideoEditorViewModel.Factory
          return (T) new VideoEditorViewModel.Factory() {
            @Override
            public VideoEditorViewModel create(TourId tourId, VideoProjectId videoProjectId,
                VideoOrientation videoOrientation) {
              // oneTimeEventHandlerImplProvider is scoped, and the same object is placed in the
              // log-out listener set given to UserManager. The handler used by the editor is the
              // one UserManager holds.
              return new VideoEditorViewModel(tourId, videoProjectId, videoOrientation, singletonCImpl.oneTimeEventHandlerImplProvider.get(), activityRetainedCImpl.videoProjectStateHolderProvider.get());
            }
          };

          case 56: // com.brinotec.brinotec.features.gallery.video.VideoGalleryViewModel.Factory
          return (T) new VideoGalleryViewModel.Factory() {
            @Override
            public VideoGalleryViewModel create(VideoEntity selectedVideo) {
              // Seven dependencies, including a new MediaExporter and a project summary repository
              // that includes a background renderer.
              return new VideoGalleryViewModel(selectedVideo, singletonCImpl.userManagerProvider.get(), singletonCImpl.dbManagerProvider.get(), viewModelCImpl.mediaExporter(), singletonCImpl.databaseVideoProjectSummaryRepository(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.logEventManagerProvider.get());
            }
          };

          case 57: // com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel.Factory
          return (T) new VideoListViewModel.Factory() {
            @Override
            public VideoListViewModel create(TourId tourId) {
              // Needs only the tour id and a new project summary repository.
              return new VideoListViewModel(tourId, singletonCImpl.databaseVideoProjectSummaryRepository());
            }
          };

          case 58: // com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectGalleryViewModel.Factory
          return (T) new VideoProjectGalleryViewModel.Factory() {
            @Override
            public VideoProjectGalleryViewModel create(VideoProjectId videoProjectId) {
              // The remover, exporter and organisation repository are new per create(). The
              // project id comes only from the caller.
              return new VideoProjectGalleryViewModel(videoProjectId, singletonCImpl.databaseTourSummaryRepository(), singletonCImpl.databaseVideoProjectSummaryRepository(), singletonCImpl.videoProjectRemoverImpl(), singletonCImpl.fileExporterImpl(), singletonCImpl.organisationRepositoryImpl());
            }
          };

          case 59: // com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel.Factory
          return (T) new VideoProjectViewModel.Factory() {
            @Override
            public VideoProjectViewModel create(TourId tourId) {
              // The render use case is new, but ProjectRenderer and the state holder are
              // retained-scoped and shared with ProjectStartupViewModel.
              return new VideoProjectViewModel(tourId, viewModelCImpl.videoRenderUseCase(), activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.logEventManagerProvider.get(), activityRetainedCImpl.projectRendererProvider.get(), singletonCImpl.databaseVideoProjectRepository());
            }
          };

          case 60: // com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.VideoSequenceDetailViewModel.Factory
          return (T) new VideoSequenceDetailViewModel.Factory() {
            @Override
            public VideoSequenceDetailViewModel create(VideoProjectSequenceId sequenceId) {
              // The video effect use case is rebuilt per create(). The repository factory wraps
              // the shared project state.
              return new VideoSequenceDetailViewModel(sequenceId, activityRetainedCImpl.inMemorySequenceRepositoryFactory(), viewModelCImpl.applyVideoEffectUseCase());
            }
          };

          case 61: // com.brinotec.brinotec.features.capture.video.ui.validation.VideoValidationViewModel.Factory
          return (T) new VideoValidationViewModel.Factory() {
            @Override
            public VideoValidationViewModel create(TourId tourId, VideoFile videoFile) {
              // A new FfmpegVideoTrimmer is constructed directly per create() rather than through
              // a binding, together with a new saver, FileSystem and tour summary repository.
              return new VideoValidationViewModel(tourId, videoFile, singletonCImpl.videoSaverImpl(), singletonCImpl.fileSystem(), new FfmpegVideoTrimmer(), singletonCImpl.databaseTourSummaryRepository());
            }
          };

          case 62: // com.brinotec.brinotec.viewmodels.WebPanoPreviewViewModel.Factory
          return (T) new WebPanoPreviewViewModel.Factory() {
            @Override
            public WebPanoPreviewViewModel create(PanoEntity panoEntity) {
              // Receives a panorama entity from the caller and a new sync use case.
              return new WebPanoPreviewViewModel(panoEntity, viewModelCImpl.getPanoramaAndSyncUseCase());
            }
          };

          // Reached only for an id with no case above, which means an id passed in initialize and
          // the cases here no longer agree.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for views attached directly to an activity. It injects three view types using
   * retained camera objects, the activity and singletons.
   */
  private static final class ViewCImpl extends BrinoTecApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * New per call. It shares the retained CameraXManager and receives the hosting activity as a
     * ComponentActivity through ActivityModule.
     */
    private CameraXTapToFocusController cameraXTapToFocusController() {
      return new CameraXTapToFocusController(activityRetainedCImpl.cameraXManagerProvider.get(), activityCImpl.componentActivity());
    }

    @Override
    public void injectCameraXPreviewView(CameraXPreviewView cameraXPreviewView) {
      // Each public injector delegates to a private method that sets members in order and returns
      // the same instance. This pattern repeats in every component below.
      injectCameraXPreviewView2(cameraXPreviewView);
    }

    @Override
    public void injectDocumentOverlay(DocumentOverlay documentOverlay) {
      injectDocumentOverlay2(documentOverlay);
    }

    @Override
    public void injectEffectSelectBox(EffectSelectBox effectSelectBox) {
      injectEffectSelectBox2(effectSelectBox);
    }

    private CameraXPreviewView injectCameraXPreviewView2(CameraXPreviewView instance) {
      // The same retained CameraXManager is passed to two members, camera manager and aspect-ratio
      // controller, so both fields refer to one object.
      CameraXPreviewView_MembersInjector.injectCameraXManager(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      CameraXPreviewView_MembersInjector.injectAspectRatioController(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      CameraXPreviewView_MembersInjector.injectCameraXTapToFocusController(instance, cameraXTapToFocusController());
      // The clean-lens reminder is singleton-scoped, so a reminder state set in one preview view
      // is seen by previews in other activities.
      CameraXPreviewView_MembersInjector.injectCleanLensReminder(instance, singletonCImpl.cleanLensReminderProvider.get());
      return instance;
    }

    private DocumentOverlay injectDocumentOverlay2(DocumentOverlay instance) {
      DocumentOverlay_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private EffectSelectBox injectEffectSelectBox2(EffectSelectBox instance) {
      // The provider itself is passed. Because it is uncached (singleton id 31), each get() by the
      // view builds a new video Player.
      EffectSelectBox_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideVideoPlayerProvider);
      return instance;
    }
  }

  /**
   * Builder returned by ActivityCImpl.viewComponentBuilder(); a new one on each call, with only
   * the View supplied later.
   */
  private static final class ViewCBuilder implements BrinoTecApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BrinoTecApp_HiltComponents.ViewC build() {
      // build() fails with IllegalStateException when view() was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for the per-view-model component. ActivityCImpl creates one in both
   * getHiltInternalFactoryFactory() and getViewModelComponentBuilder().
   */
  private static final class ViewModelCBuilder implements BrinoTecApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle at once, so a missing handle is reported where it is supplied.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BrinoTecApp_HiltComponents.ViewModelC build() {
      // Both setters must have been called before build(); checkBuilderRequirement throws
      // IllegalStateException naming whichever class is unset, checking the handle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Root component, one per Builder.build(). It holds four module instances and the
   * DoubleCheck/SingleCheck providers for application-wide objects. Unscoped helpers are private
   * methods that construct anew on every call. Child builders and the application injection start
   * here.
   */
  private static final class SingletonCImpl extends BrinoTecApp_HiltComponents.SingletonC {
    /**
     * Module instance used for the base API URL by both Retrofit (id 10) and apiConfig(). Both
     * clients therefore target the URL this one module gives.
     */
    private final ApiUrlModule apiUrlModule;

    /**
     * Carries the application context. It is the one module Builder.build() cannot create on its
     * own, and nearly every context-dependent object here reads it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Instance module whose DAO methods are called with the scoped DbManager. Each DAO getter
     * below goes through it on every call.
     */
    private final DatabaseModule databaseModule;

    /**
     * Source of the clock and time source. Exporters, XML creators, project mappers and effect use
     * cases all read it.
     */
    private final TimeModule timeModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are assigned in initialize and initialize2 only. Reading any of them before
     * the constructor finishes would meet null.
     */
    private Provider<Dispatcher> provideOkHttpDispatcherProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Json> provideDefaultJsonProvider;

    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * The most widely shared singleton. It goes into dozens of constructors, sometimes twice in
     * one call, and is injected into members named featureFlagRepository, remoteUrlProvider and
     * demoStatusProvider, so one object is reached under several names.
     */
    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<LanguageManager> languageManagerProvider;

    /**
     * Holds the CaptureLoggerImpl.Factory (id 32). Suffixes on factory fields here do not follow
     * the switch ids; factoryProvider is id 17 and factoryProvider5 is id 43.
     */
    private Provider<CaptureLoggerImpl.Factory> factoryProvider2;

    private Provider<NodalFileManager> nodalFileManagerProvider;

    /**
     * One LogEventManager answers both getEventLogger() and getExceptionLogger() and is injected
     * under both member names across the app.
     */
    private Provider<LogEventManager> logEventManagerProvider;

    private Provider<DataStore<PhotoCapturePreferences>> providePhotoCapturePreferencesDataStoreProvider;

    private Provider<CleanLensReminder> cleanLensReminderProvider;

    private Provider<IAPBillingClient> iAPBillingClientProvider;

    private Provider<TourDownloadManager> tourDownloadManagerProvider;

    private Provider<BluetoothRotatorScanner.Factory> factoryProvider4;

    private Provider<DbManager> dbManagerProvider;

    private Provider<BluetoothScan.Factory> factoryProvider3;

    private Provider<Retrofit> retrofitV4Provider;

    private Provider<ApiV4Client> provideApiV4ClientProvider;

    private Provider<UserApi> userApiProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<Intercom> intercomProvider;

    private Provider<AdjustInstance> adjustInstanceProvider;

    private Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

    private Provider<BluetoothManager> bluetoothManagerProvider;

    private Provider<DeepLinkManager> deepLinkManagerProvider;

    private Provider<Amplitude> amplitudeClientProvider;

    /**
     * Not cached. Each get() builds a new Player through PlayerModule. Fragments and views receive
     * this provider and create players when they need them.
     */
    private Provider<Player> provideVideoPlayerProvider;

    private Provider<TransferMediator> transferMediatorProvider;

    private Provider<SessionApi> sessionApiProvider;

    private Provider<PhotoApi> photoApiProvider;

    private Provider<OneTimeEventHandlerImpl> oneTimeEventHandlerImplProvider;

    private Provider<ProjectRendererWorker_AssistedFactory> projectRendererWorker_AssistedFactoryProvider;

    private Provider<Player> provideAudioPlayerProvider;

    private Provider<SyncManagerImpl> syncManagerImplProvider;

    private Provider<DocumentApi> documentApiProvider;

    private Provider<VideoApi> videoApiProvider;

    private Provider<TourApi> tourApiProvider;

    private Provider<S3BackupManager> s3BackupManagerProvider;

    private Provider<ResizeBlenderDecorator.Factory> factoryProvider5;

    private Provider<PanoramaApi> panoramaApiProvider;

    private Provider<AwsCredentialsProvider> awsCredentialsProvider;

    private Provider<Player> provideAudioVideoPlayerProvider;

    private Provider<DeviceApi> deviceApiProvider;

    private Provider<DialogRateApp.Factory> factoryProvider;

    /**
     * Modules are stored before initialize runs because SwitchingProvider branches read them
     * through singletonCImpl on each get(). Both initialize steps must finish before any provider
     * is used.
     */
    private SingletonCImpl(ApiUrlModule apiUrlModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam, TimeModule timeModuleParam) {
      this.apiUrlModule = apiUrlModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.databaseModule = databaseModuleParam;
      this.timeModule = timeModuleParam;
      initialize(apiUrlModuleParam, applicationContextModuleParam, databaseModuleParam, timeModuleParam);
      initialize2(apiUrlModuleParam, applicationContextModuleParam, databaseModuleParam, timeModuleParam);
    }

    /**
     * Built only when LogEventManager (id 5) is constructed. It needs preferences and the language
     * manager, so those singletons are created first during that get().
     */
    private UserAttributesProvider userAttributesProvider() {
      return new UserAttributesProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userPreferencesProvider.get(), languageManagerProvider.get());
    }

    /**
     * Calls the Firebase module on every invocation. Only LogEventManager's construction uses it,
     * so in practice it runs once per root.
     */
    private FirebaseAnalytics firebaseAnalytics() {
      return FirebaseModule_FirebaseAnalyticsFactory.firebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Not scoped. Every caller, from HomeViewModel to UploadService, gets its own checker built
     * over the application context.
     */
    private NetworkAvailabilityCheckerImpl networkAvailabilityCheckerImpl() {
      return new NetworkAvailabilityCheckerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new repository over the shared DbManager. UserManager, UploadService and the content
     * extraction use case each hold their own wrapper.
     */
    private DatabaseMediaRepository databaseMediaRepository() {
      return new DatabaseMediaRepository(dbManagerProvider.get());
    }

    /**
     * DAOs are not cached here. Each getter asks DatabaseModule for a DAO from the scoped
     * DbManager on every call.
     */
    private ThetaDao thetaDao() {
      return DatabaseModule_ThetaDaoFactory.thetaDao(databaseModule, dbManagerProvider.get());
    }

    private ThetaLogDataRepository thetaLogDataRepository() {
      return new ThetaLogDataRepository(thetaDao());
    }

    /**
     * Rebuilt on each call from the context and preferences. addHeaderInterceptor asks for it
     * twice, so that constructor receives two distinct objects.
     */
    private DeviceInformationRepository deviceInformationRepository() {
      return new DeviceInformationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userPreferencesProvider.get());
    }

    /**
     * Five arguments: language, preferences, two separate device information repositories and the
     * snake-case Json. It is built only through namedInterceptor() for the Retrofit client.
     */
    private AddHeaderInterceptor addHeaderInterceptor() {
      return new AddHeaderInterceptor(languageManagerProvider.get(), userPreferencesProvider.get(), deviceInformationRepository(), deviceInformationRepository(), SerializationModule_ProvideSnakeCaseJsonFactory.provideSnakeCaseJson());
    }

    /**
     * ApiModule turns the header interceptor into the qualified Interceptor that
     * namedOkHttpClient() adds.
     */
    private Interceptor namedInterceptor() {
      return ApiModule_AddHeaderInterceptorFactory.addHeaderInterceptor(addHeaderInterceptor());
    }

    /**
     * Two OkHttp clients exist. This one is rebuilt per call with the header interceptor and
     * serves only Retrofit (id 10). The scoped plain client (id 19) is built from the dispatcher
     * alone and is used for downloads and exposed by okHttpClient(). Both use the one scoped
     * Dispatcher (id 11), so they share its request limits and threads.
     */
    private OkHttpClient namedOkHttpClient() {
      return ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(provideOkHttpDispatcherProvider.get(), namedInterceptor());
    }

    /**
     * The permission checker reads from the application context and is new for each update-device
     * use case.
     */
    private PermissionChecker permissionChecker() {
      return new PermissionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * UserManager (id 8) and RefreshUserUseCase (id 12) each construct their own copy. Both send
     * through the scoped DeviceApi.
     */
    private UpdateDeviceUseCase updateDeviceUseCase() {
      return new UpdateDeviceUseCase(deviceApiProvider.get(), deviceInformationRepository(), permissionChecker());
    }

    /**
     * ApiUtils wraps only preferences. A new one is handed to nearly every API use case.
     */
    private ApiUtils apiUtils() {
      return new ApiUtils(userPreferencesProvider.get());
    }

    /**
     * A new executor is created from the application context on each call. Several view models and
     * camera captures each hold their own.
     */
    private Executor mainThreadExecutorExecutor() {
      return ExecutorModule_MainThreadExecutorFactory.mainThreadExecutor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps FirebaseMessaging from a static module call; it is the first element of the log-out
     * listener set.
     */
    private LogOutEventListener provideFirebaseMessagingLogOutEventListener() {
      return FirebaseModule_ProvideFirebaseMessagingLogOutEventListenerFactory.provideFirebaseMessagingLogOutEventListener(FirebaseModule_FirebaseMessagingFactory.firebaseMessaging());
    }

    /**
     * Uses the scoped Intercom, so log-out handling reaches the same Intercom instance the
     * application and login screen hold.
     */
    private LogOutEventListener provideIntercomLogOutEventListener() {
      return IntercomModule_ProvideIntercomLogOutEventListenerFactory.provideIntercomLogOutEventListener(intercomProvider.get());
    }

    /**
     * A three-element set handed to UserManager. UserManager is scoped, so this set is built only
     * during its first construction. ImmutableSet keeps the order Firebase, Intercom, one-time
     * handler; the last is the scoped handler also injected into VideoEditorViewModel.
     */
    private Set<LogOutEventListener> setOfLogOutEventListener() {
      return ImmutableSet.<LogOutEventListener>of(provideFirebaseMessagingLogOutEventListener(), provideIntercomLogOutEventListener(), oneTimeEventHandlerImplProvider.get());
    }

    private ReviewManager reviewManager() {
      return GooglePlayModule_ReviewManagerFactory.reviewManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new runner per call sharing the scoped LogEventManager. Video, reverse, image-effect and
     * audio-track renderers each get their own runner.
     */
    private FfmpegCommandRunner ffmpegCommandRunner() {
      return new FfmpegCommandRunner(logEventManagerProvider.get());
    }

    /**
     * Gets only the IO dispatcher and is rebuilt with each FfmpegVideoRenderer.
     */
    private CommandGenerator commandGenerator() {
      return new CommandGenerator(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Local render path: a command runner plus command generator, used by
     * localVideoProjectRenderer().
     */
    private FfmpegVideoRenderer ffmpegVideoRenderer() {
      return new FfmpegVideoRenderer(ffmpegCommandRunner(), commandGenerator());
    }

    /**
     * A thin wrapper over the singleton preferences, new per call. Logo loading, colour palettes,
     * music, project factories and galleries each build one.
     */
    private OrganisationRepositoryImpl organisationRepositoryImpl() {
      return new OrganisationRepositoryImpl(userPreferencesProvider.get());
    }

    /**
     * Combines the application context with organisation data. Overlay generation and branding
     * checks each start from a new loader.
     */
    private OrganisationLogoLoader organisationLogoLoader() {
      return new OrganisationLogoLoader(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), organisationRepositoryImpl());
    }

    /**
     * Includes a new SequenceOverlayFactory and logo loader on each call and runs on the default
     * dispatcher.
     */
    private SequenceOverlayGenerator sequenceOverlayGenerator() {
      return new SequenceOverlayGenerator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), new SequenceOverlayFactory(), organisationLogoLoader());
    }

    /**
     * New per call over the IO dispatcher and the scoped NodalFileManager. It is one of the most
     * used helpers, appearing in savers, renderers, scanners and capture view models.
     */
    private FileSystem fileSystem() {
      return new FileSystem(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), nodalFileManagerProvider.get());
    }

    /**
     * Prepares local render requests from overlays and files, with everything except the context
     * and dispatcher rebuilt.
     */
    private VideoRendererRequestGenerator videoRendererRequestGenerator() {
      return new VideoRendererRequestGenerator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sequenceOverlayGenerator(), fileSystem(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * The local renderer pairs an FFmpeg renderer with the request generator. It is rebuilt
     * whenever videoProjectRenderer() runs.
     */
    private LocalVideoProjectRenderer localVideoProjectRenderer() {
      return new LocalVideoProjectRenderer(ffmpegVideoRenderer(), videoRendererRequestGenerator());
    }

    /**
     * Downloads go through the scoped plain OkHttp client (id 19), not the Retrofit client with
     * added headers.
     */
    private FileDownloaderImpl fileDownloaderImpl() {
      return new FileDownloaderImpl(provideOkHttpClientProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Chain that feeds the scoped ApiV4Client (id 22). Device information becomes a DeviceConfig;
     * with preferences and language it forms the RequestConfigProvider; with the base URL and
     * logger it forms the ApiConfig. Because the client is scoped, the chain runs only on the
     * first provideApiV4ClientProvider.get().
     */
    private DeviceConfig deviceConfig() {
      return MultiplatformApiModule_ProvideDeviceConfigFactory.provideDeviceConfig(deviceInformationRepository());
    }

    private RequestConfigProvider requestConfigProvider() {
      return MultiplatformApiModule_ProvideRequestConfigProviderFactory.provideRequestConfigProvider(deviceConfig(), userPreferencesProvider.get(), languageManagerProvider.get());
    }

    private ApiConfig apiConfig() {
      return MultiplatformApiModule_ProvideApiV4ConfigFactory.provideApiV4Config(requestConfigProvider(), ApiUrlModule_BaseApiUrlFactory.baseApiUrl(apiUrlModule), logEventManagerProvider.get());
    }

    /**
     * A new service per call over the shared ApiV4Client. The remote render path uses it through
     * apiVideoProjectRenderer().
     */
    private VideoMakerRenderService videoMakerRenderService() {
      return MultiplatformApiModule_ProvideVideoMakerRenderServiceFactory.provideVideoMakerRenderService(provideApiV4ClientProvider.get());
    }

    /**
     * Photo DAO from the shared DbManager; rebuilt on every call like the other DAO getters.
     */
    private PhotoDao photoDao() {
      return DatabaseModule_PhotoDaoFactory.photoDao(databaseModule, dbManagerProvider.get());
    }

    /**
     * The photo id converter gets the IO dispatcher, while the video converter below gets only its
     * DAO.
     */
    private LocalToUuidPhotoIdConverter localToUuidPhotoIdConverter() {
      return WebIdConverterModule_ProvideLocalToUuidPhotoIdConverterFactory.provideLocalToUuidPhotoIdConverter(photoDao(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private VideoDao videoDao() {
      return DatabaseModule_VideoDaoFactory.videoDao(databaseModule, dbManagerProvider.get());
    }

    private LocalToUuidVideoIdConverter localToUuidVideoIdConverter() {
      return WebIdConverterModule_ProvideLocalToUuidVideoIdConverterFactory.provideLocalToUuidVideoIdConverter(videoDao());
    }

    /**
     * Maps projects for the API using the TimeModule clock and both id converters.
     */
    private ApiProjectMapper apiProjectMapper() {
      return new ApiProjectMapper(TimeModule_ProvideClockFactory.provideClock(timeModule), localToUuidPhotoIdConverter(), localToUuidVideoIdConverter());
    }

    /**
     * The editing service sits on the same ApiV4Client as the render service and is used by
     * remoteProjectSaver().
     */
    private VideoMakerService videoMakerService() {
      return MultiplatformApiModule_ProvideVideoMakerServiceFactory.provideVideoMakerService(provideApiV4ClientProvider.get());
    }

    private VideoProjectDao videoProjectDao() {
      return DatabaseModule_VideoProjectDaoFactory.videoProjectDao(databaseModule, dbManagerProvider.get());
    }

    /**
     * Combines the application context with a VideoProjectDao, for the remote project saver.
     */
    private AssetOnlineEnsurerImpl assetOnlineEnsurerImpl() {
      return new AssetOnlineEnsurerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), videoProjectDao());
    }

    private TourDao tourDao() {
      return DatabaseModule_TourDaoFactory.tourDao(databaseModule, dbManagerProvider.get());
    }

    /**
     * Creates tours through the scoped TourApi and a TourDao on IO. RemoteTourAccessorImpl and
     * UploadService each get their own instance.
     */
    private CreateTourUseCase createTourUseCase() {
      return new CreateTourUseCase(tourApiProvider.get(), tourDao(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private RemoteTourAccessorImpl remoteTourAccessorImpl() {
      return new RemoteTourAccessorImpl(createTourUseCase());
    }

    /**
     * Remote save combines the mapper, editing service, asset ensurer and tour accessor, all
     * rebuilt on each call.
     */
    private RemoteProjectSaver remoteProjectSaver() {
      return new RemoteProjectSaver(apiProjectMapper(), videoMakerService(), assetOnlineEnsurerImpl(), remoteTourAccessorImpl());
    }

    /**
     * API render path: downloader, render service and remote saver. Building it builds the entire
     * remote saving chain.
     */
    private ApiVideoProjectRenderer apiVideoProjectRenderer() {
      return new ApiVideoProjectRenderer(fileDownloaderImpl(), videoMakerRenderService(), remoteProjectSaver());
    }

    /**
     * Both renderer chains are constructed on every call and handed with preferences to
     * VideoRendererModule, which decides what to return. The cost of this call includes both
     * chains.
     */
    private VideoProjectRenderer videoProjectRenderer() {
      return VideoRendererModule_Companion_ProvideVideoProjectRendererFactory.provideVideoProjectRenderer(userPreferencesProvider.get(), localVideoProjectRenderer(), apiVideoProjectRenderer());
    }

    /**
     * Video sources read VideoProjectDao and files from NodalFileManager on the IO dispatcher.
     */
    private DatabaseVideoSourceRepository databaseVideoSourceRepository() {
      return new DatabaseVideoSourceRepository(videoProjectDao(), nodalFileManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DatabasePhotoSourceRepository databasePhotoSourceRepository() {
      return new DatabasePhotoSourceRepository(videoProjectDao(), nodalFileManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Sequence files are resolved from the scoped NodalFileManager through
     * SequenceFileProviderModule.
     */
    private SequenceFileProvider sequenceFileProvider() {
      return SequenceFileProviderModule_ProvideSequenceFileProviderFactory.provideSequenceFileProvider(nodalFileManagerProvider.get());
    }

    /**
     * Needs only the IO dispatcher. Savers, repositories and download use cases each hold their
     * own.
     */
    private VideoDurationProviderImpl videoDurationProviderImpl() {
      return new VideoDurationProviderImpl(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Nine dependencies, including new video and photo source repositories. It backs
     * VideoProjectStateHolder, the render use case, VideoProjectViewModel and the render worker
     * factory, each with a separate repository object.
     */
    private DatabaseVideoProjectRepository databaseVideoProjectRepository() {
      return new DatabaseVideoProjectRepository(videoProjectDao(), databaseVideoSourceRepository(), videoDao(), userManagerProvider.get(), databasePhotoSourceRepository(), sequenceFileProvider(), videoDurationProviderImpl(), fileSystem(), userPreferencesProvider.get());
    }

    /**
     * Resolves a project's tour from VideoProjectDao. The worker and the render saver each get
     * their own.
     */
    private DatabaseProjectTourIdProvider databaseProjectTourIdProvider() {
      return new DatabaseProjectTourIdProvider(videoProjectDao());
    }

    private BuildInfoRepositoryImpl buildInfoRepositoryImpl() {
      return new BuildInfoRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The common XML provider combines context, build info and preferences, and is shared in
     * structure by the photo and video XML creators.
     */
    private CommonXmlTypeProviderImpl commonXmlTypeProviderImpl() {
      return new CommonXmlTypeProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), buildInfoRepositoryImpl(), userPreferencesProvider.get());
    }

    /**
     * Video XML uses the common provider, file manager and TimeModule clock.
     */
    private VideoXmlCreator videoXmlCreator() {
      return new VideoXmlCreator(commonXmlTypeProviderImpl(), nodalFileManagerProvider.get(), TimeModule_ProvideClockFactory.provideClock(timeModule));
    }

    /**
     * Eight dependencies, including a new ZipManager constructed directly. Every caller, from
     * media import to render saving, gets its own saver.
     */
    private VideoSaverImpl videoSaverImpl() {
      return new VideoSaverImpl(nodalFileManagerProvider.get(), videoDao(), videoXmlCreator(), new ZipManager(), userManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), fileSystem(), videoDurationProviderImpl());
    }

    private DatabaseProjectRenderRepository databaseProjectRenderRepository() {
      return new DatabaseProjectRenderRepository(videoProjectDao(), userManagerProvider.get());
    }

    /**
     * Render results are saved through a new video saver, project render repository and tour id
     * provider. Only the worker factory (id 21) uses it.
     */
    private ProjectRenderSaverImpl projectRenderSaverImpl() {
      return new ProjectRenderSaverImpl(videoSaverImpl(), databaseProjectRenderRepository(), databaseProjectTourIdProvider());
    }

    // Worker factories keyed by the fully qualified worker class name.
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The key must equal ProjectRendererWorker's fully qualified class name character for
      // character. If that class is renamed or moved without changing this string, the worker
      // factory finds no entry for it. The value is the SingleCheck provider of the assisted
      // factory (id 21).
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.brinotec.brinotec.features.videoeditor.render.work.ProjectRendererWorker", ((Provider) projectRendererWorker_AssistedFactoryProvider));
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Rebuilt on each call from the one-entry map. Only injectBrinoTecApp2 calls it, so the
      // application receives a single worker factory.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Upload uses the scoped AWS credentials provider with preferences and the file manager.
     */
    private UploadAppContentUseCase uploadAppContentUseCase() {
      return new UploadAppContentUseCase(awsCredentialsProvider.get(), userPreferencesProvider.get(), nodalFileManagerProvider.get());
    }

    /**
     * Gathers content from files, database and preferences for the backup manager (id 24).
     */
    private GenerateAppContentUseCase generateAppContentUseCase() {
      return new GenerateAppContentUseCase(nodalFileManagerProvider.get(), dbManagerProvider.get(), userPreferencesProvider.get());
    }

    /**
     * Finds unrendered content through TourDao, preferences and a media repository on IO. It feeds
     * SyncManagerImpl (id 25).
     */
    private ExtractUnrenderedContentUseCase extractUnrenderedContentUseCase() {
      return new ExtractUnrenderedContentUseCase(tourDao(), userPreferencesProvider.get(), databaseMediaRepository(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Pano DAO fetched from DbManager; activities and sync use cases each call this getter.
     */
    private PanoDao panoDao() {
      return DatabaseModule_PanoDaoFactory.panoDao(databaseModule, dbManagerProvider.get());
    }

    /**
     * Downloads remote media through the scoped plain OkHttp client and NodalFileManager.
     */
    private DownloadRemoteMediaUseCase downloadRemoteMediaUseCase() {
      return new DownloadRemoteMediaUseCase(nodalFileManagerProvider.get(), provideOkHttpClientProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Wraps a new remote media download use case with preferences. Photo purchase, sync and tour
     * downloads each get their own chain.
     */
    private DownloadPhotoUseCase downloadPhotoUseCase() {
      return new DownloadPhotoUseCase(userPreferencesProvider.get(), downloadRemoteMediaUseCase());
    }

    /**
     * Eleven dependencies covering three DAOs, three APIs and two download use cases.
     * SyncManagerImpl holds the single instance made when it is constructed.
     */
    private DownloadTourRenderingMediaUseCase downloadTourRenderingMediaUseCase() {
      return new DownloadTourRenderingMediaUseCase(videoDao(), photoApiProvider.get(), panoramaApiProvider.get(), photoDao(), panoDao(), videoApiProvider.get(), nodalFileManagerProvider.get(), downloadRemoteMediaUseCase(), downloadPhotoUseCase(), logEventManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * A new AudioSink per call. The audio-video and audio-only renderer factories each get their
     * own sink.
     */
    private AudioSink audioSink() {
      return PlayerModule_ProvideAudioSinkFactory.provideAudioSink(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Renderers for the audio-video player, built from the context and a new sink.
     */
    private RenderersFactory audioVideoPlayerRenderersFactory() {
      return PlayerModule_ProvideAudioVideoRenderersFactoryFactory.provideAudioVideoRenderersFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), audioSink());
    }

    /**
     * Data source factory from the application context; each media source factory gets a new one.
     */
    private DataSource.Factory dataSourceFactory() {
      return PlayerModule_ProvideDataSourceFactoryFactory.provideDataSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Extractors get a subtitle parser factory from a static PlayerModule method.
     */
    private ExtractorsFactory extractorsFactory() {
      return PlayerModule_ProvideExtractorsFactoryFactory.provideExtractorsFactory(PlayerModule_ProvidesSubtitleParserFactoryFactory.providesSubtitleParserFactory());
    }

    /**
     * Combines a new data source factory and extractors factory. All three player kinds call this,
     * so each player gets separate factories.
     */
    private MediaSource.Factory mediaSourceFactory() {
      return PlayerModule_ProvideMediaSourceFactoryFactory.provideMediaSourceFactory(dataSourceFactory(), extractorsFactory());
    }

    /**
     * The app update manager is built from the context on each ActivityHome injection.
     */
    private AppUpdateManager appUpdateManager() {
      return GooglePlayModule_AppUpdateManagerFactory.appUpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Device info over the context. CubicasaViewModel and CaptureNavigatorImpl each receive a new
     * one.
     */
    private DeviceInfoImpl deviceInfoImpl() {
      return new DeviceInfoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private NewFeatureNotifierRepositoryImpl newFeatureNotifierRepositoryImpl() {
      return new NewFeatureNotifierRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Blur detection runs on the default dispatcher. PhotoCaptureViewModel and the 360 camera
     * activity each get their own detector.
     */
    private ImageBlurDetectionImpl imageBlurDetectionImpl() {
      return new ImageBlurDetectionImpl(DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
    }

    /**
     * Rebuilt for every ScreenOrientationProvider, in both the retained and activity components.
     */
    private OrientationProviderImpl orientationProviderImpl() {
      return new OrientationProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Video-only renderers take no audio sink, unlike the audio-video and audio factories.
     */
    private RenderersFactory videoPlayerRenderersFactory() {
      return PlayerModule_ProvideVideoRenderersFactoryFactory.provideVideoRenderersFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Audio preferences wrap the singleton UserPreferences; only VideoCaptureSound uses them.
     */
    private AudioPreferencesImpl audioPreferencesImpl() {
      return new AudioPreferencesImpl(userPreferencesProvider.get());
    }

    /**
     * Nine dependencies, including all four media APIs. TourDownloadManager (id 33) holds one
     * instance, and the all-tours use case builds another.
     */
    private DownloadTourMediaUseCaseImpl downloadTourMediaUseCaseImpl() {
      return new DownloadTourMediaUseCaseImpl(photoApiProvider.get(), panoramaApiProvider.get(), videoApiProvider.get(), documentApiProvider.get(), networkAvailabilityCheckerImpl(), dbManagerProvider.get(), downloadRemoteMediaUseCase(), downloadPhotoUseCase(), videoDurationProviderImpl());
    }

    /**
     * Sequence names come from the application context through SequenceNameProviderModule, for the
     * state holder and template generator.
     */
    private SequenceNameProvider sequenceNameProvider() {
      return SequenceNameProviderModule_ProvideSequenceNameProviderFactory.provideSequenceNameProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PreferencesContactDetailsRepository preferencesContactDetailsRepository() {
      return new PreferencesContactDetailsRepository(userPreferencesProvider.get());
    }

    /**
     * New projects get organisation and contact data, both read from UserPreferences through new
     * wrappers.
     */
    private DefaultVideoProjectFactory defaultVideoProjectFactory() {
      return new DefaultVideoProjectFactory(organisationRepositoryImpl(), preferencesContactDetailsRepository());
    }

    /**
     * Audio-only renderers for the music preview player (id 35), with their own sink.
     */
    private RenderersFactory audioPlayerRenderersFactory() {
      return PlayerModule_ProvideAudioRenderersFactoryFactory.provideAudioRenderersFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), audioSink());
    }

    /**
     * A new HandlerImpl is created per call. Every BluetoothScan created by factory id 38 gets its
     * own delayed executor factory.
     */
    private DelayedExecutorFactory delayedExecutorFactory() {
      return ExecutorModule_DelayedExecutorFactoryFactory.delayedExecutorFactory(new DelayedExecutorFactory.HandlerImpl());
    }

    /**
     * Rotator data is stored in preferences and serialized with the default Json (id 2), not the
     * snake-case or API Json.
     */
    private RotatorPreferencesDataSource rotatorPreferencesDataSource() {
      return new RotatorPreferencesDataSource(userPreferencesProvider.get(), provideDefaultJsonProvider.get());
    }

    private RotatorRepositoryImpl rotatorRepositoryImpl() {
      return new RotatorRepositoryImpl(rotatorPreferencesDataSource());
    }

    /**
     * Tour summaries come from TourDao alone. Editor and capture view models each build one.
     */
    private DatabaseTourSummaryRepository databaseTourSummaryRepository() {
      return new DatabaseTourSummaryRepository(tourDao());
    }

    /**
     * Holds only the application context; the project summary repository and ProjectRenderer use
     * it to start background renders.
     */
    private BackgroundProjectRendererImpl backgroundProjectRendererImpl() {
      return new BackgroundProjectRendererImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Project summaries combine VideoProjectDao, the file manager and a new background renderer.
     * Galleries, lists and the upload metadata provider use it.
     */
    private DatabaseVideoProjectSummaryRepository databaseVideoProjectSummaryRepository() {
      return new DatabaseVideoProjectSummaryRepository(videoProjectDao(), nodalFileManagerProvider.get(), backgroundProjectRendererImpl());
    }

    /**
     * Branding availability is derived from a new organisation logo loader.
     */
    private RemoteBrandingAvailabilityChecker remoteBrandingAvailabilityChecker() {
      return new RemoteBrandingAvailabilityChecker(organisationLogoLoader());
    }

    /**
     * Removal touches DbManager, VideoProjectDao, VideoDao and the user manager together.
     */
    private VideoProjectRemoverImpl videoProjectRemoverImpl() {
      return new VideoProjectRemoverImpl(dbManagerProvider.get(), videoProjectDao(), videoDao(), userManagerProvider.get());
    }

    /**
     * The Bluetooth device finder reads from the application context and is new for every rotator
     * scanner.
     */
    private BluetoothDeviceFinder bluetoothDeviceFinder() {
      return new BluetoothDeviceFinder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * BluetoothRotatorModule combines a new finder with the scoped scanner factory (id 41). Each
     * call returns a scanner built around its own finder.
     */
    private RotatorScanner rotatorScanner() {
      return BluetoothRotatorModule_ProvideRotatorScannerFactory.provideRotatorScanner(bluetoothDeviceFinder(), factoryProvider4.get());
    }

    private CameraXSubversionProvider cameraXSubversionProvider() {
      return new CameraXSubversionProvider(userPreferencesProvider.get());
    }

    /**
     * Photo XML uses the common provider, the TimeModule clock and a provider reading preferences.
     */
    private PhotoXmlCreator photoXmlCreator() {
      return new PhotoXmlCreator(commonXmlTypeProviderImpl(), TimeModule_ProvideClockFactory.provideClock(timeModule), cameraXSubversionProvider());
    }

    /**
     * Zips photo files with XML from a new creator and a new ZipManager.
     */
    private PhotoZipCreator photoZipCreator() {
      return new PhotoZipCreator(nodalFileManagerProvider.get(), photoXmlCreator(), new ZipManager());
    }

    /**
     * Plain photo saver. bracketPhotoSaverImpl takes the same arguments plus the default HDR
     * blender.
     */
    private PhotoSaverImpl photoSaverImpl() {
      return new PhotoSaverImpl(photoDao(), nodalFileManagerProvider.get(), photoZipCreator(), userManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private FileExporterImpl fileExporterImpl() {
      return new FileExporterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DatabaseProjectVideoFileRepository databaseProjectVideoFileRepository() {
      return new DatabaseProjectVideoFileRepository(videoProjectDao(), nodalFileManagerProvider.get());
    }

    /**
     * Room names depend on the scoped LanguageManager, so they follow the language active when a
     * template is generated.
     */
    private RoomNamesProvider roomNamesProvider() {
      return RoomNamesProviderModule_ProvideRoomNamesProviderFactory.provideRoomNamesProvider(languageManagerProvider.get());
    }

    /**
     * Combines room names and sequence names for TemplateGeneratorModule.
     */
    private DefaultTemplateGenerator defaultTemplateGenerator() {
      return new DefaultTemplateGenerator(roomNamesProvider(), sequenceNameProvider());
    }

    private TemplateGenerator templateGenerator() {
      return TemplateGeneratorModule_ProvideTemplateGeneratorFactory.provideTemplateGenerator(defaultTemplateGenerator());
    }

    /**
     * The shutter sound reads the scoped capture-preferences DataStore, so it uses the same store
     * as the capture settings view model.
     */
    private ShutterSoundPlayerImpl shutterSoundPlayerImpl() {
      return new ShutterSoundPlayerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providePhotoCapturePreferencesDataStoreProvider.get());
    }

    /**
     * Credit purchases go through the singleton UserApi and preferences; only IAPBillingClient (id
     * 39) uses this.
     */
    private PurchaseCreditsUseCase purchaseCreditsUseCase() {
      return new PurchaseCreditsUseCase(userApiProvider.get(), userPreferencesProvider.get());
    }

    /**
     * UserPreferences is passed twice, so both constructor parameters refer to one object.
     * UploadService gets a new provider on each injection.
     */
    private ProductionBucketProvider productionBucketProvider() {
      return new ProductionBucketProvider(userPreferencesProvider.get(), userPreferencesProvider.get());
    }

    /**
     * No-logo OpenCV blender on the default dispatcher, with no file system or context, unlike
     * openCvHdrBlender().
     */
    private OpenCvNoLogoHdrBlender openCvNoLogoHdrBlender() {
      return new OpenCvNoLogoHdrBlender(DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
    }

    /**
     * BlendingModule wraps the no-logo blender using the scoped ResizeBlenderDecorator.Factory (id
     * 43), where the sample size is chosen.
     */
    private HdrBlender noLogoBlenderHdrBlender() {
      return BlendingModule_ProvideHdrBlenderNoLogoFactory.provideHdrBlenderNoLogo(factoryProvider5.get(), openCvNoLogoHdrBlender());
    }

    /**
     * The default OpenCV blender needs the context, both dispatchers and a FileSystem.
     */
    private OpenCvHdrBlender openCvHdrBlender() {
      return new OpenCvHdrBlender(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), fileSystem());
    }

    /**
     * Default blender chain for bracketPhotoSaverImpl, built through the same decorator factory as
     * the no-logo chain.
     */
    private HdrBlender defaultBlenderHdrBlender() {
      return BlendingModule_ProvideHdrBlenderFactory.provideHdrBlender(factoryProvider5.get(), openCvHdrBlender());
    }

    /**
     * Photo saving for bracket captures, including the default blender. PhotoCaptureUseCase and
     * the HDR demo activity each get their own saver.
     */
    private BracketPhotoSaverImpl bracketPhotoSaverImpl() {
      return new BracketPhotoSaverImpl(photoDao(), nodalFileManagerProvider.get(), photoZipCreator(), userManagerProvider.get(), defaultBlenderHdrBlender(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Demo tour creation touches three DAOs, preferences and files. Both loginUseCase and
     * signupUseCase build one.
     */
    private CreateDemoTourUseCase createDemoTourUseCase() {
      return new CreateDemoTourUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), tourDao(), photoDao(), panoDao(), userPreferencesProvider.get(), nodalFileManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Login over the scoped SessionApi with the scoped refresh-user use case and a new demo-tour
     * use case.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(sessionApiProvider.get(), apiUtils(), userPreferencesProvider.get(), refreshUserUseCaseProvider.get(), createDemoTourUseCase());
    }

    private SSOTokenLoginUserCase sSOTokenLoginUserCase() {
      return new SSOTokenLoginUserCase(userApiProvider.get(), userPreferencesProvider.get(), refreshUserUseCaseProvider.get());
    }

    /**
     * Combines password login and token login, each built fresh.
     */
    private LoginServiceImpl loginServiceImpl() {
      return new LoginServiceImpl(loginUseCase(), sSOTokenLoginUserCase());
    }

    /**
     * The reverse renderer uses its own command runner and FileSystem.
     */
    private FfmpegReverseRenderer ffmpegReverseRenderer() {
      return new FfmpegReverseRenderer(ffmpegCommandRunner(), fileSystem());
    }

    /**
     * The video effect renderer includes a reverse renderer, so it creates two command runners per
     * call.
     */
    private FfmpegVideoEffectRenderer ffmpegVideoEffectRenderer() {
      return new FfmpegVideoEffectRenderer(ffmpegCommandRunner(), ffmpegReverseRenderer());
    }

    private FfmpegImageEffectRenderer ffmpegImageEffectRenderer() {
      return new FfmpegImageEffectRenderer(ffmpegCommandRunner());
    }

    /**
     * Document DAO from DbManager; the document repository and the upload service's document use
     * case each fetch one.
     */
    private DocumentDao documentDao() {
      return DatabaseModule_DocumentDaoFactory.documentDao(databaseModule, dbManagerProvider.get());
    }

    private DatabaseDocumentRepository databaseDocumentRepository() {
      return new DatabaseDocumentRepository(documentDao());
    }

    /**
     * The colour palette provider is derived from organisation data through a module method.
     */
    private ColorPaletteProvider colorPaletteProvider() {
      return ColorPaletteProviderModule_ProvideColorPaletteProviderFactory.provideColorPaletteProvider(organisationRepositoryImpl());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApiUrlModule apiUrlModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final TimeModule timeModuleParam) {
      // Each SwitchingProvider reads sibling provider fields of singletonCImpl when get() runs,
      // not when it is created here. These assignments only have to be complete before the first
      // get(). For example, NodalFileManager (id 0) uses userPreferencesProvider,
      // dbManagerProvider and logEventManagerProvider, which are assigned on the lines after it.
      this.nodalFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<NodalFileManager>(singletonCImpl, 0));
      this.userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(singletonCImpl, 1));
      this.provideDefaultJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 2));
      this.firebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 3));
      this.languageManagerProvider = DoubleCheck.provider(new SwitchingProvider<LanguageManager>(singletonCImpl, 4));
      this.logEventManagerProvider = DoubleCheck.provider(new SwitchingProvider<LogEventManager>(singletonCImpl, 5));
      this.amplitudeClientProvider = DoubleCheck.provider(new SwitchingProvider<Amplitude>(singletonCImpl, 6));
      this.dbManagerProvider = DoubleCheck.provider(new SwitchingProvider<DbManager>(singletonCImpl, 7));
      this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(singletonCImpl, 8));
      this.deviceApiProvider = DoubleCheck.provider(new SwitchingProvider<DeviceApi>(singletonCImpl, 9));
      this.retrofitV4Provider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
      this.provideOkHttpDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<Dispatcher>(singletonCImpl, 11));
      this.refreshUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RefreshUserUseCase>(singletonCImpl, 12));
      this.userApiProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(singletonCImpl, 13));
      this.intercomProvider = DoubleCheck.provider(new SwitchingProvider<Intercom>(singletonCImpl, 14));
      this.oneTimeEventHandlerImplProvider = DoubleCheck.provider(new SwitchingProvider<OneTimeEventHandlerImpl>(singletonCImpl, 15));
      this.transferMediatorProvider = DoubleCheck.provider(new SwitchingProvider<TransferMediator>(singletonCImpl, 16));
      // SingleCheck, not DoubleCheck: the rate-app dialog factory is cached without locking. It
      // has no fields of its own, so any copy behaves the same.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<DialogRateApp.Factory>(singletonCImpl, 17));
      this.awsCredentialsProvider = DoubleCheck.provider(new SwitchingProvider<AwsCredentialsProvider>(singletonCImpl, 18));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 19));
      // No caching wrapper. Each get() calls AdjustModule with the Application, for the
      // application injection, SignupViewModel and the attribution mapper.
      this.adjustInstanceProvider = new SwitchingProvider<AdjustInstance>(singletonCImpl, 20);
      // Worker assisted factory (id 21). The worker map in
      // mapOfStringAndProviderOfWorkerAssistedFactoryOf holds this provider.
      this.projectRendererWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ProjectRendererWorker_AssistedFactory>(singletonCImpl, 21));
      this.provideApiV4ClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiV4Client>(singletonCImpl, 22));
      // TourApi (id 23) is built from the same scoped Retrofit as the other API interfaces.
      this.tourApiProvider = DoubleCheck.provider(new SwitchingProvider<TourApi>(singletonCImpl, 23));
    }

    // Providers are created in dependency order; the number picks the binding in SwitchingProvider.
    private void initialize2(final ApiUrlModule apiUrlModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final TimeModule timeModuleParam) {
      // The backup manager is scoped, and the application injection calls get(), so it is created
      // when the application is injected.
      this.s3BackupManagerProvider = DoubleCheck.provider(new SwitchingProvider<S3BackupManager>(singletonCImpl, 24));
      // Ids 26 to 28 are assigned before SyncManagerImpl (id 25). Its construction needs these API
      // providers, and they are in place before anything calls get().
      this.photoApiProvider = DoubleCheck.provider(new SwitchingProvider<PhotoApi>(singletonCImpl, 26));
      this.panoramaApiProvider = DoubleCheck.provider(new SwitchingProvider<PanoramaApi>(singletonCImpl, 27));
      this.videoApiProvider = DoubleCheck.provider(new SwitchingProvider<VideoApi>(singletonCImpl, 28));
      this.syncManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<SyncManagerImpl>(singletonCImpl, 25));
      // Uncached: the audio-video player provider builds a new Player on each get(), so every
      // fragment or activity that calls it owns a separate player.
      this.provideAudioVideoPlayerProvider = new SwitchingProvider<Player>(singletonCImpl, 29);
      this.deepLinkManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkManager>(singletonCImpl, 30));
      this.provideVideoPlayerProvider = new SwitchingProvider<Player>(singletonCImpl, 31);
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<CaptureLoggerImpl.Factory>(singletonCImpl, 32));
      this.documentApiProvider = DoubleCheck.provider(new SwitchingProvider<DocumentApi>(singletonCImpl, 34));
      // Scoped download manager shared by SearchViewModel and FragmentSearch.
      this.tourDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<TourDownloadManager>(singletonCImpl, 33));
      this.provideAudioPlayerProvider = new SwitchingProvider<Player>(singletonCImpl, 35);
      // CleanLensReminder is scoped at the root, so one reminder object is shared by every preview
      // view.
      this.cleanLensReminderProvider = DoubleCheck.provider(new SwitchingProvider<CleanLensReminder>(singletonCImpl, 36));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<BluetoothScan.Factory>(singletonCImpl, 38));
      this.bluetoothManagerProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothManager>(singletonCImpl, 37));
      // One billing client for the root component; all CreditsViewModel instances reuse it.
      this.iAPBillingClientProvider = DoubleCheck.provider(new SwitchingProvider<IAPBillingClient>(singletonCImpl, 39));
      this.sessionApiProvider = DoubleCheck.provider(new SwitchingProvider<SessionApi>(singletonCImpl, 40));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<BluetoothRotatorScanner.Factory>(singletonCImpl, 41));
      // The photo-capture DataStore must stay a single object: AndroidX DataStore does not allow
      // two active instances for the same file in one process. DoubleCheck keeps every reader on
      // this one instance.
      this.providePhotoCapturePreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<PhotoCapturePreferences>>(singletonCImpl, 42));
      // Resize decorator factory (id 43), used by both HDR blender chains.
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<ResizeBlenderDecorator.Factory>(singletonCImpl, 43));
    }

    @Override
    public void injectBrinoTecApp(BrinoTecApp brinoTecApp) {
      // Entry called by Hilt for the application object; it delegates to injectBrinoTecApp2.
      injectBrinoTecApp2(brinoTecApp);
    }

    @Override
    public OkHttpClient okHttpClient() {
      // Same scoped plain client as getOkHttpClient(). Both return the object from id 19, not the
      // Retrofit client with headers.
      return provideOkHttpClientProvider.get();
    }

    @Override
    public MediaItemPreviewProvider mediaItemPreviewProvider() {
      // Returns the scoped NodalFileManager, the same object as getNodalFileManager(), typed as a
      // media preview provider.
      return nodalFileManagerProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no value is contributed to this Hilt flag from this component.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public NodalFileManager getNodalFileManager() {
      // These accessors give code outside injection the same scoped instances the injectors use.
      return nodalFileManagerProvider.get();
    }

    @Override
    public UserManager getUserManager() {
      return userManagerProvider.get();
    }

    @Override
    public LanguageManager getLanguageManager() {
      return languageManagerProvider.get();
    }

    @Override
    public UserPreferences getUserPreferences() {
      return userPreferencesProvider.get();
    }

    @Override
    public DbManager getDbManager() {
      return dbManagerProvider.get();
    }

    @Override
    public EventLogger getEventLogger() {
      return logEventManagerProvider.get();
    }

    @Override
    public ExceptionLogger getExceptionLogger() {
      // Returns the same LogEventManager as getEventLogger().
      return logEventManagerProvider.get();
    }

    @Override
    public FirebaseMessaging getFirebaseMessaging() {
      // Not cached here. Each call asks FirebaseModule for FirebaseMessaging again.
      return FirebaseModule_FirebaseMessagingFactory.firebaseMessaging();
    }

    @Override
    public ExecutorFactory getExecutorFactory() {
      return ExecutorModule_ExecutorFactoryFactory.executorFactory();
    }

    @Override
    public IntercomPushClient getIntercomPushClient() {
      // A new push client per call, built around the scoped Intercom.
      return IntercomModule_IntercomPushClientFactory.intercomPushClient(intercomProvider.get());
    }

    @Override
    public AwsCredentialsProvider getAwsCredentialsProvider() {
      return awsCredentialsProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new activity-retained builder per call, bound to this root; the caller must supply the
      // SavedStateHandleHolder before build().
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder per call; the caller must supply the Service before build().
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets twelve members on the application in order. Each get() here that has not run yet
     * constructs its singleton at this point, including S3BackupManager and SyncManagerImpl. The
     * worker factory is built from the one-entry worker map.
     */
    private BrinoTecApp injectBrinoTecApp2(BrinoTecApp instance) {
      BrinoTecApp_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
      BrinoTecApp_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      BrinoTecApp_MembersInjector.injectAdjustInstance(instance, adjustInstanceProvider.get());
      BrinoTecApp_MembersInjector.injectIntercom(instance, intercomProvider.get());
      BrinoTecApp_MembersInjector.injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
      // The worker factory holds only the ProjectRendererWorker entry, so other worker classes are
      // not built with injected dependencies through it.
      BrinoTecApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      BrinoTecApp_MembersInjector.injectNetworkAvailabilityChecker(instance, networkAvailabilityCheckerImpl());
      BrinoTecApp_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      BrinoTecApp_MembersInjector.injectNodalFileManager(instance, nodalFileManagerProvider.get());
      // The first get() on the backup manager builds it with new upload and generate use cases and
      // an ExecutorFactory.
      BrinoTecApp_MembersInjector.injectS3BackupManager(instance, s3BackupManagerProvider.get());
      // The first get() on the sync manager builds the content extraction and rendering media
      // download use cases, and with them the photo, panorama and video APIs.
      BrinoTecApp_MembersInjector.injectSyncManager(instance, syncManagerImplProvider.get());
      BrinoTecApp_MembersInjector.injectAppLifecycleOwner(instance, ApplicationModule_ApplicationLifecycleOwnerFactory.applicationLifecycleOwner());
      return instance;
    }

    /**
     * Root SwitchingProvider covering ids 0 to 43. The id picks the constructor call, and the
     * component reference gives access to all other root providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.brinotec.brinotec.framework.managers.NodalFileManager
          // The file manager needs preferences, DbManager and LogEventManager. Calling get() here
          // builds any of those not yet created.
          return (T) new NodalFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.dbManagerProvider.get(), singletonCImpl.logEventManagerProvider.get());

          case 1: // com.brinotec.brinotec.framework.managers.UserPreferences
          // The logger goes in as a javax.inject.Provider, not an instance. LogEventManager's own
          // constructor calls userPreferencesProvider.get(), so an instance here would make the
          // two constructions depend on each other. With the provider, UserPreferences can be
          // finished first and read the logger later.
          return (T) new UserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDefaultJsonProvider.get(), SerializationModule_ProvideSnakeCaseJsonFactory.provideSnakeCaseJson(), singletonCImpl.firebaseRemoteConfigProvider.get(), singletonCImpl.languageManagerProvider.get(), (javax.inject.Provider) singletonCImpl.logEventManagerProvider, singletonCImpl.networkAvailabilityCheckerImpl());

          case 2: // kotlinx.serialization.json.Json
          // Default Json from a static module method, kept as a singleton by DoubleCheck.
          return (T) SerializationModule_ProvideDefaultJsonFactory.provideDefaultJson();

          case 3: // com.google.firebase.remoteconfig.FirebaseRemoteConfig
          return (T) FirebaseModule_FirebaseRemoteConfigFactory.firebaseRemoteConfig();

          case 4: // com.brinotec.brinotec.framework.LanguageManager
          return (T) LanguageModule_Companion_LanguageManagerFactory.languageManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.brinotec.brinotec.framework.managers.LogEventManager
          // Needs preferences, a user attributes provider (which itself needs preferences and
          // language), the IO dispatcher, Firebase Analytics and Crashlytics, and the scoped
          // Amplitude client.
          return (T) new LogEventManager(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.userAttributesProvider(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.firebaseAnalytics(), FirebaseModule_FirebaseCrashlyticsFactory.firebaseCrashlytics(), singletonCImpl.amplitudeClientProvider.get());

          case 6: // com.amplitude.android.Amplitude
          return (T) AmplitudeModule_AmplitudeClientFactory.amplitudeClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.brinotec.brinotec.database.DbManager
          // DbManager comes from a companion module method with context, IO dispatcher and
          // preferences, so preferences are built before the database.
          return (T) DbManagerModule_Companion_DbManagerFactory.dbManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.userPreferencesProvider.get());

          case 8: // com.brinotec.brinotec.framework.managers.UserManager
          // Seventeen arguments. LogEventManager appears twice, and the set of log-out listeners,
          // the TransferMediator and the rate-app dialog factory are included. Constructing
          // UserManager also builds UpdateDeviceUseCase and pulls in the scoped Retrofit and
          // DeviceApi.
          return (T) new UserManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ApplicationModule_ApplicationLifecycleOwnerFactory.applicationLifecycleOwner(), singletonCImpl.networkAvailabilityCheckerImpl(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.dbManagerProvider.get(), singletonCImpl.databaseMediaRepository(), singletonCImpl.nodalFileManagerProvider.get(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.thetaLogDataRepository(), singletonCImpl.updateDeviceUseCase(), singletonCImpl.refreshUserUseCaseProvider.get(), singletonCImpl.mainThreadExecutorExecutor(), ExecutorModule_ExecutorFactoryFactory.executorFactory(), singletonCImpl.setOfLogOutEventListener(), singletonCImpl.transferMediatorProvider.get(), singletonCImpl.factoryProvider.get());

          case 9:
          // Id 9 is DeviceApi, created from the scoped Retrofit (id 10).
          return (T) ApiModule_DeviceApiFactory.deviceApi(singletonCImpl.retrofitV4Provider.get());

          case 10: // retrofit2.Retrofit
          // Retrofit uses the module base URL, the API Json and namedOkHttpClient(), the client
          // with the header interceptor. All API interfaces built from it send those headers.
          return (T) ApiModule_RetrofitV4Factory.retrofitV4(ApiUrlModule_BaseApiUrlFactory.baseApiUrl(singletonCImpl.apiUrlModule), SerializationModule_ProvideApiJsonFactory.provideApiJson(), singletonCImpl.namedOkHttpClient());

          case 11: // okhttp3.Dispatcher
          // Scoped okhttp3.Dispatcher shared by both OkHttp clients.
          return (T) NetworkModule_ProvideOkHttpDispatcherFactory.provideOkHttpDispatcher();

          case 12: // com.brinotec.brinotec.api.v4.usecases.RefreshUserUseCase
          // Nine arguments, including Intercom, the time source from TimeModule, FirebaseMessaging
          // and a new update-device use case.
          return (T) new RefreshUserUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userApiProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.languageManagerProvider.get(), singletonCImpl.apiUtils(), singletonCImpl.intercomProvider.get(), TimeModule_ProvideTimeSourceFactory.provideTimeSource(singletonCImpl.timeModule), FirebaseModule_FirebaseMessagingFactory.firebaseMessaging(), singletonCImpl.updateDeviceUseCase());

          case 13: // com.brinotec.brinotec.api.v4.UserApi
          return (T) ApiModule_UserApiFactory.userApi(singletonCImpl.retrofitV4Provider.get());

          case 14: // io.intercom.android.sdk.Intercom
          // Intercom receives the Application from the context module rather than a plain Context.
          return (T) IntercomModule_IntercomFactory.intercom(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.languageManagerProvider.get());

          case 15: // com.brinotec.brinotec.framework.OneTimeEventHandlerImpl
          return (T) new OneTimeEventHandlerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.brinotec.brinotec.receivers.TransferMediator
          return (T) new TransferMediator();

          case 17: // com.brinotec.brinotec.dialogs.DialogRateApp.Factory
          // The activity arrives at create(). The other arguments are read each time, and the rate
          // dialog gets its store-rating manager from a fresh module call.
          return (T) new DialogRateApp.Factory() {
            @Override
            public DialogRateApp create(ComponentActivity activity) {
              return new DialogRateApp(activity, singletonCImpl.userPreferencesProvider.get(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.reviewManager());
            }
          };

          case 18: // com.brinotec.brinotec.framework.AwsCredentialsProvider
          return (T) new AwsCredentialsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19:
          // Id 19 is the plain OkHttp client, built only from the shared dispatcher.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideOkHttpDispatcherProvider.get());

          case 20:
          // Id 20 is the Adjust instance. Its provider is uncached, so this branch runs on every
          // get().
          return (T) AdjustModule_AdjustInstanceFactory.adjustInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 21: // com.brinotec.brinotec.features.videoeditor.render.work.ProjectRendererWorker_AssistedFactory
          // WorkManager supplies context and parameters for each worker run. Every create() builds
          // a new worker with its own renderer, repository, tour id provider and render saver.
          return (T) new ProjectRendererWorker_AssistedFactory() {
            @Override
            public ProjectRendererWorker create(Context context, WorkerParameters params) {
              return new ProjectRendererWorker(context, params, singletonCImpl.languageManagerProvider.get(), singletonCImpl.videoProjectRenderer(), singletonCImpl.databaseVideoProjectRepository(), singletonCImpl.databaseProjectTourIdProvider(), singletonCImpl.projectRenderSaverImpl());
            }
          };

          case 22:
          // Id 22 is the multiplatform API client, built once from apiConfig().
          return (T) MultiplatformApiModule_ProvideApiV4ClientFactory.provideApiV4Client(singletonCImpl.apiConfig());

          case 23:
          return (T) ApiModule_TourApiFactory.tourApi(singletonCImpl.retrofitV4Provider.get());

          case 24: // com.brinotec.brinotec.s3backup.S3BackupManager
          // Backup manager with new upload and generate use cases. Its single instance goes to the
          // application.
          return (T) new S3BackupManager(singletonCImpl.uploadAppContentUseCase(), ExecutorModule_ExecutorFactoryFactory.executorFactory(), singletonCImpl.generateAppContentUseCase(), singletonCImpl.userPreferencesProvider.get());

          case 25: // com.brinotec.brinotec.sync.SyncManagerImpl
          // SyncManagerImpl is shared by the application and UploadService, so both see one sync
          // state.
          return (T) new SyncManagerImpl(singletonCImpl.extractUnrenderedContentUseCase(), singletonCImpl.downloadTourRenderingMediaUseCase());

          case 26:
          return (T) ApiModule_PhotoApiFactory.photoApi(singletonCImpl.retrofitV4Provider.get());

          case 27:
          return (T) ApiModule_PanoramaApiFactory.panoramaApi(singletonCImpl.retrofitV4Provider.get());

          case 28:
          return (T) ApiModule_VideoApiFactory.videoApi(singletonCImpl.retrofitV4Provider.get());

          case 29:
          // Id 29 is the audio-video player; the provider is uncached, so this runs for each
          // get().
          return (T) PlayerModule_ProvideAudioVideoPlayerFactory.provideAudioVideoPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.audioVideoPlayerRenderersFactory(), singletonCImpl.mediaSourceFactory());

          case 30: // com.brinotec.brinotec.framework.DeepLinkManager
          return (T) new DeepLinkManager();

          case 31:
          // Id 31 is the video-only player. It takes no audio sink, unlike ids 29 and 35.
          return (T) PlayerModule_ProvideVideoPlayerFactory.provideVideoPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.videoPlayerRenderersFactory(), singletonCImpl.mediaSourceFactory());

          case 32: // com.brinotec.brinotec.features.capture.common.CaptureLoggerImpl.Factory
          // Capture logger factory. The capture type arrives at create(); logger and preferences
          // are the singletons.
          return (T) new CaptureLoggerImpl.Factory() {
            @Override
            public CaptureLoggerImpl create(CaptureType captureType) {
              return new CaptureLoggerImpl(captureType, singletonCImpl.logEventManagerProvider.get(), singletonCImpl.userPreferencesProvider.get());
            }
          };

          case 33: // com.brinotec.brinotec.features.search.download.TourDownloadManager
          // Download manager using the application lifecycle owner, so its work is tied to the
          // process lifecycle rather than to an activity.
          return (T) new TourDownloadManager(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.downloadTourMediaUseCaseImpl(), ApplicationModule_ApplicationLifecycleOwnerFactory.applicationLifecycleOwner());

          case 34:
          return (T) ApiModule_DocumentApiFactory.documentApi(singletonCImpl.retrofitV4Provider.get());

          case 35:
          // Id 35 is the audio-only player, used as the music player provider in the editor
          // preview.
          return (T) PlayerModule_ProvideAudioPlayerFactory.provideAudioPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.audioPlayerRenderersFactory(), singletonCImpl.mediaSourceFactory());

          case 36: // com.brinotec.brinotec.features.capture.common.data.CleanLensReminder
          return (T) new CleanLensReminder();

          case 37: // com.brinotec.brinotec.framework.bluetooth.BluetoothManager
          // The Bluetooth manager holds the scoped scan factory (id 38) and so creates scans
          // through it.
          return (T) new BluetoothManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.factoryProvider3.get());

          case 38: // com.brinotec.brinotec.framework.bluetooth.BluetoothScan.Factory
          // Each create() gives the scan a new delayed executor factory with its own HandlerImpl,
          // and the callback from the caller.
          return (T) new BluetoothScan.Factory() {
            @Override
            public BluetoothScan create(BluetoothScanCallback bluetoothScanCallback) {
              return new BluetoothScan(singletonCImpl.delayedExecutorFactory(), bluetoothScanCallback);
            }
          };

          case 39: // com.brinotec.brinotec.features.inapppurchases.domain.IAPBillingClient
          // Billing combines the application context, a new purchase-credits use case and the IO
          // dispatcher.
          return (T) new IAPBillingClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.purchaseCreditsUseCase(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 40:
          return (T) ApiModule_SessionApiFactory.sessionApi(singletonCImpl.retrofitV4Provider.get());

          case 41: // com.brinotec.brinotec.features.capture.rotator.bluetooth.BluetoothRotatorScanner.Factory
          // Each create() wraps the given device discoverer with the shared event logger.
          return (T) new BluetoothRotatorScanner.Factory() {
            @Override
            public BluetoothRotatorScanner create(DeviceDiscoverer<BluetoothDevice> deviceDiscoverer) {
              return new BluetoothRotatorScanner(deviceDiscoverer, singletonCImpl.logEventManagerProvider.get());
            }
          };

          case 42:
          // Id 42 is the capture-preferences DataStore, on the IO dispatcher; see
          // providePhotoCapturePreferencesDataStoreProvider for why it is kept single.
          return (T) PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesDataStoreFactory.providePhotoCapturePreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 43: // com.brinotec.brinotec.features.capture.bracket.blending.ResizeBlenderDecorator.Factory
          // Sample size and wrapped blender come from the caller, for example BlendingModule when
          // building either HDR chain. File manager and both dispatchers are filled in here.
          return (T) new ResizeBlenderDecorator.Factory() {
            @Override
            public ResizeBlenderDecorator create(HdrBlender hdrBlender, int sampleSize) {
              return new ResizeBlenderDecorator(hdrBlender, sampleSize, singletonCImpl.nodalFileManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
            }
          };

          // Reached only for an id outside 0 to 43.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for the Android service. It stores only the root and builds upload helpers from root
   * objects.
   */
  private static final class ServiceCImpl extends BrinoTecApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Metadata comes from a new project summary repository, one per service injection.
     */
    private ObjectMetadataProvider objectMetadataProvider() {
      return new ObjectMetadataProvider(singletonCImpl.databaseVideoProjectSummaryRepository());
    }

    /**
     * Document resources are created through a DocumentDao, the scoped DocumentApi and the IO
     * dispatcher.
     */
    private CreateDocumentResourceUseCase createDocumentResourceUseCase() {
      return new CreateDocumentResourceUseCase(singletonCImpl.documentDao(), singletonCImpl.documentApiProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    @Override
    public void injectUploadService(UploadService uploadService) {
      injectUploadService2(uploadService);
    }

    /**
     * Sets sixteen members on UploadService. LogEventManager is injected twice, as event and
     * exception logger. SyncManagerImpl and TransferMediator are the same singletons the
     * application and activities hold.
     */
    private UploadService injectUploadService2(UploadService instance) {
      UploadService_MembersInjector.injectMediaRepository(instance, singletonCImpl.databaseMediaRepository());
      UploadService_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      UploadService_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      UploadService_MembersInjector.injectNodalFileManager(instance, singletonCImpl.nodalFileManagerProvider.get());
      UploadService_MembersInjector.injectNetworkAvailabilityChecker(instance, singletonCImpl.networkAvailabilityCheckerImpl());
      UploadService_MembersInjector.injectAwsCredentialsProvider(instance, singletonCImpl.awsCredentialsProvider.get());
      UploadService_MembersInjector.injectBucketProvider(instance, singletonCImpl.productionBucketProvider());
      UploadService_MembersInjector.injectObjectMetadataProvider(instance, objectMetadataProvider());
      UploadService_MembersInjector.injectCreateTourUseCase(instance, singletonCImpl.createTourUseCase());
      UploadService_MembersInjector.injectTransferMediator(instance, singletonCImpl.transferMediatorProvider.get());
      UploadService_MembersInjector.injectSyncManager(instance, singletonCImpl.syncManagerImplProvider.get());
      UploadService_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      UploadService_MembersInjector.injectExceptionLogger(instance, singletonCImpl.logEventManagerProvider.get());
      UploadService_MembersInjector.injectAppLifecycleOwner(instance, ApplicationModule_ApplicationLifecycleOwnerFactory.applicationLifecycleOwner());
      UploadService_MembersInjector.injectExecutorFactory(instance, ExecutorModule_ExecutorFactoryFactory.executorFactory());
      UploadService_MembersInjector.injectCreateDocumentResourceUseCase(instance, createDocumentResourceUseCase());
      return instance;
    }
  }

  /**
   * Component for one fragment instance. It holds the fragment, its activity component and the
   * ancestors, and it builds fragment dialogs and navigators through its own SwitchingProvider.
   */
  private static final class FragmentCImpl extends BrinoTecApp_HiltComponents.FragmentC {
    private Provider<DialogDeleteAccount> dialogDeleteAccountProvider;

    private Provider<DialogPreferences> dialogPreferencesProvider;

    private Provider<DialogSpeedTest> dialogSpeedTestProvider;

    private Provider<DialogAddTour.Factory> factoryProvider;

    private Provider<DialogSynchro.Factory> factoryProvider2;

    private Provider<DialogSSOWebAuth.Factory> factoryProvider3;

    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Kept so sequenceDetailNavigator() can pass this exact fragment to its navigator.
     */
    private final Fragment fragment;

    /**
     * The fragment is stored before initialize, because branch 1 reaches fragment-level helpers
     * through fragmentCImpl when get() runs.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      fragment = fragmentParam;
      initialize(fragmentParam);
    }

    /**
     * The order of these assignments does not matter because get() is called only later. The ids
     * (0, 2, 3, 1, 4, 5) must match the cases in get().
     */
    private void initialize(final Fragment fragmentParam) {
      factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      dialogDeleteAccountProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2);
      dialogSpeedTestProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3);
      dialogPreferencesProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1);
      factoryProvider2 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      factoryProvider3 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
    }

    @Override
    public void injectDialogAddTourFragment(DialogAddTourFragment dialogAddTourFragment) {
      injectDialogAddTourFragment2(dialogAddTourFragment);
    }

    @Override
    public void injectDialogPreferencesFragment(DialogPreferencesFragment dialogPreferencesFragment) {
      injectDialogPreferencesFragment2(dialogPreferencesFragment);
    }

    @Override
    public void injectDialogSynchroFragment(DialogSynchroFragment dialogSynchroFragment) {
      injectDialogSynchroFragment2(dialogSynchroFragment);
    }

    @Override
    public void injectFragmentLoginForm(FragmentLoginForm fragmentLoginForm) {
      injectFragmentLoginForm2(fragmentLoginForm);
    }

    @Override
    public void injectFragmentLoginHome(FragmentLoginHome fragmentLoginHome) {
      injectFragmentLoginHome2(fragmentLoginHome);
    }

    @Override
    public void injectFragmentSignupV3(FragmentSignupV3 fragmentSignupV3) {
      injectFragmentSignupV32(fragmentSignupV3);
    }

    @Override
    public void injectFragmentSignup(FragmentSignup fragmentSignup) {
      injectFragmentSignup2(fragmentSignup);
    }

    @Override
    public void injectFragmentPhotoCapture(FragmentPhotoCapture fragmentPhotoCapture) {
      injectFragmentPhotoCapture2(fragmentPhotoCapture);
    }

    @Override
    public void injectPhotoSettingsFlyup(PhotoSettingsFlyup photoSettingsFlyup) {
      injectPhotoSettingsFlyup2(photoSettingsFlyup);
    }

    @Override
    public void injectFragmentUWAPhotoCamera(FragmentUWAPhotoCamera fragmentUWAPhotoCamera) {
      injectFragmentUWAPhotoCamera2(fragmentUWAPhotoCamera);
    }

    @Override
    public void injectFragmentVideoCapture(FragmentVideoCapture fragmentVideoCapture) {
      injectFragmentVideoCapture2(fragmentVideoCapture);
    }

    @Override
    public void injectFragmentVideoValidation(FragmentVideoValidation fragmentVideoValidation) {
      injectFragmentVideoValidation2(fragmentVideoValidation);
    }

    @Override
    public void injectFragmentDocumentCapture(FragmentDocumentCapture fragmentDocumentCapture) {
      injectFragmentDocumentCapture2(fragmentDocumentCapture);
    }

    @Override
    public void injectFragmentDocumentPreviewCrop(FragmentDocumentPreviewCrop fragmentDocumentPreviewCrop) {
      injectFragmentDocumentPreviewCrop2(fragmentDocumentPreviewCrop);
    }

    @Override
    public void injectFragmentDocumentPreview(FragmentDocumentPreview fragmentDocumentPreview) {
      injectFragmentDocumentPreview2(fragmentDocumentPreview);
    }

    @Override
    public void injectFragmentNewVideoList(FragmentNewVideoList fragmentNewVideoList) {
      injectFragmentNewVideoList2(fragmentNewVideoList);
    }

    @Override
    public void injectFragmentSearch(FragmentSearch fragmentSearch) {
      injectFragmentSearch2(fragmentSearch);
    }

    @Override
    public void injectFragmentVideoEditor(FragmentVideoEditor fragmentVideoEditor) {
      injectFragmentVideoEditor2(fragmentVideoEditor);
    }

    @Override
    public void injectFragmentVideoProjectGallery(FragmentVideoProjectGallery fragmentVideoProjectGallery) {
      injectFragmentVideoProjectGallery2(fragmentVideoProjectGallery);
    }

    @Override
    public void injectVideoProjectOptionsFlyup(VideoProjectOptionsFlyup videoProjectOptionsFlyup) {
      injectVideoProjectOptionsFlyup2(videoProjectOptionsFlyup);
    }

    @Override
    public void injectFragmentVideoPickerPreview(FragmentVideoPickerPreview fragmentVideoPickerPreview) {
      injectFragmentVideoPickerPreview2(fragmentVideoPickerPreview);
    }

    @Override
    public void injectFragmentVideoEditorPreview(FragmentVideoEditorPreview fragmentVideoEditorPreview) {
      injectFragmentVideoEditorPreview2(fragmentVideoEditorPreview);
    }

    @Override
    public void injectFlyupVideoRender(FlyupVideoRender flyupVideoRender) {
      injectFlyupVideoRender2(flyupVideoRender);
    }

    @Override
    public void injectFragmentPropertyDetailsSequenceDetail(
        FragmentPropertyDetailsSequenceDetail fragmentPropertyDetailsSequenceDetail) {
      injectFragmentPropertyDetailsSequenceDetail2(fragmentPropertyDetailsSequenceDetail);
    }

    @Override
    public void injectFragmentIntroSequenceDetail(FragmentIntroSequenceDetail fragmentIntroSequenceDetail) {
      injectFragmentIntroSequenceDetail2(fragmentIntroSequenceDetail);
    }

    @Override
    public void injectFragmentOutroSequenceDetail(FragmentOutroSequenceDetail fragmentOutroSequenceDetail) {
      injectFragmentOutroSequenceDetail2(fragmentOutroSequenceDetail);
    }

    @Override
    public void injectFragmentPhotoSequenceDetail(FragmentPhotoSequenceDetail fragmentPhotoSequenceDetail) {
      injectFragmentPhotoSequenceDetail2(fragmentPhotoSequenceDetail);
    }

    @Override
    public void injectFragmentPhotoSequenceLoading(FragmentPhotoSequenceLoading fragmentPhotoSequenceLoading) {
      injectFragmentPhotoSequenceLoading2(fragmentPhotoSequenceLoading);
    }

    @Override
    public void injectFragmentTextSequenceDetail(FragmentTextSequenceDetail fragmentTextSequenceDetail) {
      injectFragmentTextSequenceDetail2(fragmentTextSequenceDetail);
    }

    @Override
    public void injectFragmentVideoSequenceDetail(FragmentVideoSequenceDetail fragmentVideoSequenceDetail) {
      injectFragmentVideoSequenceDetail2(fragmentVideoSequenceDetail);
    }

    @Override
    public void injectFragmentMusicSettings(FragmentMusicSettings fragmentMusicSettings) {
      injectFragmentMusicSettings2(fragmentMusicSettings);
    }

    @Override
    public void injectFragmentProjectStartup(FragmentProjectStartup fragmentProjectStartup) {
      injectFragmentProjectStartup2(fragmentProjectStartup);
    }

    @Override
    public void injectFragmentDocumentScanList(FragmentDocumentScanList fragmentDocumentScanList) {
      injectFragmentDocumentScanList2(fragmentDocumentScanList);
    }

    @Override
    public void injectFragmentPanoList(FragmentPanoList fragmentPanoList) {
      injectFragmentPanoList2(fragmentPanoList);
    }

    @Override
    public void injectFragmentPhotoList(FragmentPhotoList fragmentPhotoList) {
      injectFragmentPhotoList2(fragmentPhotoList);
    }

    @Override
    public void injectFragmentTourMap(FragmentTourMap fragmentTourMap) {
      injectFragmentTourMap2(fragmentTourMap);
    }

    @Override
    public void injectFragmentVideoList(FragmentVideoList fragmentVideoList) {
      injectFragmentVideoList2(fragmentVideoList);
    }

    /**
     * Delegates to the activity component, so a fragment resolves view models with the same key
     * set and builder as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call, carrying this fragment component and all its ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private DialogAddTourFragment injectDialogAddTourFragment2(
        DialogAddTourFragment instance) {
      // Injects the cached dialog factory; it builds the dialog with the activity and the view
      // model given to create().
      DialogAddTourFragment_MembersInjector.injectDialogAddTourFactory(instance, factoryProvider.get());
      return instance;
    }

    private DialogPreferencesFragment injectDialogPreferencesFragment2(
        DialogPreferencesFragment instance) {
      // The provider itself is injected. It is uncached, so each get() by the fragment builds a
      // new DialogPreferences.
      DialogPreferencesFragment_MembersInjector.injectDialogPreferencesFactory(instance, dialogPreferencesProvider);
      return instance;
    }

    private DialogSynchroFragment injectDialogSynchroFragment2(
        DialogSynchroFragment instance) {
      DialogSynchroFragment_MembersInjector.injectDialogSynchroFactory(instance, factoryProvider2.get());
      return instance;
    }

    private FragmentLoginForm injectFragmentLoginForm2(FragmentLoginForm instance) {
      // UserPreferences fills two members, remote URL provider and preferences, with one object.
      FragmentLoginForm_MembersInjector.injectRemoteUrlProvider(instance, singletonCImpl.userPreferencesProvider.get());
      FragmentLoginForm_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      FragmentLoginForm_MembersInjector.injectDialogSSOWebAuthFactory(instance, factoryProvider3.get());
      return instance;
    }

    private FragmentLoginHome injectFragmentLoginHome2(FragmentLoginHome instance) {
      // Uncached video player provider (singleton id 31); each get() gives the fragment a new
      // Player.
      FragmentLoginHome_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideVideoPlayerProvider);
      return instance;
    }

    private FragmentSignupV3 injectFragmentSignupV32(FragmentSignupV3 instance) {
      FragmentSignupV3_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    private FragmentSignup injectFragmentSignup2(FragmentSignup instance) {
      FragmentSignup_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    private FragmentPhotoCapture injectFragmentPhotoCapture2(FragmentPhotoCapture instance) {
      // The same retained CameraXManager fills both the camera initializer and aspect-ratio
      // controller members.
      FragmentPhotoCapture_MembersInjector.injectCameraInitializer(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      FragmentPhotoCapture_MembersInjector.injectAspectRatioController(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      FragmentPhotoCapture_MembersInjector.injectFeatureFlagRepository(instance, singletonCImpl.userPreferencesProvider.get());
      // The movement monitor comes from a module method that combines preferences with the
      // retained SensorMovementMonitor.
      FragmentPhotoCapture_MembersInjector.injectMovementMonitor(instance, activityRetainedCImpl.movementMonitor());
      return instance;
    }

    private PhotoSettingsFlyup injectPhotoSettingsFlyup2(PhotoSettingsFlyup instance) {
      PhotoSettingsFlyup_MembersInjector.injectFeatureFlagRepository(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    private FragmentUWAPhotoCamera injectFragmentUWAPhotoCamera2(FragmentUWAPhotoCamera instance) {
      FragmentUWAPhotoCamera_MembersInjector.injectCameraInitializer(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      return instance;
    }

    /**
     * The configuration report combines the application context, preferences and new sensor
     * functions from the activity component.
     */
    private ConfigurationReportGenerator configurationReportGenerator() {
      return new ConfigurationReportGenerator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userPreferencesProvider.get(), activityCImpl.sensorFunctions());
    }

    /**
     * The sound is bound to this fragment's activity and to audio preferences.
     */
    private VideoCaptureSound videoCaptureSound() {
      return new VideoCaptureSound(activityCImpl.activity, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.audioPreferencesImpl());
    }

    /**
     * Combines this fragment with the retained project state holder.
     */
    private SequenceDetailNavigator sequenceDetailNavigator() {
      return new SequenceDetailNavigator(fragment, activityRetainedCImpl.videoProjectStateHolderProvider.get());
    }

    /**
     * A new preview player per call, tied to the activity. FragmentVideoEditor and
     * FragmentMusicSettings each hold their own.
     */
    private MusicPreviewPlayer musicPreviewPlayer() {
      return new MusicPreviewPlayer(activityCImpl.activity);
    }

    /**
     * The file sharer is bound to the activity; each injection builds a new one.
     */
    private FileSharer fileSharer() {
      return new FileSharer(activityCImpl.activity);
    }

    /**
     * Camera initializer, capture sound and event logger are set in this order.
     */
    private FragmentVideoCapture injectFragmentVideoCapture2(FragmentVideoCapture instance) {
      FragmentVideoCapture_MembersInjector.injectCameraInitializer(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      FragmentVideoCapture_MembersInjector.injectVideoCaptureSound(instance, videoCaptureSound());
      FragmentVideoCapture_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentVideoValidation injectFragmentVideoValidation2(
        FragmentVideoValidation instance) {
      FragmentVideoValidation_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      FragmentVideoValidation_MembersInjector.injectVideoDurationProvider(instance, singletonCImpl.videoDurationProviderImpl());
      FragmentVideoValidation_MembersInjector.injectCaptureLoggerFactory(instance, singletonCImpl.factoryProvider2.get());
      // Uncached audio-video player provider; the validation fragment creates its players itself.
      FragmentVideoValidation_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentDocumentCapture injectFragmentDocumentCapture2(
        FragmentDocumentCapture instance) {
      FragmentDocumentCapture_MembersInjector.injectCameraInitializer(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      FragmentDocumentCapture_MembersInjector.injectTempFileProvider(instance, singletonCImpl.fileSystem());
      FragmentDocumentCapture_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentDocumentPreviewCrop injectFragmentDocumentPreviewCrop2(
        FragmentDocumentPreviewCrop instance) {
      FragmentDocumentPreviewCrop_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentDocumentPreview injectFragmentDocumentPreview2(
        FragmentDocumentPreview instance) {
      FragmentDocumentPreview_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentNewVideoList injectFragmentNewVideoList2(FragmentNewVideoList instance) {
      // Builds a new editor navigator from the activity, the logger and preferences, which are
      // passed twice.
      FragmentNewVideoList_MembersInjector.injectVideoEditorNavigator(instance, activityCImpl.videoEditorNavigatorImpl());
      FragmentNewVideoList_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    private FragmentSearch injectFragmentSearch2(FragmentSearch instance) {
      FragmentSearch_MembersInjector.injectDemoStatusProvider(instance, singletonCImpl.userPreferencesProvider.get());
      // The tour navigator is built from the activity component with the current activity.
      FragmentSearch_MembersInjector.injectTourNavigator(instance, activityCImpl.appTourNavigator());
      FragmentSearch_MembersInjector.injectTourDownloadManager(instance, singletonCImpl.tourDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Six members. The video capture navigator factory is chosen through a module from
     * preferences, and the media picker factory is the activity's cached factoryProvider7.
     */
    private FragmentVideoEditor injectFragmentVideoEditor2(FragmentVideoEditor instance) {
      FragmentVideoEditor_MembersInjector.injectMusicPreviewPlayer(instance, musicPreviewPlayer());
      FragmentVideoEditor_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      FragmentVideoEditor_MembersInjector.injectFeatureFlagRepository(instance, singletonCImpl.userPreferencesProvider.get());
      FragmentVideoEditor_MembersInjector.injectSequenceDetailNavigator(instance, sequenceDetailNavigator());
      FragmentVideoEditor_MembersInjector.injectVideoCaptureNavigatorFactory(instance, activityCImpl.videoCaptureNavigatorFactory());
      FragmentVideoEditor_MembersInjector.injectMediaPickerNavigatorFactory(instance, activityCImpl.factoryProvider7.get());
      return instance;
    }

    private FragmentVideoProjectGallery injectFragmentVideoProjectGallery2(
        FragmentVideoProjectGallery instance) {
      FragmentVideoProjectGallery_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private VideoProjectOptionsFlyup injectVideoProjectOptionsFlyup2(
        VideoProjectOptionsFlyup instance) {
      VideoProjectOptionsFlyup_MembersInjector.injectVideoEditorNavigator(instance, activityCImpl.videoEditorNavigatorImpl());
      VideoProjectOptionsFlyup_MembersInjector.injectFileSharer(instance, fileSharer());
      // A new ActivityPermissions.Contract is constructed directly on each injection.
      VideoProjectOptionsFlyup_MembersInjector.injectRequestPermissionContract(instance, new ActivityPermissions.Contract());
      return instance;
    }

    private FragmentVideoPickerPreview injectFragmentVideoPickerPreview2(
        FragmentVideoPickerPreview instance) {
      FragmentVideoPickerPreview_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentVideoEditorPreview injectFragmentVideoEditorPreview2(
        FragmentVideoEditorPreview instance) {
      FragmentVideoEditorPreview_MembersInjector.injectVideoPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      // Two uncached player providers: audio-video for video and audio-only for music. Each get()
      // builds a new Player.
      FragmentVideoEditorPreview_MembersInjector.injectMusicPlayerProvider(instance, singletonCImpl.provideAudioPlayerProvider);
      return instance;
    }

    private FlyupVideoRender injectFlyupVideoRender2(FlyupVideoRender instance) {
      FlyupVideoRender_MembersInjector.injectVideoEditorNavigator(instance, activityCImpl.videoEditorNavigatorImpl());
      return instance;
    }

    private FragmentPropertyDetailsSequenceDetail injectFragmentPropertyDetailsSequenceDetail2(
        FragmentPropertyDetailsSequenceDetail instance) {
      // The shared SequenceDetailFragment injector sets the player provider member on each
      // sequence detail fragment type below.
      SequenceDetailFragment_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentIntroSequenceDetail injectFragmentIntroSequenceDetail2(
        FragmentIntroSequenceDetail instance) {
      SequenceDetailFragment_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentOutroSequenceDetail injectFragmentOutroSequenceDetail2(
        FragmentOutroSequenceDetail instance) {
      SequenceDetailFragment_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentPhotoSequenceDetail injectFragmentPhotoSequenceDetail2(
        FragmentPhotoSequenceDetail instance) {
      SequenceDetailFragment_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentPhotoSequenceLoading injectFragmentPhotoSequenceLoading2(
        FragmentPhotoSequenceLoading instance) {
      // This loading fragment receives the retained state holder directly, not through a view
      // model.
      FragmentPhotoSequenceLoading_MembersInjector.injectVideoProjectStateHolder(instance, activityRetainedCImpl.videoProjectStateHolderProvider.get());
      return instance;
    }

    private FragmentTextSequenceDetail injectFragmentTextSequenceDetail2(
        FragmentTextSequenceDetail instance) {
      SequenceDetailFragment_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    private FragmentVideoSequenceDetail injectFragmentVideoSequenceDetail2(
        FragmentVideoSequenceDetail instance) {
      SequenceDetailFragment_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      // Besides the shared player provider, the video sequence fragment gets preferences under the
      // featureFlagRepository name.
      FragmentVideoSequenceDetail_MembersInjector.injectFeatureFlagRepository(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    private FragmentMusicSettings injectFragmentMusicSettings2(FragmentMusicSettings instance) {
      // Another new preview player, separate from the one given to FragmentVideoEditor.
      FragmentMusicSettings_MembersInjector.injectMusicPreviewPlayer(instance, musicPreviewPlayer());
      return instance;
    }

    private FragmentProjectStartup injectFragmentProjectStartup2(
        FragmentProjectStartup instance) {
      // File sharer, video player navigator and a new permission contract, in that order.
      FragmentProjectStartup_MembersInjector.injectFileSharer(instance, fileSharer());
      FragmentProjectStartup_MembersInjector.injectVideoPlayerNavigator(instance, activityCImpl.videoPlayerNavigator());
      FragmentProjectStartup_MembersInjector.injectRequestPermissionContract(instance, new ActivityPermissions.Contract());
      return instance;
    }

    private FragmentDocumentScanList injectFragmentDocumentScanList2(
        FragmentDocumentScanList instance) {
      FragmentDocumentScanList_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentPanoList injectFragmentPanoList2(FragmentPanoList instance) {
      FragmentPanoList_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentPhotoList injectFragmentPhotoList2(FragmentPhotoList instance) {
      FragmentPhotoList_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentTourMap injectFragmentTourMap2(FragmentTourMap instance) {
      FragmentTourMap_MembersInjector.injectExceptionLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private FragmentVideoList injectFragmentVideoList2(FragmentVideoList instance) {
      FragmentVideoList_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      FragmentVideoList_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    /**
     * These fragment types receive nothing from this component: the method bodies set no members.
     */
    @Override
    public void injectFragmentFloorPlanList(FragmentFloorPlanList fragmentFloorPlanList) {
    }

    @Override
    public void injectFragmentInfoSettings(FragmentInfoSettings fragmentInfoSettings) {
    }

    @Override
    public void injectFragmentMediaPicker(FragmentMediaPicker fragmentMediaPicker) {
    }

    @Override
    public void injectFragmentNativePhotoCapture(
        FragmentNativePhotoCapture fragmentNativePhotoCapture) {
    }

    @Override
    public void injectFragmentNativeVideoCapture(
        FragmentNativeVideoCapture fragmentNativeVideoCapture) {
    }

    @Override
    public void injectFragmentPhotoPicker(FragmentPhotoPicker fragmentPhotoPicker) {
    }

    @Override
    public void injectFragmentPhotoPickerPreview(
        FragmentPhotoPickerPreview fragmentPhotoPickerPreview) {
    }

    @Override
    public void injectFragmentPhotoValidation(FragmentPhotoValidation fragmentPhotoValidation) {
    }

    @Override
    public void injectFragmentSplashScreen(FragmentSplashScreen fragmentSplashScreen) {
    }

    @Override
    public void injectFragmentThemeSettings(FragmentThemeSettings fragmentThemeSettings) {
    }

    @Override
    public void injectFragmentTransitionSettings(
        FragmentTransitionSettings fragmentTransitionSettings) {
    }

    @Override
    public void injectFragmentVideoPicker(FragmentVideoPicker fragmentVideoPicker) {
    }

    @Override
    public void injectFragmentVideoProjectSettings(
        FragmentVideoProjectSettings fragmentVideoProjectSettings) {
    }

    /**
     * Fragment-level SwitchingProvider for ids 0 to 5. It keeps all four component references so
     * branches can reach activity and fragment helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // DialogAddTour.Factory
          return (T) new DialogAddTour.Factory() {
            @Override
            public DialogAddTour create(AddTourViewModel viewModel) {
              // The dialog uses the activity as a ComponentActivity and the view model supplied to
              // create().
              return new DialogAddTour(activityCImpl.componentActivity(), viewModel);
            }
          };

          case 1: // DialogPreferences
          // Twelve arguments. UserPreferences is passed three times. The delete-account and
          // speed-test dialogs come as providers, so the preferences dialog builds them only when
          // needed. A new configuration report generator is included.
          return (T) new DialogPreferences(activityCImpl.provideFragmentActivityProvider.get(), singletonCImpl.nodalFileManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.languageManagerProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.logEventManagerProvider.get(), fragmentCImpl.dialogDeleteAccountProvider, fragmentCImpl.dialogSpeedTestProvider, singletonCImpl.userPreferencesProvider.get(), fragmentCImpl.configurationReportGenerator(), singletonCImpl.intercomProvider.get());

          case 2: // DialogDeleteAccount
          // Built per get() with the activity and preferences.
          return (T) new DialogDeleteAccount(activityCImpl.componentActivity(), singletonCImpl.userPreferencesProvider.get());

          case 3: // DialogSpeedTest
          return (T) new DialogSpeedTest(activityCImpl.componentActivity(), singletonCImpl.userPreferencesProvider.get());

          case 4: // DialogSynchro.Factory
          return (T) new DialogSynchro.Factory() {
            @Override
            public DialogSynchro create(SynchroViewModel viewModel) {
              // The view model comes first and the activity second in this constructor.
              return new DialogSynchro(viewModel, activityCImpl.componentActivity());
            }
          };

          case 5: // DialogSSOWebAuth.Factory
          return (T) new DialogSSOWebAuth.Factory() {
            @Override
            public DialogSSOWebAuth create(SSOPartner partner,
                Function1<? super CResult<String>, Unit> authCallback) {
              // The callback receives a CResult<String>; the partner and callback come from the
              // caller.
              return new DialogSSOWebAuth(activityCImpl.componentActivity(), partner, authCallback);
            }
          };

          // Reached only for an id outside 0 to 5.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the service component, created by SingletonCImpl.serviceComponentBuilder().
   */
  private static final class ServiceCBuilder implements BrinoTecApp_HiltComponents.ServiceC.Builder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at once with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BrinoTecApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service when service() was not called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builder for a fragment component, created by ActivityCImpl.fragmentComponentBuilder() with the
   * parent references fixed.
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
      // Null is rejected here rather than at build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BrinoTecApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment when fragment() was not called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the application-wide component. The application context module is required; the
   * API URL, database and time modules are optional.
   */
  public static final class Builder {
    /**
     * The four module slots stay null until set. build() fills the optional ones with
     * default-constructed modules.
     */
    private ApiUrlModule apiUrlModule;

    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private TimeModule timeModule;

    private Builder() {
    }

    public Builder apiUrlModule(ApiUrlModule apiUrlModule) {
      // Each setter rejects null. Passing a module instance replaces the default one build() would
      // create.
      this.apiUrlModule = Preconditions.checkNotNull(apiUrlModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder timeModule(TimeModule timeModule) {
      this.timeModule = Preconditions.checkNotNull(timeModule);
      return this;
    }

    public BrinoTecApp_HiltComponents.SingletonC build() {
      // Defaults are filled in, then the context module is checked. Without
      // applicationContextModule, build() throws IllegalStateException, and no component exists.
      if (apiUrlModule == null) {
        this.apiUrlModule = new ApiUrlModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (timeModule == null) {
        this.timeModule = new TimeModule();
      }
      // Creates the root; its constructor sets up all provider fields before returning.
      return new SingletonCImpl(apiUrlModule, applicationContextModule, databaseModule, timeModule);
    }
  }

  /**
   * Component that Hilt keeps for an activity across configuration changes. It caches camera
   * controllers, the sensor monitor, the project state holder, overlay provider and project
   * renderer. ViewModelCImpl and ActivityCImpl read these shared objects from it.
   */
  private static final class ActivityRetainedCImpl extends BrinoTecApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Only the retained lifecycle needs DoubleCheck here; the other fields are the scoped camera
     * and editor objects listed below.
     */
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

    /**
     * Stores the root and sets up the providers. Nothing is constructed until a provider's get()
     * is called.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * No Activity is reachable from this component, so the orientation provider works from the
     * application context through OrientationProviderImpl.
     */
    private ScreenOrientationProvider screenOrientationProvider() {
      return new ScreenOrientationProvider(singletonCImpl.orientationProviderImpl());
    }

    /**
     * Rotation sensing from the application context, used only to build SensorMovementMonitor (id
     * 2).
     */
    private SensorRotationService sensorRotationService() {
      return new SensorRotationService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The module combines preferences with the scoped SensorMovementMonitor. Each fragment
     * injection gets a new monitor wrapper around the same sensor monitor.
     */
    private MovementMonitor movementMonitor() {
      return MovementMonitorModule_ProvideMovementMonitorFactory.provideMovementMonitor(singletonCImpl.userPreferencesProvider.get(), sensorMovementMonitorProvider.get());
    }

    /**
     * The project id provider is derived from the shared state holder, so it reports the project
     * that holder currently has.
     */
    private VideoProjectIdProvider videoProjectIdProvider() {
      return VideoProjectIdProviderModule_ProvideVideoProjectIdProviderFactory.provideVideoProjectIdProvider(videoProjectStateHolderProvider.get());
    }

    /**
     * Thumbnails combine the scoped overlay provider and state holder. Each caller gets a new
     * wrapper over them.
     */
    private SequenceThumbnailsProviderImpl sequenceThumbnailsProviderImpl() {
      return new SequenceThumbnailsProviderImpl(sequenceOverlayFileProviderImplProvider.get(), videoProjectStateHolderProvider.get());
    }

    /**
     * Each call wraps the scoped CameraXManager in a new interop object. The characteristics,
     * exposure, lock, quirk, noise reduction and stabilization helpers each hold their own.
     */
    private Camera2Interop camera2Interop() {
      return new Camera2Interop(cameraXManagerProvider.get());
    }

    /**
     * Camera characteristics read through a new interop; many capture helpers build their own
     * copy.
     */
    private CameraXCameraCharacteristics cameraXCameraCharacteristics() {
      return new CameraXCameraCharacteristics(camera2Interop());
    }

    /**
     * Exposure control needs interop and characteristics. Both are rebuilt, so one call creates
     * two interop objects.
     */
    private CameraXExposureTimeController cameraXExposureTimeController() {
      return new CameraXExposureTimeController(camera2Interop(), cameraXCameraCharacteristics());
    }

    /**
     * The exposure-time generator combines a new exposure controller and characteristics.
     */
    private ExposureTimesGeneratorV1 exposureTimesGeneratorV1() {
      return new ExposureTimesGeneratorV1(cameraXExposureTimeController(), cameraXCameraCharacteristics());
    }

    /**
     * Same construction as ViewModelCImpl.cameraXImageCapture(): a new wrapper over the scoped
     * manager.
     */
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
      return new IsoCapQuirk(singletonCImpl.userPreferencesProvider.get(), cameraXLensControllerProvider.get(), cameraXExposureTimeController(), cameraXAutoLockController());
    }

    /**
     * Three quirks in this order: a new AwbLockQuirk, lens distortion correction, and the ISO cap
     * quirk. The ISO quirk uses preferences, the scoped lens controller and new exposure and lock
     * controllers.
     */
    private Set<CameraQuirk> setOfCameraQuirk() {
      return ImmutableSet.<CameraQuirk>of(new AwbLockQuirk(), lensDistortionCorrectionQuirk(), isoCapQuirk());
    }

    /**
     * QuirkApplier gets a new quirk set on each call; referenceBracketCapture is its only user.
     */
    private QuirkApplier quirkApplier() {
      return new QuirkApplier(setOfCameraQuirk());
    }

    private CameraXAutoFocusController cameraXAutoFocusController() {
      return new CameraXAutoFocusController(cameraXManagerProvider.get());
    }

    /**
     * Seven dependencies, all new except CameraXManager. Building a RegularBracketingCapture also
     * builds this reference capture with its own image capture and controllers.
     */
    private ReferenceBracketCapture referenceBracketCapture() {
      return new ReferenceBracketCapture(cameraXAutoLockController(), cameraXImageCapture(), cameraXExposureTimeController(), quirkApplier(), cameraXManagerProvider.get(), cameraXAutoFocusController(), cameraXCameraCharacteristics());
    }

    /**
     * The module wraps the scoped noise reduction controller (id 7).
     */
    private NoiseReductionController noiseReductionController() {
      return CameraXModule_Companion_ProvideNoiseReductionControllerFactory.provideNoiseReductionController(cameraXNoiseReductionControllerProvider.get());
    }

    private CameraXSubversionProvider cameraXSubversionProvider() {
      return new CameraXSubversionProvider(singletonCImpl.userPreferencesProvider.get());
    }

    /**
     * Eight dependencies, including the shutter sound player and a nested reference bracket
     * capture. One call creates several separate image capture, exposure and characteristics
     * objects, all driving one CameraXManager.
     */
    private RegularBracketingCapture regularBracketingCapture() {
      return new RegularBracketingCapture(cameraXImageCapture(), cameraXExposureTimeController(), cameraXCameraCharacteristics(), cameraXManagerProvider.get(), singletonCImpl.shutterSoundPlayerImpl(), referenceBracketCapture(), noiseReductionController(), cameraXSubversionProvider());
    }

    /**
     * A new repository factory over the shared state holder for each sequence view model.
     */
    private InMemorySequenceRepository.Factory inMemorySequenceRepositoryFactory() {
      return new InMemorySequenceRepository.Factory(videoProjectStateHolderProvider.get());
    }

    /**
     * Video capture from the application context, a main-thread executor and the scoped manager.
     */
    private CameraXVideoCapture cameraXVideoCapture() {
      return new CameraXVideoCapture(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mainThreadExecutorExecutor(), cameraXManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Assignment order is free because get() is called only later. CameraXLensController (id 5)
      // needs the zoom controller (id 6), which is assigned just before it.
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
      // A new activity builder per call; the caller supplies the Activity before build().
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Scoped, so the same lifecycle object is returned for the whole retained scope.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Retained-level SwitchingProvider for ids 0 to 9.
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
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Provided by Hilt's lifecycle module and cached by DoubleCheck.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.brinotec.brinotec.features.capture.camera.camerax.CameraXManager
          // Only the application context is available in this component, so the camera manager is
          // built with it and a new screen orientation provider.
          return (T) new CameraXManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.screenOrientationProvider());

          case 2: // com.brinotec.brinotec.features.capture.sensor.SensorMovementMonitor
          // The sensor monitor reads a new rotation service and logs through the singleton event
          // logger.
          return (T) new SensorMovementMonitor(activityRetainedCImpl.sensorRotationService(), singletonCImpl.logEventManagerProvider.get());

          case 3: // com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
          // The state holder combines the project repository, sequence names and a default project
          // factory. Every editor view model in this scope works on this one object.
          return (T) new VideoProjectStateHolder(singletonCImpl.databaseVideoProjectRepository(), singletonCImpl.sequenceNameProvider(), singletonCImpl.defaultVideoProjectFactory());

          case 4: // com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceOverlayFileProviderImpl
          // The overlay provider reads the state holder through its scoped provider, so it follows
          // the same project as the view models.
          return (T) new SequenceOverlayFileProviderImpl(singletonCImpl.fileSystem(), singletonCImpl.sequenceOverlayGenerator(), activityRetainedCImpl.videoProjectStateHolderProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), new SequenceOverlayFactory());

          case 5: // com.brinotec.brinotec.features.capture.camera.camerax.CameraXLensController
          // The lens controller needs the scoped manager and the zoom controller, so the zoom
          // controller is built first.
          return (T) new CameraXLensController(activityRetainedCImpl.cameraXManagerProvider.get(), activityRetainedCImpl.cameraXZoomControllerProvider.get(), singletonCImpl.logEventManagerProvider.get());

          case 6: // com.brinotec.brinotec.features.capture.camera.camerax.CameraXZoomController
          return (T) new CameraXZoomController(activityRetainedCImpl.cameraXManagerProvider.get());

          case 7: // com.brinotec.brinotec.features.capture.camera.camerax.CameraXNoiseReductionController
          // Noise reduction uses its own new interop around the shared manager.
          return (T) new CameraXNoiseReductionController(activityRetainedCImpl.camera2Interop());

          case 8: // com.brinotec.brinotec.features.videoeditor.ui.render.ProjectRenderer
          // ProjectRenderer combines the state holder, a new background renderer and the event
          // logger. It is shared by ProjectStartupViewModel and VideoProjectViewModel.
          return (T) new ProjectRenderer(activityRetainedCImpl.videoProjectStateHolderProvider.get(), singletonCImpl.backgroundProjectRendererImpl(), singletonCImpl.logEventManagerProvider.get());

          case 9: // com.brinotec.brinotec.features.capture.camera.camerax.CameraXVideoStabilizationController
          // Stabilization takes both the manager and a new interop built around it.
          return (T) new CameraXVideoStabilizationController(activityRetainedCImpl.cameraXManagerProvider.get(), activityRetainedCImpl.camera2Interop());

          // Reached only for an id outside 0 to 9.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the retained component, created by SingletonCImpl.retainedComponentBuilder().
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
      // Null is rejected at once.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public BrinoTecApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder() was not called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for the activity component. activity() must be called with a non-null Activity before
   * build().
   */
  private static final class ActivityCBuilder implements BrinoTecApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Stored after a null check; build() passes this exact activity to the component.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BrinoTecApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity when activity() was not called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Component for one activity instance. It owns the activity reference, dialog and navigator
   * factories, and the view model factory entry point. It hands out fragment, view and view-model
   * builders bound to itself.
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
     * The current activity. Navigators, dialogs and permission helpers built here hold it, so they
     * must not be kept beyond this activity.
     */
    private final Activity activity;

    /**
     * The activity is stored before initialize, because branches such as id 2 read
     * activityCImpl.activity when get() runs.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;

      initialize(activity);

    }

    /**
     * Obtained through ActivityModule from the stored activity; every dialog built here uses it.
     */
    private ComponentActivity componentActivity() {
      return ActivityModule_ComponentActivityFactory.componentActivity(activity);
    }

    /**
     * A new navigator bound to this activity on each call, for ActivityHome and FragmentSearch.
     */
    private NavigationModule.AppTourNavigator appTourNavigator() {
      return new NavigationModule.AppTourNavigator(activity);
    }

    /**
     * Built per call, so each of the two activities that inject it gets its own manager. It uses
     * the cached FragmentActivity, a new ExecutorFactory, a network checker and preferences.
     */
    private ThetaManager thetaManager() {
      return new ThetaManager(provideFragmentActivityProvider.get(), ExecutorModule_ExecutorFactoryFactory.executorFactory(), singletonCImpl.networkAvailabilityCheckerImpl(), singletonCImpl.userPreferencesProvider.get());
    }

    /**
     * The tour owner is derived from the activity through ActivityModule. Capture and picker
     * navigators each fetch it again.
     */
    private TourOwner tourOwner() {
      return ActivityModule_TourOwnerFactory.tourOwner(activity);
    }

    private ArCoreWrapperImpl arCoreWrapperImpl() {
      return new ArCoreWrapperImpl(activity);
    }

    private AndroidPermission androidPermission() {
      return new AndroidPermission(activity);
    }

    private DefaultCameraCharacteristics defaultCameraCharacteristics() {
      return new DefaultCameraCharacteristics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * CaptureNavigatorModule combines the cached CaptureNavigatorImpl.Factory (id 5) with this
     * activity.
     */
    private CaptureNavigator captureNavigator() {
      return CaptureNavigatorModule_ProvideCaptureNavigatorFactory.provideCaptureNavigator(factoryProvider5.get(), componentActivity());
    }

    /**
     * The tripod onboarding dialog factory is bound to the activity.
     */
    private DialogTripodOnboardingFactory dialogTripodOnboardingFactory() {
      return new DialogTripodOnboardingFactory(componentActivity());
    }

    /**
     * Sensor functions read from the application context and are built new for each injection.
     */
    private SensorFunctions sensorFunctions() {
      return new SensorFunctions(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Same construction as in the retained component, but a separate object built for this
     * activity.
     */
    private ScreenOrientationProvider screenOrientationProvider() {
      return new ScreenOrientationProvider(singletonCImpl.orientationProviderImpl());
    }

    /**
     * The tutorial shower gets the activity, the uncached tutorial dialog provider (id 9),
     * preferences and a new orientation provider.
     */
    private FlyupIntroTutorialShowerImpl flyupIntroTutorialShowerImpl() {
      return new FlyupIntroTutorialShowerImpl(activity, dialogIntroTutorialProvider, singletonCImpl.userPreferencesProvider.get(), screenOrientationProvider());
    }

    /**
     * UserPreferences is passed twice, in the third and fourth positions.
     */
    private VideoEditorNavigatorImpl videoEditorNavigatorImpl() {
      return new VideoEditorNavigatorImpl(componentActivity(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.userPreferencesProvider.get());
    }

    /**
     * The module picks between the regular (id 12) and native (id 13) video capture navigator
     * factories using preferences.
     */
    private VideoCaptureNavigator.Factory videoCaptureNavigatorFactory() {
      return CaptureNavigatorModule_ProvideVideoCaptureNavigatorFactoryFactory.provideVideoCaptureNavigatorFactory(singletonCImpl.userPreferencesProvider.get(), factoryProvider9.get(), factoryProvider10.get());
    }

    private VideoPlayerNavigator videoPlayerNavigator() {
      // The video player navigator is built from the activity through its module on each call.
      return VideoPlayerNavigatorModule_ProvideVideoPlayerNavigatorFactory.provideVideoPlayerNavigator(activity);
    }

    /**
     * Ids here must match the cases in get(). The order of assignment does not matter because
     * providers are resolved later.
     */
    private void initialize(final Activity activityParam) {
      factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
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
      // Builds a new view model builder on each call, together with the 62 keys of
      // getViewModelKeys(). The keys say which classes Hilt handles; the builder makes a
      // ViewModelCImpl, whose two maps supply each view model or factory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // One entry for each of the 62 Hilt view model classes: the 34 in
      // ViewModelCImpl.getHiltViewModelMap plus the 28 assisted ones. Each value comes from that
      // class's KeyModule.provide(). A view model added to either map must also be added here.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(62).put(AddTourViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddTourViewModel_HiltModules.KeyModule.provide()).put(BluetoothRotatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BluetoothRotatorViewModel_HiltModules.KeyModule.provide()).put(CreditsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreditsViewModel_HiltModules.KeyModule.provide()).put(CubicasaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CubicasaViewModel_HiltModules.KeyModule.provide()).put(DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeleteAccountViewModel_HiltModules.KeyModule.provide()).put(DocumentGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DocumentGalleryViewModel_HiltModules.KeyModule.provide()).put(DocumentScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DocumentScannerViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(IntroSequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IntroSequenceDetailViewModel_HiltModules.KeyModule.provide()).put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide()).put(MAPhotoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MAPhotoCaptureViewModel_HiltModules.KeyModule.provide()).put(MediaPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MediaPickerViewModel_HiltModules.KeyModule.provide()).put(MusicSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MusicSettingsViewModel_HiltModules.KeyModule.provide()).put(NativePhotoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NativePhotoCaptureViewModel_HiltModules.KeyModule.provide()).put(NativeVideoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NativeVideoCaptureViewModel_HiltModules.KeyModule.provide()).put(OutroSequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OutroSequenceDetailViewModel_HiltModules.KeyModule.provide()).put(PanoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PanoCaptureViewModel_HiltModules.KeyModule.provide()).put(PhotoCaptureSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhotoCaptureSettingsViewModel_HiltModules.KeyModule.provide()).put(PhotoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhotoCaptureViewModel_HiltModules.KeyModule.provide()).put(PhotoGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhotoGalleryViewModel_HiltModules.KeyModule.provide()).put(PhotoSequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhotoSequenceDetailViewModel_HiltModules.KeyModule.provide()).put(PhotoSequenceLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhotoSequenceLoadingViewModel_HiltModules.KeyModule.provide()).put(ProjectActionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProjectActionsViewModel_HiltModules.KeyModule.provide()).put(ProjectDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProjectDetailViewModel_HiltModules.KeyModule.provide()).put(ProjectPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProjectPreviewViewModel_HiltModules.KeyModule.provide()).put(ProjectStartupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProjectStartupViewModel_HiltModules.KeyModule.provide()).put(ProjectThumbnailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProjectThumbnailViewModel_HiltModules.KeyModule.provide()).put(ProjectToolbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProjectToolbarViewModel_HiltModules.KeyModule.provide()).put(PropertyDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PropertyDetailsViewModel_HiltModules.KeyModule.provide()).put(PurchasePhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PurchasePhotoViewModel_HiltModules.KeyModule.provide()).put(SSOWebAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SSOWebAuthViewModel_HiltModules.KeyModule.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide()).put(SequenceCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SequenceCreationViewModel_HiltModules.KeyModule.provide()).put(SequenceDeletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SequenceDeletionViewModel_HiltModules.KeyModule.provide()).put(SequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SequenceDetailViewModel_HiltModules.KeyModule.provide()).put(SequenceDurationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SequenceDurationViewModel_HiltModules.KeyModule.provide()).put(SequenceListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SequenceListViewModel_HiltModules.KeyModule.provide()).put(SequencePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SequencePreviewViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(SignupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SignupViewModel_HiltModules.KeyModule.provide()).put(SplashScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashScreenViewModel_HiltModules.KeyModule.provide()).put(SynchroViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SynchroViewModel_HiltModules.KeyModule.provide()).put(TemplateCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TemplateCreationViewModel_HiltModules.KeyModule.provide()).put(TextSequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TextSequenceDetailViewModel_HiltModules.KeyModule.provide()).put(ThemeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThemeSettingsViewModel_HiltModules.KeyModule.provide()).put(TourContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TourContentViewModel_HiltModules.KeyModule.provide()).put(TransitionSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransitionSettingsViewModel_HiltModules.KeyModule.provide()).put(TripodOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TripodOnboardingViewModel_HiltModules.KeyModule.provide()).put(UiRotationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UiRotationViewModel_HiltModules.KeyModule.provide()).put(UserUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserUpdateViewModel_HiltModules.KeyModule.provide()).put(VideoCaptureLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoCaptureLoadingViewModel_HiltModules.KeyModule.provide()).put(VideoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoCaptureViewModel_HiltModules.KeyModule.provide()).put(VideoEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoEditorViewModel_HiltModules.KeyModule.provide()).put(VideoGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoGalleryViewModel_HiltModules.KeyModule.provide()).put(VideoListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoListViewModel_HiltModules.KeyModule.provide()).put(VideoPlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoPlaybackViewModel_HiltModules.KeyModule.provide()).put(VideoProjectGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoProjectGalleryViewModel_HiltModules.KeyModule.provide()).put(VideoProjectSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoProjectSettingsViewModel_HiltModules.KeyModule.provide()).put(VideoProjectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoProjectViewModel_HiltModules.KeyModule.provide()).put(VideoSequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoSequenceDetailViewModel_HiltModules.KeyModule.provide()).put(VideoValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoValidationViewModel_HiltModules.KeyModule.provide()).put(WebPanoPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebPanoPreviewViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call; handle and lifecycle must be supplied before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new fragment builder bound to this activity component and its ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new view builder for views attached straight to the activity.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * These activity types receive nothing from this component: the method bodies set no members.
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

    private ActivityCubiCapture injectActivityCubiCapture2(ActivityCubiCapture instance) {
      // Uncached audio-video player provider; the activity creates players when needed.
      ActivityCubiCapture_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      return instance;
    }

    /**
     * Seven members, including the cached tour options factory, the uncached nickname dialog
     * provider and a new app update manager.
     */
    private ActivityHome injectActivityHome2(ActivityHome instance) {
      ActivityHome_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      ActivityHome_MembersInjector.injectDialogTourOptionsFactory(instance, factoryProvider.get());
      ActivityHome_MembersInjector.injectDialogPushNicknameFactory(instance, dialogPushNicknameProvider);
      ActivityHome_MembersInjector.injectAppUpdateManager(instance, singletonCImpl.appUpdateManager());
      ActivityHome_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      ActivityHome_MembersInjector.injectTransferMediator(instance, singletonCImpl.transferMediatorProvider.get());
      ActivityHome_MembersInjector.injectTourNavigator(instance, appTourNavigator());
      return instance;
    }

    private ActivityPermissions injectActivityPermissions2(ActivityPermissions instance) {
      // The IO dispatcher is the only member set.
      ActivityPermissions_MembersInjector.injectIoDispatcher(instance, DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
      return instance;
    }

    private ActivityRicohPanorama injectActivityRicohPanorama2(ActivityRicohPanorama instance) {
      // A new manager from thetaManager(), then preferences and the event logger.
      ActivityRicohPanorama_MembersInjector.injectThetaManager(instance, thetaManager());
      ActivityRicohPanorama_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      ActivityRicohPanorama_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    /**
     * Eight members. It gets its own manager instance, separate from the one the panorama activity
     * holds.
     */
    private ActivityRicohValidation injectActivityRicohValidation2(ActivityRicohValidation instance) {
      ActivityRicohValidation_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      ActivityRicohValidation_MembersInjector.injectPanoDao(instance, singletonCImpl.panoDao());
      ActivityRicohValidation_MembersInjector.injectExecutorFactory(instance, ExecutorModule_ExecutorFactoryFactory.executorFactory());
      ActivityRicohValidation_MembersInjector.injectNodalFileManager(instance, singletonCImpl.nodalFileManagerProvider.get());
      ActivityRicohValidation_MembersInjector.injectThetaManager(instance, thetaManager());
      ActivityRicohValidation_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      ActivityRicohValidation_MembersInjector.injectThetaLogDataRepository(instance, singletonCImpl.thetaLogDataRepository());
      ActivityRicohValidation_MembersInjector.injectBuildInfoRepository(instance, singletonCImpl.buildInfoRepositoryImpl());
      return instance;
    }

    /**
     * Eight members. The start-capture factory itself builds start-photo-capture dialogs through
     * factoryProvider2.
     */
    private ActivityTourContent injectActivityTourContent2(ActivityTourContent instance) {
      ActivityTourContent_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      ActivityTourContent_MembersInjector.injectDialogStartCaptureFactory(instance, factoryProvider3.get());
      ActivityTourContent_MembersInjector.injectDialogStartPhotoCaptureFactory(instance, factoryProvider2.get());
      ActivityTourContent_MembersInjector.injectCaptureNavigator(instance, captureNavigator());
      ActivityTourContent_MembersInjector.injectNewFeatureNotifierRepository(instance, singletonCImpl.newFeatureNotifierRepositoryImpl());
      ActivityTourContent_MembersInjector.injectDialogAttractivenessScoreSummaryFactory(instance, factoryProvider6.get());
      ActivityTourContent_MembersInjector.injectTransferMediator(instance, singletonCImpl.transferMediatorProvider.get());
      ActivityTourContent_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private ActivityWebPanoPreview injectActivityWebPanoPreview2(ActivityWebPanoPreview instance) {
      // Only the user manager is set.
      ActivityWebPanoPreview_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      return instance;
    }

    /**
     * Eleven members, including a pano DAO, blur detection and a new ExecutorFactory.
     */
    private MainActivityCamera360 injectMainActivityCamera3602(MainActivityCamera360 instance) {
      MainActivityCamera360_MembersInjector.injectDialogTripodOnboardingFactory(instance, dialogTripodOnboardingFactory());
      MainActivityCamera360_MembersInjector.injectSensorFunctions(instance, sensorFunctions());
      MainActivityCamera360_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      MainActivityCamera360_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      MainActivityCamera360_MembersInjector.injectNodalFileManager(instance, singletonCImpl.nodalFileManagerProvider.get());
      MainActivityCamera360_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      MainActivityCamera360_MembersInjector.injectExceptionLogger(instance, singletonCImpl.logEventManagerProvider.get());
      MainActivityCamera360_MembersInjector.injectPanoDao(instance, singletonCImpl.panoDao());
      MainActivityCamera360_MembersInjector.injectBuildInfoRepository(instance, singletonCImpl.buildInfoRepositoryImpl());
      MainActivityCamera360_MembersInjector.injectExecutorFactory(instance, ExecutorModule_ExecutorFactoryFactory.executorFactory());
      MainActivityCamera360_MembersInjector.injectImageBlurDetection(instance, singletonCImpl.imageBlurDetectionImpl());
      return instance;
    }

    /**
     * Twelve members. It uses bracketPhotoSaverImpl, which includes the default HDR blender chain.
     */
    private MainActivityHDRCameraDemo injectMainActivityHDRCameraDemo2(MainActivityHDRCameraDemo instance) {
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
      MainActivityHDRCameraDemo_MembersInjector.injectBracketPhotoSaver(instance, singletonCImpl.bracketPhotoSaverImpl());
      return instance;
    }

    private ActivityVideoPlayer injectActivityVideoPlayer2(ActivityVideoPlayer instance) {
      // Calls get() once during injection, so this activity holds a single audio-video Player,
      // unlike the screens that receive the provider.
      ActivityVideoPlayer_MembersInjector.injectPlayer(instance, singletonCImpl.provideAudioVideoPlayerProvider.get());
      return instance;
    }

    /**
     * Seven members, including the scoped deep link manager shared with SignupViewModel and
     * Intercom.
     */
    private ActivityLogin injectActivityLogin2(ActivityLogin instance) {
      ActivityLogin_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      ActivityLogin_MembersInjector.injectExceptionLogger(instance, singletonCImpl.logEventManagerProvider.get());
      ActivityLogin_MembersInjector.injectDeepLinkManager(instance, singletonCImpl.deepLinkManagerProvider.get());
      ActivityLogin_MembersInjector.injectIntercom(instance, singletonCImpl.intercomProvider.get());
      // A permission helper bound to this activity.
      ActivityLogin_MembersInjector.injectAndroidPermission(instance, androidPermission());
      ActivityLogin_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      ActivityLogin_MembersInjector.injectExecutorFactory(instance, ExecutorModule_ExecutorFactoryFactory.executorFactory());
      return instance;
    }

    private ActivityPanoCapture injectActivityPanoCapture2(ActivityPanoCapture instance) {
      // Only the tripod onboarding dialog factory is set.
      ActivityPanoCapture_MembersInjector.injectDialogTripodOnboardingFactory(instance, dialogTripodOnboardingFactory());
      return instance;
    }

    private ActivityPhotoCapture injectActivityPhotoCapture2(ActivityPhotoCapture instance) {
      // Only the tutorial shower is set.
      ActivityPhotoCapture_MembersInjector.injectFlyupIntroTutorialShower(instance, flyupIntroTutorialShowerImpl());
      return instance;
    }

    private ActivityVideoCapture injectActivityVideoCapture2(ActivityVideoCapture instance) {
      // The cached media picker navigator factory, a new video saver, and a FileSystem under the
      // fileMover member name.
      ActivityVideoCapture_MembersInjector.injectMediaPickerNavigatorFactory(instance, factoryProvider7.get());
      ActivityVideoCapture_MembersInjector.injectVideoSaver(instance, singletonCImpl.videoSaverImpl());
      ActivityVideoCapture_MembersInjector.injectFileMover(instance, singletonCImpl.fileSystem());
      return instance;
    }

    private ActivityPhotoGallery injectActivityPhotoGallery2(ActivityPhotoGallery instance) {
      // The base gallery injector runs first and sets feature flags and the preview provider; the
      // photo gallery injector then adds the purchase dialog factory and the network checker.
      ActivityBaseGallery_MembersInjector.injectFeatureFlagRepository(instance, singletonCImpl.userPreferencesProvider.get());
      ActivityBaseGallery_MembersInjector.injectMediaItemPreviewProvider(instance, singletonCImpl.nodalFileManagerProvider.get());
      ActivityPhotoGallery_MembersInjector.injectPurchasePhotoDialogFactory(instance, factoryProvider8.get());
      ActivityPhotoGallery_MembersInjector.injectConnectivityManager(instance, singletonCImpl.networkAvailabilityCheckerImpl());
      return instance;
    }

    private ActivityDocumentGallery injectActivityDocumentGallery2(ActivityDocumentGallery instance) {
      ActivityBaseGallery_MembersInjector.injectFeatureFlagRepository(instance, singletonCImpl.userPreferencesProvider.get());
      // Receives only the two base gallery members.
      ActivityBaseGallery_MembersInjector.injectMediaItemPreviewProvider(instance, singletonCImpl.nodalFileManagerProvider.get());
      return instance;
    }

    private ActivityVideoGallery injectActivityVideoGallery2(ActivityVideoGallery instance) {
      // Calls only its own injector, which sets a player provider, the preview provider and the IO
      // dispatcher.
      ActivityVideoGallery_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideAudioVideoPlayerProvider);
      ActivityVideoGallery_MembersInjector.injectMediaItemPreviewProvider(instance, singletonCImpl.nodalFileManagerProvider.get());
      ActivityVideoGallery_MembersInjector.injectIoDispatcher(instance, DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
      return instance;
    }

    /**
     * Activity-level SwitchingProvider for ids 0 to 13.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.brinotec.brinotec.dialogs.DialogTourOptions.Factory
          return (T) new DialogTourOptions.Factory() {
            @Override
            public DialogTourOptions create(TourWithMetadata currentTourWithMetadata,
                HomeViewModel homeViewModel) {
              // Four arguments: the activity, preferences, and the tour and HomeViewModel given to
              // create().
              return new DialogTourOptions(activityCImpl.componentActivity(), singletonCImpl.userPreferencesProvider.get(), currentTourWithMetadata, homeViewModel);
            }
          };

          case 1: // com.brinotec.brinotec.dialogs.DialogPushNickname
          // Built per get() because its provider is uncached.
          return (T) new DialogPushNickname(activityCImpl.componentActivity(), singletonCImpl.userManagerProvider.get(), singletonCImpl.userPreferencesProvider.get());

          case 2: // androidx.fragment.app.FragmentActivity
          // Obtained from the stored activity; SingleCheck caches it for this component.
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          case 3: // com.brinotec.brinotec.dialogs.DialogStartCapture.Factory
          return (T) new DialogStartCapture.Factory() {
            @Override
            public DialogStartCapture create(Consumer<CaptureDestination> onCaptureConfirmed) {
              // This dialog reads activityCImpl.factoryProvider2, the start-photo-capture factory
              // (id 4), so it can open that dialog in turn.
              return new DialogStartCapture(activityCImpl.componentActivity(), singletonCImpl.userPreferencesProvider.get(), activityCImpl.factoryProvider2.get(), singletonCImpl.logEventManagerProvider.get(), onCaptureConfirmed);
            }
          };

          case 4: // com.brinotec.brinotec.dialogs.DialogStartPhotoCapture.Factory
          return (T) new DialogStartPhotoCapture.Factory() {
            @Override
            public DialogStartPhotoCapture create(Consumer<CaptureDestination> onCaptureConfirmed) {
              // Needs only the activity and the confirmation callback.
              return new DialogStartPhotoCapture(activityCImpl.componentActivity(), onCaptureConfirmed);
            }
          };

          case 5: // com.brinotec.brinotec.features.capture.CaptureNavigatorImpl.Factory
          return (T) new CaptureNavigatorImpl.Factory() {
            @Override
            public CaptureNavigatorImpl create(LifecycleOwner lifecycleOwner,
                ActivityResultCaller activityResultCaller) {
              // Fourteen arguments. UserPreferences is passed three times, the floor-plan dialog
              // as an uncached provider, and the floor-plan tips factory (id 7) as a cached
              // object. The lifecycle owner and result caller come from the caller.
              return new CaptureNavigatorImpl(activityCImpl.provideFragmentActivityProvider.get(), activityCImpl.tourOwner(), singletonCImpl.userPreferencesProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.deviceInfoImpl(), activityCImpl.dialogFloorplanFeatureProvider, singletonCImpl.tourDao(), singletonCImpl.userPreferencesProvider.get(), activityCImpl.factoryProvider4.get(), activityCImpl.arCoreWrapperImpl(), singletonCImpl.userPreferencesProvider.get(), activityCImpl.defaultCameraCharacteristics(), lifecycleOwner, activityResultCaller);
            }
          };

          case 6: // com.brinotec.brinotec.dialogs.DialogFloorplanFeature
          // Built per get(), with the activity and preferences.
          return (T) new DialogFloorplanFeature(activityCImpl.componentActivity(), singletonCImpl.userPreferencesProvider.get());

          case 7: // com.brinotec.brinotec.features.capture.floorplan.ui.DialogFloorPlanTips.Factory
          return (T) new DialogFloorPlanTips.Factory() {
            @Override
            public DialogFloorPlanTips create(Function0<Unit> onProceed) {
              // Activity, preferences and the proceed callback supplied to create().
              return new DialogFloorPlanTips(activityCImpl.componentActivity(), singletonCImpl.userPreferencesProvider.get(), onProceed);
            }
          };

          case 8: // com.brinotec.brinotec.dialogs.DialogAttractivenessScoreSummary.Factory
          return (T) new DialogAttractivenessScoreSummary.Factory() {
            @Override
            public DialogAttractivenessScoreSummary create(MediaItemCounts mediaItemCounts,
                Function1<? super CaptureDestination, Unit> onCaptureRequest) {
              // Media counts and the capture request callback come from the caller.
              return new DialogAttractivenessScoreSummary(activityCImpl.componentActivity(), mediaItemCounts, onCaptureRequest);
            }
          };

          case 9: // com.brinotec.brinotec.dialogs.DialogIntroTutorial
          // Built per get(); both the tutorial shower and the HDR demo activity hold this
          // provider.
          return (T) new DialogIntroTutorial(activityCImpl.componentActivity(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.logEventManagerProvider.get());

          case 10: // com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerNavigatorImpl.Factory
          return (T) new MediaPickerNavigatorImpl.Factory() {
            @Override
            public MediaPickerNavigatorImpl create(ActivityResultCaller activityResultCaller,
                Function1<? super MediaResult, Unit> onMediaPicked) {
              // The picker navigator uses the tour owner from this activity plus the caller's
              // result caller and callback.
              return new MediaPickerNavigatorImpl(activityCImpl.tourOwner(), activityResultCaller, onMediaPicked);
            }
          };

          case 11: // com.brinotec.brinotec.dialogs.DialogPurchasePhoto.Factory
          return (T) new DialogPurchasePhoto.Factory() {
            @Override
            public DialogPurchasePhoto create(PhotoEntity photoEntity,
                ActivityBaseGallery.PurchaseActionType purchaseAction) {
              // The photo and purchase action come from the caller.
              return new DialogPurchasePhoto(activityCImpl.componentActivity(), photoEntity, purchaseAction);
            }
          };

          case 12: // com.brinotec.brinotec.features.capture.VideoCaptureNavigatorImpl.Factory
          return (T) new VideoCaptureNavigatorImpl.Factory() {
            @Override
            public VideoCaptureNavigatorImpl create(ActivityResultCaller activityResultCaller,
                SavedStateRegistryOwner savedStateRegistryOwner,
                Function1<? super MediaResult, Unit> onMediaReturned) {
              // The regular video capture navigator receives preferences in addition to the
              // arguments the native variant takes.
              return new VideoCaptureNavigatorImpl(activityCImpl.componentActivity(), activityCImpl.tourOwner(), singletonCImpl.userPreferencesProvider.get(), activityResultCaller, savedStateRegistryOwner, onMediaReturned);
            }
          };

          case 13: // com.brinotec.brinotec.features.capture.NativeVideoCaptureNavigator.Factory
          return (T) new NativeVideoCaptureNavigator.Factory() {
            @Override
            public NativeVideoCaptureNavigator create(ActivityResultCaller activityResultCaller,
                SavedStateRegistryOwner savedStateRegistryOwner,
                Function1<? super MediaResult, Unit> onMediaReturned) {
              // The native variant uses the cached FragmentActivity instead of the
              // ComponentActivity and has no preferences argument.
              return new NativeVideoCaptureNavigator(activityCImpl.provideFragmentActivityProvider.get(), activityCImpl.tourOwner(), activityResultCaller, savedStateRegistryOwner, onMediaReturned);
            }
          };

          // Reached only for an id outside 0 to 13.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
