/*
 * Binds the views of the layout_gallery_item layout to typed fields. Either inflate overload
 * builds the view tree and passes it to bind, which looks up each required child by id and only
 * then constructs the holder; bind can also be applied to a tree inflated elsewhere. A missing
 * child ends in an exception, so every public field of a returned binding is non-null.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.NonScrollListView;

public final class LayoutGalleryItemBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts it to RelativeLayout, so a root of another type fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton imageButtonAddphotoHDR;

    @NonNull
    public final ImageButton imageButtonUploadAlbum;

    @NonNull
    public final NonScrollListView listPhotoByDate;

    @NonNull
    public final TextView textViewPhotoId;

    /**
     * Private, so instances come only from bind after all four children were found.
     */
    private LayoutGalleryItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton imageButtonAddphotoHDR, @NonNull ImageButton imageButtonUploadAlbum,
            @NonNull NonScrollListView listPhotoByDate, @NonNull TextView textViewPhotoId) {
        this.rootView = rootView;
        this.imageButtonAddphotoHDR = imageButtonAddphotoHDR;
        this.imageButtonUploadAlbum = imageButtonUploadAlbum;
        this.listPhotoByDate = listPhotoByDate;
        this.textViewPhotoId = textViewPhotoId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without parent-specific layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while attaching false lets the inflater create layout parameters for
        // that parent; attachment happens separately below, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_gallery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGalleryItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Each lookup first stores its id, so after a break the variable still names the child
            // that was not found.
            id = R.id.imageButtonAddphotoHDR;
            ImageButton imageButtonAddphotoHDR = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonAddphotoHDR == null) {
                break missingId;
            }

            id = R.id.imageButtonUploadAlbum;
            ImageButton imageButtonUploadAlbum = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonUploadAlbum == null) {
                break missingId;
            }

            id = R.id.listPhotoByDate;
            NonScrollListView listPhotoByDate = ViewBindings.findChildViewById(rootView, id);
            if (listPhotoByDate == null) {
                break missingId;
            }

            id = R.id.textViewPhotoId;
            TextView textViewPhotoId = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhotoId == null) {
                break missingId;
            }

            return new LayoutGalleryItemBinding((RelativeLayout) rootView,
                    imageButtonAddphotoHDR, imageButtonUploadAlbum, listPhotoByDate,
                    textViewPhotoId);
        }
        // Converts the id to a full resource name, such as package:id/listPhotoByDate when the
        // list is missing, so the message names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
