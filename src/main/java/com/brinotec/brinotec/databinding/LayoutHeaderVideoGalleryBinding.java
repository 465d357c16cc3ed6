/*
 * Binds the layout_header_video_gallery layout: a RelativeLayout root with one required TextView.
 * The inflate overloads build the tree and pass it to bind, which fails fast if the text view is
 * absent and otherwise returns a holder exposing both.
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

public final class LayoutHeaderVideoGalleryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textViewPhotoIdDesc;

    /**
     * Reached only from bind, after the text view lookup succeeded.
     */
    private LayoutHeaderVideoGalleryBinding(@NonNull RelativeLayout rootView,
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
    public static LayoutHeaderVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form: the root is neither attached nor given layout parameters by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent adds the root through addView and so needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_header_video_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderVideoGalleryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.textViewPhotoIdDesc;
            TextView textViewPhotoIdDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhotoIdDesc == null) {
                break missingId;
            }

            // Casts the root without a check, so the layout must have a RelativeLayout as its root
            // element.
            return new LayoutHeaderVideoGalleryBinding((RelativeLayout) rootView, textViewPhotoIdDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
