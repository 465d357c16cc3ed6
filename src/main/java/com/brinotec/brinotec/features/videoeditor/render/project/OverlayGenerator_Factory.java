/*
 * Supplies OverlayGenerator objects to Dagger from three providers: an Android Context, an
 * OrganisationLogoLoader and a SequenceOverlayGenerator. The providers are stored at construction
 * and read only in get. get pulls one value from each and passes them through newInstance to the
 * OverlayGenerator constructor, so each call yields a new generator.
 */
package com.brinotec.brinotec.features.videoeditor.render.project;

import android.content.Context;

import com.brinotec.brinotec.features.videoeditor.data.OrganisationLogoLoader;
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverlayGenerator_Factory implements Factory<OverlayGenerator> {
  private final Provider<Context> contextProvider;

  private final Provider<OrganisationLogoLoader> organisationLogoLoaderProvider;

  private final Provider<SequenceOverlayGenerator> sequenceOverlayGeneratorProvider;

  public OverlayGenerator_Factory(Provider<Context> contextProvider,
      Provider<OrganisationLogoLoader> organisationLogoLoaderProvider,
      Provider<SequenceOverlayGenerator> sequenceOverlayGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.organisationLogoLoaderProvider = organisationLogoLoaderProvider;
    this.sequenceOverlayGeneratorProvider = sequenceOverlayGeneratorProvider;
  }

  @Override
  public OverlayGenerator get() {
    // Providers are called in argument order, context first. Whether each returns a fresh or a
    // shared value depends on how that provider is bound, not on this factory.
    return newInstance(contextProvider.get(), organisationLogoLoaderProvider.get(), sequenceOverlayGeneratorProvider.get());
  }

  public static OverlayGenerator_Factory create(Provider<Context> contextProvider,
      Provider<OrganisationLogoLoader> organisationLogoLoaderProvider,
      Provider<SequenceOverlayGenerator> sequenceOverlayGeneratorProvider) {
    return new OverlayGenerator_Factory(contextProvider, organisationLogoLoaderProvider, sequenceOverlayGeneratorProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build an OverlayGenerator directly, with
   * no providers involved.
   */
  public static OverlayGenerator newInstance(Context context,
      OrganisationLogoLoader organisationLogoLoader,
      SequenceOverlayGenerator sequenceOverlayGenerator) {
    return new OverlayGenerator(context, organisationLogoLoader, sequenceOverlayGenerator);
  }
}
