/*
 * Binds a screen layout whose LinearLayout root holds an IndexView, a StickyListHeadersListView
 * and a TMUISearchBar. Callers inflate it, or bind an already inflated root, and then reach all
 * three views as final fields. bind checks index_view, listview and search_bar in that order and
 * throws on the first one missing, so a partial binding never exists.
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

public final class ActivitySelectlocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexView indexView;

  @NonNull
  public final StickyListHeadersListView listview;

  @NonNull
  public final TMUISearchBar searchBar;

  private ActivitySelectlocationBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySelectlocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the root itself, which bind needs.
    // Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_selectlocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectlocationBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception can name whichever view was not found.
    int id;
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

      // All three views were found; only the root's type is still assumed by this cast.
      return new ActivitySelectlocationBinding((LinearLayout) rootView, indexView, listview,
          searchBar);
    }
    // getResourceName maps the numeric id back to a readable name, such as one ending in
    // id/search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
