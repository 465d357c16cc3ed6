/*
 * Declares one method that takes a FragmentSignup and injects its members.
 */
package com.brinotec.brinotec.features.auth.ui;

public interface FragmentSignup_GeneratedInjector {
	void injectFragmentSignup(FragmentSignup fragment);
}
