/*
 * Binds the design_nodal_toolbar layout. Its FrameLayout root holds four containers, toolbar_home,
 * toolbar_title, toolbar_search and toolbar_selection, together with their icons and texts. bind
 * resolves nineteen required children by ID in a fixed order and passes them, with the root, to
 * the private constructor, so every public field is non-null in any instance. All four containers
 * are required at once, so the layout must include each of them. This class sets no visibility, so
 * which of them shows is left to the code that holds the binding.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.nodes.NodesSeasonalLogo;
import com.brinotec.nodes.icons.NodesIcon;

public final class DesignNodalToolbarBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the concrete FrameLayout type rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from back_button, the first ID that bind checks.
   */
  @NonNull
  public final NodesIcon backButton;

  /**
   * Declared as NodesSeasonalLogo, so the view with ID logo must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NodesSeasonalLogo logo;

  @NonNull
  public final NodesIcon primaryActionButton;

  @NonNull
  public final NodesIcon searchCancelButton;

  @NonNull
  public final NodesIcon secondaryActionButton;

  @NonNull
  public final LinearLayout selectionActionContainer;

  @NonNull
  public final NodesIcon selectionCancelButton;

  @NonNull
  public final TextView selectionSubtitle;

  @NonNull
  public final TextView selectionTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainerText;

  @NonNull
  public final NodesIcon titledPrimaryAction;

  @NonNull
  public final TextView titledPrimaryActionText;

  @NonNull
  public final LinearLayout toolbarHome;

  @NonNull
  public final LinearLayout toolbarSearch;

  /**
   * The only EditText here. The binding attaches no listeners or watchers to it; it only holds the
   * reference.
   */
  @NonNull
  public final EditText toolbarSearchInput;

  /**
   * The only container typed ConstraintLayout, while the other three are LinearLayout. Changing a
   * container's class in the layout means changing its type here, in the constructor and in bind.
   */
  @NonNull
  public final ConstraintLayout toolbarSelection;

  /**
   * Resolved from toolbar_title, the last ID that bind checks.
   */
  @NonNull
  public final LinearLayout toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed all nineteen views
   * exist. The parameters follow the same order as the lookups.
   */
  private DesignNodalToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull NodesIcon backButton, @NonNull NodesSeasonalLogo logo,
      @NonNull NodesIcon primaryActionButton, @NonNull NodesIcon searchCancelButton,
      @NonNull NodesIcon secondaryActionButton, @NonNull LinearLayout selectionActionContainer,
      @NonNull NodesIcon selectionCancelButton, @NonNull TextView selectionSubtitle,
      @NonNull TextView selectionTitle, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull LinearLayout titleContainerText, @NonNull NodesIcon titledPrimaryAction,
      @NonNull TextView titledPrimaryActionText, @NonNull LinearLayout toolbarHome,
      @NonNull LinearLayout toolbarSearch, @NonNull EditText toolbarSearchInput,
      @NonNull ConstraintLayout toolbarSelection, @NonNull LinearLayout toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.logo = logo;
    this.primaryActionButton = primaryActionButton;
    this.searchCancelButton = searchCancelButton;
    this.secondaryActionButton = secondaryActionButton;
    this.selectionActionContainer = selectionActionContainer;
    this.selectionCancelButton = selectionCancelButton;
    this.selectionSubtitle = selectionSubtitle;
    this.selectionTitle = selectionTitle;
    this.subtitle = subtitle;
    this.title = title;
    this.titleContainerText = titleContainerText;
    this.titledPrimaryAction = titledPrimaryAction;
    this.titledPrimaryActionText = titledPrimaryActionText;
    this.toolbarHome = toolbarHome;
    this.toolbarSearch = toolbarSearch;
    this.toolbarSearchInput = toolbarSearchInput;
    this.toolbarSelection = toolbarSelection;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignNodalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignNodalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attaching is done by addView below, if at all.
    View root = inflater.inflate(R.layout.design_nodal_toolbar, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignNodalToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed.
    missingId: {
      // The order fixes which ID is reported. If both logo and toolbar_title are absent, the
      // exception names logo, and toolbar_title shows up only once logo is added back.
      id = R.id.back_button;
      NodesIcon backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.logo;
      NodesSeasonalLogo logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.primary_action_button;
      NodesIcon primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.search_cancel_button;
      NodesIcon searchCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelButton == null) {
        break missingId;
      }

      id = R.id.secondary_action_button;
      NodesIcon secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      // A container that bind requires like any leaf view; a null here breaks out just as a
      // missing button would.
      id = R.id.selection_action_container;
      LinearLayout selectionActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionActionContainer == null) {
        break missingId;
      }

      id = R.id.selection_cancel_button;
      NodesIcon selectionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (selectionCancelButton == null) {
        break missingId;
      }

      id = R.id.selection_subtitle;
      TextView selectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionSubtitle == null) {
        break missingId;
      }

      id = R.id.selection_title;
      TextView selectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionTitle == null) {
        break missingId;
      }

      // subtitle and title are separate IDs from selection_subtitle and selection_title. All four
      // are required and held in separate fields.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container_text;
      LinearLayout titleContainerText = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerText == null) {
        break missingId;
      }

      id = R.id.titled_primary_action;
      NodesIcon titledPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (titledPrimaryAction == null) {
        break missingId;
      }

      id = R.id.titled_primary_action_text;
      TextView titledPrimaryActionText = ViewBindings.findChildViewById(rootView, id);
      if (titledPrimaryActionText == null) {
        break missingId;
      }

      id = R.id.toolbar_home;
      LinearLayout toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      LinearLayout toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // Its lookup comes after toolbar_search, so a layout missing both reports toolbar_search.
      id = R.id.toolbar_search_input;
      EditText toolbarSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchInput == null) {
        break missingId;
      }

      id = R.id.toolbar_selection;
      ConstraintLayout toolbarSelection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelection == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      LinearLayout toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Runs after all nineteen lookups pass. The cast throws ClassCastException if the layout
      // root is not a FrameLayout.
      return new DesignNodalToolbarBinding((FrameLayout) rootView, backButton, logo,
          primaryActionButton, searchCancelButton, secondaryActionButton,
          selectionActionContainer, selectionCancelButton, selectionSubtitle, selectionTitle,
          subtitle, title, titleContainerText, titledPrimaryAction, titledPrimaryActionText,
          toolbarHome, toolbarSearch, toolbarSearchInput, toolbarSelection, toolbarTitle);
    }
    // Reached only through a break. The name has package:type/entry form, for example ending in
    // :id/toolbar_search_input when that lookup alone failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
