/*
 * Builds RemoteProjectSaver instances from the project mapper, the VideoMakerService API client,
 * an AssetOnlineEnsurer and a RemoteTourAccessor. The four providers are stored at construction
 * and left untouched until get(), which resolves each in turn and passes them to newInstance. The
 * mapper provider may be an ApiProjectMapper_Factory, so one get() here can in turn build a new
 * ApiProjectMapper and resolve its clock and id converters.
 */
package com.brinotec.brinotec.features.videoeditor.data.remote;

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerService;
import com.brinotec.brinotec.core.features.tour.RemoteTourAccessor;
import com.brinotec.brinotec.core.framework.network.AssetOnlineEnsurer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RemoteProjectSaver_Factory implements Factory<RemoteProjectSaver> {
  private final Provider<ApiProjectMapper> apiProjectMapperProvider;

  private final Provider<VideoMakerService> videoMakerServiceProvider;

  private final Provider<AssetOnlineEnsurer> assetOnlineEnsurerProvider;

  private final Provider<RemoteTourAccessor> remoteTourAccessorProvider;

  public RemoteProjectSaver_Factory(Provider<ApiProjectMapper> apiProjectMapperProvider,
      Provider<VideoMakerService> videoMakerServiceProvider,
      Provider<AssetOnlineEnsurer> assetOnlineEnsurerProvider,
      Provider<RemoteTourAccessor> remoteTourAccessorProvider) {
    this.apiProjectMapperProvider = apiProjectMapperProvider;
    this.videoMakerServiceProvider = videoMakerServiceProvider;
    this.assetOnlineEnsurerProvider = assetOnlineEnsurerProvider;
    this.remoteTourAccessorProvider = remoteTourAccessorProvider;
  }

  @Override
  public RemoteProjectSaver get() {
    // Providers are resolved in parameter order, mapper first and tour accessor last; if one of
    // them throws, the later ones are never asked and no saver is created.
    return newInstance(apiProjectMapperProvider.get(), videoMakerServiceProvider.get(), assetOnlineEnsurerProvider.get(), remoteTourAccessorProvider.get());
  }

  /**
   * The javax.inject overload adapts all four providers one by one with Providers.asDaggerProvider
   * before delegating to the constructor.
   */
  public static RemoteProjectSaver_Factory create(
      javax.inject.Provider<ApiProjectMapper> apiProjectMapperProvider,
      javax.inject.Provider<VideoMakerService> videoMakerServiceProvider,
      javax.inject.Provider<AssetOnlineEnsurer> assetOnlineEnsurerProvider,
      javax.inject.Provider<RemoteTourAccessor> remoteTourAccessorProvider) {
    return new RemoteProjectSaver_Factory(Providers.asDaggerProvider(apiProjectMapperProvider), Providers.asDaggerProvider(videoMakerServiceProvider), Providers.asDaggerProvider(assetOnlineEnsurerProvider), Providers.asDaggerProvider(remoteTourAccessorProvider));
  }

  public static RemoteProjectSaver_Factory create(
      Provider<ApiProjectMapper> apiProjectMapperProvider,
      Provider<VideoMakerService> videoMakerServiceProvider,
      Provider<AssetOnlineEnsurer> assetOnlineEnsurerProvider,
      Provider<RemoteTourAccessor> remoteTourAccessorProvider) {
    return new RemoteProjectSaver_Factory(apiProjectMapperProvider, videoMakerServiceProvider, assetOnlineEnsurerProvider, remoteTourAccessorProvider);
  }

  /**
   * Bypasses the providers entirely, letting a caller supply ready-made dependencies.
   */
  public static RemoteProjectSaver newInstance(ApiProjectMapper apiProjectMapper,
      VideoMakerService videoMakerService, AssetOnlineEnsurer assetOnlineEnsurer,
      RemoteTourAccessor remoteTourAccessor) {
    return new RemoteProjectSaver(apiProjectMapper, videoMakerService, assetOnlineEnsurer, remoteTourAccessor);
  }
}
