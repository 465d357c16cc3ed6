/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create hands back one shared instance,
 * and get boxes the constant true that provide returns.
 */
package com.brinotec.brinotec.features.videoeditor.ui.template;

import dagger.internal.Factory;

public final class TemplateCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TemplateCreationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TemplateCreationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Because the instance sits in a nested holder class, it is only built the first time create
     * reads InstanceHolder.
     */
    static final TemplateCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateCreationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
