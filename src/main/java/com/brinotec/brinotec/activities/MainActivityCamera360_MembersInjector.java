/*
 * Dagger members injector that fills eleven fields of an existing MainActivityCamera360. It stores
 * eleven providers once, at construction, either as given or wrapped from javax.inject providers
 * by the second create overload. injectMembers calls get() on each provider in field order and
 * passes each result to a matching static inject method. That method writes the result straight
 * into the activity's field, so those fields must be visible from this package. Each static method
 * can also be called on its own to set a single field without building an injector.
 */
package com.brinotec.brinotec.activities;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.database.dao.PanoDao;
import com.brinotec.brinotec.dialogs.DialogTripodOnboardingFactory;
import com.brinotec.brinotec.features.capture.common.image.ImageBlurDetection;
import com.brinotec.brinotec.framework.BuildInfoRepository;
import com.brinotec.brinotec.framework.SensorFunctions;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Final and holding only its providers, so one instance can inject any number of activities; each
 * injectMembers call resolves every dependency again.
 */
public final class MainActivityCamera360_MembersInjector implements MembersInjector<MainActivityCamera360> {
  /**
   * Like the ten fields below, this holds a provider rather than a value; nothing is resolved
   * until injectMembers runs.
   */
  private final Provider<DialogTripodOnboardingFactory> dialogTripodOnboardingFactoryProvider;

  private final Provider<SensorFunctions> sensorFunctionsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<PanoDao> panoDaoProvider;

  private final Provider<BuildInfoRepository> buildInfoRepositoryProvider;

  private final Provider<ExecutorFactory> executorFactoryProvider;

  private final Provider<ImageBlurDetection> imageBlurDetectionProvider;

  /**
   * Only stores the providers and calls none of them. Arguments are positional, so both create
   * overloads must pass them in this same order, and null is not checked here.
   */
  public MainActivityCamera360_MembersInjector(
      Provider<DialogTripodOnboardingFactory> dialogTripodOnboardingFactoryProvider,
      Provider<SensorFunctions> sensorFunctionsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<PanoDao> panoDaoProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      Provider<ExecutorFactory> executorFactoryProvider,
      Provider<ImageBlurDetection> imageBlurDetectionProvider) {
    this.dialogTripodOnboardingFactoryProvider = dialogTripodOnboardingFactoryProvider;
    this.sensorFunctionsProvider = sensorFunctionsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.panoDaoProvider = panoDaoProvider;
    this.buildInfoRepositoryProvider = buildInfoRepositoryProvider;
    this.executorFactoryProvider = executorFactoryProvider;
    this.imageBlurDetectionProvider = imageBlurDetectionProvider;
  }

  /**
   * Factory for callers that already hold dagger.internal.Provider instances; it adds nothing over
   * the constructor.
   */
  public static MembersInjector<MainActivityCamera360> create(
      Provider<DialogTripodOnboardingFactory> dialogTripodOnboardingFactoryProvider,
      Provider<SensorFunctions> sensorFunctionsProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<UserManager> userManagerProvider,
      Provider<NodalFileManager> nodalFileManagerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider, Provider<PanoDao> panoDaoProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      Provider<ExecutorFactory> executorFactoryProvider,
      Provider<ImageBlurDetection> imageBlurDetectionProvider) {
    return new MainActivityCamera360_MembersInjector(dialogTripodOnboardingFactoryProvider, sensorFunctionsProvider, userPreferencesProvider, userManagerProvider, nodalFileManagerProvider, eventLoggerProvider, exceptionLoggerProvider, panoDaoProvider, buildInfoRepositoryProvider, executorFactoryProvider, imageBlurDetectionProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments: each one goes through Providers.asDaggerProvider
   * so the stored fields keep the dagger.internal.Provider type. The two overloads differ only in
   * parameter types, so the static type of the caller's providers picks one.
   */
  public static MembersInjector<MainActivityCamera360> create(
      javax.inject.Provider<DialogTripodOnboardingFactory> dialogTripodOnboardingFactoryProvider,
      javax.inject.Provider<SensorFunctions> sensorFunctionsProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<ExceptionLogger> exceptionLoggerProvider,
      javax.inject.Provider<PanoDao> panoDaoProvider,
      javax.inject.Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      javax.inject.Provider<ExecutorFactory> executorFactoryProvider,
      javax.inject.Provider<ImageBlurDetection> imageBlurDetectionProvider) {
    return new MainActivityCamera360_MembersInjector(Providers.asDaggerProvider(dialogTripodOnboardingFactoryProvider), Providers.asDaggerProvider(sensorFunctionsProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(exceptionLoggerProvider), Providers.asDaggerProvider(panoDaoProvider), Providers.asDaggerProvider(buildInfoRepositoryProvider), Providers.asDaggerProvider(executorFactoryProvider), Providers.asDaggerProvider(imageBlurDetectionProvider));
  }

  /**
   * Calls get() once per provider on every call and assigns each result at once. If a get()
   * throws, the fields set before it keep their new values and the rest are untouched. Calling
   * this twice on the same activity resolves all eleven again and overwrites the fields.
   */
  @Override
  public void injectMembers(MainActivityCamera360 instance) {
    injectDialogTripodOnboardingFactory(instance, dialogTripodOnboardingFactoryProvider.get());
    injectSensorFunctions(instance, sensorFunctionsProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNodalFileManager(instance, nodalFileManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
    injectPanoDao(instance, panoDaoProvider.get());
    injectBuildInfoRepository(instance, buildInfoRepositoryProvider.get());
    injectExecutorFactory(instance, executorFactoryProvider.get());
    injectImageBlurDetection(instance, imageBlurDetectionProvider.get());
  }

  /**
   * Each static inject method is a plain field assignment with no null check, so a null argument
   * leaves the activity field null.
   */
  public static void injectDialogTripodOnboardingFactory(MainActivityCamera360 instance,
      DialogTripodOnboardingFactory dialogTripodOnboardingFactory) {
    instance.dialogTripodOnboardingFactory = dialogTripodOnboardingFactory;
  }

  public static void injectSensorFunctions(MainActivityCamera360 instance,
      SensorFunctions sensorFunctions) {
    instance.sensorFunctions = sensorFunctions;
  }

  public static void injectUserPreferences(MainActivityCamera360 instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserManager(MainActivityCamera360 instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNodalFileManager(MainActivityCamera360 instance,
      NodalFileManager nodalFileManager) {
    instance.nodalFileManager = nodalFileManager;
  }

  public static void injectEventLogger(MainActivityCamera360 instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectExceptionLogger(MainActivityCamera360 instance,
      ExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  public static void injectPanoDao(MainActivityCamera360 instance, PanoDao panoDao) {
    instance.panoDao = panoDao;
  }

  public static void injectBuildInfoRepository(MainActivityCamera360 instance,
      BuildInfoRepository buildInfoRepository) {
    instance.buildInfoRepository = buildInfoRepository;
  }

  public static void injectExecutorFactory(MainActivityCamera360 instance,
      ExecutorFactory executorFactory) {
    instance.executorFactory = executorFactory;
  }

  /**
   * Last in the injectMembers order, so this field is not assigned whenever any earlier get()
   * throws.
   */
  public static void injectImageBlurDetection(MainActivityCamera360 instance,
      ImageBlurDetection imageBlurDetection) {
    instance.imageBlurDetection = imageBlurDetection;
  }
}
