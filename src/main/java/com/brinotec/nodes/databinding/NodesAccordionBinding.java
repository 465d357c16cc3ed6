/*
 * Holds typed references to the views of the nodes_accordion layout. inflate inflates the layout
 * straight into a required parent, and bind then searches that parent for seven named children.
 * bind returns a binding only when all seven are found. Otherwise the first absent ID is turned
 * into its resource name and reported in a NullPointerException.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;
import com.brinotec.nodes.toggle.NodesToggle;

/** View binding for the main elements of nodes_accordion. */
public final class NodesAccordionBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever view is passed to bind, which is the parent
   * when inflate is used.
   */
  private final View rootView;

  public final LinearLayout contentContainer;

  public final ImageView imageIcon;

  public final ImageView imageIconEnd;

  public final ConstraintLayout mainContainer;

  public final TextView textDescription;

  public final TextView textTitle;

  public final NodesToggle toggle;

  private NodesAccordionBinding(View rootView, LinearLayout contentContainer,
      ImageView imageIcon, ImageView imageIconEnd,
      ConstraintLayout mainContainer, TextView textDescription,
      TextView textTitle, NodesToggle toggle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imageIcon = imageIcon;
    this.imageIconEnd = imageIconEnd;
    this.mainContainer = mainContainer;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.toggle = toggle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NodesAccordionBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent becomes the binding root, so it must be non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing the parent attaches the inflated views to it. The returned view is ignored, and bind
    // searches the parent instead.
    inflater.inflate(R.layout.nodes_accordion, parent);
    return bind(parent);
  }

  public static NodesAccordionBinding bind(View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below instead of
    // returning.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_icon_end;
      ImageView imageIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageIconEnd == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toggle;
      NodesToggle toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new NodesAccordionBinding(rootView, contentContainer, imageIcon, imageIconEnd,
          mainContainer, textDescription, textTitle, toggle);
    }
    // Example: if text_title is absent, the first five lookups succeed, id equals R.id.text_title,
    // and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
