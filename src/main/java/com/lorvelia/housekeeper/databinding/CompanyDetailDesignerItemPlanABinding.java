/*
 * Holds typed references into the company_detail_designer_item_plan_a layout: a ConstraintLayout
 * root with a position button, two image views, a nested ConstraintLayout title container and
 * three PingFang text views. Callers inflate through either overload or bind an existing view, and
 * both paths meet in bind. bind resolves the seven children by id in declaration order and
 * constructs the holder only when every one is present; otherwise it throws with the first missing
 * id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailDesignerItemPlanABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btDesignerPosition;

  @NonNull
  public final ImageView ivIdentifyCompany;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * A second ConstraintLayout found beneath the root, distinct from rootView even though the types
   * match.
   */
  @NonNull
  public final ConstraintLayout llTitleContainer;

  @NonNull
  public final TCustomPingFangMediumTextView tvDesignerInfo;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesignerReport;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesignerWork;

  private CompanyDetailDesignerItemPlanABinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btDesignerPosition, @NonNull ImageView ivIdentifyCompany,
      @NonNull ImageView ivUserAvatar, @NonNull ConstraintLayout llTitleContainer,
      @NonNull TCustomPingFangMediumTextView tvDesignerInfo,
      @NonNull TCustomPingFangRegularTextView tvDesignerReport,
      @NonNull TCustomPingFangRegularTextView tvDesignerWork) {
    this.rootView = rootView;
    this.btDesignerPosition = btDesignerPosition;
    this.ivIdentifyCompany = ivIdentifyCompany;
    this.ivUserAvatar = ivUserAvatar;
    this.llTitleContainer = llTitleContainer;
    this.tvDesignerInfo = tvDesignerInfo;
    this.tvDesignerReport = tvDesignerReport;
    this.tvDesignerWork = tvDesignerWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailDesignerItemPlanABinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailDesignerItemPlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the call returns the inflated view for bind rather than the
    // parent. The parent still shapes layout params, and attachment goes through addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.company_detail_designer_item_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailDesignerItemPlanABinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching so the code after the block can report it. With the
    // first three views present and ll_title_container absent, id stays R.id.ll_title_container
    // and the text views are never looked up.
    missingId: {
      id = R.id.bt_designer_position;
      TMUIRoundButton btDesignerPosition =
          (TMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btDesignerPosition == null) {
        break missingId;
      }

      id = R.id.iv_identify_company;
      ImageView ivIdentifyCompany = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIdentifyCompany == null) {
        break missingId;
      }

      // iv_user_avatar is also resolved by the plan B item and constructor item bindings, so these
      // layouts share this child id.
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      ConstraintLayout llTitleContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_designer_info;
      TCustomPingFangMediumTextView tvDesignerInfo =
          (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerInfo == null) {
        break missingId;
      }

      id = R.id.tv_designer_report;
      TCustomPingFangRegularTextView tvDesignerReport =
          (TCustomPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerReport == null) {
        break missingId;
      }

      id = R.id.tv_designer_work;
      TCustomPingFangRegularTextView tvDesignerWork =
          (TCustomPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerWork == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters. The root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new CompanyDetailDesignerItemPlanABinding((ConstraintLayout) rootView,
          btDesignerPosition, ivIdentifyCompany, ivUserAvatar, llTitleContainer, tvDesignerInfo,
          tvDesignerReport, tvDesignerWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
