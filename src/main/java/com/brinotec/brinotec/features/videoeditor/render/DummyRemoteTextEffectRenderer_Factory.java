/*
 * Builds DummyRemoteTextEffectRenderer objects through Dagger's Factory interface: the
 * FileDownloader provider given at construction is kept, and each get() pulls a downloader from it
 * and hands it to newInstance.
 */
package com.brinotec.brinotec.features.videoeditor.render;

import com.brinotec.brinotec.core.framework.file.FileDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DummyRemoteTextEffectRenderer_Factory implements Factory<DummyRemoteTextEffectRenderer> {
  private final Provider<FileDownloader> fileDownloaderProvider;

  public DummyRemoteTextEffectRenderer_Factory(Provider<FileDownloader> fileDownloaderProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public DummyRemoteTextEffectRenderer get() {
    // The provider is read here rather than in the constructor, so the downloader is resolved
    // again on every request and each call yields a new renderer.
    return newInstance(fileDownloaderProvider.get());
  }

  public static DummyRemoteTextEffectRenderer_Factory create(
      Provider<FileDownloader> fileDownloaderProvider) {
    return new DummyRemoteTextEffectRenderer_Factory(fileDownloaderProvider);
  }

  public static DummyRemoteTextEffectRenderer newInstance(FileDownloader fileDownloader) {
    return new DummyRemoteTextEffectRenderer(fileDownloader);
  }
}
