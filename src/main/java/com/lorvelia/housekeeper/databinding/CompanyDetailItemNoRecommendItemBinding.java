/*
 * Binds one recommended-company card: a cover image, a name, area text, a rating bar and a text
 * view for the star count, placed below a ConstraintLayout root. Either inflate overload reads
 * company_detail_item_no_recommend_item and passes the result to bind. bind finds the five
 * children in order and builds the binding only when all of them exist. The resulting fields are
 * final, so they keep pointing at the same views for the binding's lifetime.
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

import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailItemNoRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field is final and assigned only from a successful lookup in bind, so none is null
   * on a returned binding.
   */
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

  private CompanyDetailItemNoRecommendItemBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailItemNoRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemNoRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_detail_item_no_recommend_item, parent, false);
    if (attachToParent) {
      // The view is added with the params the inflater built from parent, since parent was passed
      // to inflate above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemNoRecommendItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.company_cover;
      // findChildViewById searches each child's subtree in child order, so the id only has to
      // occur somewhere below the root. If it occurs more than once, the match under the earliest
      // child is used.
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

      // This lookup runs last, so when both star views are absent the error names
      // company_recommend_star, the earlier one.
      id = R.id.company_recommend_star_number;
      TCustomPingFangRegularTextView companyRecommendStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (companyRecommendStarNumber == null) {
        break missingId;
      }

      return new CompanyDetailItemNoRecommendItemBinding((ConstraintLayout) rootView, companyCover,
          companyRecommendArea, companyRecommendName, companyRecommendStar,
          companyRecommendStarNumber);
    }
    // A view that exists but has the wrong class does not reach this line. The assignment from the
    // generic lookup throws a ClassCastException at that lookup instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
