/*
 * Binds the single required TextView of the layout_header_photo_hdr_gallery_new_look layout,
 * alongside its RelativeLayout root. Inflation always routes through bind, which confirms the text
 * view exists before wrapping both views in an immutable holder.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutHeaderPhotoHdrGalleryNewLookBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textViewPhotoIdDesc;

    /**
     * Private; bind is the only path to an instance, so the text view field is never null.
     */
    private LayoutHeaderPhotoHdrGalleryNewLookBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView textViewPhotoIdDesc) {
        this.rootView = rootView;
        this.textViewPhotoIdDesc = textViewPhotoIdDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderPhotoHdrGalleryNewLookBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderPhotoHdrGalleryNewLookBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from the given parent, but adding to it is left to the explicit
        // addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_header_photo_hdr_gallery_new_look, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderPhotoHdrGalleryNewLookBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // With one child, the id can only name textViewPhotoIdDesc when the break is taken.
            id = R.id.textViewPhotoIdDesc;
            TextView textViewPhotoIdDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhotoIdDesc == null) {
                break missingId;
            }

            return new LayoutHeaderPhotoHdrGalleryNewLookBinding((RelativeLayout) rootView,
                    textViewPhotoIdDesc);
        }
        // Reports the missing view by resource name, of the form package:id/textViewPhotoIdDesc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
