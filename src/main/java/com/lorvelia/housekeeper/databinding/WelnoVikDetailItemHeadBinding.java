/*
 * Binds the views of the house_case_detail_item_head layout into one object of typed references,
 * so callers read fields instead of looking views up by ID. Either inflate overload creates the
 * view tree and passes its root to bind. bind looks up each required child by ID in a fixed order
 * and hands them all to the private constructor. The root must be a ConstraintLayout, and it is
 * stored both as the value getRoot returns and as idHeadContent. A missing child stops bind with a
 * NullPointerException naming the first absent ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;

public final class WelnoVikDetailItemHeadBinding implements ViewBinding {
  /**
   * Layout root given to bind; it is the same object as idHeadContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChainLabel;

  @NonNull
  public final CommonFollow btnFollowCurrent;

  @NonNull
  public final TMUIRoundButton btnOnlineAsk;

  @NonNull
  public final TMUIRoundButton btnOnlineAsk2;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ImageView coverRecommendFlag;

  @NonNull
  public final TMUIFloatLayout flTagContainer;

  /**
   * Not found by a lookup: bind assigns the root view itself here, so this field and getRoot()
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout idHeadContent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img3dFlag;

  @NonNull
  public final ImageView ivActiveFlag;

  @NonNull
  public final THeadView ivAvatar;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCommunityMore;

  @NonNull
  public final ImageView ivSignOwner;

  @NonNull
  public final LinearLayout linCenterInfo;

  @NonNull
  public final View lineOwner;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvHouseInfo;

  @NonNull
  public final TCustomPingFangRegularTextView tvAddress;

  @NonNull
  public final TCustomPingFangMediumTextView tvCommunity;

  @NonNull
  public final TCustomPingFangRegularTextView tvDiscription;

  @NonNull
  public final TCustomPingFangMediumTextView tvInfoTitle;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  @NonNull
  public final TCustomPingFangRegularTextView tvSignOwner;

  @NonNull
  public final TextView tvSimilarCase;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores references and checks nothing itself.
   */
  private WelnoVikDetailItemHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChainLabel, @NonNull CommonFollow btnFollowCurrent,
      @NonNull TMUIRoundButton btnOnlineAsk, @NonNull TMUIRoundButton btnOnlineAsk2,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout constraintInfo,
      @NonNull ImageView coverRecommendFlag, @NonNull TMUIFloatLayout flTagContainer,
      @NonNull ConstraintLayout idHeadContent, @NonNull ImageView img,
      @NonNull ImageView img3dFlag, @NonNull ImageView ivActiveFlag, @NonNull THeadView ivAvatar,
      @NonNull ImageView ivCircle, @NonNull ImageView ivCommunityMore,
      @NonNull ImageView ivSignOwner, @NonNull LinearLayout linCenterInfo, @NonNull View lineOwner,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvHouseInfo,
      @NonNull TCustomPingFangRegularTextView tvAddress,
      @NonNull TCustomPingFangMediumTextView tvCommunity,
      @NonNull TCustomPingFangRegularTextView tvDiscription,
      @NonNull TCustomPingFangMediumTextView tvInfoTitle,
      @NonNull TCustomPingFangMediumTextView tvName,
      @NonNull TCustomPingFangRegularTextView tvSignOwner, @NonNull TextView tvSimilarCase,
      @NonNull TextView tvTrans, @NonNull TCustomPingFangMediumTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnChainLabel = btnChainLabel;
    this.btnFollowCurrent = btnFollowCurrent;
    this.btnOnlineAsk = btnOnlineAsk;
    this.btnOnlineAsk2 = btnOnlineAsk2;
    this.clHeader = clHeader;
    this.constraintInfo = constraintInfo;
    this.coverRecommendFlag = coverRecommendFlag;
    this.flTagContainer = flTagContainer;
    this.idHeadContent = idHeadContent;
    this.img = img;
    this.img3dFlag = img3dFlag;
    this.ivActiveFlag = ivActiveFlag;
    this.ivAvatar = ivAvatar;
    this.ivCircle = ivCircle;
    this.ivCommunityMore = ivCommunityMore;
    this.ivSignOwner = ivSignOwner;
    this.linCenterInfo = linCenterInfo;
    this.lineOwner = lineOwner;
    this.llTitle = llTitle;
    this.rvHouseInfo = rvHouseInfo;
    this.tvAddress = tvAddress;
    this.tvCommunity = tvCommunity;
    this.tvDiscription = tvDiscription;
    this.tvInfoTitle = tvInfoTitle;
    this.tvName = tvName;
    this.tvSignOwner = tvSignOwner;
    this.tvSimilarCase = tvSimilarCase;
    this.tvTrans = tvTrans;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every public field is a descendant of this view, except idHeadContent, which is this view.
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // needs as its starting point; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.house_case_detail_item_head, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemHeadBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out, skipping the return and falling through to the
    // exception below; the block returns only when every lookup succeeds.
    missingId: {
      id = R.id.btn_chain_label;
      // findChildViewById searches rootView's descendants and returns null when no view has this
      // ID; the generic result is cast to the declared type on assignment, so a view of another
      // class under this ID throws ClassCastException instead.
      ImageView btnChainLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnChainLabel == null) {
        break missingId;
      }

      id = R.id.btn_follow_current;
      CommonFollow btnFollowCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowCurrent == null) {
        break missingId;
      }

      id = R.id.btn_online_ask;
      TMUIRoundButton btnOnlineAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineAsk == null) {
        break missingId;
      }

      id = R.id.btn_online_ask2;
      TMUIRoundButton btnOnlineAsk2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineAsk2 == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.constraint_info;
      ConstraintLayout constraintInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintInfo == null) {
        break missingId;
      }

      id = R.id.cover_recommend_flag;
      ImageView coverRecommendFlag = ViewBindings.findChildViewById(rootView, id);
      if (coverRecommendFlag == null) {
        break missingId;
      }

      id = R.id.fl_tag_container;
      TMUIFloatLayout flTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTagContainer == null) {
        break missingId;
      }

      // The root fills idHeadContent in place of a lookup; a root that is not a ConstraintLayout
      // fails here with ClassCastException before the remaining lookups run.
      ConstraintLayout idHeadContent = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_3d_flag;
      ImageView img3dFlag = ViewBindings.findChildViewById(rootView, id);
      if (img3dFlag == null) {
        break missingId;
      }

      id = R.id.iv_active_flag;
      ImageView ivActiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveFlag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_community_more;
      ImageView ivCommunityMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityMore == null) {
        break missingId;
      }

      id = R.id.iv_sign_owner;
      ImageView ivSignOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivSignOwner == null) {
        break missingId;
      }

      id = R.id.lin_center_info;
      LinearLayout linCenterInfo = ViewBindings.findChildViewById(rootView, id);
      if (linCenterInfo == null) {
        break missingId;
      }

      id = R.id.line_owner;
      View lineOwner = ViewBindings.findChildViewById(rootView, id);
      if (lineOwner == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_house_info;
      RecyclerView rvHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TCustomPingFangRegularTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TCustomPingFangMediumTextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_discription;
      TCustomPingFangRegularTextView tvDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscription == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TCustomPingFangMediumTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign_owner;
      TCustomPingFangRegularTextView tvSignOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOwner == null) {
        break missingId;
      }

      id = R.id.tv_similar_case;
      TextView tvSimilarCase = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCase == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view. Many parameters share a type, such as the
      // ImageViews, so this argument order must match the constructor exactly; a swap would still
      // compile but bind the wrong views to fields.
      return new WelnoVikDetailItemHeadBinding((ConstraintLayout) rootView, btnChainLabel,
          btnFollowCurrent, btnOnlineAsk, btnOnlineAsk2, clHeader, constraintInfo,
          coverRecommendFlag, flTagContainer, idHeadContent, img, img3dFlag, ivActiveFlag, ivAvatar,
          ivCircle, ivCommunityMore, ivSignOwner, linCenterInfo, lineOwner, llTitle, rvHouseInfo,
          tvAddress, tvCommunity, tvDiscription, tvInfoTitle, tvName, tvSignOwner, tvSimilarCase,
          tvTrans, txtTitle, viewRight);
    }
    // Lookups run in a fixed order, so only the first missing view is reported. For example, if
    // tv_name is absent, id still holds R.id.tv_name and getResourceName returns its
    // package-qualified form, package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch; reaching it means the inflated layout
    // lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
