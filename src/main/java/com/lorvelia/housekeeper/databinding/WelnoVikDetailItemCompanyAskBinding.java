/*
 * Holds typed references to every view in the company-ask detail item layout, so callers use
 * fields instead of looking views up by id. Both inflate methods build the view tree and pass it
 * to bind. bind finds each required child in a fixed order and passes them all to the private
 * constructor, which makes bind the only way to get an instance. If any child is absent, bind
 * stops at the first missing one and throws with that id's resource name, so no binding is ever
 * returned half-filled.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;

public final class WelnoVikDetailItemCompanyAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChainLabel;

  @NonNull
  public final CommonFollow btnFollowCurrentBottom;

  @NonNull
  public final TMUIRoundButton btnOnlineAsk;

  @NonNull
  public final TMUIRoundButton btnOnlineAsk2;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * This is the same object as rootView: bind takes it from the root itself rather than from a
   * child lookup, so both fields refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout idHeadContent;

  @NonNull
  public final ImageView ivActiveFlag;

  @NonNull
  public final ImageView ivAskHim;

  @NonNull
  public final THeadView ivAvatar;

  @NonNull
  public final ImageView ivSignOwner;

  @NonNull
  public final LinearLayout linCenterInfo;

  @NonNull
  public final View lineOwner;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerViewIm;

  @NonNull
  public final TCustomPingFangRegularTextView tvAddress;

  @NonNull
  public final TCustomPingFangRegularTextView tvDiscription;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  @NonNull
  public final TCustomPingFangRegularTextView tvSignOwner;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final View viewRight;

  /**
   * Private, so that instances come only from bind, which has already checked each argument for
   * null; the constructor only stores references.
   */
  private WelnoVikDetailItemCompanyAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChainLabel, @NonNull CommonFollow btnFollowCurrentBottom,
      @NonNull TMUIRoundButton btnOnlineAsk, @NonNull TMUIRoundButton btnOnlineAsk2,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout idHeadContent,
      @NonNull ImageView ivActiveFlag, @NonNull ImageView ivAskHim, @NonNull THeadView ivAvatar,
      @NonNull ImageView ivSignOwner, @NonNull LinearLayout linCenterInfo, @NonNull View lineOwner,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerViewIm,
      @NonNull TCustomPingFangRegularTextView tvAddress,
      @NonNull TCustomPingFangRegularTextView tvDiscription,
      @NonNull TCustomPingFangMediumTextView tvName,
      @NonNull TCustomPingFangRegularTextView tvSignOwner,
      @NonNull TCustomPingFangMediumTextView tvTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnChainLabel = btnChainLabel;
    this.btnFollowCurrentBottom = btnFollowCurrentBottom;
    this.btnOnlineAsk = btnOnlineAsk;
    this.btnOnlineAsk2 = btnOnlineAsk2;
    this.clHeader = clHeader;
    this.idHeadContent = idHeadContent;
    this.ivActiveFlag = ivActiveFlag;
    this.ivAskHim = ivAskHim;
    this.ivAvatar = ivAvatar;
    this.ivSignOwner = ivSignOwner;
    this.linCenterInfo = linCenterInfo;
    this.lineOwner = lineOwner;
    this.llTitle = llTitle;
    this.recyclerViewIm = recyclerViewIm;
    this.tvAddress = tvAddress;
    this.tvDiscription = tvDiscription;
    this.tvName = tvName;
    this.tvSignOwner = tvSignOwner;
    this.tvTitle = tvTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemCompanyAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemCompanyAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only for layout params;
    // attaching happens below and only on request, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.house_case_detail_item_company_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemCompanyAskBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the missing view; the return inside the block is the only normal exit.
    missingId: {
      id = R.id.btn_chain_label;
      // findChildViewById searches the root's descendants by id, and its generic result is cast by
      // this assignment, so a view of another class under this id fails with ClassCastException
      // rather than null.
      ImageView btnChainLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnChainLabel == null) {
        break missingId;
      }

      id = R.id.btn_follow_current_bottom;
      CommonFollow btnFollowCurrentBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowCurrentBottom == null) {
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

      // No lookup and no change to id: the root itself is used for this field, and a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout idHeadContent = (ConstraintLayout) rootView;

      id = R.id.iv_active_flag;
      ImageView ivActiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveFlag == null) {
        break missingId;
      }

      id = R.id.iv_ask_him;
      ImageView ivAskHim = ViewBindings.findChildViewById(rootView, id);
      if (ivAskHim == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.recycler_view_im;
      RecyclerView recyclerViewIm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIm == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TCustomPingFangRegularTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_discription;
      TCustomPingFangRegularTextView tvDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscription == null) {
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

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all 19 child lookups returned views; the root is cast once more for the
      // rootView argument.
      return new WelnoVikDetailItemCompanyAskBinding((ConstraintLayout) rootView, btnChainLabel,
          btnFollowCurrentBottom, btnOnlineAsk, btnOnlineAsk2, clHeader, idHeadContent,
          ivActiveFlag, ivAskHim, ivAvatar, ivSignOwner, linCenterInfo, lineOwner, llTitle,
          recyclerViewIm, tvAddress, tvDiscription, tvName, tvSignOwner, tvTitle, viewRight);
    }
    // Converts the numeric id of the failed lookup into its full resource name in
    // package:type/entry form; for example, if only tv_title were absent, the name would end in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so each caller of bind or inflate receives either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
