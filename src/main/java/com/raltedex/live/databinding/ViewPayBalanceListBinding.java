/*
 * Binds the view_pay_balance_list layout, exposing a ListView (lv_content), an FPullToRefreshView
 * (view_pull_to_refresh) and an FAutoStateLayout (view_state_layout) under a LinearLayout root.
 * inflate produces the tree and delegates to bind. bind performs the ID lookups in field order and
 * either returns a fully populated holder or throws NullPointerException naming the first absent
 * child.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

public final class ViewPayBalanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  private ViewPayBalanceListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvContent,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.lvContent = lvContent;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pay_balance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayBalanceListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String id;
    missingId: {
      ListView lvContent = rootView.findViewById(R.id.lv_content);
      if (lvContent == null) {
        id = "lvContent";
        break missingId;
      }
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        id = "viewPullToRefresh";
        break missingId;
      }
      // The live-tab binding binds this same view_state_layout ID as an FStateLayout. Here the
      // view must be an FAutoStateLayout, or the assignment throws ClassCastException.
      FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        id = "viewStateLayout";
        break missingId;
      }
      return new ViewPayBalanceListBinding((LinearLayout) rootView, lvContent, viewPullToRefresh,
          viewStateLayout);
    }
    // concat appends the field name. For example, when only the pull-to-refresh view is absent,
    // the message is "Missing required view with ID: viewPullToRefresh".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
