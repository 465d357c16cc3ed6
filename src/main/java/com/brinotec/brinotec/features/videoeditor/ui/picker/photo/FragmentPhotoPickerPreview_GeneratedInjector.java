/*
 * Declares one method that injects dependencies into the given FragmentPhotoPickerPreview.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker.photo;

public interface FragmentPhotoPickerPreview_GeneratedInjector {
    void injectFragmentPhotoPickerPreview(FragmentPhotoPickerPreview fragmentPhotoPickerPreview);
}
