/*
 * Wraps the material_new_index_search_layout layout: a LinearLayout root with two ImageViews, an
 * inner LinearLayout, a TextView and a ViewFlipper, each exposed as a final field. inflate builds
 * the tree detached, attaches it when asked and calls bind. bind looks up the five children in
 * turn and builds the binding only when all resolve. The first missing child ends the lookups and
 * is named in a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class MaterialNewIndexSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBaseBack;

  @NonNull
  public final ImageView layoutBaseShareElementSearchBarIvSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView llTitle;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private MaterialNewIndexSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icBaseBack, @NonNull ImageView layoutBaseShareElementSearchBarIvSearch,
      @NonNull LinearLayout llSearch, @NonNull TextView llTitle,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.icBaseBack = icBaseBack;
    this.layoutBaseShareElementSearchBarIvSearch = layoutBaseShareElementSearchBarIvSearch;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialNewIndexSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialNewIndexSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, a non-null parent is required for the
    // addView below.
    View root = inflater.inflate(R.layout.material_new_index_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialNewIndexSearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is overwritten before each one, so on failure id
      // holds the first id not found. For example, if ll_search is absent, id equals
      // R.id.ll_search and ll_title and view_flipper are never looked up.
      id = R.id.ic_base_back;
      ImageView icBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (icBaseBack == null) {
        break missingId;
      }

      id = R.id.layout_base_share_element_search_bar_iv_search;
      ImageView layoutBaseShareElementSearchBarIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseShareElementSearchBarIvSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Assigned as a TextView, so a view of another type under this id throws ClassCastException
      // here.
      TextView llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root itself is cast to LinearLayout.
      return new MaterialNewIndexSearchLayoutBinding((LinearLayout) rootView, icBaseBack,
          layoutBaseShareElementSearchBarIvSearch, llSearch, llTitle, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
