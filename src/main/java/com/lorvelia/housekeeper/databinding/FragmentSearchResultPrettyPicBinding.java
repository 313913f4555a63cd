/*
 * Binds fragment_search_result_pretty_pic. Inflate builds the view tree and passes the root to
 * bind, which finds a FrameLayout, a RecyclerView and a TFilterHorizontalView in that order and
 * returns them with the LinearLayout root. A binding is only created when all three are found, so
 * its public fields are never null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class FragmentSearchResultPrettyPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentSearchResultAllListEmptyFragment;

  @NonNull
  public final RecyclerView fragmentSearchResultPrettyPicRecyclerView;

  @NonNull
  public final TFilterHorizontalView fragmentSearchResultPrettyPicViewFilter;

  private FragmentSearchResultPrettyPicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentSearchResultAllListEmptyFragment,
      @NonNull RecyclerView fragmentSearchResultPrettyPicRecyclerView,
      @NonNull TFilterHorizontalView fragmentSearchResultPrettyPicViewFilter) {
    this.rootView = rootView;
    this.fragmentSearchResultAllListEmptyFragment = fragmentSearchResultAllListEmptyFragment;
    this.fragmentSearchResultPrettyPicRecyclerView = fragmentSearchResultPrettyPicRecyclerView;
    this.fragmentSearchResultPrettyPicViewFilter = fragmentSearchResultPrettyPicViewFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultPrettyPicBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the inflated root's own layout_ attributes are
    // not turned into layout parameters, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultPrettyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind; the parent, when given,
    // only shapes its layout parameters. The addView below does the attaching, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_search_result_pretty_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultPrettyPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, and id is reassigned before each one. If, say, the
      // recycler view is absent, the first check passes, id becomes
      // fragment_search_result_pretty_pic_recycler_view, and the break carries that id to the
      // message below.
      id = R.id.fragment_search_result_all_list_empty_fragment;
      FrameLayout fragmentSearchResultAllListEmptyFragment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultAllListEmptyFragment == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_pretty_pic_recycler_view;
      RecyclerView fragmentSearchResultPrettyPicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultPrettyPicRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_pretty_pic_view_filter;
      TFilterHorizontalView fragmentSearchResultPrettyPicViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultPrettyPicViewFilter == null) {
        break missingId;
      }

      return new FragmentSearchResultPrettyPicBinding((LinearLayout) rootView,
          fragmentSearchResultAllListEmptyFragment, fragmentSearchResultPrettyPicRecyclerView,
          fragmentSearchResultPrettyPicViewFilter);
    }
    // getResourceName turns the int id into its full resource name, such as one ending in
    // id/fragment_search_result_pretty_pic_view_filter, so the exception names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
