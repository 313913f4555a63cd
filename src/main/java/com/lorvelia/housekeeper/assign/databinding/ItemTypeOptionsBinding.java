/*
 * Wraps the item_type_options layout so callers get typed references to its ConstraintLayout root,
 * the view_options filter view and a nested binding for vp_section_title. Both inflate overloads
 * lead into bind. bind looks up each child by id, in order, and throws a NullPointerException
 * naming the first id it cannot find. It builds the immutable holder only after every lookup
 * succeeds.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.filter.TMUIFilterView;
import com.lorvelia.housekeeper.assign.R;

public final class ItemTypeOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIFilterView viewOptions;

  @NonNull
  public final IncludeSectionTitleBinding vpSectionTitle;

  private ItemTypeOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIFilterView viewOptions, @NonNull IncludeSectionTitleBinding vpSectionTitle) {
    this.rootView = rootView;
    this.viewOptions = viewOptions;
    this.vpSectionTitle = vpSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // without being added to it. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_type_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id searched most recently, so any break out of this block leaves exactly
    // the id that was not found, for the message below.
    missingId: {
      id = R.id.view_options;
      TMUIFilterView viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      id = R.id.vp_section_title;
      View vpSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpSectionTitle == null) {
        break missingId;
      }
      // The found view is passed to IncludeSectionTitleBinding.bind, so the field exposes that
      // binding rather than a plain View.
      IncludeSectionTitleBinding binding_vpSectionTitle = IncludeSectionTitleBinding.bind(vpSectionTitle);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTypeOptionsBinding((ConstraintLayout) rootView, viewOptions,
          binding_vpSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
