/*
 * Binds the item_housepic_filter_similar layout: a LinearLayout root holding two
 * HorizontalScrollViews, two LinearLayout containers and a title text view. Each inflate overload
 * inflates the layout and then calls bind. bind looks up the five children in a fixed order,
 * assigning id before each lookup, and builds the binding only when all are found. On the first
 * missing child it leaves the block and throws a NullPointerException naming that id, so later
 * lookups never run.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.base.R;


/**
 * All five child fields are non-null once constructed, because bind throws before reaching the
 * constructor if any lookup fails.
 */
public final class ItemHousepicFilterSimilarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsAreaFilter;

  @NonNull
  public final HorizontalScrollView hsStructureFilter;

  @NonNull
  public final LinearLayout llAreaFilterContainer;

  @NonNull
  public final LinearLayout llStructureFilterContainer;

  @NonNull
  public final TMUIPingFangTextView tvTitle;

  private ItemHousepicFilterSimilarBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsAreaFilter,
      @NonNull HorizontalScrollView hsStructureFilter,
      @NonNull LinearLayout llAreaFilterContainer,
      @NonNull LinearLayout llStructureFilterContainer, @NonNull TMUIPingFangTextView tvTitle) {
    this.rootView = rootView;
    this.hsAreaFilter = hsAreaFilter;
    this.hsStructureFilter = hsStructureFilter;
    this.llAreaFilterContainer = llAreaFilterContainer;
    this.llStructureFilterContainer = llStructureFilterContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousepicFilterSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, equivalent to calling the three-argument overload with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousepicFilterSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; the optional addView below does that, so a caller passing
    // true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_housepic_filter_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousepicFilterSimilarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With the area scroll view present but the
      // structure scroll view missing, the method breaks with id equal to
      // R.id.hs_structure_filter.
      id = R.id.hs_area_filter;
      HorizontalScrollView hsAreaFilter = ViewBindings.findChildViewById(rootView, id);
      if (hsAreaFilter == null) {
        break missingId;
      }

      id = R.id.hs_structure_filter;
      HorizontalScrollView hsStructureFilter = ViewBindings.findChildViewById(rootView, id);
      if (hsStructureFilter == null) {
        break missingId;
      }

      id = R.id.ll_area_filter_container;
      LinearLayout llAreaFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAreaFilterContainer == null) {
        break missingId;
      }

      id = R.id.ll_structure_filter_container;
      LinearLayout llStructureFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStructureFilterContainer == null) {
        break missingId;
      }

      // tv_title is checked last; a missing title is only reported after all four filter views
      // were found.
      id = R.id.tv_title;
      TMUIPingFangTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemHousepicFilterSimilarBinding((LinearLayout) rootView, hsAreaFilter,
          hsStructureFilter, llAreaFilterContainer, llStructureFilterContainer, tvTitle);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
