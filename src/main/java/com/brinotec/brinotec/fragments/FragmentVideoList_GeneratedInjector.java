package com.brinotec.brinotec.fragments;

/**
 * A generated entry point for Hilt components.
 */
public interface FragmentVideoList_GeneratedInjector {
    void injectFragmentVideoList(FragmentVideoList fragmentVideoList);
}
