/*
 * Binds activity_search_community, whose ConstraintLayout root holds a RecyclerView and a
 * TMUISearchBar, into two typed fields. The inflate overloads end in bind, which looks up the list
 * first and the search bar second, throwing with the resource name of the first id it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.R;

public final class ActivitySearchCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvActivitySearchCommunity;

  @NonNull
  public final TMUISearchBar searchBar;

  private ActivitySearchCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvActivitySearchCommunity, @NonNull TMUISearchBar searchBar) {
    this.rootView = rootView;
    this.rvActivitySearchCommunity = rvActivitySearchCommunity;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.activity_search_community, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are absent, only rv_activity_search_community is reported, because the break
    // happens before search_bar is looked up.
    missingId: {
      id = R.id.rv_activity_search_community;
      RecyclerView rvActivitySearchCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivitySearchCommunity == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TMUISearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySearchCommunityBinding((ConstraintLayout) rootView,
          rvActivitySearchCommunity, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
