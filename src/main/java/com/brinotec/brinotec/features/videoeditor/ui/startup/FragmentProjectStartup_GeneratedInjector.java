/*
 * Declares the single method through which a FragmentProjectStartup instance receives its injected
 * dependencies.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup;

public interface FragmentProjectStartup_GeneratedInjector {
    void injectFragmentProjectStartup(FragmentProjectStartup fragmentProjectStartup);
}
