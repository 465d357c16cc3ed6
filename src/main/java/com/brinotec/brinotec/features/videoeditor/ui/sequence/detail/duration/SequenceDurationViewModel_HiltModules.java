/*
 * Holds two Dagger modules that register SequenceDurationViewModel under a lazy class key.
 * BindsModule puts the view model's Factory into a class-keyed map of objects. KeyModule puts true
 * into a class-keyed map of booleans under the same key.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SequenceDurationViewModel_HiltModules {
  // Private so the outer holder is never instantiated, and only its nested modules are used.
  private SequenceDurationViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SequenceDurationViewModel.class)
    public abstract Object bind(SequenceDurationViewModel.Factory factory);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SequenceDurationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
