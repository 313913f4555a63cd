/*
 * Binds the sell_view_good layout, a FrameLayout root holding eight required children. These are
 * civ, two images, an FRecyclerView, two text views, a pull-to-refresh view and an auto state
 * layout. Each inflate overload hands the inflated tree to bind, which searches the ids one after
 * another under the root. Only then does bind call the private constructor, so all nine fields are
 * set and non-null. The binding keeps no other state; callers work with the views directly through
 * the public fields.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.CircleImageView;

public final class SellViewGoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWantSell;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  private SellViewGoodBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civ,
      @NonNull ImageView ivBack, @NonNull ImageView ivWantSell, @NonNull FRecyclerView rvContent,
      @NonNull TextView tvSellCount, @NonNull TextView tvStoreName,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.civ = civ;
    this.ivBack = ivBack;
    this.ivWantSell = ivWantSell;
    this.rvContent = rvContent;
    this.tvSellCount = tvSellCount;
    this.tvStoreName = tvStoreName;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellViewGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent skips container layout params, so the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellViewGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment goes through addView so that bind gets the
    // layout root, and a true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.sell_view_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellViewGoodBinding bind(@NonNull View rootView) {
    // missingId holds the name of the first required view that was not found
    String missingId;
    // On the first null lookup, the break carries the name stored just before it. For example,
    // with view_state_layout absent the exception reads "Missing required view with ID:
    // viewStateLayout" after seven successful searches.
    missingId: {
      missingId = "civ";
      CircleImageView civ = (CircleImageView) rootView.findViewById(R.id.civ);
      if (civ == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivWantSell";
      ImageView ivWantSell = (ImageView) rootView.findViewById(R.id.iv_want_sell);
      if (ivWantSell == null) {
        break missingId;
      }

      missingId = "rvContent";
      FRecyclerView rvContent = (FRecyclerView) rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvSellCount";
      TextView tvSellCount = (TextView) rootView.findViewById(R.id.tv_sell_count);
      if (tvSellCount == null) {
        break missingId;
      }

      missingId = "tvStoreName";
      TextView tvStoreName = (TextView) rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      // These casts assume the ids sit on views of the declared library types. A different view
      // under the same id fails with ClassCastException, not with the missing-view exception.
      FPullToRefreshView viewPullToRefresh =
          (FPullToRefreshView) rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FAutoStateLayout viewStateLayout =
          (FAutoStateLayout) rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eight searches, so a wrong root type shows up as
      // ClassCastException here.
      return new SellViewGoodBinding((FrameLayout) rootView, civ, ivBack, ivWantSell, rvContent,
          tvSellCount, tvStoreName, viewPullToRefresh, viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
