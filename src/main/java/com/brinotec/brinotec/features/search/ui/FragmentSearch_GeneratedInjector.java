/*
 * Declares the hook through which a FragmentSearch receives its injected dependencies.
 */
package com.brinotec.brinotec.features.search.ui;

public interface FragmentSearch_GeneratedInjector {
  void injectFragmentSearch(FragmentSearch fragmentSearch);
}
