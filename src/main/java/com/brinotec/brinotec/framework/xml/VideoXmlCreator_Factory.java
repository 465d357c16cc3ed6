/*
 * Dagger factory for VideoXmlCreator, which is built from a CommonXmlTypeProvider, a
 * NodalFileManager and a java.time Clock. Providers are kept unresolved until get(), which
 * resolves each one and passes the values to newInstance in constructor order.
 */
package com.brinotec.brinotec.framework.xml;

import com.brinotec.brinotec.framework.managers.NodalFileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.time.Clock;

public final class VideoXmlCreator_Factory implements Factory<VideoXmlCreator> {
  /**
   * Holds a provider; the CommonXmlTypeProvider it yields is obtained only in get().
   */
  private final Provider<CommonXmlTypeProvider> commonXmlTypeProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<Clock> clockProvider;

  public VideoXmlCreator_Factory(Provider<CommonXmlTypeProvider> commonXmlTypeProvider,
      Provider<NodalFileManager> nodalFileManagerProvider, Provider<Clock> clockProvider) {
    this.commonXmlTypeProvider = commonXmlTypeProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public VideoXmlCreator get() {
    // Resolution order is the common type provider, the file manager, then the clock, matching the
    // VideoXmlCreator constructor; a new creator is built on each call.
    return newInstance(commonXmlTypeProvider.get(), nodalFileManagerProvider.get(), clockProvider.get());
  }

  public static VideoXmlCreator_Factory create(
      javax.inject.Provider<CommonXmlTypeProvider> commonXmlTypeProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<Clock> clockProvider) {
    // Adapts the three javax.inject providers individually before delegating to the constructor.
    return new VideoXmlCreator_Factory(Providers.asDaggerProvider(commonXmlTypeProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(clockProvider));
  }

  public static VideoXmlCreator_Factory create(
      Provider<CommonXmlTypeProvider> commonXmlTypeProvider,
      Provider<NodalFileManager> nodalFileManagerProvider, Provider<Clock> clockProvider) {
    return new VideoXmlCreator_Factory(commonXmlTypeProvider, nodalFileManagerProvider, clockProvider);
  }

  public static VideoXmlCreator newInstance(CommonXmlTypeProvider commonXmlTypeProvider,
      NodalFileManager nodalFileManager, Clock clock) {
    // Also usable directly when the caller already holds the three dependencies.
    return new VideoXmlCreator(commonXmlTypeProvider, nodalFileManager, clock);
  }
}
