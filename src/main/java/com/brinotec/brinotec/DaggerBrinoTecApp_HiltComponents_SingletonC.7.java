package com.brinotec.brinotec;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.work.ListenableWorker;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderService;
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerService;
import com.brinotec.multiplatform.api.v4.ApiV4Client;
import com.brinotec.brinotec.api.v4.DocumentApi;
import com.brinotec.brinotec.api.v4.PanoramaApi;
import com.brinotec.brinotec.api.v4.PhotoApi;
import com.brinotec.brinotec.api.v4.TourApi;
import com.brinotec.brinotec.api.v4.VideoApi;
import com.brinotec.brinotec.api.v4.usecases.CreateTourUseCase;
import com.brinotec.brinotec.core.features.tour.LocalToUuidPhotoIdConverter;
import com.brinotec.brinotec.core.features.tour.LocalToUuidVideoIdConverter;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.PanoDao;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.database.dao.VideoDao;
import com.brinotec.brinotec.database.dao.VideoProjectDao;
import com.brinotec.brinotec.di.DatabaseModule_PanoDaoFactory;
import com.brinotec.brinotec.di.DatabaseModule_PhotoDaoFactory;
import com.brinotec.brinotec.di.DatabaseModule_TourDaoFactory;
import com.brinotec.brinotec.di.DatabaseModule_VideoDaoFactory;
import com.brinotec.brinotec.di.DatabaseModule_VideoProjectDaoFactory;
import com.brinotec.brinotec.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.brinotec.brinotec.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.brinotec.brinotec.di.ExecutorModule_DelayedExecutorFactoryFactory;
import com.brinotec.brinotec.di.GooglePlayModule_AppUpdateManagerFactory;
import com.brinotec.brinotec.di.MultiplatformApiModule_ProvideVideoMakerRenderServiceFactory;
import com.brinotec.brinotec.di.MultiplatformApiModule_ProvideVideoMakerServiceFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideAudioRenderersFactoryFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideAudioSinkFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideAudioVideoRenderersFactoryFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideDataSourceFactoryFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideExtractorsFactoryFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideMediaSourceFactoryFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvideVideoRenderersFactoryFactory;
import com.brinotec.brinotec.di.PlayerModule_ProvidesSubtitleParserFactoryFactory;
import com.brinotec.brinotec.di.TimeModule;
import com.brinotec.brinotec.di.TimeModule_ProvideClockFactory;
import com.brinotec.brinotec.download.DownloadPhotoUseCase;
import com.brinotec.brinotec.features.capture.common.image.ImageBlurDetectionImpl;
import com.brinotec.brinotec.features.tour.RemoteTourAccessorImpl;
import com.brinotec.brinotec.features.tour.WebIdConverterModule_ProvideLocalToUuidPhotoIdConverterFactory;
import com.brinotec.brinotec.features.tour.WebIdConverterModule_ProvideLocalToUuidVideoIdConverterFactory;
import com.brinotec.brinotec.features.user.contact.PreferencesContactDetailsRepository;
import com.brinotec.brinotec.features.videoeditor.data.DatabasePhotoSourceRepository;
import com.brinotec.brinotec.features.videoeditor.data.DatabaseProjectRenderRepository;
import com.brinotec.brinotec.features.videoeditor.data.DatabaseProjectTourIdProvider;
import com.brinotec.brinotec.features.videoeditor.data.DatabaseVideoProjectRepository;
import com.brinotec.brinotec.features.videoeditor.data.DatabaseVideoSourceRepository;
import com.brinotec.brinotec.features.videoeditor.data.SequenceFileProvider;
import com.brinotec.brinotec.features.videoeditor.data.SequenceFileProviderModule_ProvideSequenceFileProviderFactory;
import com.brinotec.brinotec.features.videoeditor.data.remote.ApiProjectMapper;
import com.brinotec.brinotec.features.videoeditor.data.remote.RemoteProjectSaver;
import com.brinotec.brinotec.features.videoeditor.data.render.ProjectRenderSaverImpl;
import com.brinotec.brinotec.features.videoeditor.domain.project.DefaultVideoProjectFactory;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.SequenceNameProvider;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.SequenceNameProviderModule_ProvideSequenceNameProviderFactory;
import com.brinotec.brinotec.features.videoeditor.render.VideoRendererModule_Companion_ProvideVideoProjectRendererFactory;
import com.brinotec.brinotec.features.videoeditor.render.project.ApiVideoProjectRenderer;
import com.brinotec.brinotec.features.videoeditor.render.project.VideoProjectRenderer;
import com.brinotec.brinotec.features.videoeditor.render.work.ProjectRendererWorker_AssistedFactory;
import com.brinotec.brinotec.framework.AssetOnlineEnsurerImpl;
import com.brinotec.brinotec.framework.AwsCredentialsProvider;
import com.brinotec.brinotec.framework.BuildInfoRepositoryImpl;
import com.brinotec.brinotec.framework.DelayedExecutorFactory;
import com.brinotec.brinotec.framework.DeviceInfoImpl;
import com.brinotec.brinotec.framework.NewFeatureNotifierRepositoryImpl;
import com.brinotec.brinotec.framework.VideoSaverImpl;
import com.brinotec.brinotec.framework.ZipManager;
import com.brinotec.brinotec.framework.bluetooth.RotatorPreferencesDataSource;
import com.brinotec.brinotec.framework.bluetooth.RotatorRepositoryImpl;
import com.brinotec.brinotec.framework.managers.LogEventManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.media.AudioPreferencesImpl;
import com.brinotec.brinotec.framework.media.VideoDurationProviderImpl;
import com.brinotec.brinotec.framework.sensor.OrientationProviderImpl;
import com.brinotec.brinotec.framework.xml.CommonXmlTypeProviderImpl;
import com.brinotec.brinotec.framework.xml.VideoXmlCreator;
import com.brinotec.brinotec.s3backup.GenerateAppContentUseCase;
import com.brinotec.brinotec.s3backup.UploadAppContentUseCase;
import com.brinotec.brinotec.sync.usecases.DownloadRemoteMediaUseCase;
import com.brinotec.brinotec.sync.usecases.DownloadTourMediaUseCaseImpl;
import com.brinotec.brinotec.sync.usecases.DownloadTourRenderingMediaUseCase;
import com.brinotec.brinotec.sync.usecases.ExtractUnrenderedContentUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;

/**
 * Holds the application-wide object graph; callers reach these objects only through this class.
 */
public final class DaggerBrinoTecApp_HiltComponents_SingletonC {
  /**
   * Members come in two kinds. The Provider fields hand out whatever their providers return. The
   * private methods build their object again on every call, so two callers of the same method
   * never share a constructed instance.
   */
  private static final class SingletonCImpl extends BrinoTecApp_HiltComponents.SingletonC {
    /**
     * Context and clock come from these module instances rather than static calls, so they depend
     * on the modules this component was built with.
     */
    private final ApplicationContextModule applicationContextModule;

    private final TimeModule timeModule;

    /**
     * These fields are not final and start out null. Every method below reads them at call time,
     * so calling any of these methods before the fields are assigned throws NullPointerException.
     */
    private Provider<DbManager> dbManagerProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<AwsCredentialsProvider> awsCredentialsProvider;

    private Provider<NodalFileManager> nodalFileManagerProvider;

    private Provider<PanoramaApi> panoramaApiProvider;

    private Provider<LogEventManager> logEventManagerProvider;

    private Provider<ApiV4Client> provideApiV4ClientProvider;

    private Provider<PhotoApi> photoApiProvider;

    private Provider<VideoApi> videoApiProvider;

    private Provider<DocumentApi> documentApiProvider;

    private Provider<Json> provideDefaultJsonProvider;

    private Provider<TourApi> tourApiProvider;

    private Provider<ProjectRendererWorker_AssistedFactory> projectRendererWorker_AssistedFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The render service and the video maker service are both built from the same
     * provideApiV4ClientProvider. Whether they share one client depends on what that provider
     * returns.
     */
    private VideoMakerRenderService videoMakerRenderService() {
      return MultiplatformApiModule_ProvideVideoMakerRenderServiceFactory.provideVideoMakerRenderService(provideApiV4ClientProvider.get());
    }

    private PhotoDao photoDao() {
      return DatabaseModule_PhotoDaoFactory.photoDao(dbManagerProvider.get());
    }

    /**
     * The photo ID converter is given the IO dispatcher, but the video ID converter below is not.
     * Keep that difference in mind before swapping one for the other.
     */
    private LocalToUuidPhotoIdConverter localToUuidPhotoIdConverter() {
      return WebIdConverterModule_ProvideLocalToUuidPhotoIdConverterFactory.provideLocalToUuidPhotoIdConverter(photoDao(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private VideoDao videoDao() {
      return DatabaseModule_VideoDaoFactory.videoDao(dbManagerProvider.get());
    }

    private LocalToUuidVideoIdConverter localToUuidVideoIdConverter() {
      return WebIdConverterModule_ProvideLocalToUuidVideoIdConverterFactory.provideLocalToUuidVideoIdConverter(videoDao());
    }

    private ApiProjectMapper apiProjectMapper() {
      // Project timestamps come from the clock that timeModule provides, so replacing that module
      // changes the time the mapper records.
      return new ApiProjectMapper(TimeModule_ProvideClockFactory.provideClock(timeModule), localToUuidPhotoIdConverter(), localToUuidVideoIdConverter());
    }

    private VideoMakerService videoMakerService() {
      return MultiplatformApiModule_ProvideVideoMakerServiceFactory.provideVideoMakerService(provideApiV4ClientProvider.get());
    }

    private VideoProjectDao videoProjectDao() {
      return DatabaseModule_VideoProjectDaoFactory.videoProjectDao(dbManagerProvider.get());
    }

    private AssetOnlineEnsurerImpl assetOnlineEnsurerImpl() {
      return new AssetOnlineEnsurerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), videoProjectDao());
    }

    private TourDao tourDao() {
      return DatabaseModule_TourDaoFactory.tourDao(dbManagerProvider.get());
    }

    private CreateTourUseCase createTourUseCase() {
      return new CreateTourUseCase(tourApiProvider.get(), tourDao(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private RemoteTourAccessorImpl remoteTourAccessorImpl() {
      return new RemoteTourAccessorImpl(createTourUseCase());
    }

    /**
     * Every call builds the full chain: mapper, two ID converters, service, asset ensurer and tour
     * accessor. A new CreateTourUseCase and TourDao come with it.
     */
    private RemoteProjectSaver remoteProjectSaver() {
      return new RemoteProjectSaver(apiProjectMapper(), videoMakerService(), assetOnlineEnsurerImpl(), remoteTourAccessorImpl());
    }

    /**
     * apiVideoProjectRenderer() builds a new RemoteProjectSaver each time, so the renderer holds
     * no state shared with other savers.
     */
    private ApiVideoProjectRenderer apiVideoProjectRenderer() {
      return new ApiVideoProjectRenderer(fileDownloaderImpl(), videoMakerRenderService(), remoteProjectSaver());
    }

    /**
     * Java evaluates both renderer arguments before the module picks one. The API renderer and its
     * whole saving chain are therefore built even when the local renderer is the one returned.
     */
    private VideoProjectRenderer videoProjectRenderer() {
      return VideoRendererModule_Companion_ProvideVideoProjectRendererFactory.provideVideoProjectRenderer(userPreferencesProvider.get(), localVideoProjectRenderer(), apiVideoProjectRenderer());
    }

    private DatabaseVideoSourceRepository databaseVideoSourceRepository() {
      return new DatabaseVideoSourceRepository(videoProjectDao(), nodalFileManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DatabasePhotoSourceRepository databasePhotoSourceRepository() {
      return new DatabasePhotoSourceRepository(videoProjectDao(), nodalFileManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private SequenceFileProvider sequenceFileProvider() {
      return SequenceFileProviderModule_ProvideSequenceFileProviderFactory.provideSequenceFileProvider(nodalFileManagerProvider.get());
    }

    private VideoDurationProviderImpl videoDurationProviderImpl() {
      return new VideoDurationProviderImpl(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * This repository gets its own video and photo source repositories. Each one is built with a
     * separate videoProjectDao() call, and all DAOs come from the single dbManagerProvider.
     */
    private DatabaseVideoProjectRepository databaseVideoProjectRepository() {
      return new DatabaseVideoProjectRepository(videoProjectDao(), databaseVideoSourceRepository(), videoDao(), userManagerProvider.get(), databasePhotoSourceRepository(), sequenceFileProvider(), videoDurationProviderImpl(), fileSystem(), userPreferencesProvider.get());
    }

    private DatabaseProjectTourIdProvider databaseProjectTourIdProvider() {
      return new DatabaseProjectTourIdProvider(videoProjectDao());
    }

    private BuildInfoRepositoryImpl buildInfoRepositoryImpl() {
      return new BuildInfoRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private CommonXmlTypeProviderImpl commonXmlTypeProviderImpl() {
      return new CommonXmlTypeProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), buildInfoRepositoryImpl(), userPreferencesProvider.get());
    }

    private VideoXmlCreator videoXmlCreator() {
      return new VideoXmlCreator(commonXmlTypeProviderImpl(), nodalFileManagerProvider.get(), TimeModule_ProvideClockFactory.provideClock(timeModule));
    }

    /**
     * A new ZipManager is created for every saver. No zip state carries over between saves.
     */
    private VideoSaverImpl videoSaverImpl() {
      return new VideoSaverImpl(nodalFileManagerProvider.get(), videoDao(), videoXmlCreator(), new ZipManager(), userManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), fileSystem(), videoDurationProviderImpl());
    }

    private DatabaseProjectRenderRepository databaseProjectRenderRepository() {
      return new DatabaseProjectRenderRepository(videoProjectDao(), userManagerProvider.get());
    }

    /**
     * Each call gets its own VideoSaverImpl, so the render saver does not share a saver with other
     * callers.
     */
    private ProjectRenderSaverImpl projectRenderSaverImpl() {
      return new ProjectRenderSaverImpl(videoSaverImpl(), databaseProjectRenderRepository(), databaseProjectTourIdProvider());
    }

    // Worker factories keyed by the fully qualified worker class name.
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The key has to equal the worker's fully qualified class name, because the worker factory
      // looks up workers by that name. If the class is renamed or moved without updating the key,
      // this factory no longer creates the worker. ImmutableMap.of rejects null values and
      // duplicate keys. The provider field must be assigned before this runs, and a second entry
      // with the same key would throw. The raw Provider cast lets the field's specific type fit
      // the map's wildcard value type.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.brinotec.brinotec.features.videoeditor.render.work.ProjectRendererWorker", ((Provider) projectRendererWorker_AssistedFactoryProvider));
    }

    /**
     * A new HiltWorkerFactory and a new worker map are built per call. The map reads the provider
     * field at that moment.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Upload credentials come from awsCredentialsProvider, which is read on each call rather than
     * kept.
     */
    private UploadAppContentUseCase uploadAppContentUseCase() {
      return new UploadAppContentUseCase(awsCredentialsProvider.get(), userPreferencesProvider.get(), nodalFileManagerProvider.get());
    }

    private GenerateAppContentUseCase generateAppContentUseCase() {
      return new GenerateAppContentUseCase(nodalFileManagerProvider.get(), dbManagerProvider.get(), userPreferencesProvider.get());
    }

    private ExtractUnrenderedContentUseCase extractUnrenderedContentUseCase() {
      return new ExtractUnrenderedContentUseCase(tourDao(), userPreferencesProvider.get(), databaseMediaRepository(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private PanoDao panoDao() {
      return DatabaseModule_PanoDaoFactory.panoDao(dbManagerProvider.get());
    }

    /**
     * A fresh download use case is created per call. downloadPhotoUseCase() and the tour download
     * use cases each get their own, though they share the same HTTP client provider.
     */
    private DownloadRemoteMediaUseCase downloadRemoteMediaUseCase() {
      return new DownloadRemoteMediaUseCase(nodalFileManagerProvider.get(), provideOkHttpClientProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DownloadPhotoUseCase downloadPhotoUseCase() {
      return new DownloadPhotoUseCase(userPreferencesProvider.get(), downloadRemoteMediaUseCase());
    }

    /**
     * Takes many collaborators. photoDao() and panoDao() are fetched here separately from any DAO
     * used elsewhere.
     */
    private DownloadTourRenderingMediaUseCase downloadTourRenderingMediaUseCase() {
      return new DownloadTourRenderingMediaUseCase(videoDao(), photoApiProvider.get(), panoramaApiProvider.get(), photoDao(), panoDao(), videoApiProvider.get(), nodalFileManagerProvider.get(), downloadRemoteMediaUseCase(), downloadPhotoUseCase(), logEventManagerProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Each call asks the module for a sink. The audio-only and audio-video renderers factories
     * make separate calls, so they share a sink only if the module returns the same one.
     */
    private AudioSink audioSink() {
      return PlayerModule_ProvideAudioSinkFactory.provideAudioSink(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Video plus audio playback uses the sink above. The video-only factory further down takes no
     * sink.
     */
    private RenderersFactory audioVideoPlayerRenderersFactory() {
      return PlayerModule_ProvideAudioVideoRenderersFactoryFactory.provideAudioVideoRenderersFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), audioSink());
    }

    private DataSource.Factory dataSourceFactory() {
      return PlayerModule_ProvideDataSourceFactoryFactory.provideDataSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The subtitle parser factory is obtained inside this call, so every extractors factory starts
     * with its own parser factory call.
     */
    private ExtractorsFactory extractorsFactory() {
      return PlayerModule_ProvideExtractorsFactoryFactory.provideExtractorsFactory(PlayerModule_ProvidesSubtitleParserFactoryFactory.providesSubtitleParserFactory());
    }

    /**
     * A new data source factory and a new extractors factory are built for each media source
     * factory.
     */
    private MediaSource.Factory mediaSourceFactory() {
      return PlayerModule_ProvideMediaSourceFactoryFactory.provideMediaSourceFactory(dataSourceFactory(), extractorsFactory());
    }

    private AppUpdateManager appUpdateManager() {
      return GooglePlayModule_AppUpdateManagerFactory.appUpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DeviceInfoImpl deviceInfoImpl() {
      return new DeviceInfoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private NewFeatureNotifierRepositoryImpl newFeatureNotifierRepositoryImpl() {
      return new NewFeatureNotifierRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ImageBlurDetectionImpl imageBlurDetectionImpl() {
      // Blur detection runs on the default dispatcher. Most other classes here use the IO
      // dispatcher instead.
      return new ImageBlurDetectionImpl(DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
    }

    private OrientationProviderImpl orientationProviderImpl() {
      return new OrientationProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private RenderersFactory videoPlayerRenderersFactory() {
      return PlayerModule_ProvideVideoRenderersFactoryFactory.provideVideoRenderersFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AudioPreferencesImpl audioPreferencesImpl() {
      return new AudioPreferencesImpl(userPreferencesProvider.get());
    }

    private DownloadTourMediaUseCaseImpl downloadTourMediaUseCaseImpl() {
      // Downloading tour media needs all four APIs. It also gets its own remote and photo download
      // use cases, built on separate calls.
      return new DownloadTourMediaUseCaseImpl(photoApiProvider.get(), panoramaApiProvider.get(), videoApiProvider.get(), documentApiProvider.get(), networkAvailabilityCheckerImpl(), dbManagerProvider.get(), downloadRemoteMediaUseCase(), downloadPhotoUseCase(), videoDurationProviderImpl());
    }

    private SequenceNameProvider sequenceNameProvider() {
      return SequenceNameProviderModule_ProvideSequenceNameProviderFactory.provideSequenceNameProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PreferencesContactDetailsRepository preferencesContactDetailsRepository() {
      return new PreferencesContactDetailsRepository(userPreferencesProvider.get());
    }

    private DefaultVideoProjectFactory defaultVideoProjectFactory() {
      return new DefaultVideoProjectFactory(organisationRepositoryImpl(), preferencesContactDetailsRepository());
    }

    private RenderersFactory audioPlayerRenderersFactory() {
      return PlayerModule_ProvideAudioRenderersFactoryFactory.provideAudioRenderersFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), audioSink());
    }

    private DelayedExecutorFactory delayedExecutorFactory() {
      // Each call wraps a new HandlerImpl, so no two executor factories share a handler instance.
      return ExecutorModule_DelayedExecutorFactoryFactory.delayedExecutorFactory(new DelayedExecutorFactory.HandlerImpl());
    }

    private RotatorPreferencesDataSource rotatorPreferencesDataSource() {
      // Rotator preferences are serialized with the shared default Json instance from
      // provideDefaultJsonProvider. Changing that Json configuration also changes how stored
      // rotator data is read.
      return new RotatorPreferencesDataSource(userPreferencesProvider.get(), provideDefaultJsonProvider.get());
    }

    private RotatorRepositoryImpl rotatorRepositoryImpl() {
      return new RotatorRepositoryImpl(rotatorPreferencesDataSource());
    }

  }
}
