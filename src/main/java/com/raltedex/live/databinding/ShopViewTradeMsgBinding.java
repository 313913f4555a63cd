/*
 * Binds the shop_view_trade_msg layout, a LinearLayout root holding a content ListView, a
 * pull-to-refresh view and an auto state layout. inflate creates the hierarchy detached,
 * optionally attaches it, and passes it to bind. bind looks up the three IDs in order and either
 * builds the holder or throws NullPointerException naming the first one absent.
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

public final class ShopViewTradeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ListView lvContent;
  @NonNull
  public final FPullToRefreshView viewPullToRefresh;
  @NonNull
  public final FAutoStateLayout viewStateLayout;
  /**
   * Private; reached only from bind after all three lookups succeeded, so none of the fields is
   * null.
   */
  private ShopViewTradeMsgBinding(@NonNull LinearLayout rootView, @NonNull ListView lvContent,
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
  public static ShopViewTradeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopViewTradeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.shop_view_trade_msg, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopViewTradeMsgBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.lv_content;
      missingId = "lvContent";
      ListView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ShopViewTradeMsgBinding((LinearLayout) rootView, lvContent, viewPullToRefresh,
          viewStateLayout);
    }
    // If both lv_content and view_state_layout are absent, the message names lvContent, because
    // the first failed lookup ends the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
