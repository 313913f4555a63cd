/*
 * Gives typed access to a layout whose swipe-refresh root contains an app bar, a round button, a
 * plain view, a list and two horizontal filter views. The inflate overloads inflate the resource
 * and pass the root to bind. bind finds six children by id in a fixed order, takes the root itself
 * as refreshView, and throws with the resource name of the first missing child.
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

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class WelnoVikListFragmentBinding implements ViewBinding {
  @NonNull
  private final TSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TMUIRoundButton btPopFilter;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the root view; bind casts it instead of searching.
   */
  @NonNull
  public final TSwipeRefreshLayout refreshView;

  /**
   * viewFilter and viewPopFilter share a type and are told apart only by their ids, view_filter
   * and view_pop_filter.
   */
  @NonNull
  public final TFilterHorizontalView viewFilter;

  @NonNull
  public final TFilterHorizontalView viewPopFilter;

  private WelnoVikListFragmentBinding(@NonNull TSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TMUIRoundButton btPopFilter, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TSwipeRefreshLayout refreshView,
      @NonNull TFilterHorizontalView viewFilter, @NonNull TFilterHorizontalView viewPopFilter) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btPopFilter = btPopFilter;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.viewFilter = viewFilter;
    this.viewPopFilter = viewPopFilter;
  }

  @Override
  @NonNull
  public TSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout parameters are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below so bind gets the layout
    // root, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.house_case_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break names the view that failed. Checks run from
      // app_bar through view_pop_filter, and only the first missing view is reported.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bt_pop_filter;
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

      // The cast needs no id and leaves id holding recycler_view, which was already found, so
      // later breaks still report their own ids. A root of another type throws ClassCastException
      // before the filter views are checked.
      TSwipeRefreshLayout refreshView = (TSwipeRefreshLayout) rootView;

      id = R.id.view_filter;
      TFilterHorizontalView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_pop_filter;
      TFilterHorizontalView viewPopFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewPopFilter == null) {
        break missingId;
      }

      return new WelnoVikListFragmentBinding((TSwipeRefreshLayout) rootView, appBar, btPopFilter,
          line, recyclerView, refreshView, viewFilter, viewPopFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
