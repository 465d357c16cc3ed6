package com.brinotec.brinotec.features.videoeditor.ui.picker.video;

/**
 * Declares one method that injects dependencies into the given FragmentVideoPicker.
 */
public interface FragmentVideoPicker_GeneratedInjector {
    void injectFragmentVideoPicker(FragmentVideoPicker fragmentVideoPicker);
}
