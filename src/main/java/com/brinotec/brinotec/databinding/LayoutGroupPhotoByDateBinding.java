/*
 * Binds the views of the layout_group_photo_by_date layout, a GridViewEx, two ImageButtons and a
 * TextView, to typed fields. The inflate overloads create the view tree and delegate to bind,
 * which checks the four required children in a fixed order before constructing the holder. A
 * failed lookup throws instead of returning, so callers never see a binding with a null field.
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
import com.brinotec.brinotec.framework.GridViewEx;

public final class LayoutGroupPhotoByDateBinding implements ViewBinding {
    /**
     * Root view cast from the tree passed to bind; getRoot returns this same instance each time.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridViewEx gridViewPhotoMosaic;

    @NonNull
    public final ImageButton imageButtonCollapse;

    @NonNull
    public final ImageButton imageButtonExplode;

    @NonNull
    public final TextView textViewPhotoIdDesc;

    private LayoutGroupPhotoByDateBinding(@NonNull RelativeLayout rootView,
            @NonNull GridViewEx gridViewPhotoMosaic, @NonNull ImageButton imageButtonCollapse,
            @NonNull ImageButton imageButtonExplode, @NonNull TextView textViewPhotoIdDesc) {
        this.rootView = rootView;
        this.gridViewPhotoMosaic = gridViewPhotoMosaic;
        this.imageButtonCollapse = imageButtonCollapse;
        this.imageButtonExplode = imageButtonExplode;
        this.textViewPhotoIdDesc = textViewPhotoIdDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGroupPhotoByDateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root receives no layout parameters from a container until a
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGroupPhotoByDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView below does it only on request, and a true flag
        // with a null parent would fail there.
        View root = inflater.inflate(R.layout.layout_group_photo_by_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGroupPhotoByDateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run in declaration order, so when several children are absent the first one,
            // for example imageButtonCollapse ahead of textViewPhotoIdDesc, is the one reported.
            id = R.id.gridViewPhotoMosaic;
            GridViewEx gridViewPhotoMosaic = ViewBindings.findChildViewById(rootView, id);
            if (gridViewPhotoMosaic == null) {
                break missingId;
            }

            id = R.id.imageButtonCollapse;
            ImageButton imageButtonCollapse = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonCollapse == null) {
                break missingId;
            }

            id = R.id.imageButtonExplode;
            ImageButton imageButtonExplode = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonExplode == null) {
                break missingId;
            }

            id = R.id.textViewPhotoIdDesc;
            TextView textViewPhotoIdDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhotoIdDesc == null) {
                break missingId;
            }

            // The unchecked cast requires the layout's root element to be a RelativeLayout.
            return new LayoutGroupPhotoByDateBinding((RelativeLayout) rootView,
                    gridViewPhotoMosaic, imageButtonCollapse, imageButtonExplode, textViewPhotoIdDesc);
        }
        // The resource name, of the form package:id/entry, makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
