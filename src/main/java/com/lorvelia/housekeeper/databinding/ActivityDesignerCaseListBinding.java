/*
 * Wraps the inflated designer case list layout and holds direct, final references to its nine
 * named child views, so callers skip repeated id lookups. Either inflate overload turns the layout
 * resource into a view tree and hands it to bind. bind finds each child by id and builds the
 * instance through the private constructor. A caller keeps the binding, reads its public fields
 * and uses getRoot as the view to display. bind also works on a tree inflated elsewhere, as long
 * as its root is a LinearLayout holding every id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityDesignerCaseListBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot; it is typed as LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar actionbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TMUIRoundButton btPopFilter;

  @NonNull
  public final FrameLayout containerPopFilter;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TSwipeRefreshLayout refreshView;

  @NonNull
  public final TFilterHorizontalView viewFilter;

  /**
   * Second filter strip of the same type as viewFilter; the two differ only by their ids,
   * view_filter and view_pop_filter.
   */
  @NonNull
  public final TFilterHorizontalView viewPopFilter;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null; each field is final and set once here.
   */
  private ActivityDesignerCaseListBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar actionbar, @NonNull AppBarLayout appBar,
      @NonNull TMUIRoundButton btPopFilter, @NonNull FrameLayout containerPopFilter,
      @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull TSwipeRefreshLayout refreshView, @NonNull TFilterHorizontalView viewFilter,
      @NonNull TFilterHorizontalView viewPopFilter) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appBar = appBar;
    this.btPopFilter = btPopFilter;
    this.containerPopFilter = containerPopFilter;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.viewFilter = viewFilter;
    this.viewPopFilter = viewPopFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignerCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignerCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it; attaching is done by addView
    // below, which uses parent unchecked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_designer_case_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignerCaseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: any break jumps past the return to the exception code, with id still holding
    // the lookup that failed. Lookups run in field order and stop at the first miss, so only the
    // earliest missing view is reported.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id.
      TBaseActionBar actionbar = ViewBindings.findChildViewById(rootView, R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bt_pop_filter;
      TMUIRoundButton btPopFilter = ViewBindings.findChildViewById(rootView, R.id.bt_pop_filter);
      if (btPopFilter == null) {
        break missingId;
      }

      id = R.id.container_pop_filter;
      FrameLayout containerPopFilter = ViewBindings.findChildViewById(rootView, R.id.container_pop_filter);
      if (containerPopFilter == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      TSwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, R.id.refresh_view);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.view_filter;
      TFilterHorizontalView viewFilter = ViewBindings.findChildViewById(rootView, R.id.view_filter);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_pop_filter;
      TFilterHorizontalView viewPopFilter = ViewBindings.findChildViewById(rootView, R.id.view_pop_filter);
      if (viewPopFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when all nine children were found.
      return new ActivityDesignerCaseListBinding((LinearLayout) rootView, actionbar, appBar,
          btPopFilter, containerPopFilter, line, recyclerView, refreshView, viewFilter,
          viewPopFilter);
    }
    // Turns the numeric id into its full resource name. For example, if actionbar is found but
    // app_bar is not, id still holds R.id.app_bar and the message ends with that name in
    // package:id/app_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
