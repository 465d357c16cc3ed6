package com.brinotec.brinotec.features.auth.ui;

/**
 * Entry point through which a component fills a FragmentSplashScreen's fields.
 */
public interface FragmentSplashScreen_GeneratedInjector {
	void injectFragmentSplashScreen(FragmentSplashScreen fragment);
}
