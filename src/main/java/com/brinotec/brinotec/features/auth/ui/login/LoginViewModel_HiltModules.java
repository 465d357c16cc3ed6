/*
 * Adds LoginViewModel to two Dagger map multibindings, both under the same lazy class key.
 * BindsModule maps that key to the LoginViewModel itself, typed as a ViewModel. KeyModule maps the
 * same key to true. Private constructors keep the holder and both modules from being instantiated.
 */
package com.brinotec.brinotec.features.auth.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginViewModel_HiltModules {
    private LoginViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(LoginViewModel.class)
        public abstract ViewModel binds(LoginViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(LoginViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
