/*
 * Declares one method that injects dependencies into the given FragmentPhotoPicker.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker.photo;

public interface FragmentPhotoPicker_GeneratedInjector {
    void injectFragmentPhotoPicker(FragmentPhotoPicker fragmentPhotoPicker);
}
