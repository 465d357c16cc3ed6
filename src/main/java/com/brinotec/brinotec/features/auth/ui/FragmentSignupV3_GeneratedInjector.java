/*
 * Declares one method that takes a FragmentSignupV3 and injects its members.
 */
package com.brinotec.brinotec.features.auth.ui;

public interface FragmentSignupV3_GeneratedInjector {
	void injectFragmentSignupV3(FragmentSignupV3 fragment);
}
