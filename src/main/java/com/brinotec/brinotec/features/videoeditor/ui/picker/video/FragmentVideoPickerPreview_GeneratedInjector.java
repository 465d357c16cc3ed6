/*
 * Declares one method that injects dependencies into the given FragmentVideoPickerPreview.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker.video;

public interface FragmentVideoPickerPreview_GeneratedInjector {
    void injectFragmentVideoPickerPreview(FragmentVideoPickerPreview fragmentVideoPickerPreview);
}
