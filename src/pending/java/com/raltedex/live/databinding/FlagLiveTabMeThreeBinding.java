/*
 * Binds flag_live_tab_me_three, whose root is a FrameLayout, to eleven typed child fields, among
 * them app views for user info, a ZoomInScrollView, and image and recycler views from
 * com.sd.lib.views. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and hands the root to bind. bind resolves every child by ID in declaration order and
 * either returns a fully populated binding or throws naming the first absent view. Beyond these
 * final references the class keeps no state, and no method changes the views it holds.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveUserInfoCommonView;
import com.raltedex.live.appview.LiveUserInfoTabCommonView;
import com.raltedex.live.view.ZoomInScrollView;
import com.sd.lib.views.FAutoHeightImageView;
import com.sd.lib.views.FRecyclerView;

public final class FlagLiveTabMeThreeBinding implements ViewBinding {
  /**
   * Unlike the child fields this is private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FAutoHeightImageView ivHead;

  @NonNull
  public final FAutoHeightImageView ivTopBg;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  public final RelativeLayout llSetting;

  @NonNull
  public final LinearLayout llZoomContent;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LiveUserInfoCommonView viewLiveUserInfo;

  @NonNull
  public final LiveUserInfoTabCommonView viewLiveUserInfoTab;

  @NonNull
  public final ZoomInScrollView viewZoom;

  /**
   * Reached only from bind after all eleven lookups succeed, so each public field is non-null.
   */
  private FlagLiveTabMeThreeBinding(@NonNull FrameLayout rootView,
      @NonNull FAutoHeightImageView ivHead, @NonNull FAutoHeightImageView ivTopBg,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout llSetting,
      @NonNull LinearLayout llZoomContent, @NonNull RelativeLayout rlHead,
      @NonNull FRecyclerView rvContent, @NonNull TextView tvTitle,
      @NonNull LiveUserInfoCommonView viewLiveUserInfo,
      @NonNull LiveUserInfoTabCommonView viewLiveUserInfoTab, @NonNull ZoomInScrollView viewZoom) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTopBg = ivTopBg;
    this.llSearch = llSearch;
    this.llSetting = llSetting;
    this.llZoomContent = llZoomContent;
    this.rlHead = rlHead;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
    this.viewLiveUserInfo = viewLiveUserInfo;
    this.viewLiveUserInfoTab = viewLiveUserInfoTab;
    this.viewZoom = viewZoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagLiveTabMeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagLiveTabMeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit the root's layout params to parent without
    // attaching it; attachToParent true then adds the root, and needs a non-null parent.
    View root = inflater.inflate(R.layout.flag_live_tab_me_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagLiveTabMeThreeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    // A missing ID breaks here with missingId holding the last name set; if only view_zoom is
    // absent, ten views are found, missingId is viewZoom, and the message is Missing required view
    // with ID: viewZoom.
    missingId: {
      missingId = "ivHead";
      FAutoHeightImageView ivHead = (FAutoHeightImageView) rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivTopBg";
      FAutoHeightImageView ivTopBg = (FAutoHeightImageView) rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "llSetting";
      RelativeLayout llSetting = (RelativeLayout) rootView.findViewById(R.id.ll_setting);
      if (llSetting == null) {
        break missingId;
      }

      missingId = "llZoomContent";
      LinearLayout llZoomContent = (LinearLayout) rootView.findViewById(R.id.ll_zoom_content);
      if (llZoomContent == null) {
        break missingId;
      }

      missingId = "rlHead";
      RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      missingId = "rvContent";
      FRecyclerView rvContent = (FRecyclerView) rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewLiveUserInfo";
      // The two user-info views are looked up by distinct IDs, view_live_user_info and
      // view_live_user_info_tab, so each must be present on its own.
      LiveUserInfoCommonView viewLiveUserInfo =
          (LiveUserInfoCommonView) rootView.findViewById(R.id.view_live_user_info);
      if (viewLiveUserInfo == null) {
        break missingId;
      }

      missingId = "viewLiveUserInfoTab";
      LiveUserInfoTabCommonView viewLiveUserInfoTab =
          (LiveUserInfoTabCommonView) rootView.findViewById(R.id.view_live_user_info_tab);
      if (viewLiveUserInfoTab == null) {
        break missingId;
      }

      missingId = "viewZoom";
      // A view found under this ID but of another class fails this cast with ClassCastException
      // rather than being reported through missingId.
      ZoomInScrollView viewZoom = (ZoomInScrollView) rootView.findViewById(R.id.view_zoom);
      if (viewZoom == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // FrameLayout.
      return new FlagLiveTabMeThreeBinding((FrameLayout) rootView, ivHead, ivTopBg, llSearch,
          llSetting, llZoomContent, rlHead, rvContent, tvTitle, viewLiveUserInfo,
          viewLiveUserInfoTab, viewZoom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
