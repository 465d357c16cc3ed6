/*
 * Supplies the Boolean for KeyModule's map entry by delegating to KeyModule.provide, which returns
 * true.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OutroSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OutroSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the one shared factory is created lazily,
    // and the JVM's class initialization makes this thread-safe without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OutroSequenceDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OutroSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutroSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
