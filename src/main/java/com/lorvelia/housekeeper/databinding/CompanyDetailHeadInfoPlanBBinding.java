/*
 * Binds the company_detail_head_info_plan_b layout, whose root is a merge tag. Its children are
 * inflated straight into a caller-supplied parent, and that parent becomes the binding's root. The
 * only entry points are inflate(inflater, parent) and bind. bind looks up twelve required child
 * views by ID in a fixed order and throws on the first one missing. Once an instance exists, every
 * field is non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailHeadInfoPlanBBinding implements ViewBinding {
  /**
   * Typed as plain View because with a merge layout the root is whatever parent the caller passed
   * in, not a view declared in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout addressCompanyDetailHeadInfo;

  @NonNull
  public final ConstraintLayout clHeadCompanyDetailHeadInfo;

  @NonNull
  public final View dividerStatisticsCompanyDetailHeadInfo;

  @NonNull
  public final View dividerTitleCompanyDetailHeadInfo;

  @NonNull
  public final ImageView ivLevelCompanyDetailHeadInfo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final RecyclerView rvCompanyDetailHeadInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final com.mirovo.tmui.widget.textview.TMUIPingFangTextView tvDescriptionCompanyDetailHeadInfo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TMUIPingFangTextView tvTitleCompanyDetailHeadInfo;

  private CompanyDetailHeadInfoPlanBBinding(@NonNull View rootView,
      @NonNull ConstraintLayout addressCompanyDetailHeadInfo,
      @NonNull ConstraintLayout clHeadCompanyDetailHeadInfo,
      @NonNull View dividerStatisticsCompanyDetailHeadInfo,
      @NonNull View dividerTitleCompanyDetailHeadInfo,
      @NonNull ImageView ivLevelCompanyDetailHeadInfo,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCallPhone,
      @NonNull RecyclerView rvCompanyDetailHeadInfo, @NonNull TextView tvAddress,
      @NonNull TMUIPingFangTextView tvDescriptionCompanyDetailHeadInfo,
      @NonNull TextView tvDistance, @NonNull TMUIPingFangTextView tvTitleCompanyDetailHeadInfo) {
    this.rootView = rootView;
    this.addressCompanyDetailHeadInfo = addressCompanyDetailHeadInfo;
    this.clHeadCompanyDetailHeadInfo = clHeadCompanyDetailHeadInfo;
    this.dividerStatisticsCompanyDetailHeadInfo = dividerStatisticsCompanyDetailHeadInfo;
    this.dividerTitleCompanyDetailHeadInfo = dividerTitleCompanyDetailHeadInfo;
    this.ivLevelCompanyDetailHeadInfo = ivLevelCompanyDetailHeadInfo;
    this.llAddress = llAddress;
    this.llCallPhone = llCallPhone;
    this.rvCompanyDetailHeadInfo = rvCompanyDetailHeadInfo;
    this.tvAddress = tvAddress;
    this.tvDescriptionCompanyDetailHeadInfo = tvDescriptionCompanyDetailHeadInfo;
    this.tvDistance = tvDistance;
    this.tvTitleCompanyDetailHeadInfo = tvTitleCompanyDetailHeadInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout's root is a <merge> tag, so it is always inflated into the given parent.
  @NonNull
  public static CompanyDetailHeadInfoPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check enforces it at runtime. Inflating a merge
    // layout needs a real parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches, so the merge's children become direct
    // children of parent rather than a separate subtree.
    inflater.inflate(R.layout.company_detail_head_info_plan_b, parent);
    // Binding searches all of parent's children, so parent should not already hold views carrying
    // these IDs, or an existing view could be matched instead of the freshly inflated one.
    return bind(parent);
  }

  @NonNull
  public static CompanyDetailHeadInfoPlanBBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it identifies exactly which view
    // was missing.
    int id;
    missingId: {
      // The twelve lookups run in declaration order and stop at the first miss. For example, if
      // tv_address is absent, id equals R.id.tv_address when the break fires, and the later three
      // views are never checked.
      id = R.id.address_company_detail_head_info;
      ConstraintLayout addressCompanyDetailHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressCompanyDetailHeadInfo == null) {
        break missingId;
      }

      id = R.id.cl_head_company_detail_head_info;
      ConstraintLayout clHeadCompanyDetailHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHeadCompanyDetailHeadInfo == null) {
        break missingId;
      }

      id = R.id.divider_statistics_company_detail_head_info;
      View dividerStatisticsCompanyDetailHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerStatisticsCompanyDetailHeadInfo == null) {
        break missingId;
      }

      id = R.id.divider_title_company_detail_head_info;
      View dividerTitleCompanyDetailHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitleCompanyDetailHeadInfo == null) {
        break missingId;
      }

      id = R.id.iv_level_company_detail_head_info;
      ImageView ivLevelCompanyDetailHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelCompanyDetailHeadInfo == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.rv_company_detail_head_info;
      RecyclerView rvCompanyDetailHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyDetailHeadInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_description_company_detail_head_info;
      // findChildViewById is generic and the result is cast on assignment. If the view with this
      // ID is not a TMUIPingFangTextView, this line throws ClassCastException rather than
      // reporting a missing ID.
      TMUIPingFangTextView tvDescriptionCompanyDetailHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCompanyDetailHeadInfo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_title_company_detail_head_info;
      TMUIPingFangTextView tvTitleCompanyDetailHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompanyDetailHeadInfo == null) {
        break missingId;
      }

      // rootView is passed uncast because the root may be any view the caller used as parent.
      return new CompanyDetailHeadInfoPlanBBinding(rootView, addressCompanyDetailHeadInfo,
          clHeadCompanyDetailHeadInfo, dividerStatisticsCompanyDetailHeadInfo,
          dividerTitleCompanyDetailHeadInfo, ivLevelCompanyDetailHeadInfo, llAddress, llCallPhone,
          rvCompanyDetailHeadInfo, tvAddress, tvDescriptionCompanyDetailHeadInfo, tvDistance,
          tvTitleCompanyDetailHeadInfo);
    }
    // Converts the last attempted ID to its resource name, so the exception names the first
    // required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
