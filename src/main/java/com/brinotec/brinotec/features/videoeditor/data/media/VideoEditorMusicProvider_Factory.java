/*
 * Creates VideoEditorMusicProvider instances for Dagger, each one wired to an
 * OrganisationRepository. The repository is not fetched when the factory is built. Instead, get()
 * resolves it from the stored provider at call time and forwards it to newInstance, so every get()
 * yields a new VideoEditorMusicProvider.
 */
package com.brinotec.brinotec.features.videoeditor.data.media;

import com.brinotec.brinotec.core.features.user.OrganisationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoEditorMusicProvider_Factory implements Factory<VideoEditorMusicProvider> {
  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  public VideoEditorMusicProvider_Factory(
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    this.organisationRepositoryProvider = organisationRepositoryProvider;
  }

  @Override
  public VideoEditorMusicProvider get() {
    return newInstance(organisationRepositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so it can be stored in the
   * dagger.internal.Provider field.
   */
  public static VideoEditorMusicProvider_Factory create(
      javax.inject.Provider<OrganisationRepository> organisationRepositoryProvider) {
    return new VideoEditorMusicProvider_Factory(Providers.asDaggerProvider(organisationRepositoryProvider));
  }

  public static VideoEditorMusicProvider_Factory create(
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    return new VideoEditorMusicProvider_Factory(organisationRepositoryProvider);
  }

  public static VideoEditorMusicProvider newInstance(
      OrganisationRepository organisationRepository) {
    return new VideoEditorMusicProvider(organisationRepository);
  }
}
