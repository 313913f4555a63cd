/*
 * Binds the shop_view_userhome_mystore layout, whose root is an FAutoStateLayout, to a store
 * ListView, a pull-to-refresh view and the FAutoStateLayout found under view_state_layout. inflate
 * only creates the hierarchy and optionally attaches it. bind resolves the three IDs in order and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

public final class ShopViewUserhomeMystoreBinding implements ViewBinding {
  @NonNull
  private final FAutoStateLayout rootView;

  @NonNull
  public final ListView lvStore;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  /**
   * findViewById also matches the view it is called on, so if the root itself carries
   * view_state_layout, this field and rootView refer to the same object.
   */
  @NonNull
  public final FAutoStateLayout viewStateLayout;

  /**
   * Private; bind calls it only after all three lookups returned a view.
   */
  private ShopViewUserhomeMystoreBinding(@NonNull FAutoStateLayout rootView,
      @NonNull ListView lvStore, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.lvStore = lvStore;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public FAutoStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopViewUserhomeMystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopViewUserhomeMystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching happens
    // below.
    View root = inflater.inflate(R.layout.shop_view_userhome_mystore, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopViewUserhomeMystoreBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.lv_store;
      missingId = "lvStore";
      ListView lvStore = rootView.findViewById(id);
      if (lvStore == null) {
        break missingId;
      }

      id = R.id.view_pull_to_refresh;
      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(id);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      id = R.id.view_state_layout;
      missingId = "viewStateLayout";
      FAutoStateLayout viewStateLayout = rootView.findViewById(id);
      if (viewStateLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not an FAutoStateLayout.
      return new ShopViewUserhomeMystoreBinding((FAutoStateLayout) rootView, lvStore, viewPullToRefresh, viewStateLayout);
    }
    // For example, a layout lacking view_pull_to_refresh produces a message ending in
    // viewPullToRefresh, and view_state_layout is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
