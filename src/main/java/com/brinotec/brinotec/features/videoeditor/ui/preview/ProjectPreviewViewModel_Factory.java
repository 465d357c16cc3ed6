/*
 * Builds ProjectPreviewViewModel instances from a SequenceOverlayFileProvider and a
 * SequencePreviewProvider. The factory stores one provider per dependency. Each get() asks both
 * providers for a value and passes them to newInstance, so dependencies are resolved when get()
 * runs, not when the factory is created. The two create overloads differ only in whether they
 * accept javax.inject or Dagger providers; the javax form is wrapped before it is stored.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview;

import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceOverlayFileProvider;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProjectPreviewViewModel_Factory implements Factory<ProjectPreviewViewModel> {
  private final Provider<SequenceOverlayFileProvider> sequenceOverlayFileProvider;

  private final Provider<SequencePreviewProvider> sequencePreviewProvider;

  public ProjectPreviewViewModel_Factory(
      Provider<SequenceOverlayFileProvider> sequenceOverlayFileProvider,
      Provider<SequencePreviewProvider> sequencePreviewProvider) {
    this.sequenceOverlayFileProvider = sequenceOverlayFileProvider;
    this.sequencePreviewProvider = sequencePreviewProvider;
  }

  @Override
  public ProjectPreviewViewModel get() {
    // Arguments are fetched in constructor order: the overlay file provider first, then the
    // sequence preview provider.
    return newInstance(sequenceOverlayFileProvider.get(), sequencePreviewProvider.get());
  }

  public static ProjectPreviewViewModel_Factory create(
      javax.inject.Provider<SequenceOverlayFileProvider> sequenceOverlayFileProvider,
      javax.inject.Provider<SequencePreviewProvider> sequencePreviewProvider) {
    return new ProjectPreviewViewModel_Factory(Providers.asDaggerProvider(sequenceOverlayFileProvider), Providers.asDaggerProvider(sequencePreviewProvider));
  }

  public static ProjectPreviewViewModel_Factory create(
      Provider<SequenceOverlayFileProvider> sequenceOverlayFileProvider,
      Provider<SequencePreviewProvider> sequencePreviewProvider) {
    return new ProjectPreviewViewModel_Factory(sequenceOverlayFileProvider, sequencePreviewProvider);
  }

  /**
   * Calls the constructor directly, so a caller that already holds both dependencies can skip the
   * providers.
   */
  public static ProjectPreviewViewModel newInstance(
      SequenceOverlayFileProvider sequenceOverlayFileProvider,
      SequencePreviewProvider sequencePreviewProvider) {
    return new ProjectPreviewViewModel(sequenceOverlayFileProvider, sequencePreviewProvider);
  }
}
