/*
 * Builds SequenceOverlayGenerator objects from four stored providers. get pulls a Context, a
 * CoroutineDispatcher, a SequenceOverlayFactory and an OrganisationLogoLoader, then passes them in
 * that order to newInstance, which calls the constructor. The two create overloads differ only in
 * the provider type they accept. The javax.inject overload wraps each provider before it stores
 * it.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence;

import android.content.Context;

import com.brinotec.brinotec.features.videoeditor.data.OrganisationLogoLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SequenceOverlayGenerator_Factory implements Factory<SequenceOverlayGenerator> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<SequenceOverlayFactory> sequenceOverlayFactoryProvider;

  private final Provider<OrganisationLogoLoader> organisationLogoLoaderProvider;

  public SequenceOverlayGenerator_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<SequenceOverlayFactory> sequenceOverlayFactoryProvider,
      Provider<OrganisationLogoLoader> organisationLogoLoaderProvider) {
    this.contextProvider = contextProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.sequenceOverlayFactoryProvider = sequenceOverlayFactoryProvider;
    this.organisationLogoLoaderProvider = organisationLogoLoaderProvider;
  }

  @Override
  public SequenceOverlayGenerator get() {
    // Each call asks every provider again, so the bindings behind those providers decide whether
    // the four dependencies are shared or fresh. The argument order must match the constructor.
    return newInstance(contextProvider.get(), defaultDispatcherProvider.get(), sequenceOverlayFactoryProvider.get(), organisationLogoLoaderProvider.get());
  }

  public static SequenceOverlayGenerator_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider,
      javax.inject.Provider<SequenceOverlayFactory> sequenceOverlayFactoryProvider,
      javax.inject.Provider<OrganisationLogoLoader> organisationLogoLoaderProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so both overloads end up
    // with the same field type.
    return new SequenceOverlayGenerator_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(defaultDispatcherProvider), Providers.asDaggerProvider(sequenceOverlayFactoryProvider), Providers.asDaggerProvider(organisationLogoLoaderProvider));
  }

  public static SequenceOverlayGenerator_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<SequenceOverlayFactory> sequenceOverlayFactoryProvider,
      Provider<OrganisationLogoLoader> organisationLogoLoaderProvider) {
    return new SequenceOverlayGenerator_Factory(contextProvider, defaultDispatcherProvider, sequenceOverlayFactoryProvider, organisationLogoLoaderProvider);
  }

  /**
   * Builds the generator from dependencies that are already resolved, without going through the
   * providers; get delegates here.
   */
  public static SequenceOverlayGenerator newInstance(Context context,
      CoroutineDispatcher defaultDispatcher, SequenceOverlayFactory sequenceOverlayFactory,
      OrganisationLogoLoader organisationLogoLoader) {
    return new SequenceOverlayGenerator(context, defaultDispatcher, sequenceOverlayFactory, organisationLogoLoader);
  }
}
