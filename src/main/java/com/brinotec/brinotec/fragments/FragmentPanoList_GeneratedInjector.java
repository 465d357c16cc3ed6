/*
 * Declares the method a component implements to inject dependencies into a FragmentPanoList.
 */
package com.brinotec.brinotec.fragments;

public interface FragmentPanoList_GeneratedInjector {
  void injectFragmentPanoList(FragmentPanoList fragmentPanoList);
}
