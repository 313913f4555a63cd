/*
 * Holds typed references to the views of the company_case_listb_fragment layout, whose root is a
 * TSwipeRefreshLayout that also serves as refreshView. inflate creates the layout and hands the
 * root to bind. bind looks up each required child by id in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding always reflects the views found at bind time.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class CompanyCaseListbFragmentBinding implements ViewBinding {
  @NonNull
  private final TSwipeRefreshLayout rootView;

  @NonNull
  public final TMUIRoundButton btPopFilter;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TSwipeRefreshLayout refreshView;

  @NonNull
  public final TFilterHorizontalView viewPopFilter;

  private CompanyCaseListbFragmentBinding(@NonNull TSwipeRefreshLayout rootView,
      @NonNull TMUIRoundButton btPopFilter, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TSwipeRefreshLayout refreshView,
      @NonNull TFilterHorizontalView viewPopFilter) {
    this.rootView = rootView;
    this.btPopFilter = btPopFilter;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.viewPopFilter = viewPopFilter;
  }

  @Override
  @NonNull
  public TSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCaseListbFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCaseListbFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the root being attached here. The addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.company_case_listb_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCaseListbFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_pop_filter;
      // findChildViewById searches below the root rather than matching the root itself. On a null
      // result nothing is stored and the block is left with id still holding the id just tried.
      TMUIRoundButton btPopFilter = ViewBindings.findChildViewById(rootView, id);
      if (btPopFilter == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh view is the root rather than a child, so it needs no lookup. The cast comes
      // after three lookups, so a missing child is reported before a root of the wrong type could
      // throw ClassCastException.
      TSwipeRefreshLayout refreshView = (TSwipeRefreshLayout) rootView;

      id = R.id.view_pop_filter;
      TFilterHorizontalView viewPopFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewPopFilter == null) {
        break missingId;
      }

      return new CompanyCaseListbFragmentBinding((TSwipeRefreshLayout) rootView, btPopFilter, line,
          recyclerView, refreshView, viewPopFilter);
    }
    // Example: if recycler_view is absent, id still equals R.id.recycler_view. getResourceName
    // then turns it into its full resource name ending in id/recycler_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
