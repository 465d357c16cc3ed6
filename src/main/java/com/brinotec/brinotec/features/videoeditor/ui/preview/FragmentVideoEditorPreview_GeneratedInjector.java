/*
 * Declares the hook through which a component injects a FragmentVideoEditorPreview's dependencies.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview;

public interface FragmentVideoEditorPreview_GeneratedInjector {
  void injectFragmentVideoEditorPreview(FragmentVideoEditorPreview fragmentVideoEditorPreview);
}
