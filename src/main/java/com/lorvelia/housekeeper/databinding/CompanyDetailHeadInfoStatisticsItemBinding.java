/*
 * Binds the company_detail_head_info_statistics_item layout: an arrow image and two
 * TMUIPingFangTextView texts inside a ConstraintLayout root. Both inflate overloads inflate
 * detached, optionally add the view to parent, and then call bind. bind resolves the three
 * children in a fixed order and throws on the first absent one, so a built instance has all fields
 * set.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailHeadInfoStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivServiceCountArrowCompanyDetailHeadInfoStatisticsItem;

  @NonNull
  public final TMUIPingFangTextView tvServiceCountContentCompanyDetailHeadInfoStatisticsItem;

  @NonNull
  public final TMUIPingFangTextView tvServiceCountTitleCompanyDetailHeadInfoStatisticsItem;

  private CompanyDetailHeadInfoStatisticsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivServiceCountArrowCompanyDetailHeadInfoStatisticsItem,
      @NonNull TMUIPingFangTextView tvServiceCountContentCompanyDetailHeadInfoStatisticsItem,
      @NonNull TMUIPingFangTextView tvServiceCountTitleCompanyDetailHeadInfoStatisticsItem) {
    this.rootView = rootView;
    this.ivServiceCountArrowCompanyDetailHeadInfoStatisticsItem = ivServiceCountArrowCompanyDetailHeadInfoStatisticsItem;
    this.tvServiceCountContentCompanyDetailHeadInfoStatisticsItem = tvServiceCountContentCompanyDetailHeadInfoStatisticsItem;
    this.tvServiceCountTitleCompanyDetailHeadInfoStatisticsItem = tvServiceCountTitleCompanyDetailHeadInfoStatisticsItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailHeadInfoStatisticsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailHeadInfoStatisticsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, using parent only for layout params. Attachment happens
    // separately, and passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.company_detail_head_info_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailHeadInfoStatisticsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first. If the arrow is absent, neither text view is looked up and only the arrow's
      // ID is reported.
      id = R.id.iv_service_count_arrow_company_detail_head_info_statistics_item;
      ImageView ivServiceCountArrowCompanyDetailHeadInfoStatisticsItem = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCountArrowCompanyDetailHeadInfoStatisticsItem == null) {
        break missingId;
      }

      id = R.id.tv_service_count_content_company_detail_head_info_statistics_item;
      // The generic lookup casts to TMUIPingFangTextView on assignment. A view with this ID but
      // another class throws ClassCastException, not the missing-ID exception.
      TMUIPingFangTextView tvServiceCountContentCompanyDetailHeadInfoStatisticsItem = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCountContentCompanyDetailHeadInfoStatisticsItem == null) {
        break missingId;
      }

      id = R.id.tv_service_count_title_company_detail_head_info_statistics_item;
      TMUIPingFangTextView tvServiceCountTitleCompanyDetailHeadInfoStatisticsItem = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCountTitleCompanyDetailHeadInfoStatisticsItem == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element is one. Any other
      // root type fails here after all three children were found.
      return new CompanyDetailHeadInfoStatisticsItemBinding((ConstraintLayout) rootView,
          ivServiceCountArrowCompanyDetailHeadInfoStatisticsItem,
          tvServiceCountContentCompanyDetailHeadInfoStatisticsItem,
          tvServiceCountTitleCompanyDetailHeadInfoStatisticsItem);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names the first
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
