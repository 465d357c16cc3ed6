package com.brinotec.brinotec;
import android.view.View;
import androidx.datastore.core.DataStore;
import androidx.lifecycle.SavedStateHandle;
import androidx.media3.common.Player;

import com.adjust.sdk.AdjustInstance;
import com.amplitude.android.Amplitude;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.brinotec.multiplatform.api.v4.ApiConfig;
import com.brinotec.multiplatform.api.v4.ApiV4Client;
import com.brinotec.multiplatform.api.v4.DeviceConfig;
import com.brinotec.multiplatform.api.v4.RequestConfigProvider;
import com.brinotec.brinotec.api.v4.DeviceApi;
import com.brinotec.brinotec.api.v4.DocumentApi;
import com.brinotec.brinotec.api.v4.PanoramaApi;
import com.brinotec.brinotec.api.v4.PhotoApi;
import com.brinotec.brinotec.api.v4.SessionApi;
import com.brinotec.brinotec.api.v4.TourApi;
import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.VideoApi;
import com.brinotec.brinotec.api.v4.usecases.RefreshUserUseCase;
import com.brinotec.brinotec.api.v4.usecases.UpdateDeviceUseCase;
import com.brinotec.brinotec.api.v4.utils.AddHeaderInterceptor;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityCheckerImpl;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.ThetaDao;
import com.brinotec.brinotec.database.repositories.DatabaseMediaRepository;
import com.brinotec.brinotec.database.repositories.ThetaLogDataRepository;
import com.brinotec.brinotec.di.ApiModule_AddHeaderInterceptorFactory;
import com.brinotec.brinotec.di.ApiModule_ProvideOkHttpClientFactory;
import com.brinotec.brinotec.di.ApiUrlModule_BaseApiUrlFactory;
import com.brinotec.brinotec.di.DatabaseModule_ThetaDaoFactory;
import com.brinotec.brinotec.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.brinotec.brinotec.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.brinotec.brinotec.di.ExecutorModule_MainThreadExecutorFactory;
import com.brinotec.brinotec.di.FirebaseModule_FirebaseAnalyticsFactory;
import com.brinotec.brinotec.di.FirebaseModule_FirebaseMessagingFactory;
import com.brinotec.brinotec.di.FirebaseModule_ProvideFirebaseMessagingLogOutEventListenerFactory;
import com.brinotec.brinotec.di.GooglePlayModule_ReviewManagerFactory;
import com.brinotec.brinotec.di.IntercomModule_ProvideIntercomLogOutEventListenerFactory;
import com.brinotec.brinotec.di.MultiplatformApiModule_ProvideApiV4ConfigFactory;
import com.brinotec.brinotec.di.MultiplatformApiModule_ProvideDeviceConfigFactory;
import com.brinotec.brinotec.di.MultiplatformApiModule_ProvideRequestConfigProviderFactory;
import com.brinotec.brinotec.di.SerializationModule_ProvideSnakeCaseJsonFactory;
import com.brinotec.brinotec.di.TimeModule;
import com.brinotec.brinotec.dialogs.DialogRateApp;
import com.brinotec.brinotec.features.capture.bracket.blending.ResizeBlenderDecorator;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXPreviewView;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXPreviewView_MembersInjector;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXTapToFocusController;
import com.brinotec.brinotec.features.capture.common.CaptureLoggerImpl;
import com.brinotec.brinotec.features.capture.common.data.CleanLensReminder;
import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferences;
import com.brinotec.brinotec.features.capture.rotator.bluetooth.BluetoothRotatorScanner;
import com.brinotec.brinotec.features.documentscanner.views.DocumentOverlay;
import com.brinotec.brinotec.features.documentscanner.views.DocumentOverlay_MembersInjector;
import com.brinotec.brinotec.features.inapppurchases.domain.IAPBillingClient;
import com.brinotec.brinotec.features.search.download.TourDownloadManager;
import com.brinotec.brinotec.features.user.OrganisationRepositoryImpl;
import com.brinotec.brinotec.features.videoeditor.data.OrganisationLogoLoader;
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.CommandGenerator;
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegCommandRunner;
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegVideoRenderer;
import com.brinotec.brinotec.features.videoeditor.render.project.LocalVideoProjectRenderer;
import com.brinotec.brinotec.features.videoeditor.render.project.VideoRendererRequestGenerator;
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayFactory;
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayGenerator;
import com.brinotec.brinotec.features.videoeditor.render.work.ProjectRendererWorker_AssistedFactory;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects.EffectSelectBox;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects.EffectSelectBox_MembersInjector;
import com.brinotec.brinotec.framework.AwsCredentialsProvider;
import com.brinotec.brinotec.framework.DeepLinkManager;
import com.brinotec.brinotec.framework.DeviceInformationRepository;
import com.brinotec.brinotec.framework.LanguageManager;
import com.brinotec.brinotec.framework.LogOutEventListener;
import com.brinotec.brinotec.framework.OneTimeEventHandlerImpl;
import com.brinotec.brinotec.framework.PermissionChecker;
import com.brinotec.brinotec.framework.bluetooth.BluetoothManager;
import com.brinotec.brinotec.framework.bluetooth.BluetoothScan;
import com.brinotec.brinotec.framework.file.FileDownloaderImpl;
import com.brinotec.brinotec.framework.file.FileSystem;
import com.brinotec.brinotec.framework.logging.UserAttributesProvider;
import com.brinotec.brinotec.framework.managers.LogEventManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.receivers.TransferMediator;
import com.brinotec.brinotec.s3backup.S3BackupManager;
import com.brinotec.brinotec.sync.SyncManagerImpl;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.intercom.android.sdk.Intercom;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.serialization.json.Json;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the Hilt component implementations for this app. Each nested component keeps references to
 * its parent components so that bindings it does not own are resolved from them.
 */
public final class DaggerBrinoTecApp_HiltComponents_SingletonC {

  /**
   * View-scoped component. View bindings come from the activity, activity-retained or singleton
   * component passed in here. The view argument is required by the builder.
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
     * Unscoped: every call builds a new controller. Its CameraXManager comes from the
     * activity-retained component's provider, and its activity comes from the activity component.
     */
    private CameraXTapToFocusController cameraXTapToFocusController() {
      return new CameraXTapToFocusController(activityRetainedCImpl.cameraXManagerProvider.get(), activityCImpl.componentActivity());
    }

    /**
     * Entry point called by CameraXPreviewView. It fills the view's injected members before the
     * view uses them.
     */
    @Override
    public void injectCameraXPreviewView(CameraXPreviewView cameraXPreviewView) {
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

    /**
     * Both the camera manager and the aspect-ratio controller come from cameraXManagerProvider, so
     * one binding serves both roles. The tap-to-focus controller is built fresh for each injected
     * view.
     */
    private CameraXPreviewView injectCameraXPreviewView2(CameraXPreviewView instance) {
      CameraXPreviewView_MembersInjector.injectCameraXManager(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      CameraXPreviewView_MembersInjector.injectAspectRatioController(instance, activityRetainedCImpl.cameraXManagerProvider.get());
      CameraXPreviewView_MembersInjector.injectCameraXTapToFocusController(instance, cameraXTapToFocusController());
      CameraXPreviewView_MembersInjector.injectCleanLensReminder(instance, singletonCImpl.cleanLensReminderProvider.get());
      return instance;
    }

    private DocumentOverlay injectDocumentOverlay2(DocumentOverlay instance) {
      DocumentOverlay_MembersInjector.injectEventLogger(instance, singletonCImpl.logEventManagerProvider.get());
      return instance;
    }

    private EffectSelectBox injectEffectSelectBox2(EffectSelectBox instance) {
      // Injects the Provider rather than a Player. The box obtains the player only when it calls
      // get(), and each get() follows that binding's scoping.
      EffectSelectBox_MembersInjector.injectPlayerProvider(instance, singletonCImpl.provideVideoPlayerProvider);
      return instance;
    }
  }

  /**
   * Builder for the view component. view() must be called with a non-null View before build().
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
      // A null view is rejected here with a NullPointerException rather than failing later inside
      // the component.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BrinoTecApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for the ViewModel component. Both savedStateHandle() and viewModelLifecycle() must be
   * called with non-null values before build().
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
      // Each missing requirement makes build() throw IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Application-wide component. Bindings held in Provider fields are reused through those
   * providers. Every private method below constructs a new, unscoped object on each call.
   */
  private static final class SingletonCImpl extends BrinoTecApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final TimeModule timeModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<Dispatcher> provideOkHttpDispatcherProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Json> provideDefaultJsonProvider;

    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<LanguageManager> languageManagerProvider;

    private Provider<CaptureLoggerImpl.Factory> factoryProvider2;

    private Provider<NodalFileManager> nodalFileManagerProvider;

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

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        TimeModule timeModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.timeModule = timeModuleParam;
      // The provider fields start out null and most accessors below dereference them. No accessor
      // may run until both initialisation calls have returned.
      initialize(applicationContextModuleParam, timeModuleParam);
      initialize2(applicationContextModuleParam, timeModuleParam);
    }

    private UserAttributesProvider userAttributesProvider() {
      // All context-taking bindings here receive the Context from ApplicationContextModule, not an
      // activity.
      return new UserAttributesProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userPreferencesProvider.get(), languageManagerProvider.get());
    }

    private FirebaseAnalytics firebaseAnalytics() {
      return FirebaseModule_FirebaseAnalyticsFactory.firebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private NetworkAvailabilityCheckerImpl networkAvailabilityCheckerImpl() {
      return new NetworkAvailabilityCheckerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DatabaseMediaRepository databaseMediaRepository() {
      return new DatabaseMediaRepository(dbManagerProvider.get());
    }

    private ThetaDao thetaDao() {
      // The DAO is obtained from the DbManager provider on each call. Every ThetaLogDataRepository
      // built below therefore asks the DbManager for its DAO again.
      return DatabaseModule_ThetaDaoFactory.thetaDao(dbManagerProvider.get());
    }

    private ThetaLogDataRepository thetaLogDataRepository() {
      return new ThetaLogDataRepository(thetaDao());
    }

    private DeviceInformationRepository deviceInformationRepository() {
      return new DeviceInformationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userPreferencesProvider.get());
    }

    private AddHeaderInterceptor addHeaderInterceptor() {
      // deviceInformationRepository() is called twice, so the interceptor receives two separate
      // repository instances for its two parameters.
      return new AddHeaderInterceptor(languageManagerProvider.get(), userPreferencesProvider.get(), deviceInformationRepository(), deviceInformationRepository(), SerializationModule_ProvideSnakeCaseJsonFactory.provideSnakeCaseJson());
    }

    private Interceptor namedInterceptor() {
      // Exposes the concrete AddHeaderInterceptor as the qualified Interceptor binding used by
      // namedOkHttpClient().
      return ApiModule_AddHeaderInterceptorFactory.addHeaderInterceptor(addHeaderInterceptor());
    }

    private OkHttpClient namedOkHttpClient() {
      // Builds a new OkHttpClient on every call but shares the Dispatcher from its provider.
      // OkHttp's request limits and thread pool are therefore shared with every other client built
      // on that dispatcher.
      return ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(provideOkHttpDispatcherProvider.get(), namedInterceptor());
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private UpdateDeviceUseCase updateDeviceUseCase() {
      // The device API comes from its provider. The device information repository and permission
      // checker are fresh for each use case.
      return new UpdateDeviceUseCase(deviceApiProvider.get(), deviceInformationRepository(), permissionChecker());
    }

    private ApiUtils apiUtils() {
      return new ApiUtils(userPreferencesProvider.get());
    }

    private Executor mainThreadExecutorExecutor() {
      return ExecutorModule_MainThreadExecutorFactory.mainThreadExecutor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LogOutEventListener provideFirebaseMessagingLogOutEventListener() {
      // Each call wraps the FirebaseMessaging instance returned by the factory in a new log-out
      // listener.
      return FirebaseModule_ProvideFirebaseMessagingLogOutEventListenerFactory.provideFirebaseMessagingLogOutEventListener(FirebaseModule_FirebaseMessagingFactory.firebaseMessaging());
    }

    private LogOutEventListener provideIntercomLogOutEventListener() {
      return IntercomModule_ProvideIntercomLogOutEventListenerFactory.provideIntercomLogOutEventListener(intercomProvider.get());
    }

    private Set<LogOutEventListener> setOfLogOutEventListener() {
      // Guava's ImmutableSet keeps this insertion order when iterated and rejects null elements
      // with a NullPointerException. Listeners that are equal to each other collapse into one. The
      // Firebase and Intercom listeners are rebuilt on each call, while the one-time event handler
      // comes from its provider.
      return ImmutableSet.<LogOutEventListener>of(provideFirebaseMessagingLogOutEventListener(), provideIntercomLogOutEventListener(), oneTimeEventHandlerImplProvider.get());
    }

    private ReviewManager reviewManager() {
      return GooglePlayModule_ReviewManagerFactory.reviewManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private FfmpegCommandRunner ffmpegCommandRunner() {
      return new FfmpegCommandRunner(logEventManagerProvider.get());
    }

    private CommandGenerator commandGenerator() {
      // Command generation is given the IO dispatcher, whereas the overlay generator below is
      // given the default dispatcher.
      return new CommandGenerator(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private FfmpegVideoRenderer ffmpegVideoRenderer() {
      // Each renderer gets its own command runner and command generator. Only the LogEventManager
      // inside the runner comes from a provider.
      return new FfmpegVideoRenderer(ffmpegCommandRunner(), commandGenerator());
    }

    private OrganisationRepositoryImpl organisationRepositoryImpl() {
      return new OrganisationRepositoryImpl(userPreferencesProvider.get());
    }

    private OrganisationLogoLoader organisationLogoLoader() {
      return new OrganisationLogoLoader(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), organisationRepositoryImpl());
    }

    private SequenceOverlayGenerator sequenceOverlayGenerator() {
      // SequenceOverlayFactory has no dependencies and is created directly for every generator.
      return new SequenceOverlayGenerator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), new SequenceOverlayFactory(), organisationLogoLoader());
    }

    private FileSystem fileSystem() {
      return new FileSystem(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), nodalFileManagerProvider.get());
    }

    private VideoRendererRequestGenerator videoRendererRequestGenerator() {
      // The IO dispatcher is passed both to FileSystem and to the request generator itself. Each
      // call builds a new overlay generator, logo loader and file system.
      return new VideoRendererRequestGenerator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sequenceOverlayGenerator(), fileSystem(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private LocalVideoProjectRenderer localVideoProjectRenderer() {
      // Creating one local renderer builds the whole FFmpeg and request-generation chain anew.
      return new LocalVideoProjectRenderer(ffmpegVideoRenderer(), videoRendererRequestGenerator());
    }

    private FileDownloaderImpl fileDownloaderImpl() {
      // Downloads use the client from provideOkHttpClientProvider, not namedOkHttpClient(), so
      // they do not pass through the interceptor built in addHeaderInterceptor().
      return new FileDownloaderImpl(provideOkHttpClientProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DeviceConfig deviceConfig() {
      // Each DeviceConfig is built from a newly constructed DeviceInformationRepository.
      return MultiplatformApiModule_ProvideDeviceConfigFactory.provideDeviceConfig(deviceInformationRepository());
    }

    private RequestConfigProvider requestConfigProvider() {
      return MultiplatformApiModule_ProvideRequestConfigProviderFactory.provideRequestConfigProvider(deviceConfig(), userPreferencesProvider.get(), languageManagerProvider.get());
    }

    private ApiConfig apiConfig() {
      // Every apiConfig() call rebuilds the request config provider and device config from
      // scratch. The base URL comes from ApiUrlModule, and the LogEventManager comes from its
      // provider.
      return MultiplatformApiModule_ProvideApiV4ConfigFactory.provideApiV4Config(requestConfigProvider(), ApiUrlModule_BaseApiUrlFactory.baseApiUrl(), logEventManagerProvider.get());
    }

  }
}
