/*
 * Binds the item_housepic_filter_search layout: a LinearLayout root holding a HorizontalScrollView
 * and an inner LinearLayout container, both exposed as final fields. The three-argument inflate
 * creates the root, adds it to the parent only when asked, and then calls bind. bind resolves the
 * two children by id in order and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;


public final class ItemHousepicFilterSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsStructureFilter;

  @NonNull
  public final LinearLayout llStructureFilterContainer;

  private ItemHousepicFilterSearchBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsStructureFilter,
      @NonNull LinearLayout llStructureFilterContainer) {
    this.rootView = rootView;
    this.hsStructureFilter = hsStructureFilter;
    this.llStructureFilterContainer = llStructureFilterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousepicFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent LayoutParams; the caller adds it to a hierarchy
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousepicFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same result as
    // attaching directly, and the root View is available for bind either way. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_housepic_filter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousepicFilterSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The scroll view is checked first, so if both views are absent the message names
      // hs_structure_filter.
      id = R.id.hs_structure_filter;
      HorizontalScrollView hsStructureFilter = ViewBindings.findChildViewById(rootView, id);
      if (hsStructureFilter == null) {
        break missingId;
      }

      id = R.id.ll_structure_filter_container;
      LinearLayout llStructureFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStructureFilterContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHousepicFilterSearchBinding((LinearLayout) rootView, hsStructureFilter,
          llStructureFilterContainer);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
