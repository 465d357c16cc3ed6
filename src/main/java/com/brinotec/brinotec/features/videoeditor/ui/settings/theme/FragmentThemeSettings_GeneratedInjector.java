/*
 * Declares the single method through which a FragmentThemeSettings instance receives its injected
 * dependencies.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.theme;

public interface FragmentThemeSettings_GeneratedInjector {
    void injectFragmentThemeSettings(FragmentThemeSettings fragmentThemeSettings);
}
