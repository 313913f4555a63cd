/*
 * Binds activity_select_brand into five typed fields under a LinearLayout root: an action bar, a
 * RelativeLayout container, a RecyclerView with id index_view, a StickyListHeadersListView and a
 * search bar. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the five ids in the listed order and throws with the name of the first one it cannot find.
 * getRoot returns the root bind received.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivitySelectBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar baseActionBar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView indexView;

  @NonNull
  public final StickyListHeadersListView listview;

  @NonNull
  public final TMUISearchBar searchBar;

  private ActivitySelectBrandBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar baseActionBar, @NonNull RelativeLayout container,
      @NonNull RecyclerView indexView, @NonNull StickyListHeadersListView listview,
      @NonNull TMUISearchBar searchBar) {
    this.rootView = rootView;
    this.baseActionBar = baseActionBar;
    this.container = container;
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
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_select_brand, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is assigned before each lookup and left untouched by a break, so it carries
    // the failing id out of the block. For example, if index_view is absent, base_action_bar and
    // container are found, id becomes R.id.index_view, and listview and search_bar are never
    // looked up.
    missingId: {
      id = R.id.base_action_bar;
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.index_view;
      RecyclerView indexView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySelectBrandBinding((LinearLayout) rootView, baseActionBar, container,
          indexView, listview, searchBar);
    }
    // Turns the int id into its full resource name so the thrown message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
