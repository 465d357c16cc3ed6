/*
 * Hilt entry point installed in the fragment component; its single method injects dependencies
 * into a FragmentVideoEditor.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentVideoEditor_GeneratedInjector {
  void injectFragmentVideoEditor(FragmentVideoEditor fragmentVideoEditor);
}
