package com.brinotec.brinotec.features.auth.ui;

/**
 * Entry point through which a component fills a FragmentLoginForm's fields.
 */
public interface FragmentLoginForm_GeneratedInjector {
  void injectFragmentLoginForm(FragmentLoginForm fragmentLoginForm);
}
