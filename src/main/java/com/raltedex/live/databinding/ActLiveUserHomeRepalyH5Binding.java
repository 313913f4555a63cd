/*
 * Binds the act_live_user_home_repaly_h5 layout to typed final fields: a RelativeLayout root
 * holding a ListView, an FPullToRefreshView and an FAutoStateLayout. The inflate methods build the
 * tree and hand its root to bind. bind looks up the three views in a fixed order and constructs
 * the binding only if all exist. Otherwise it throws NullPointerException naming the first missing
 * field, so callers can use every field without null checks.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

public final class ActLiveUserHomeRepalyH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  private ActLiveUserHomeRepalyH5Binding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.list = list;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUserHomeRepalyH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUserHomeRepalyH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root and makes it return the layout's root
    // instead of parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.act_live_user_home_repaly_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUserHomeRepalyH5Binding bind(@NonNull View rootView) {
    int id;
    // field name of the first view that could not be found
    String missingId;
    missingId: {
      // Looked up first, so if both list and view_state_layout are absent, the exception names
      // list.
      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        missingId = "list";
        break missingId;
      }

      id = R.id.view_pull_to_refresh;
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(id);
      if (viewPullToRefresh == null) {
        missingId = "viewPullToRefresh";
        break missingId;
      }

      id = R.id.view_state_layout;
      FAutoStateLayout viewStateLayout = rootView.findViewById(id);
      if (viewStateLayout == null) {
        missingId = "viewStateLayout";
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException, not the NullPointerException below,
      // when the root is of another type.
      return new ActLiveUserHomeRepalyH5Binding((RelativeLayout) rootView, list, viewPullToRefresh,
          viewStateLayout);
    }
    // Only the break paths reach here, each with missingId set to the field name of the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
