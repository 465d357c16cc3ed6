package com.brinotec.brinotec;

import androidx.datastore.core.DataStore;
import androidx.media3.common.Player;

import com.adjust.sdk.AdjustInstance;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.brinotec.brinotec.api.v4.DocumentApi;
import com.brinotec.brinotec.api.v4.PanoramaApi;
import com.brinotec.brinotec.api.v4.PhotoApi;
import com.brinotec.brinotec.api.v4.SessionApi;
import com.brinotec.brinotec.api.v4.VideoApi;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.di.ApplicationModule_ApplicationLifecycleOwnerFactory;
import com.brinotec.brinotec.di.ExecutorModule_ExecutorFactoryFactory;
import com.brinotec.brinotec.di.FirebaseModule_FirebaseMessagingFactory;
import com.brinotec.brinotec.di.IntercomModule_IntercomPushClientFactory;
import com.brinotec.brinotec.di.TimeModule;
import com.brinotec.brinotec.features.capture.bracket.blending.ResizeBlenderDecorator;
import com.brinotec.brinotec.features.capture.common.CaptureLoggerImpl;
import com.brinotec.brinotec.features.capture.common.data.CleanLensReminder;
import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferences;
import com.brinotec.brinotec.features.capture.rotator.bluetooth.BluetoothRotatorScanner;
import com.brinotec.brinotec.features.inapppurchases.domain.IAPBillingClient;
import com.brinotec.brinotec.features.search.download.TourDownloadManager;
import com.brinotec.brinotec.framework.AwsCredentialsProvider;
import com.brinotec.brinotec.framework.DeepLinkManager;
import com.brinotec.brinotec.framework.LanguageManager;
import com.brinotec.brinotec.framework.MediaItemPreviewProvider;
import com.brinotec.brinotec.framework.bluetooth.BluetoothManager;
import com.brinotec.brinotec.framework.bluetooth.BluetoothScan;
import com.brinotec.brinotec.framework.managers.LogEventManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.s3backup.S3BackupManager;
import com.brinotec.brinotec.sync.SyncManagerImpl;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.push.IntercomPushClient;
import java.util.Set;
import okhttp3.OkHttpClient;

/**
 * Single application-wide component; every provider below is created once here and shared with the
 * child components it builds.
 */
public final class DaggerBrinoTecApp_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends BrinoTecApp_HiltComponents.SingletonC {
    /**
     * Self reference handed to SwitchingProvider and the child builders, so they all reach this
     * same component's providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<UserManager> userManagerProvider;

    private Provider<DbManager> dbManagerProvider;

    private Provider<BluetoothManager> bluetoothManagerProvider;

    private Provider<Intercom> intercomProvider;

    private Provider<AdjustInstance> adjustInstanceProvider;

    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<AwsCredentialsProvider> awsCredentialsProvider;

    private Provider<NodalFileManager> nodalFileManagerProvider;

    private Provider<TourDownloadManager> tourDownloadManagerProvider;

    private Provider<DocumentApi> documentApiProvider;

    private Provider<LanguageManager> languageManagerProvider;

    private Provider<LogEventManager> logEventManagerProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<DataStore<PhotoCapturePreferences>> providePhotoCapturePreferencesDataStoreProvider;

    private Provider<S3BackupManager> s3BackupManagerProvider;

    private Provider<PhotoApi> photoApiProvider;

    private Provider<PanoramaApi> panoramaApiProvider;

    private Provider<VideoApi> videoApiProvider;

    private Provider<SyncManagerImpl> syncManagerImplProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() builds a new Player; the same holds for the video
     * and audio players.
     */
    private Provider<Player> provideAudioVideoPlayerProvider;

    private Provider<DeepLinkManager> deepLinkManagerProvider;

    private Provider<Player> provideVideoPlayerProvider;

    /**
     * Held through SingleCheck: one instance is kept once stored, but concurrent first calls may
     * each build one.
     */
    private Provider<CaptureLoggerImpl.Factory> factoryProvider2;

    private Provider<Player> provideAudioPlayerProvider;

    private Provider<CleanLensReminder> cleanLensReminderProvider;

    private Provider<BluetoothScan.Factory> factoryProvider3;

    private Provider<IAPBillingClient> iAPBillingClientProvider;

    private Provider<SessionApi> sessionApiProvider;

    private Provider<BluetoothRotatorScanner.Factory> factoryProvider4;

    private Provider<ResizeBlenderDecorator.Factory> factoryProvider5;

    // Providers are created in dependency order; the number picks the binding in SwitchingProvider.
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final TimeModule timeModuleParam) {
      // DoubleCheck caches the first result, so each of these bindings yields one instance for the
      // app's lifetime, even across threads.
      this.s3BackupManagerProvider = DoubleCheck.provider(new SwitchingProvider<S3BackupManager>(singletonCImpl, 24));
      this.photoApiProvider = DoubleCheck.provider(new SwitchingProvider<PhotoApi>(singletonCImpl, 26));
      this.panoramaApiProvider = DoubleCheck.provider(new SwitchingProvider<PanoramaApi>(singletonCImpl, 27));
      this.videoApiProvider = DoubleCheck.provider(new SwitchingProvider<VideoApi>(singletonCImpl, 28));
      // Id 25 is assigned after 26 to 28; the ids do not follow field order, so only the id, never
      // the position, decides what gets built.
      this.syncManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<SyncManagerImpl>(singletonCImpl, 25));
      // Plain SwitchingProvider with no caching wrapper: each call produces a fresh Player.
      this.provideAudioVideoPlayerProvider = new SwitchingProvider<Player>(singletonCImpl, 29);
      this.deepLinkManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkManager>(singletonCImpl, 30));
      this.provideVideoPlayerProvider = new SwitchingProvider<Player>(singletonCImpl, 31);
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<CaptureLoggerImpl.Factory>(singletonCImpl, 32));
      // Id 34 is assigned before 33; likewise 38 is assigned before 37 below.
      this.documentApiProvider = DoubleCheck.provider(new SwitchingProvider<DocumentApi>(singletonCImpl, 34));
      this.tourDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<TourDownloadManager>(singletonCImpl, 33));
      this.provideAudioPlayerProvider = new SwitchingProvider<Player>(singletonCImpl, 35);
      this.cleanLensReminderProvider = DoubleCheck.provider(new SwitchingProvider<CleanLensReminder>(singletonCImpl, 36));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<BluetoothScan.Factory>(singletonCImpl, 38));
      this.bluetoothManagerProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothManager>(singletonCImpl, 37));
      this.iAPBillingClientProvider = DoubleCheck.provider(new SwitchingProvider<IAPBillingClient>(singletonCImpl, 39));
      this.sessionApiProvider = DoubleCheck.provider(new SwitchingProvider<SessionApi>(singletonCImpl, 40));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<BluetoothRotatorScanner.Factory>(singletonCImpl, 41));
      this.providePhotoCapturePreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<PhotoCapturePreferences>>(singletonCImpl, 42));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<ResizeBlenderDecorator.Factory>(singletonCImpl, 43));
    }

    @Override
    public void injectBrinoTecApp(BrinoTecApp brinoTecApp) {
      injectBrinoTecApp2(brinoTecApp);
    }

    @Override
    public OkHttpClient okHttpClient() {
      // Same binding as getOkHttpClient(), so both entry points hand out the same client.
      return provideOkHttpClientProvider.get();
    }

    @Override
    public MediaItemPreviewProvider mediaItemPreviewProvider() {
      // Served by the NodalFileManager binding; this and getNodalFileManager() return the same
      // object.
      return nodalFileManagerProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves Hilt's default fragment getContext behaviour in place.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public NodalFileManager getNodalFileManager() {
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
      // The event logger and the exception logger both come from the one LogEventManager binding.
      return logEventManagerProvider.get();
    }

    @Override
    public ExceptionLogger getExceptionLogger() {
      return logEventManagerProvider.get();
    }

    @Override
    public FirebaseMessaging getFirebaseMessaging() {
      // No provider field backs this; the module method runs on every call.
      return FirebaseModule_FirebaseMessagingFactory.firebaseMessaging();
    }

    @Override
    public ExecutorFactory getExecutorFactory() {
      return ExecutorModule_ExecutorFactoryFactory.executorFactory();
    }

    @Override
    public IntercomPushClient getIntercomPushClient() {
      // Runs the module method on each call, wrapping whatever the Intercom provider returns.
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
      // A new builder on each call, each parented to this one component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Runs during application injection, so each binding read here is created at startup if it was
     * not built already. An exception from any get() leaves the fields after it unset.
     */
    private BrinoTecApp injectBrinoTecApp2(BrinoTecApp instance) {
      BrinoTecApp_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
      BrinoTecApp_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      BrinoTecApp_MembersInjector.injectAdjustInstance(instance, adjustInstanceProvider.get());
      BrinoTecApp_MembersInjector.injectIntercom(instance, intercomProvider.get());
      BrinoTecApp_MembersInjector.injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
      // Built per call rather than read from a cached field.
      BrinoTecApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      BrinoTecApp_MembersInjector.injectNetworkAvailabilityChecker(instance, networkAvailabilityCheckerImpl());
      BrinoTecApp_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      BrinoTecApp_MembersInjector.injectNodalFileManager(instance, nodalFileManagerProvider.get());
      BrinoTecApp_MembersInjector.injectS3BackupManager(instance, s3BackupManagerProvider.get());
      BrinoTecApp_MembersInjector.injectSyncManager(instance, syncManagerImplProvider.get());
      // Taken from the module method directly rather than from a provider field of this component.
      BrinoTecApp_MembersInjector.injectAppLifecycleOwner(instance, ApplicationModule_ApplicationLifecycleOwnerFactory.applicationLifecycleOwner());
      return instance;
    }

    /**
     * One class serves many bindings; the id picks which binding get() builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; two providers with the same id would build the same binding.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
