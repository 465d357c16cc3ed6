/*
 * Dagger members injector for a MainActivityHDRCameraDemo that holds twelve providers.
 * Construction through either create overload only stores them, and javax.inject providers are
 * first wrapped by Providers.asDaggerProvider. injectMembers then sets the activity's fields in
 * field order through static inject methods that assign directly, so those fields must be visible
 * from this package. Eleven fields receive an instance from get(). The intro tutorial field
 * instead receives the provider itself, so the activity decides when, and how often, a
 * DialogIntroTutorial is obtained.
 */
package com.brinotec.brinotec.activities;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.dialogs.DialogIntroTutorial;
import com.brinotec.brinotec.features.capture.photo.data.BracketPhotoSaver;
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
 * Final and holding only its providers, so one injector can serve many activities, and each
 * injectMembers call resolves dependencies again.
 */
public final class MainActivityHDRCameraDemo_MembersInjector implements MembersInjector<MainActivityHDRCameraDemo> {
  /**
   * The activity calls this provider later; it is not resolved here. As a dagger.internal.Provider
   * it can be handed over where a javax.inject.Provider is expected.
   */
  private final Provider<DialogIntroTutorial> dialogIntroTutorialFactoryProvider;

  private final Provider<SensorFunctions> sensorFunctionsProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<TourDao> tourDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<BuildInfoRepository> buildInfoRepositoryProvider;

  private final Provider<ExecutorFactory> executorFactoryProvider;

  private final Provider<BracketPhotoSaver> bracketPhotoSaverProvider;

  /**
   * Stores the twelve providers in parameter order and calls none of them; no argument is checked
   * for null.
   */
  public MainActivityHDRCameraDemo_MembersInjector(
      Provider<DialogIntroTutorial> dialogIntroTutorialFactoryProvider,
      Provider<SensorFunctions> sensorFunctionsProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<UserManager> userManagerProvider,
      Provider<NodalFileManager> nodalFileManagerProvider, Provider<TourDao> tourDaoProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      Provider<ExecutorFactory> executorFactoryProvider,
      Provider<BracketPhotoSaver> bracketPhotoSaverProvider) {
    this.dialogIntroTutorialFactoryProvider = dialogIntroTutorialFactoryProvider;
    this.sensorFunctionsProvider = sensorFunctionsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.tourDaoProvider = tourDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.buildInfoRepositoryProvider = buildInfoRepositoryProvider;
    this.executorFactoryProvider = executorFactoryProvider;
    this.bracketPhotoSaverProvider = bracketPhotoSaverProvider;
  }

  /**
   * Takes providers already of the dagger.internal type and forwards them unchanged, in the
   * constructor's order.
   */
  public static MembersInjector<MainActivityHDRCameraDemo> create(
      Provider<DialogIntroTutorial> dialogIntroTutorialFactoryProvider,
      Provider<SensorFunctions> sensorFunctionsProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<UserManager> userManagerProvider,
      Provider<NodalFileManager> nodalFileManagerProvider, Provider<TourDao> tourDaoProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      Provider<ExecutorFactory> executorFactoryProvider,
      Provider<BracketPhotoSaver> bracketPhotoSaverProvider) {
    return new MainActivityHDRCameraDemo_MembersInjector(dialogIntroTutorialFactoryProvider, sensorFunctionsProvider, eventLoggerProvider, exceptionLoggerProvider, userPreferencesProvider, userManagerProvider, nodalFileManagerProvider, tourDaoProvider, photoDaoProvider, buildInfoRepositoryProvider, executorFactoryProvider, bracketPhotoSaverProvider);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider before construction. The
   * tutorial provider is wrapped too, and the wrapped form is what the activity later receives.
   */
  public static MembersInjector<MainActivityHDRCameraDemo> create(
      javax.inject.Provider<DialogIntroTutorial> dialogIntroTutorialFactoryProvider,
      javax.inject.Provider<SensorFunctions> sensorFunctionsProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<ExceptionLogger> exceptionLoggerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<TourDao> tourDaoProvider, javax.inject.Provider<PhotoDao> photoDaoProvider,
      javax.inject.Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      javax.inject.Provider<ExecutorFactory> executorFactoryProvider,
      javax.inject.Provider<BracketPhotoSaver> bracketPhotoSaverProvider) {
    return new MainActivityHDRCameraDemo_MembersInjector(Providers.asDaggerProvider(dialogIntroTutorialFactoryProvider), Providers.asDaggerProvider(sensorFunctionsProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(exceptionLoggerProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(tourDaoProvider), Providers.asDaggerProvider(photoDaoProvider), Providers.asDaggerProvider(buildInfoRepositoryProvider), Providers.asDaggerProvider(executorFactoryProvider), Providers.asDaggerProvider(bracketPhotoSaverProvider));
  }

  /**
   * Resolves eleven dependencies through get(), once per call. The intro tutorial is the exception
   * and is not resolved here. If a get() throws, the fields assigned before it keep their new
   * values and the later ones are left unchanged.
   */
  @Override
  public void injectMembers(MainActivityHDRCameraDemo instance) {
    // The provider is passed on as is, so no DialogIntroTutorial is created while injecting and
    // creating one is left to the activity.
    injectDialogIntroTutorialFactory(instance, dialogIntroTutorialFactoryProvider);
    injectSensorFunctions(instance, sensorFunctionsProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNodalFileManager(instance, nodalFileManagerProvider.get());
    injectTourDao(instance, tourDaoProvider.get());
    injectPhotoDao(instance, photoDaoProvider.get());
    injectBuildInfoRepository(instance, buildInfoRepositoryProvider.get());
    injectExecutorFactory(instance, executorFactoryProvider.get());
    // Reached only after all ten earlier get() calls succeed.
    injectBracketPhotoSaver(instance, bracketPhotoSaverProvider.get());
  }

  /**
   * Unlike the other static inject methods, this takes a javax.inject.Provider. A caller setting
   * this field alone can therefore pass any provider of that type, not only a Dagger one.
   */
  public static void injectDialogIntroTutorialFactory(MainActivityHDRCameraDemo instance,
      javax.inject.Provider<DialogIntroTutorial> dialogIntroTutorialFactory) {
    instance.dialogIntroTutorialFactory = dialogIntroTutorialFactory;
  }

  public static void injectSensorFunctions(MainActivityHDRCameraDemo instance,
      SensorFunctions sensorFunctions) {
    instance.sensorFunctions = sensorFunctions;
  }

  public static void injectEventLogger(MainActivityHDRCameraDemo instance,
      EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectExceptionLogger(MainActivityHDRCameraDemo instance,
      ExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  public static void injectUserPreferences(MainActivityHDRCameraDemo instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserManager(MainActivityHDRCameraDemo instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNodalFileManager(MainActivityHDRCameraDemo instance,
      NodalFileManager nodalFileManager) {
    instance.nodalFileManager = nodalFileManager;
  }

  public static void injectTourDao(MainActivityHDRCameraDemo instance, TourDao tourDao) {
    instance.tourDao = tourDao;
  }

  public static void injectPhotoDao(MainActivityHDRCameraDemo instance, PhotoDao photoDao) {
    instance.photoDao = photoDao;
  }

  public static void injectBuildInfoRepository(MainActivityHDRCameraDemo instance,
      BuildInfoRepository buildInfoRepository) {
    instance.buildInfoRepository = buildInfoRepository;
  }

  public static void injectExecutorFactory(MainActivityHDRCameraDemo instance,
      ExecutorFactory executorFactory) {
    instance.executorFactory = executorFactory;
  }

  /**
   * Like every static inject method here, this is a direct assignment with no null check. It can
   * be used alone to replace just this field.
   */
  public static void injectBracketPhotoSaver(MainActivityHDRCameraDemo instance,
      BracketPhotoSaver bracketPhotoSaver) {
    instance.bracketPhotoSaver = bracketPhotoSaver;
  }
}
