/*
 * Declares the single method through which a FragmentTransitionSettings instance receives its
 * injected dependencies.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.transition;

public interface FragmentTransitionSettings_GeneratedInjector {
    void injectFragmentTransitionSettings(FragmentTransitionSettings fragmentTransitionSettings);
}
