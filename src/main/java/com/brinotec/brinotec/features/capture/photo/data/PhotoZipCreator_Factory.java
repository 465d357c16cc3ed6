/*
 * Creates PhotoZipCreator instances for Dagger from providers of a file manager, an XML creator
 * and a zip manager. get() pulls one value from each provider and passes them to newInstance,
 * which calls the constructor in the order file manager, XML creator, zip manager. The factory
 * holds the providers rather than their values, so nothing is resolved when the factory itself is
 * built.
 */
package com.brinotec.brinotec.features.capture.photo.data;

import com.brinotec.brinotec.framework.ZipManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.xml.PhotoXmlCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotoZipCreator_Factory implements Factory<PhotoZipCreator> {
  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<PhotoXmlCreator> photoXmlCreatorProvider;

  private final Provider<ZipManager> zipManagerProvider;

  public PhotoZipCreator_Factory(Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<PhotoXmlCreator> photoXmlCreatorProvider, Provider<ZipManager> zipManagerProvider) {
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.photoXmlCreatorProvider = photoXmlCreatorProvider;
    this.zipManagerProvider = zipManagerProvider;
  }

  @Override
  public PhotoZipCreator get() {
    return newInstance(nodalFileManagerProvider.get(), photoXmlCreatorProvider.get(), zipManagerProvider.get());
  }

  /**
   * javax.inject providers are wrapped with Providers.asDaggerProvider before they are stored.
   */
  public static PhotoZipCreator_Factory create(
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<PhotoXmlCreator> photoXmlCreatorProvider,
      javax.inject.Provider<ZipManager> zipManagerProvider) {
    return new PhotoZipCreator_Factory(Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(photoXmlCreatorProvider), Providers.asDaggerProvider(zipManagerProvider));
  }

  public static PhotoZipCreator_Factory create(Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<PhotoXmlCreator> photoXmlCreatorProvider, Provider<ZipManager> zipManagerProvider) {
    return new PhotoZipCreator_Factory(nodalFileManagerProvider, photoXmlCreatorProvider, zipManagerProvider);
  }

  /**
   * Usable without a factory when the three dependencies are already at hand. It returns a new
   * PhotoZipCreator on every call.
   */
  public static PhotoZipCreator newInstance(NodalFileManager nodalFileManager,
      PhotoXmlCreator photoXmlCreator, ZipManager zipManager) {
    return new PhotoZipCreator(nodalFileManager, photoXmlCreator, zipManager);
  }
}
