/*
 * Builds a SequencePreviewViewModel for one sequence id, pairing that per-call id with three
 * injected dependencies: a SequenceRepository.Factory, the SequencePreviewProvider and an overlay
 * file provider. The providers are stored at construction and queried on each get. The view model
 * receives the repository factory itself rather than a repository.
 * SequencePreviewViewModel_Factory_Impl forwards its create calls to get.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview;

import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceOverlayFileProvider;
import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceRepository;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SequencePreviewViewModel_Factory {
  private final Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider;

  private final Provider<SequencePreviewProvider> sequencePreviewProvider;

  private final Provider<SequenceOverlayFileProvider> sequenceOverlayFileProvider;

  public SequencePreviewViewModel_Factory(
      Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider,
      Provider<SequencePreviewProvider> sequencePreviewProvider,
      Provider<SequenceOverlayFileProvider> sequenceOverlayFileProvider) {
    this.sequenceRepositoryFactoryProvider = sequenceRepositoryFactoryProvider;
    this.sequencePreviewProvider = sequencePreviewProvider;
    this.sequenceOverlayFileProvider = sequenceOverlayFileProvider;
  }

  /**
   * The sequence id is passed through unchanged. The three dependencies are fetched from their
   * providers at call time, not cached here.
   */
  public SequencePreviewViewModel get(VideoProjectSequenceId sequenceId) {
    return newInstance(sequenceId, sequenceRepositoryFactoryProvider.get(), sequencePreviewProvider.get(), sequenceOverlayFileProvider.get());
  }

  /**
   * Overload for javax.inject providers: each is adapted with Providers.asDaggerProvider so the
   * stored fields share the dagger.internal type.
   */
  public static SequencePreviewViewModel_Factory create(
      javax.inject.Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider,
      javax.inject.Provider<SequencePreviewProvider> sequencePreviewProvider,
      javax.inject.Provider<SequenceOverlayFileProvider> sequenceOverlayFileProvider) {
    return new SequencePreviewViewModel_Factory(Providers.asDaggerProvider(sequenceRepositoryFactoryProvider), Providers.asDaggerProvider(sequencePreviewProvider), Providers.asDaggerProvider(sequenceOverlayFileProvider));
  }

  /**
   * Overload for dagger.internal providers; they are stored as given.
   */
  public static SequencePreviewViewModel_Factory create(
      Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider,
      Provider<SequencePreviewProvider> sequencePreviewProvider,
      Provider<SequenceOverlayFileProvider> sequenceOverlayFileProvider) {
    return new SequencePreviewViewModel_Factory(sequenceRepositoryFactoryProvider, sequencePreviewProvider, sequenceOverlayFileProvider);
  }

  /**
   * Direct construction from ready instances. The argument order follows the view model
   * constructor, and get relies on it.
   */
  public static SequencePreviewViewModel newInstance(VideoProjectSequenceId sequenceId,
      SequenceRepository.Factory sequenceRepositoryFactory,
      SequencePreviewProvider sequencePreviewProvider,
      SequenceOverlayFileProvider sequenceOverlayFileProvider) {
    return new SequencePreviewViewModel(sequenceId, sequenceRepositoryFactory, sequencePreviewProvider, sequenceOverlayFileProvider);
  }
}
