/*
 * Binds the search_item_case_or_pic_container layout, a ConstraintLayout root with a
 * HorizontalScrollView and a LinearLayout, to typed fields. Both inflate overloads lead into bind,
 * which resolves the two children by id and throws if either is missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class SearchItemCaseOrPicContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llScrollParent;

  @NonNull
  public final HorizontalScrollView svParent;

  private SearchItemCaseOrPicContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llScrollParent, @NonNull HorizontalScrollView svParent) {
    this.rootView = rootView;
    this.llScrollParent = llScrollParent;
    this.svParent = svParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemCaseOrPicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemCaseOrPicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false keeps layout params derived from parent but returns
    // the root; the later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.search_item_case_or_pic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemCaseOrPicContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, llScrollParent then svParent. Whichever comes back null first
    // leaves its id in id for the exception message. The root cast below requires the layout's top
    // view to be a ConstraintLayout.
    missingId: {
      id = R.id.ll_scroll_parent;
      LinearLayout llScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (llScrollParent == null) {
        break missingId;
      }

      id = R.id.sv_parent;
      HorizontalScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
        break missingId;
      }

      return new SearchItemCaseOrPicContainerBinding((ConstraintLayout) rootView, llScrollParent,
          svParent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
