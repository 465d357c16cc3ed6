/*
 * Binds the flyup that names a sequence: a ConstraintLayout holding an EditText, a
 * HorizontalScrollView and a NodesTagGroup. bind looks up the three children in that order. It
 * returns the binding only if all are present, and otherwise throws a NullPointerException naming
 * the first id that is missing.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.tag.NodesTagGroup;

public final class FlyupNameSequenceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText editText;

  /**
   * Held separately from tagGroup. The binding only records both views and sets up no link between
   * them.
   */
  public final HorizontalScrollView scrollView;

  public final NodesTagGroup tagGroup;

  private FlyupNameSequenceBinding(ConstraintLayout rootView, EditText editText,
      HorizontalScrollView scrollView, NodesTagGroup tagGroup) {
    this.rootView = rootView;
    this.editText = editText;
    this.scrollView = scrollView;
    this.tagGroup = tagGroup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FlyupNameSequenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation. With false, the view still gets parent's
   * layout params but stays detached.
   */
  public static FlyupNameSequenceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flyup_name_sequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlyupNameSequenceBinding bind(View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, so the shared error path always reports the id of the
      // lookup that just failed.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_group;
      // NodesTagGroup comes from a separate package. Like the framework views, it must carry the
      // tag_group id somewhere below the root.
      NodesTagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      return new FlyupNameSequenceBinding((ConstraintLayout) rootView, editText, scrollView,
          tagGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
