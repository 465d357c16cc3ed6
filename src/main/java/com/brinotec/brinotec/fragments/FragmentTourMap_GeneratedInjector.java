package com.brinotec.brinotec.fragments;

/**
 * A generated entry point for Hilt components.
 */
public interface FragmentTourMap_GeneratedInjector {
    void injectFragmentTourMap(FragmentTourMap fragmentTourMap);
}
