package com.brinotec.brinotec;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.work.WorkerParameters;
import com.amplitude.android.Amplitude;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.usecases.CreateDocumentResourceUseCase;
import com.brinotec.brinotec.api.v4.usecases.RefreshUserUseCase;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.di.AdjustModule_AdjustInstanceFactory;
import com.brinotec.brinotec.di.AmplitudeModule_AmplitudeClientFactory;
import com.brinotec.brinotec.di.ApiModule_DeviceApiFactory;
import com.brinotec.brinotec.di.ApiModule_DocumentApiFactory;
import com.brinotec.brinotec.di.ApiModule_PanoramaApiFactory;
import com.brinotec.brinotec.di.ApiModule_PhotoApiFactory;
import com.brinotec.brinotec.di.ApiModule_RetrofitV4Factory;
import com.brinotec.brinotec.di.ApiModule_SessionApiFactory;
import com.brinotec.brinotec.di.ApiModule_TourApiFactory;
import com.brinotec.brinotec.di.ApiModule_UserApiFactory;
import com.brinotec.brinotec.di.ApiModule_VideoApiFactory;
import com.brinotec.brinotec.di.ApiUrlModule_BaseApiUrlFactory;
import com.brinotec.brinotec.di.ApplicationModule_ApplicationLifecycleOwnerFactory;
import com.brinotec.brinotec.di.DbManagerModule_Companion_DbManagerFactory;
import com.brinotec.brinotec.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.brinotec.brinotec.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.brinotec.brinotec.di.ExecutorModule_ExecutorFactoryFactory;
import com.brinotec.brinotec.di.FirebaseModule_FirebaseCrashlyticsFactory;
import com.brinotec.brinotec.di.FirebaseModule_FirebaseMessagingFactory;
import com.brinotec.brinotec.di.FirebaseModule_FirebaseRemoteConfigFactory;
import com.brinotec.brinotec.di.IntercomModule_IntercomFactory;
import com.brinotec.brinotec.di.LanguageModule_Companion_LanguageManagerFactory;
import com.brinotec.brinotec.di.MultiplatformApiModule_ProvideApiV4ClientFactory;
import com.brinotec.brinotec.di.NetworkModule_ProvideOkHttpClientFactory;
import com.brinotec.brinotec.di.NetworkModule_ProvideOkHttpDispatcherFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideAudioPlayerFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideAudioVideoPlayerFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideVideoPlayerFactory;
import com.brinotec.brinotec.di.SerializationModule_ProvideApiJsonFactory;
import com.brinotec.brinotec.di.SerializationModule_ProvideDefaultJsonFactory;
import com.brinotec.brinotec.di.SerializationModule_ProvideSnakeCaseJsonFactory;
import com.brinotec.brinotec.di.TimeModule;
import com.brinotec.brinotec.di.TimeModule_ProvideTimeSourceFactory;
import com.brinotec.brinotec.dialogs.DialogRateApp;
import com.brinotec.brinotec.features.capture.bracket.blending.HdrBlender;
import com.brinotec.brinotec.features.capture.bracket.blending.ResizeBlenderDecorator;
import com.brinotec.brinotec.features.capture.common.CaptureLoggerImpl;
import com.brinotec.brinotec.features.capture.common.data.CleanLensReminder;
import com.brinotec.brinotec.features.capture.common.domain.CaptureType;
import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesDataStoreFactory;
import com.brinotec.brinotec.features.capture.rotator.bluetooth.BluetoothRotatorScanner;
import com.brinotec.brinotec.features.capture.rotator.discovery.DeviceDiscoverer;
import com.brinotec.brinotec.features.inapppurchases.domain.IAPBillingClient;
import com.brinotec.brinotec.features.search.download.TourDownloadManager;
import com.brinotec.brinotec.features.videoeditor.render.work.ProjectRendererWorker;
import com.brinotec.brinotec.features.videoeditor.render.work.ProjectRendererWorker_AssistedFactory;
import com.brinotec.brinotec.framework.AwsCredentialsProvider;
import com.brinotec.brinotec.framework.DeepLinkManager;
import com.brinotec.brinotec.framework.LanguageManager;
import com.brinotec.brinotec.framework.OneTimeEventHandlerImpl;
import com.brinotec.brinotec.framework.bluetooth.BluetoothManager;
import com.brinotec.brinotec.framework.bluetooth.BluetoothScan;
import com.brinotec.brinotec.framework.bluetooth.BluetoothScanCallback;
import com.brinotec.brinotec.framework.managers.LogEventManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.receivers.TransferMediator;
import com.brinotec.brinotec.s3backup.S3BackupManager;
import com.brinotec.brinotec.sync.SyncManagerImpl;
import com.brinotec.brinotec.upload.ObjectMetadataProvider;
import com.brinotec.brinotec.upload.UploadService;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import io.intercom.android.sdk.Intercom;

import kotlinx.serialization.json.Json;

import okhttp3.Dispatcher;

import retrofit2.Retrofit;

public final class DaggerBrinoTecApp_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends BrinoTecApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final TimeModule timeModule;

    /**
     * Self-reference so that nested providers and factories can reach the component through the
     * same field name used everywhere else.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field must be assigned before any SwitchingProvider.get() reads it. A field
     * still null at that point fails with a NullPointerException on first use.
     */
    private Provider<Json> provideDefaultJsonProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    private Provider<LanguageManager> languageManagerProvider;

    private Provider<Amplitude> amplitudeClientProvider;

    private Provider<LogEventManager> logEventManagerProvider;

    private Provider<DbManager> dbManagerProvider;

    private Provider<NodalFileManager> nodalFileManagerProvider;

    private Provider<Retrofit> retrofitV4Provider;

    private Provider<Dispatcher> provideOkHttpDispatcherProvider;

    private Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

    private Provider<UserApi> userApiProvider;

    private Provider<Intercom> intercomProvider;

    private Provider<TransferMediator> transferMediatorProvider;

    private Provider<DialogRateApp.Factory> factoryProvider;

    private Provider<BluetoothScan.Factory> factoryProvider3;

    /**
     * One provider class serves every binding, and the integer id chooses which object get()
     * builds. Each field's id must match the case that builds that field's type. get() itself
     * keeps no state, so any reuse of an instance depends on how the holding provider is wrapped.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked. If a field is wired with an id whose case builds a different
       * type, nothing fails here. The ClassCastException appears later, where the caller uses the
       * result as its declared type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.brinotec.brinotec.framework.managers.NodalFileManager 
          // NodalFileManager needs UserPreferences, DbManager and LogEventManager. All three
          // depend on UserPreferences, so that provider must be ready before this case runs.
          return (T) new NodalFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.dbManagerProvider.get(), singletonCImpl.logEventManagerProvider.get());

          case 1: // com.brinotec.brinotec.framework.managers.UserPreferences 
          // LogEventManager is passed as a provider, not as an instance, because building it (case
          // 5) itself needs UserPreferences. The lookup is deferred until UserPreferences asks for
          // it. Calling get() on it inside the UserPreferences constructor would re-enter
          // UserPreferences creation. The cast adapts the field to the provider type the
          // constructor declares.
          return (T) new UserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDefaultJsonProvider.get(), SerializationModule_ProvideSnakeCaseJsonFactory.provideSnakeCaseJson(), singletonCImpl.firebaseRemoteConfigProvider.get(), singletonCImpl.languageManagerProvider.get(), (javax.inject.Provider) singletonCImpl.logEventManagerProvider, singletonCImpl.networkAvailabilityCheckerImpl());

          case 2: // kotlinx.serialization.json.Json 
          return (T) SerializationModule_ProvideDefaultJsonFactory.provideDefaultJson();

          case 3: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          return (T) FirebaseModule_FirebaseRemoteConfigFactory.firebaseRemoteConfig();

          case 4: // com.brinotec.brinotec.framework.LanguageManager 
          return (T) LanguageModule_Companion_LanguageManagerFactory.languageManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.brinotec.brinotec.framework.managers.LogEventManager 
          // Depends on UserPreferences and Amplitude. UserPreferences reaches this object only
          // through a provider, which keeps the two constructors from requiring each other.
          return (T) new LogEventManager(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.userAttributesProvider(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.firebaseAnalytics(), FirebaseModule_FirebaseCrashlyticsFactory.firebaseCrashlytics(), singletonCImpl.amplitudeClientProvider.get());

          case 6: // com.amplitude.android.Amplitude 
          return (T) AmplitudeModule_AmplitudeClientFactory.amplitudeClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.brinotec.brinotec.database.DbManager 
          // DbManager is built with the IO dispatcher and depends on UserPreferences, which must
          // therefore be resolvable without needing DbManager.
          return (T) DbManagerModule_Companion_DbManagerFactory.dbManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.userPreferencesProvider.get());

          case 8: // com.brinotec.brinotec.framework.managers.UserManager 
          // UserManager has the widest dependency set here. Creating it triggers UserPreferences,
          // DbManager, NodalFileManager, LogEventManager, RefreshUserUseCase, TransferMediator and
          // the rate-app dialog factory if those have not been built yet.
          return (T) new UserManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ApplicationModule_ApplicationLifecycleOwnerFactory.applicationLifecycleOwner(), singletonCImpl.networkAvailabilityCheckerImpl(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.dbManagerProvider.get(), singletonCImpl.databaseMediaRepository(), singletonCImpl.nodalFileManagerProvider.get(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.thetaLogDataRepository(), singletonCImpl.updateDeviceUseCase(), singletonCImpl.refreshUserUseCaseProvider.get(), singletonCImpl.mainThreadExecutorExecutor(), ExecutorModule_ExecutorFactoryFactory.executorFactory(), singletonCImpl.setOfLogOutEventListener(), singletonCImpl.transferMediatorProvider.get(), singletonCImpl.factoryProvider.get());

          case 9:
          return (T) ApiModule_DeviceApiFactory.deviceApi(singletonCImpl.retrofitV4Provider.get());

          case 10: // retrofit2.Retrofit 
          // The single Retrofit instance is built from the base URL, the API-specific Json and the
          // named OkHttp client. Every API binding below (device, user, tour, photo, panorama,
          // video, document, session) reads it through retrofitV4Provider, so they share that
          // configuration.
          return (T) ApiModule_RetrofitV4Factory.retrofitV4(ApiUrlModule_BaseApiUrlFactory.baseApiUrl(), SerializationModule_ProvideApiJsonFactory.provideApiJson(), singletonCImpl.namedOkHttpClient());

          case 11: // okhttp3.Dispatcher 
          return (T) NetworkModule_ProvideOkHttpDispatcherFactory.provideOkHttpDispatcher();

          case 12: // com.brinotec.brinotec.api.v4.usecases.RefreshUserUseCase 
          // Needs UserApi (case 13), which in turn needs Retrofit (case 10). Fetching
          // refreshUserUseCaseProvider therefore pulls in the whole network chain on first use.
          return (T) new RefreshUserUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userApiProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.languageManagerProvider.get(), singletonCImpl.apiUtils(), singletonCImpl.intercomProvider.get(), TimeModule_ProvideTimeSourceFactory.provideTimeSource(singletonCImpl.timeModule), FirebaseModule_FirebaseMessagingFactory.firebaseMessaging(), singletonCImpl.updateDeviceUseCase());

          case 13: // com.brinotec.brinotec.api.v4.UserApi 
          return (T) ApiModule_UserApiFactory.userApi(singletonCImpl.retrofitV4Provider.get());

          case 14: // io.intercom.android.sdk.Intercom 
          return (T) IntercomModule_IntercomFactory.intercom(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.languageManagerProvider.get());

          case 15: // com.brinotec.brinotec.framework.OneTimeEventHandlerImpl 
          return (T) new OneTimeEventHandlerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.brinotec.brinotec.receivers.TransferMediator 
          return (T) new TransferMediator();

          case 17: // com.brinotec.brinotec.dialogs.DialogRateApp.Factory 
          // Assisted factory: the activity comes from the caller at create() time and everything
          // else comes from this component. The providers are read on each create() call, not when
          // the factory is built, so every dialog gets whatever the providers return at that
          // moment.
          return (T) new DialogRateApp.Factory() {
            @Override
            public DialogRateApp create(ComponentActivity activity) {
              return new DialogRateApp(activity, singletonCImpl.userPreferencesProvider.get(), singletonCImpl.logEventManagerProvider.get(), singletonCImpl.reviewManager());
            }
          };

          case 18: // com.brinotec.brinotec.framework.AwsCredentialsProvider 
          return (T) new AwsCredentialsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19:
          // The OkHttp client is built around the dispatcher from case 11.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideOkHttpDispatcherProvider.get());

          case 20:
          return (T) AdjustModule_AdjustInstanceFactory.adjustInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 21: // com.brinotec.brinotec.features.videoeditor.render.work.ProjectRendererWorker_AssistedFactory 
          // WorkManager supplies the context and worker parameters per run. The remaining
          // dependencies are resolved from this component each time a worker is created.
          return (T) new ProjectRendererWorker_AssistedFactory() {
            @Override
            public ProjectRendererWorker create(Context context, WorkerParameters params) {
              return new ProjectRendererWorker(context, params, singletonCImpl.languageManagerProvider.get(), singletonCImpl.videoProjectRenderer(), singletonCImpl.databaseVideoProjectRepository(), singletonCImpl.databaseProjectTourIdProvider(), singletonCImpl.projectRenderSaverImpl());
            }
          };

          case 22:
          // The multiplatform API client is built from apiConfig() each time this case runs.
          return (T) MultiplatformApiModule_ProvideApiV4ClientFactory.provideApiV4Client(singletonCImpl.apiConfig());

          case 23:
          return (T) ApiModule_TourApiFactory.tourApi(singletonCImpl.retrofitV4Provider.get());

          case 24: // com.brinotec.brinotec.s3backup.S3BackupManager 
          return (T) new S3BackupManager(singletonCImpl.uploadAppContentUseCase(), ExecutorModule_ExecutorFactoryFactory.executorFactory(), singletonCImpl.generateAppContentUseCase(), singletonCImpl.userPreferencesProvider.get());

          case 25: // com.brinotec.brinotec.sync.SyncManagerImpl 
          return (T) new SyncManagerImpl(singletonCImpl.extractUnrenderedContentUseCase(), singletonCImpl.downloadTourRenderingMediaUseCase());

          case 26:
          return (T) ApiModule_PhotoApiFactory.photoApi(singletonCImpl.retrofitV4Provider.get());

          case 27:
          return (T) ApiModule_PanoramaApiFactory.panoramaApi(singletonCImpl.retrofitV4Provider.get());

          case 28:
          return (T) ApiModule_VideoApiFactory.videoApi(singletonCImpl.retrofitV4Provider.get());

          case 29:
          // The audio-video, video-only and audio-only players differ in their renderers factory
          // but use the same media source factory.
          return (T) PlayerModule_ProvideAudioVideoPlayerFactory.provideAudioVideoPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.audioVideoPlayerRenderersFactory(), singletonCImpl.mediaSourceFactory());

          case 30: // com.brinotec.brinotec.framework.DeepLinkManager 
          return (T) new DeepLinkManager();

          case 31:
          return (T) PlayerModule_ProvideVideoPlayerFactory.provideVideoPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.videoPlayerRenderersFactory(), singletonCImpl.mediaSourceFactory());

          case 32: // com.brinotec.brinotec.features.capture.common.CaptureLoggerImpl.Factory 
          return (T) new CaptureLoggerImpl.Factory() {
            @Override
            public CaptureLoggerImpl create(CaptureType captureType) {
              // The capture type is supplied per logger. Loggers created for different capture
              // types share the same LogEventManager provider and UserPreferences provider.
              return new CaptureLoggerImpl(captureType, singletonCImpl.logEventManagerProvider.get(), singletonCImpl.userPreferencesProvider.get());
            }
          };

          case 33: // com.brinotec.brinotec.features.search.download.TourDownloadManager 
          return (T) new TourDownloadManager(singletonCImpl.userPreferencesProvider.get(), singletonCImpl.downloadTourMediaUseCaseImpl(), ApplicationModule_ApplicationLifecycleOwnerFactory.applicationLifecycleOwner());

          case 34:
          return (T) ApiModule_DocumentApiFactory.documentApi(singletonCImpl.retrofitV4Provider.get());

          case 35:
          return (T) PlayerModule_ProvideAudioPlayerFactory.provideAudioPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.audioPlayerRenderersFactory(), singletonCImpl.mediaSourceFactory());

          case 36: // com.brinotec.brinotec.features.capture.common.data.CleanLensReminder 
          return (T) new CleanLensReminder();

          case 37: // com.brinotec.brinotec.framework.bluetooth.BluetoothManager 
          // BluetoothManager receives the scan factory (case 38), not a scan. Each scan is created
          // on demand with its own callback.
          return (T) new BluetoothManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.factoryProvider3.get());

          case 38: // com.brinotec.brinotec.framework.bluetooth.BluetoothScan.Factory 
          return (T) new BluetoothScan.Factory() {
            @Override
            public BluetoothScan create(BluetoothScanCallback bluetoothScanCallback) {
              // Each scan gets its own callback and a delayed executor factory taken from this
              // component.
              return new BluetoothScan(singletonCImpl.delayedExecutorFactory(), bluetoothScanCallback);
            }
          };

          case 39: // com.brinotec.brinotec.features.inapppurchases.domain.IAPBillingClient 
          return (T) new IAPBillingClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.purchaseCreditsUseCase(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 40:
          return (T) ApiModule_SessionApiFactory.sessionApi(singletonCImpl.retrofitV4Provider.get());

          case 41: // com.brinotec.brinotec.features.capture.rotator.bluetooth.BluetoothRotatorScanner.Factory 
          return (T) new BluetoothRotatorScanner.Factory() {
            @Override
            public BluetoothRotatorScanner create(DeviceDiscoverer<BluetoothDevice> deviceDiscoverer) {
              // The device discoverer comes from the caller, so one factory can serve different
              // discovery sources.
              return new BluetoothRotatorScanner(deviceDiscoverer, singletonCImpl.logEventManagerProvider.get());
            }
          };

          case 42:
          return (T) PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesDataStoreFactory.providePhotoCapturePreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 43: // com.brinotec.brinotec.features.capture.bracket.blending.ResizeBlenderDecorator.Factory 
          return (T) new ResizeBlenderDecorator.Factory() {
            @Override
            public ResizeBlenderDecorator create(HdrBlender hdrBlender, int sampleSize) {
              return new ResizeBlenderDecorator(hdrBlender, sampleSize, singletonCImpl.nodalFileManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
            }
          };

          // Reached only for an id with no case above. This means the ids handed out when wiring
          // the fields and the labels in this switch have drifted apart.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component. It holds the singleton component and draws shared objects from it.
   */
  private static final class ServiceCImpl extends BrinoTecApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Builds a new ObjectMetadataProvider on every call. Only the repository behind it comes from
     * the singleton component.
     */
    private ObjectMetadataProvider objectMetadataProvider() {
      return new ObjectMetadataProvider(singletonCImpl.databaseVideoProjectSummaryRepository());
    }

    /**
     * Builds a new use case on every call. The DocumentApi comes from the singleton provider, so
     * all instances share the same API object.
     */
    private CreateDocumentResourceUseCase createDocumentResourceUseCase() {
      return new CreateDocumentResourceUseCase(singletonCImpl.documentDao(), singletonCImpl.documentApiProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Fills the service's injected members. The work is delegated to injectUploadService2.
     */
    @Override
    public void injectUploadService(UploadService uploadService) {
      injectUploadService2(uploadService);
    }
  }
}
