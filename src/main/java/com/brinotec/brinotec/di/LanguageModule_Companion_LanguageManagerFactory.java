/*
 * Supplies a LanguageManager by passing a Context from its provider to
 * LanguageModule.Companion.languageManager. The factory holds only the provider, and each get()
 * resolves a Context and calls the module method again. Whether one shared manager is returned
 * therefore depends on the module or on the scoping of the graph.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import com.brinotec.brinotec.framework.LanguageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LanguageModule_Companion_LanguageManagerFactory implements Factory<LanguageManager> {
  private final Provider<Context> contextProvider;

  public LanguageModule_Companion_LanguageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageManager get() {
    return languageManager(contextProvider.get());
  }

  /**
   * javax.inject overload, adapted with Providers.asDaggerProvider.
   */
  public static LanguageModule_Companion_LanguageManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new LanguageModule_Companion_LanguageManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static LanguageModule_Companion_LanguageManagerFactory create(
      Provider<Context> contextProvider) {
    return new LanguageModule_Companion_LanguageManagerFactory(contextProvider);
  }

  public static LanguageManager languageManager(Context context) {
    // A null from the module method causes an exception here.
    return Preconditions.checkNotNullFromProvides(LanguageModule.Companion.languageManager(context));
  }
}
