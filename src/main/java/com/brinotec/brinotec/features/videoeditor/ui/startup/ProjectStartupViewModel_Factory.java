/*
 * Builds ProjectStartupViewModel instances that need a VideoProjectId known only at call time,
 * alongside five injected dependencies. Unlike the other view model factories here, it implements
 * no Factory interface, and its get takes the id as a parameter. The caller supplies the id, while
 * the stored providers supply the two state holders, the project video file repository, the
 * feature flag repository and the network availability checker. The constructor or a create
 * overload stores the providers. get then pulls one value from each per call and forwards all six
 * values to newInstance.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.features.videoeditor.data.project.ProjectVideoFileRepository;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;
import com.brinotec.brinotec.features.videoeditor.ui.render.ProjectRenderStateHolder;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProjectStartupViewModel_Factory {
  /**
   * Both state holders are fetched from providers on each get, so whether view models share them
   * depends on how those providers are scoped.
   */
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  private final Provider<ProjectRenderStateHolder> projectRenderStateHolderProvider;

  private final Provider<ProjectVideoFileRepository> projectVideoFileRepositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider;

  public ProjectStartupViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<ProjectRenderStateHolder> projectRenderStateHolderProvider,
      Provider<ProjectVideoFileRepository> projectVideoFileRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.projectRenderStateHolderProvider = projectRenderStateHolderProvider;
    this.projectVideoFileRepositoryProvider = projectVideoFileRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.networkAvailabilityCheckerProvider = networkAvailabilityCheckerProvider;
  }

  /**
   * The id goes first, then the five provider results in field order. Each call builds a new view
   * model, so two calls with the same id still give two distinct instances.
   */
  public ProjectStartupViewModel get(VideoProjectId id) {
    return newInstance(id, videoProjectStateHolderProvider.get(), projectRenderStateHolderProvider.get(), projectVideoFileRepositoryProvider.get(), featureFlagRepositoryProvider.get(), networkAvailabilityCheckerProvider.get());
  }

  /**
   * javax.inject overload; all five providers pass through Providers.asDaggerProvider before they
   * are stored.
   */
  public static ProjectStartupViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<ProjectRenderStateHolder> projectRenderStateHolderProvider,
      javax.inject.Provider<ProjectVideoFileRepository> projectVideoFileRepositoryProvider,
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      javax.inject.Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider) {
    return new ProjectStartupViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(projectRenderStateHolderProvider), Providers.asDaggerProvider(projectVideoFileRepositoryProvider), Providers.asDaggerProvider(featureFlagRepositoryProvider), Providers.asDaggerProvider(networkAvailabilityCheckerProvider));
  }

  /**
   * Dagger provider overload; it stores its arguments unchanged.
   */
  public static ProjectStartupViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<ProjectRenderStateHolder> projectRenderStateHolderProvider,
      Provider<ProjectVideoFileRepository> projectVideoFileRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider) {
    return new ProjectStartupViewModel_Factory(videoProjectStateHolderProvider, projectRenderStateHolderProvider, projectVideoFileRepositoryProvider, featureFlagRepositoryProvider, networkAvailabilityCheckerProvider);
  }

  /**
   * projectId is the only argument not resolved from a provider. Whatever the caller passes,
   * including null, reaches the constructor unchanged.
   */
  public static ProjectStartupViewModel newInstance(VideoProjectId projectId,
      VideoProjectStateHolder videoProjectStateHolder,
      ProjectRenderStateHolder projectRenderStateHolder,
      ProjectVideoFileRepository projectVideoFileRepository,
      FeatureFlagRepository featureFlagRepository,
      NetworkAvailabilityChecker networkAvailabilityChecker) {
    return new ProjectStartupViewModel(projectId, videoProjectStateHolder, projectRenderStateHolder, projectVideoFileRepository, featureFlagRepository, networkAvailabilityChecker);
  }
}
