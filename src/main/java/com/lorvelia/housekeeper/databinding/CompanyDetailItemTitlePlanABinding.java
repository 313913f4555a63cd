/*
 * Binds a ConstraintLayout root to six typed child views: two ImageViews, a nested
 * ConstraintLayout, a TMUIFloatLayout and two TCustomPingFangMediumTextView instances. inflate
 * reads the company_detail_item_title_plan_a layout and hands its root to bind. bind resolves the
 * children one id at a time and builds the binding only when all six are present; the first
 * missing one aborts with an exception naming it. The fields are final, so a binding keeps
 * pointing at the same view objects for its whole lifetime.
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

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CompanyDetailItemTitlePlanABinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView companyHeadAuth;

  /**
   * A ConstraintLayout found by id among the root's descendants. It is a different view from
   * rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout companyHeadBanner;

  @NonNull
  public final TMUIFloatLayout companyHeadBrandFl;

  @NonNull
  public final TCustomPingFangMediumTextView companyHeadName;

  @NonNull
  public final TCustomPingFangMediumTextView companyHeadName1;

  @NonNull
  public final ImageView ivHeadBanner;

  /**
   * Private, and bind is its only caller. Argument order must match the field order, because the
   * two name views and the two ImageViews share types and a swapped pair would still compile.
   */
  private CompanyDetailItemTitlePlanABinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView companyHeadAuth, @NonNull ConstraintLayout companyHeadBanner,
      @NonNull TMUIFloatLayout companyHeadBrandFl,
      @NonNull TCustomPingFangMediumTextView companyHeadName,
      @NonNull TCustomPingFangMediumTextView companyHeadName1, @NonNull ImageView ivHeadBanner) {
    this.rootView = rootView;
    this.companyHeadAuth = companyHeadAuth;
    this.companyHeadBanner = companyHeadBanner;
    this.companyHeadBrandFl = companyHeadBrandFl;
    this.companyHeadName = companyHeadName;
    this.companyHeadName1 = companyHeadName1;
    this.ivHeadBanner = ivHeadBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attaching turned off.
   */
  @NonNull
  public static CompanyDetailItemTitlePlanABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemTitlePlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs. The parent, when non-null, only supplies layout parameters.
    View root = inflater.inflate(R.layout.company_detail_item_title_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemTitlePlanABinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null result jumps past the return, so later ids
    // are not checked. If company_head_name_1 were missing, the first four lookups would succeed
    // and the message would name that id.
    missingId: {
      id = R.id.company_head_auth;
      ImageView companyHeadAuth = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadAuth == null) {
        break missingId;
      }

      id = R.id.company_head_banner;
      ConstraintLayout companyHeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadBanner == null) {
        break missingId;
      }

      id = R.id.company_head_brand_fl;
      TMUIFloatLayout companyHeadBrandFl = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadBrandFl == null) {
        break missingId;
      }

      id = R.id.company_head_name;
      TCustomPingFangMediumTextView companyHeadName = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadName == null) {
        break missingId;
      }

      id = R.id.company_head_name_1;
      TCustomPingFangMediumTextView companyHeadName1 = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadName1 == null) {
        break missingId;
      }

      id = R.id.iv_head_banner;
      ImageView ivHeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBanner == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what lets the fields be
      // declared @NonNull. The cast requires the root to be a ConstraintLayout.
      return new CompanyDetailItemTitlePlanABinding((ConstraintLayout) rootView, companyHeadAuth,
          companyHeadBanner, companyHeadBrandFl, companyHeadName, companyHeadName1, ivHeadBanner);
    }
    // Uses the id left by the failed lookup; getResourceName yields its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
