/*
 * Fills the dependency fields of an ActivityRicohValidation from eight providers. Either create
 * overload builds the injector; the javax.inject one first wraps each provider with
 * Providers.asDaggerProvider, so both paths reach the same constructor. injectMembers then takes
 * one value from each provider in a fixed order and passes it to a matching static setter, which
 * writes it straight into a field of the activity. Those setters assign the fields directly from
 * another class in the same package, so the activity's fields cannot be private, and renaming one
 * breaks this class at compile time.
 */
package com.brinotec.brinotec.activities;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.database.dao.PanoDao;
import com.brinotec.brinotec.database.repositories.ThetaLogDataRepository;
import com.brinotec.brinotec.features.theta.ThetaManager;
import com.brinotec.brinotec.framework.BuildInfoRepository;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds providers, not resolved values, so nothing is obtained until injectMembers runs, and each
 * call to it asks every provider again.
 */
public final class ActivityRicohValidation_MembersInjector implements MembersInjector<ActivityRicohValidation> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<PanoDao> panoDaoProvider;

  private final Provider<ExecutorFactory> executorFactoryProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<ThetaManager> thetaManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ThetaLogDataRepository> thetaLogDataRepositoryProvider;

  private final Provider<BuildInfoRepository> buildInfoRepositoryProvider;

  /**
   * No argument is checked here; a null provider fails only when injectMembers calls get on it,
   * with a NullPointerException.
   */
  public ActivityRicohValidation_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
      Provider<PanoDao> panoDaoProvider, Provider<ExecutorFactory> executorFactoryProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<ThetaManager> thetaManagerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ThetaLogDataRepository> thetaLogDataRepositoryProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.panoDaoProvider = panoDaoProvider;
    this.executorFactoryProvider = executorFactoryProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.thetaManagerProvider = thetaManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.thetaLogDataRepositoryProvider = thetaLogDataRepositoryProvider;
    this.buildInfoRepositoryProvider = buildInfoRepositoryProvider;
  }

  public static MembersInjector<ActivityRicohValidation> create(
      Provider<UserPreferences> userPreferencesProvider, Provider<PanoDao> panoDaoProvider,
      Provider<ExecutorFactory> executorFactoryProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<ThetaManager> thetaManagerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ThetaLogDataRepository> thetaLogDataRepositoryProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider) {
    return new ActivityRicohValidation_MembersInjector(userPreferencesProvider, panoDaoProvider, executorFactoryProvider, nodalFileManagerProvider, thetaManagerProvider, eventLoggerProvider, thetaLogDataRepositoryProvider, buildInfoRepositoryProvider);
  }

  /**
   * Overload for callers that hold javax.inject.Provider instances. Each one is adapted to the
   * dagger.internal.Provider type the constructor needs, so both create methods give injectors
   * that behave alike.
   */
  public static MembersInjector<ActivityRicohValidation> create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<PanoDao> panoDaoProvider,
      javax.inject.Provider<ExecutorFactory> executorFactoryProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<ThetaManager> thetaManagerProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<ThetaLogDataRepository> thetaLogDataRepositoryProvider,
      javax.inject.Provider<BuildInfoRepository> buildInfoRepositoryProvider) {
    return new ActivityRicohValidation_MembersInjector(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(panoDaoProvider), Providers.asDaggerProvider(executorFactoryProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(thetaManagerProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(thetaLogDataRepositoryProvider), Providers.asDaggerProvider(buildInfoRepositoryProvider));
  }

  /**
   * Calling this twice on the same activity asks every provider again and replaces all eight
   * fields.
   */
  @Override
  public void injectMembers(ActivityRicohValidation instance) {
    // Each get result is assigned before the next provider is asked. If one get throws, the fields
    // set by earlier lines stay set and the remaining ones keep whatever value they had.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectPanoDao(instance, panoDaoProvider.get());
    injectExecutorFactory(instance, executorFactoryProvider.get());
    injectNodalFileManager(instance, nodalFileManagerProvider.get());
    injectThetaManager(instance, thetaManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectThetaLogDataRepository(instance, thetaLogDataRepositoryProvider.get());
    injectBuildInfoRepository(instance, buildInfoRepositoryProvider.get());
  }

  /**
   * The static setters let code that already has a value assign one field without building the
   * whole injector. They check nothing and overwrite any value already there, including with null.
   */
  public static void injectUserPreferences(ActivityRicohValidation instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectPanoDao(ActivityRicohValidation instance, PanoDao panoDao) {
    instance.panoDao = panoDao;
  }

  public static void injectExecutorFactory(ActivityRicohValidation instance,
      ExecutorFactory executorFactory) {
    instance.executorFactory = executorFactory;
  }

  public static void injectNodalFileManager(ActivityRicohValidation instance,
      NodalFileManager nodalFileManager) {
    instance.nodalFileManager = nodalFileManager;
  }

  public static void injectThetaManager(ActivityRicohValidation instance,
      ThetaManager thetaManager) {
    instance.thetaManager = thetaManager;
  }

  public static void injectEventLogger(ActivityRicohValidation instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectThetaLogDataRepository(ActivityRicohValidation instance,
      ThetaLogDataRepository thetaLogDataRepository) {
    instance.thetaLogDataRepository = thetaLogDataRepository;
  }

  public static void injectBuildInfoRepository(ActivityRicohValidation instance,
      BuildInfoRepository buildInfoRepository) {
    instance.buildInfoRepository = buildInfoRepository;
  }
}
