/*
 * Declares one method that takes a FragmentLoginHome and injects its members.
 */
package com.brinotec.brinotec.features.auth.ui;

public interface FragmentLoginHome_GeneratedInjector {
	void injectFragmentLoginHome(FragmentLoginHome fragment);
}
