/*
 * Binds the smv_view_comment layout, a RelativeLayout root with eleven required children: two
 * ImageViews, a nested RelativeLayout, a plain View, an SMVCommentSendView, three TextViews, an
 * FStateLayout, an FRecyclerView and an FPullToRefreshView. inflate produces the tree, and bind
 * resolves every child by ID in a fixed order. bind returns a binding only when all children are
 * present and of their declared types. The public final fields are set once in the constructor, so
 * callers hold direct references without further lookups.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_small_video.appview.SMVCommentSendView;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class SmvViewCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProductIcImage;

  @NonNull
  public final RelativeLayout rlCommodityInfo;

  @NonNull
  public final View smvCommentDividerLine;

  @NonNull
  public final SMVCommentSendView smvCommentSendView;

  @NonNull
  public final TextView smvCommentTitle;

  @NonNull
  public final FStateLayout smvFlCommentState;

  @NonNull
  public final FRecyclerView smvRvCommentList;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private SmvViewCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivProductIcImage, @NonNull RelativeLayout rlCommodityInfo,
      @NonNull View smvCommentDividerLine, @NonNull SMVCommentSendView smvCommentSendView,
      @NonNull TextView smvCommentTitle, @NonNull FStateLayout smvFlCommentState,
      @NonNull FRecyclerView smvRvCommentList, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle, @NonNull FPullToRefreshView viewPullToRefresh) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProductIcImage = ivProductIcImage;
    this.rlCommodityInfo = rlCommodityInfo;
    this.smvCommentDividerLine = smvCommentDividerLine;
    this.smvCommentSendView = smvCommentSendView;
    this.smvCommentTitle = smvCommentTitle;
    this.smvFlCommentState = smvFlCommentState;
    this.smvRvCommentList = smvRvCommentList;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.viewPullToRefresh = viewPullToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become LayoutParams for that container.
    // Attaching is done separately, so inflate always returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.smv_view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewCommentBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // The label names a block, not the variable. Each failed lookup assigns missingId and breaks
    // out, skipping the return so only the throw below runs.
    missingId: {
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      ImageView ivProductIcImage = (ImageView) rootView.findViewById(R.id.iv_product_ic_image);
      if (ivProductIcImage == null) {
        missingId = "ivProductIcImage";
        break missingId;
      }

      RelativeLayout rlCommodityInfo = (RelativeLayout) rootView.findViewById(R.id.rl_commodity_info);
      if (rlCommodityInfo == null) {
        missingId = "rlCommodityInfo";
        break missingId;
      }

      // Kept as a plain View, so no cast is done here and any view type under this ID is accepted.
      View smvCommentDividerLine = rootView.findViewById(R.id.smv_comment_divider_line);
      if (smvCommentDividerLine == null) {
        missingId = "smvCommentDividerLine";
        break missingId;
      }

      SMVCommentSendView smvCommentSendView = (SMVCommentSendView) rootView.findViewById(R.id.smv_comment_send_view);
      if (smvCommentSendView == null) {
        missingId = "smvCommentSendView";
        break missingId;
      }

      TextView smvCommentTitle = (TextView) rootView.findViewById(R.id.smv_comment_title);
      if (smvCommentTitle == null) {
        missingId = "smvCommentTitle";
        break missingId;
      }

      FStateLayout smvFlCommentState = (FStateLayout) rootView.findViewById(R.id.smv_fl_comment_state);
      if (smvFlCommentState == null) {
        missingId = "smvFlCommentState";
        break missingId;
      }

      FRecyclerView smvRvCommentList = (FRecyclerView) rootView.findViewById(R.id.smv_rv_comment_list);
      if (smvRvCommentList == null) {
        missingId = "smvRvCommentList";
        break missingId;
      }

      TextView tvProductPrice = (TextView) rootView.findViewById(R.id.tv_product_price);
      if (tvProductPrice == null) {
        missingId = "tvProductPrice";
        break missingId;
      }

      TextView tvProductTitle = (TextView) rootView.findViewById(R.id.tv_product_title);
      if (tvProductTitle == null) {
        missingId = "tvProductTitle";
        break missingId;
      }

      // Checked last. If every other child is present but view_pull_to_refresh is absent, ten
      // lookups succeed and the thrown message ends in viewPullToRefresh.
      FPullToRefreshView viewPullToRefresh = (FPullToRefreshView) rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        missingId = "viewPullToRefresh";
        break missingId;
      }

      // The root cast requires the passed view to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all child lookups pass.
      return new SmvViewCommentBinding((RelativeLayout) rootView, ivClose, ivProductIcImage,
          rlCommodityInfo, smvCommentDividerLine, smvCommentSendView, smvCommentTitle,
          smvFlCommentState, smvRvCommentList, tvProductPrice, tvProductTitle, viewPullToRefresh);
    }
    // The fixed prefix plus the missing field's name is the only detail the caller gets from this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
