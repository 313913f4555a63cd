/*
 * Binds the shop_view_creater_my_store layout, whose root must be a LinearLayout, to typed fields.
 * These cover a store ListView inside pull-to-refresh and state-layout containers, a Lottie
 * loading animation with its background view and constraint Group, a store button text, and a
 * close image. inflate builds the hierarchy detached, optionally adds it to a parent, and hands it
 * to bind. bind checks all eight child IDs in order and either constructs the holder or throws,
 * naming the first missing view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

public final class ShopViewCreaterMyStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final View bgLoading;
  @NonNull
  public final TextView btnStore;
  @NonNull
  public final ImageView llClose;
  @NonNull
  public final Group loading;
  @NonNull
  public final ListView lvStore;
  @NonNull
  public final LottieAnimationView viewLoading;
  @NonNull
  public final FPullToRefreshView viewPullToRefresh;
  @NonNull
  public final FAutoStateLayout viewStateLayout;
  /**
   * Private; bind calls it only after each of the eight lookups returned non-null.
   */
  private ShopViewCreaterMyStoreBinding(@NonNull LinearLayout rootView, @NonNull View bgLoading,
      @NonNull TextView btnStore, @NonNull ImageView llClose, @NonNull Group loading,
      @NonNull ListView lvStore, @NonNull LottieAnimationView viewLoading,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.bgLoading = bgLoading;
    this.btnStore = btnStore;
    this.llClose = llClose;
    this.loading = loading;
    this.lvStore = lvStore;
    this.viewLoading = viewLoading;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopViewCreaterMyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopViewCreaterMyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.shop_view_creater_my_store, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopViewCreaterMyStoreBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.bg_loading;
      missingId = "bgLoading";
      // findViewById searches rootView and its descendants; a view with this ID but an
      // incompatible type makes the typed assignments below throw ClassCastException.
      View bgLoading = rootView.findViewById(id);
      if (bgLoading == null) {
        break missingId;
      }

      id = R.id.btn_store;
      missingId = "btnStore";
      TextView btnStore = rootView.findViewById(id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.ll_close;
      missingId = "llClose";
      ImageView llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.loading;
      missingId = "loading";
      Group loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lv_store;
      missingId = "lvStore";
      ListView lvStore = rootView.findViewById(id);
      if (lvStore == null) {
        break missingId;
      }

      id = R.id.view_loading;
      missingId = "viewLoading";
      LottieAnimationView viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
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

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ShopViewCreaterMyStoreBinding((LinearLayout) rootView, bgLoading, btnStore,
          llClose, loading, lvStore, viewLoading, viewPullToRefresh, viewStateLayout);
    }
    // For example, if lv_store and view_loading are both absent, the message names lvStore,
    // because the lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
