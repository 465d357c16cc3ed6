/*
 * Registers LoginViewModel with Hilt. BindsModule puts the view model into a map of ViewModel
 * bindings keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * keys. The class itself only groups the two modules and cannot be instantiated.
 */
package com.brinotec.brinotec.features.auth.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brinotec.brinotec.features.auth.ui.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey above exactly. If the two differ, the key in the set
      // has no ViewModel bound to it in the map.
      return "com.brinotec.brinotec.features.auth.ui.LoginViewModel";
    }
  }
}
