/*
 * Holds typed references to the views of the pretty_pic_list_fragment layout, whose root is a
 * TSwipeRefreshLayout. Both inflate overloads end in bind. bind looks up the app bar, the pop-up
 * filter button and its container, the divider, the RecyclerView and the two filter views under
 * the root, one at a time in a fixed order. It stops at the first view that is missing. The
 * refresh layout field is the root itself rather than a looked-up child, so refreshPrettyPicList
 * and getRoot return the same instance.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class PrettyPicListFragmentBinding implements ViewBinding {

  /**
   * Also stored as refreshPrettyPicList; both come from the same cast of the root in bind.
   */
  @NonNull
  private final TSwipeRefreshLayout rootView;

  /**
   * appbar
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * 弹出的筛选按钮
   */
  @NonNull
  public final TMUIRoundButton btPopFilter;

  /**
   * 弹出的筛选配置容器
   */
  @NonNull
  public final FrameLayout containerPopFilter;

  /**
   * 分割线
   */
  @NonNull
  public final View line;

  /**
   * 美图列表
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 刷新
   */
  @NonNull
  public final TSwipeRefreshLayout refreshPrettyPicList;

  /**
   * 基础筛选view
   */
  @NonNull
  public final TFilterHorizontalView viewFilter;

  /**
   * 弹出的筛选view
   */
  @NonNull
  public final TFilterHorizontalView viewPopFilter;

  private PrettyPicListFragmentBinding(@NonNull TSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TMUIRoundButton btPopFilter,
      @NonNull FrameLayout containerPopFilter, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TSwipeRefreshLayout refreshPrettyPicList,
      @NonNull TFilterHorizontalView viewFilter, @NonNull TFilterHorizontalView viewPopFilter) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btPopFilter = btPopFilter;
    this.containerPopFilter = containerPopFilter;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshPrettyPicList = refreshPrettyPicList;
    this.viewFilter = viewFilter;
    this.viewPopFilter = viewPopFilter;
  }

  @Override
  @NonNull
  public TSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyPicListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params here. Attaching happens in the next step when asked,
    // and then a null parent fails at addView.
    View root = inflater.inflate(R.layout.pretty_pic_list_fragment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicListFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // Lookups run in the order below, so when several views are missing the error names the first
    // one; if appbar and recycler_view are both absent, only appbar is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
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

      // The refresh layout is the root, so it needs no lookup and leaves id unchanged. A root of
      // any other type throws ClassCastException here, before view_filter is checked.
      TSwipeRefreshLayout refreshPrettyPicList = (TSwipeRefreshLayout) rootView;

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

      return new PrettyPicListFragmentBinding((TSwipeRefreshLayout) rootView, appbar, btPopFilter,
          containerPopFilter, line, recyclerView, refreshPrettyPicList, viewFilter, viewPopFilter);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends in
    // id/view_pop_filter when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
