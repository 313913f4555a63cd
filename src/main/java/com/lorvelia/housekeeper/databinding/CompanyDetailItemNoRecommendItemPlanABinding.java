/*
 * Binds the plan A variant of the recommended-company card, whose root is a RoundConstraintLayout
 * rather than a plain ConstraintLayout. It looks up the same five ids, in the same order, as the
 * plain card binding, so each layout needs all five ids for its own binding. inflate reads
 * company_detail_item_no_recommend_item_plan_a, and bind turns that root into a binding, throwing
 * if a child is absent. Code that fills a card can treat both bindings alike field by field, but
 * getRoot returns a different type for each.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class CompanyDetailItemNoRecommendItemPlanABinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so getRoot gives callers the subclass without a cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView companyCover;

  @NonNull
  public final TCustomPingFangRegularTextView companyRecommendArea;

  @NonNull
  public final TCustomPingFangMediumTextView companyRecommendName;

  @NonNull
  public final TMUIRatingBar companyRecommendStar;

  @NonNull
  public final TCustomPingFangRegularTextView companyRecommendStarNumber;

  private CompanyDetailItemNoRecommendItemPlanABinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView companyCover,
      @NonNull TCustomPingFangRegularTextView companyRecommendArea,
      @NonNull TCustomPingFangMediumTextView companyRecommendName,
      @NonNull TMUIRatingBar companyRecommendStar,
      @NonNull TCustomPingFangRegularTextView companyRecommendStarNumber) {
    this.rootView = rootView;
    this.companyCover = companyCover;
    this.companyRecommendArea = companyRecommendArea;
    this.companyRecommendName = companyRecommendName;
    this.companyRecommendStar = companyRecommendStar;
    this.companyRecommendStarNumber = companyRecommendStarNumber;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailItemNoRecommendItemPlanABinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemNoRecommendItemPlanABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the plain card. The R.id constants used below are the
    // same ones the other bindings use, because view ids are shared across all of an app's
    // layouts.
    View root = inflater.inflate(R.layout.company_detail_item_no_recommend_item_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemNoRecommendItemPlanABinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing child can be reported by name.
    int id;
    // Lookups run in field order, starting with the cover, so the first absent id in that order is
    // the one reported.
    missingId: {
      id = R.id.company_cover;
      ImageView companyCover = ViewBindings.findChildViewById(rootView, id);
      if (companyCover == null) {
        break missingId;
      }

      id = R.id.company_recommend_area;
      TCustomPingFangRegularTextView companyRecommendArea = ViewBindings.findChildViewById(rootView, id);
      if (companyRecommendArea == null) {
        break missingId;
      }

      id = R.id.company_recommend_name;
      TCustomPingFangMediumTextView companyRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (companyRecommendName == null) {
        break missingId;
      }

      id = R.id.company_recommend_star;
      TMUIRatingBar companyRecommendStar = ViewBindings.findChildViewById(rootView, id);
      if (companyRecommendStar == null) {
        break missingId;
      }

      id = R.id.company_recommend_star_number;
      TCustomPingFangRegularTextView companyRecommendStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (companyRecommendStarNumber == null) {
        break missingId;
      }

      // The inflated root must be a RoundConstraintLayout. A layout with another root class throws
      // a ClassCastException here, after all children were found.
      return new CompanyDetailItemNoRecommendItemPlanABinding((RoundConstraintLayout) rootView,
          companyCover, companyRecommendArea, companyRecommendName, companyRecommendStar,
          companyRecommendStarNumber);
    }
    // For example, a root that lacks only the cover image leaves id at R.id.company_cover, because
    // the first check breaks out at once, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
