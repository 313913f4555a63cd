/*
 * Binds the shop_dialog_podcast_goods layout: a LinearLayout root with seven required children.
 * These are a plain View, a ListView, an ImageView named llClose, a ConstraintLayout Group, a
 * Lottie animation view, a pull-to-refresh view and a state layout. Both inflate overloads feed
 * bind, which resolves the ids in that order. Only then does bind call the private constructor, so
 * every field is non-null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;

public final class ShopDialogPodcastGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgLoading;

  @NonNull
  public final ListView listViewerGoods;

  @NonNull
  public final ImageView llClose;

  /**
   * A ConstraintLayout Group holds no children of its own. It references sibling ids, so
   * visibility set on it applies to the views it lists.
   */
  @NonNull
  public final Group loading;

  @NonNull
  public final LottieAnimationView viewLoading;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FStateLayout viewStateLayout;

  private ShopDialogPodcastGoodsBinding(@NonNull LinearLayout rootView, @NonNull View bgLoading,
      @NonNull ListView listViewerGoods, @NonNull ImageView llClose, @NonNull Group loading,
      @NonNull LottieAnimationView viewLoading, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.bgLoading = bgLoading;
    this.listViewerGoods = listViewerGoods;
    this.llClose = llClose;
    this.loading = loading;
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
  public static ShopDialogPodcastGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and a detached root that the caller must add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogPodcastGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view on the layout root that bind expects, and attaching is
    // then done by addView. A true attachToParent with a null parent therefore throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.shop_dialog_podcast_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogPodcastGoodsBinding bind(@NonNull View rootView) {
    // missingId holds the name of the first required view that was not found
    String missingId;
    // The break leaves the name assigned just before the failed lookup. For example, with only
    // view_loading absent the message ends "viewLoading" and the last two ids are never searched.
    missingId: {
      missingId = "bgLoading";
      // bg_loading is read as a plain View, so any view type under this id passes. The other
      // lookups cast, and throw ClassCastException on a type mismatch.
      View bgLoading = rootView.findViewById(R.id.bg_loading);
      if (bgLoading == null) {
        break missingId;
      }

      missingId = "listViewerGoods";
      ListView listViewerGoods = (ListView) rootView.findViewById(R.id.list_viewer_goods);
      if (listViewerGoods == null) {
        break missingId;
      }

      missingId = "llClose";
      ImageView llClose = (ImageView) rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingId = "loading";
      Group loading = (Group) rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "viewLoading";
      LottieAnimationView viewLoading =
          (LottieAnimationView) rootView.findViewById(R.id.view_loading);
      if (viewLoading == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh =
          (FPullToRefreshView) rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FStateLayout viewStateLayout = (FStateLayout) rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      return new ShopDialogPodcastGoodsBinding((LinearLayout) rootView, bgLoading, listViewerGoods,
          llClose, loading, viewLoading, viewPullToRefresh, viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
