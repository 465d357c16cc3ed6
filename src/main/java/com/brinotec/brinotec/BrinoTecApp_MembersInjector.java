/*
 * Holds twelve providers and, on each injectMembers call, takes one value from each and assigns it
 * to a BrinoTecApp field through a matching static inject method. Two create factories feed the
 * same constructor: one takes Dagger's own Provider type, the other takes javax.inject.Provider
 * and adapts each argument first. The static inject methods can also be called on their own to set
 * a single field without the rest. Because get() runs on every injectMembers call, whether a field
 * receives a shared or a fresh instance depends on each provider's scope, not on this class.
 */
package com.brinotec.brinotec;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.LifecycleOwner;

import com.adjust.sdk.AdjustInstance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.framework.LanguageManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.s3backup.S3BackupManager;
import com.brinotec.brinotec.sync.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.intercom.android.sdk.Intercom;

import javax.inject.Named;

/**
 * Dagger members injector that fills twelve fields of BrinoTecApp, one per provider. The fields
 * are written directly, so they must stay non-private and keep these names and types.
 */
public final class BrinoTecApp_MembersInjector implements MembersInjector<BrinoTecApp> {
  /**
   * Providers are kept rather than resolved values, so nothing is created until injectMembers
   * runs, and each run asks every provider again.
   */
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AdjustInstance> adjustInstanceProvider;

  private final Provider<Intercom> intercomProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<S3BackupManager> s3BackupManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<LifecycleOwner> appLifecycleOwnerProvider;

  /**
   * Stores each provider as given without null checks; a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public BrinoTecApp_MembersInjector(Provider<LanguageManager> languageManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<AdjustInstance> adjustInstanceProvider,
      Provider<Intercom> intercomProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<S3BackupManager> s3BackupManagerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<LifecycleOwner> appLifecycleOwnerProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.adjustInstanceProvider = adjustInstanceProvider;
    this.intercomProvider = intercomProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.networkAvailabilityCheckerProvider = networkAvailabilityCheckerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.s3BackupManagerProvider = s3BackupManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.appLifecycleOwnerProvider = appLifecycleOwnerProvider;
  }

  /**
   * Factory for Dagger's internal Provider type; it passes the arguments straight to the
   * constructor in the same order.
   */
  public static MembersInjector<BrinoTecApp> create(
      Provider<LanguageManager> languageManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AdjustInstance> adjustInstanceProvider, Provider<Intercom> intercomProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<S3BackupManager> s3BackupManagerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<LifecycleOwner> appLifecycleOwnerProvider) {
    return new BrinoTecApp_MembersInjector(languageManagerProvider, userManagerProvider, adjustInstanceProvider, intercomProvider, firebaseRemoteConfigProvider, workerFactoryProvider, networkAvailabilityCheckerProvider, userPreferencesProvider, nodalFileManagerProvider, s3BackupManagerProvider, syncManagerProvider, appLifecycleOwnerProvider);
  }

  /**
   * Overload for javax.inject.Provider; each argument is wrapped with Providers.asDaggerProvider
   * so the one constructor serves both forms. The twelve type parameters all differ, so passing
   * arguments in the wrong order fails to compile.
   */
  public static MembersInjector<BrinoTecApp> create(
      javax.inject.Provider<LanguageManager> languageManagerProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<AdjustInstance> adjustInstanceProvider,
      javax.inject.Provider<Intercom> intercomProvider,
      javax.inject.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      javax.inject.Provider<HiltWorkerFactory> workerFactoryProvider,
      javax.inject.Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<S3BackupManager> s3BackupManagerProvider,
      javax.inject.Provider<SyncManager> syncManagerProvider,
      javax.inject.Provider<LifecycleOwner> appLifecycleOwnerProvider) {
    return new BrinoTecApp_MembersInjector(Providers.asDaggerProvider(languageManagerProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(adjustInstanceProvider), Providers.asDaggerProvider(intercomProvider), Providers.asDaggerProvider(firebaseRemoteConfigProvider), Providers.asDaggerProvider(workerFactoryProvider), Providers.asDaggerProvider(networkAvailabilityCheckerProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(s3BackupManagerProvider), Providers.asDaggerProvider(syncManagerProvider), Providers.asDaggerProvider(appLifecycleOwnerProvider));
  }

  /**
   * Resolves the providers one at a time in this fixed order and assigns each result at once. If a
   * get() throws, the fields set earlier in the order keep their values and the later ones stay
   * unset.
   */
  @Override
  public void injectMembers(BrinoTecApp instance) {
    // The value is fetched here and handed to the static setter, so the setter holds no provider
    // logic and can be reused with any value.
    injectLanguageManager(instance, languageManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAdjustInstance(instance, adjustInstanceProvider.get());
    injectIntercom(instance, intercomProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectNetworkAvailabilityChecker(instance, networkAvailabilityCheckerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectNodalFileManager(instance, nodalFileManagerProvider.get());
    injectS3BackupManager(instance, s3BackupManagerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectAppLifecycleOwner(instance, appLifecycleOwnerProvider.get());
  }

  /**
   * Single-field setter; it assigns whatever value it is given, including null, and reads no other
   * state.
   */
  public static void injectLanguageManager(BrinoTecApp instance, LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectUserManager(BrinoTecApp instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAdjustInstance(BrinoTecApp instance, AdjustInstance adjustInstance) {
    instance.adjustInstance = adjustInstance;
  }

  public static void injectIntercom(BrinoTecApp instance, Intercom intercom) {
    instance.intercom = intercom;
  }

  public static void injectFirebaseRemoteConfig(BrinoTecApp instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectWorkerFactory(BrinoTecApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectNetworkAvailabilityChecker(BrinoTecApp instance,
      NetworkAvailabilityChecker networkAvailabilityChecker) {
    instance.networkAvailabilityChecker = networkAvailabilityChecker;
  }

  public static void injectUserPreferences(BrinoTecApp instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectNodalFileManager(BrinoTecApp instance,
      NodalFileManager nodalFileManager) {
    instance.nodalFileManager = nodalFileManager;
  }

  public static void injectS3BackupManager(BrinoTecApp instance,
      S3BackupManager s3BackupManager) {
    instance.s3BackupManager = s3BackupManager;
  }

  public static void injectSyncManager(BrinoTecApp instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  /**
   * The Application qualifier ties this field to the LifecycleOwner bound under that name, so a
   * different LifecycleOwner binding cannot fill it.
   */
  @Named("Application")
  public static void injectAppLifecycleOwner(BrinoTecApp instance,
      LifecycleOwner appLifecycleOwner) {
    instance.appLifecycleOwner = appLifecycleOwner;
  }
}
