/*
 * Supplies KeyModule's true value as a Dagger Factory of Boolean, backed by one shared instance.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text;

import dagger.internal.Factory;

public final class TextSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TextSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TextSequenceDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create() call, so
     * there is one instance and no explicit locking.
     */
    static final TextSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
