/*
 * Exposes a TemplateGenerator binding for Dagger by handing a DefaultTemplateGenerator to the
 * INSTANCE of TemplateGeneratorModule and returning what it yields. The concrete generator comes
 * from its own provider, so its dependencies are resolved through that provider rather than here.
 */
package com.brinotec.brinotec.features.videoeditor.domain.template;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TemplateGeneratorModule_ProvideTemplateGeneratorFactory implements Factory<TemplateGenerator> {
  private final Provider<DefaultTemplateGenerator> defaultTemplateGeneratorProvider;

  public TemplateGeneratorModule_ProvideTemplateGeneratorFactory(
      Provider<DefaultTemplateGenerator> defaultTemplateGeneratorProvider) {
    this.defaultTemplateGeneratorProvider = defaultTemplateGeneratorProvider;
  }

  @Override
  public TemplateGenerator get() {
    // A DefaultTemplateGenerator is requested on each call; whether it is a shared instance
    // depends on the provider passed in, not on this class.
    return provideTemplateGenerator(defaultTemplateGeneratorProvider.get());
  }

  public static TemplateGeneratorModule_ProvideTemplateGeneratorFactory create(
      javax.inject.Provider<DefaultTemplateGenerator> defaultTemplateGeneratorProvider) {
    return new TemplateGeneratorModule_ProvideTemplateGeneratorFactory(Providers.asDaggerProvider(defaultTemplateGeneratorProvider));
  }

  public static TemplateGeneratorModule_ProvideTemplateGeneratorFactory create(
      Provider<DefaultTemplateGenerator> defaultTemplateGeneratorProvider) {
    return new TemplateGeneratorModule_ProvideTemplateGeneratorFactory(defaultTemplateGeneratorProvider);
  }

  public static TemplateGenerator provideTemplateGenerator(
      DefaultTemplateGenerator defaultTemplateGenerator) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TemplateGeneratorModule.INSTANCE.provideTemplateGenerator(defaultTemplateGenerator));
  }
}
