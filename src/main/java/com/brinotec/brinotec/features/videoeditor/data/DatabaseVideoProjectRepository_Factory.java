/*
 * Assembles a DatabaseVideoProjectRepository from nine dependencies: the project and video DAOs,
 * the video and photo source repositories, the user manager, a sequence file provider, a video
 * duration provider, a file copier and the feature flag repository. One of the create overloads
 * stores a provider for each. get() reads all nine in constructor order and passes them to
 * newInstance, which calls the repository constructor. The source repositories are typed by domain
 * interfaces, so the concrete implementations the repository receives depend on the bindings
 * behind those providers, not on this class. Each get() yields a new repository object.
 */
package com.brinotec.brinotec.features.videoeditor.data;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.core.framework.file.FileCopier;
import com.brinotec.brinotec.core.framework.media.VideoDurationProvider;
import com.brinotec.brinotec.database.dao.VideoDao;
import com.brinotec.brinotec.database.dao.VideoProjectDao;
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSourceRepository;
import com.brinotec.brinotec.features.videoeditor.domain.VideoSourceRepository;
import com.brinotec.brinotec.framework.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implementing Factory lets the injection graph use this class as the provider of
 * DatabaseVideoProjectRepository.
 */
public final class DatabaseVideoProjectRepository_Factory implements Factory<DatabaseVideoProjectRepository> {
  private final Provider<VideoProjectDao> videoProjectDaoProvider;

  /**
   * Typed by the domain interface, so the binding behind this provider picks the video source
   * implementation given to the repository.
   */
  private final Provider<VideoSourceRepository> videoSourceRepositoryProvider;

  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Also typed by a domain interface: the concrete photo source comes from whatever is bound to
   * PhotoSourceRepository.
   */
  private final Provider<PhotoSourceRepository> photoSourceRepositoryProvider;

  private final Provider<SequenceFileProvider> sequenceFileProvider;

  private final Provider<VideoDurationProvider> videoDurationProvider;

  private final Provider<FileCopier> fileCopierProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Callers pass providers positionally, so parameter order must match across this constructor,
   * both create overloads and newInstance.
   */
  public DatabaseVideoProjectRepository_Factory(
      Provider<VideoProjectDao> videoProjectDaoProvider,
      Provider<VideoSourceRepository> videoSourceRepositoryProvider,
      Provider<VideoDao> videoDaoProvider, Provider<UserManager> userManagerProvider,
      Provider<PhotoSourceRepository> photoSourceRepositoryProvider,
      Provider<SequenceFileProvider> sequenceFileProvider,
      Provider<VideoDurationProvider> videoDurationProvider, Provider<FileCopier> fileCopierProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.videoProjectDaoProvider = videoProjectDaoProvider;
    this.videoSourceRepositoryProvider = videoSourceRepositoryProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.photoSourceRepositoryProvider = photoSourceRepositoryProvider;
    this.sequenceFileProvider = sequenceFileProvider;
    this.videoDurationProvider = videoDurationProvider;
    this.fileCopierProvider = fileCopierProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public DatabaseVideoProjectRepository get() {
    // All nine providers are read on every call, from the project DAO through to the feature flag
    // repository. If any of them throws, no repository is built.
    return newInstance(videoProjectDaoProvider.get(), videoSourceRepositoryProvider.get(), videoDaoProvider.get(), userManagerProvider.get(), photoSourceRepositoryProvider.get(), sequenceFileProvider.get(), videoDurationProvider.get(), fileCopierProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static DatabaseVideoProjectRepository_Factory create(
      javax.inject.Provider<VideoProjectDao> videoProjectDaoProvider,
      javax.inject.Provider<VideoSourceRepository> videoSourceRepositoryProvider,
      javax.inject.Provider<VideoDao> videoDaoProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<PhotoSourceRepository> photoSourceRepositoryProvider,
      javax.inject.Provider<SequenceFileProvider> sequenceFileProvider,
      javax.inject.Provider<VideoDurationProvider> videoDurationProvider,
      javax.inject.Provider<FileCopier> fileCopierProvider,
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    // Adapts each of the nine javax.inject providers through Providers.asDaggerProvider before
    // delegating to the constructor.
    return new DatabaseVideoProjectRepository_Factory(Providers.asDaggerProvider(videoProjectDaoProvider), Providers.asDaggerProvider(videoSourceRepositoryProvider), Providers.asDaggerProvider(videoDaoProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(photoSourceRepositoryProvider), Providers.asDaggerProvider(sequenceFileProvider), Providers.asDaggerProvider(videoDurationProvider), Providers.asDaggerProvider(fileCopierProvider), Providers.asDaggerProvider(featureFlagRepositoryProvider));
  }

  public static DatabaseVideoProjectRepository_Factory create(
      Provider<VideoProjectDao> videoProjectDaoProvider,
      Provider<VideoSourceRepository> videoSourceRepositoryProvider,
      Provider<VideoDao> videoDaoProvider, Provider<UserManager> userManagerProvider,
      Provider<PhotoSourceRepository> photoSourceRepositoryProvider,
      Provider<SequenceFileProvider> sequenceFileProvider,
      Provider<VideoDurationProvider> videoDurationProvider, Provider<FileCopier> fileCopierProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    // Takes dagger providers as they are, with no wrapping.
    return new DatabaseVideoProjectRepository_Factory(videoProjectDaoProvider, videoSourceRepositoryProvider, videoDaoProvider, userManagerProvider, photoSourceRepositoryProvider, sequenceFileProvider, videoDurationProvider, fileCopierProvider, featureFlagRepositoryProvider);
  }

  /**
   * Calls the repository constructor directly with values that are already resolved. Adding a
   * constructor parameter to the repository requires a matching field, a constructor argument, a
   * provider read in get() and an argument here.
   */
  public static DatabaseVideoProjectRepository newInstance(VideoProjectDao videoProjectDao,
      VideoSourceRepository videoSourceRepository, VideoDao videoDao, UserManager userManager,
      PhotoSourceRepository photoSourceRepository, SequenceFileProvider sequenceFileProvider,
      VideoDurationProvider videoDurationProvider, FileCopier fileCopier,
      FeatureFlagRepository featureFlagRepository) {
    return new DatabaseVideoProjectRepository(videoProjectDao, videoSourceRepository, videoDao, userManager, photoSourceRepository, sequenceFileProvider, videoDurationProvider, fileCopier, featureFlagRepository);
  }
}
