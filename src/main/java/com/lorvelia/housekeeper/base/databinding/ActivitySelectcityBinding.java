/*
 * Wraps the view tree of the activity_selectcity layout and exposes an IndexView, a
 * StickyListHeadersListView and a TMUISearchBar as typed fields. inflate builds the tree and hands
 * its root to bind, which may also be called on a tree that already exists. bind fetches the three
 * views in a fixed order and throws on the first one it cannot find, so every instance it returns
 * has all three fields set.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.IndexView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivitySelectcityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexView indexView;

  @NonNull
  public final StickyListHeadersListView listview;

  @NonNull
  public final TMUISearchBar searchBar;

  private ActivitySelectcityBinding(@NonNull LinearLayout rootView,
      @NonNull IndexView indexView, @NonNull StickyListHeadersListView listview,
      @NonNull TMUISearchBar searchBar) {
    this.rootView = rootView;
    this.indexView = indexView;
    this.listview = listview;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectcityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while false keeps the root detached; the addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_selectcity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectcityBinding bind(@NonNull View rootView) {
    int id;
    // The order is index_view, listview, search_bar; id is set before each search, so if only the
    // search bar is missing, both earlier lookups succeed and the message names search_bar.
    missingId: {
      id = R.id.index_view;
      IndexView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.listview;
      StickyListHeadersListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TMUISearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new ActivitySelectcityBinding((LinearLayout) rootView, indexView, listview, searchBar);
    }
    // Only reachable through a break; getResourceName turns the numeric ID into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
