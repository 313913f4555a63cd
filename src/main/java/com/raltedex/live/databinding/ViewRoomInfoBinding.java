/*
 * Inflates view_room_info and gathers seventeen child views under a LinearLayout root: a round
 * button, a FRecyclerView, two CircleImageViews, five LinearLayouts, five TextViews, two
 * ImageViews and a RoomSdkInfoView. Both inflate overloads pass the inflated root to bind, which
 * resolves every child by id in declaration order. It constructs the binding only after all of
 * them are found. The first absent id stops the search and surfaces as a NullPointerException
 * naming that field, so a layout edit that drops or renames any of these ids makes callers fail at
 * bind time.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live.appview.RoomSdkInfoView;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.CircleImageView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;

public final class ViewRoomInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first id that bind resolves, so when btn_live_pop_list is missing the exception
   * names btnLivePopList even if later ids are also absent.
   */
  @NonNull
  public final TMUIRoundButton btnLivePopList;

  @NonNull
  public final FRecyclerView hlvViewer;

  /**
   * 房间用户头像
   */
  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final CircleImageView ivLevel;

  @NonNull
  public final LinearLayout llClickCreater;

  /**
   * 关注
   */
  @NonNull
  public final LinearLayout llFollow;

  /**
   * 票
   */
  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final LinearLayout llUserAccount;

  @NonNull
  public final TextView tvCreaterLeave;

  /**
   * 票数量
   */
  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvUserNumber;

  /**
   * 房间标题
   */
  @NonNull
  public final TextView tvVideoTitle;

  /**
   * 房间人数
   */
  @NonNull
  public final TextView tvViewerNumber;

  @NonNull
  public final ImageView viewAddViewer;

  @NonNull
  public final ImageView viewMinusViewer;

  @NonNull
  public final LinearLayout viewOperateViewer;

  /**
   * This is the last id resolved in bind; it is reached only after all sixteen earlier lookups
   * succeed.
   */
  @NonNull
  public final RoomSdkInfoView viewSdkInfo;

  /**
   * Instances come only from bind, which passes the constructor a non-null value for every
   * argument; the constructor just stores them.
   */
  private ViewRoomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btnLivePopList, @NonNull FRecyclerView hlvViewer,
      @NonNull CircleImageView ivHeadImage, @NonNull CircleImageView ivLevel,
      @NonNull LinearLayout llClickCreater, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llTicket, @NonNull LinearLayout llUserAccount,
      @NonNull TextView tvCreaterLeave, @NonNull TextView tvTicket,
      @NonNull TextView tvUserNumber, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvViewerNumber, @NonNull ImageView viewAddViewer,
      @NonNull ImageView viewMinusViewer, @NonNull LinearLayout viewOperateViewer,
      @NonNull RoomSdkInfoView viewSdkInfo) {
    this.rootView = rootView;
    this.btnLivePopList = btnLivePopList;
    this.hlvViewer = hlvViewer;
    this.ivHeadImage = ivHeadImage;
    this.ivLevel = ivLevel;
    this.llClickCreater = llClickCreater;
    this.llFollow = llFollow;
    this.llTicket = llTicket;
    this.llUserAccount = llUserAccount;
    this.tvCreaterLeave = tvCreaterLeave;
    this.tvTicket = tvTicket;
    this.tvUserNumber = tvUserNumber;
    this.tvVideoTitle = tvVideoTitle;
    this.tvViewerNumber = tvViewerNumber;
    this.viewAddViewer = viewAddViewer;
    this.viewMinusViewer = viewMinusViewer;
    this.viewOperateViewer = viewOperateViewer;
    this.viewSdkInfo = viewSdkInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind; each bound field was found by
    // searching this view.
    return rootView;
  }

  @NonNull
  public static ViewRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root instead of parent, while
    // parent still supplies layout params. The explicit addView then attaches it, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the seventeen lookups in field order. Each typed local relies on findViewById's generic
   * return, so a view of the wrong class under a matching id throws ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public static ViewRoomInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when the view is missing.
    String missingId;
    missingId: {
      missingId = "btnLivePopList";
      TMUIRoundButton btnLivePopList = rootView.findViewById(R.id.btn_live_pop_list);
      if (btnLivePopList == null) {
        break missingId;
      }

      missingId = "hlvViewer";
      FRecyclerView hlvViewer = rootView.findViewById(R.id.hlv_viewer);
      if (hlvViewer == null) {
        break missingId;
      }

      missingId = "ivHeadImage";
      CircleImageView ivHeadImage = rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        break missingId;
      }

      missingId = "ivLevel";
      CircleImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "llClickCreater";
      LinearLayout llClickCreater = rootView.findViewById(R.id.ll_click_creater);
      if (llClickCreater == null) {
        break missingId;
      }

      missingId = "llFollow";
      LinearLayout llFollow = rootView.findViewById(R.id.ll_follow);
      if (llFollow == null) {
        break missingId;
      }

      missingId = "llTicket";
      LinearLayout llTicket = rootView.findViewById(R.id.ll_ticket);
      if (llTicket == null) {
        break missingId;
      }

      missingId = "llUserAccount";
      LinearLayout llUserAccount = rootView.findViewById(R.id.ll_user_account);
      if (llUserAccount == null) {
        break missingId;
      }

      missingId = "tvCreaterLeave";
      TextView tvCreaterLeave = rootView.findViewById(R.id.tv_creater_leave);
      if (tvCreaterLeave == null) {
        break missingId;
      }

      missingId = "tvTicket";
      TextView tvTicket = rootView.findViewById(R.id.tv_ticket);
      if (tvTicket == null) {
        break missingId;
      }

      missingId = "tvUserNumber";
      TextView tvUserNumber = rootView.findViewById(R.id.tv_user_number);
      if (tvUserNumber == null) {
        break missingId;
      }

      missingId = "tvVideoTitle";
      TextView tvVideoTitle = rootView.findViewById(R.id.tv_video_title);
      if (tvVideoTitle == null) {
        break missingId;
      }

      missingId = "tvViewerNumber";
      TextView tvViewerNumber = rootView.findViewById(R.id.tv_viewer_number);
      if (tvViewerNumber == null) {
        break missingId;
      }

      missingId = "viewAddViewer";
      ImageView viewAddViewer = rootView.findViewById(R.id.view_add_viewer);
      if (viewAddViewer == null) {
        break missingId;
      }

      missingId = "viewMinusViewer";
      ImageView viewMinusViewer = rootView.findViewById(R.id.view_minus_viewer);
      if (viewMinusViewer == null) {
        break missingId;
      }

      missingId = "viewOperateViewer";
      LinearLayout viewOperateViewer = rootView.findViewById(R.id.view_operate_viewer);
      if (viewOperateViewer == null) {
        break missingId;
      }

      missingId = "viewSdkInfo";
      RoomSdkInfoView viewSdkInfo = rootView.findViewById(R.id.view_sdk_info);
      if (viewSdkInfo == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewRoomInfoBinding((LinearLayout) rootView, btnLivePopList, hlvViewer,
          ivHeadImage, ivLevel, llClickCreater, llFollow, llTicket, llUserAccount, tvCreaterLeave,
          tvTicket, tvUserNumber, tvVideoTitle, tvViewerNumber, viewAddViewer, viewMinusViewer,
          viewOperateViewer, viewSdkInfo);
    }
    // This line is reached only through a break, so missingId always holds the name of the lookup
    // that returned null; for example, it is tvTicket when tv_ticket is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
