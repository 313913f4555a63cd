/*
 * Wraps the item_scheme_matching layout, whose TMUIRoundConstraintLayout root holds eleven child
 * views that bind finds by id: a TMUIBanner, a TInfiniteCirclePageIndicator, a cover image, three
 * logo images, a plan image and four TMUIPingFangRegularTextView fields. inflate creates the tree
 * from the layout resource and funnels into bind, so every instance, however it is created, holds
 * all eleven child views and never a null one. A layout edit that drops or renames any of these
 * ids makes bind throw on first use instead of leaving a field empty.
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

import com.mirovo.tmui.widget.TMUIBanner;
import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ugc.pic.detail.TInfiniteCirclePageIndicator;

public final class ItemSchemeMatchingBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundConstraintLayout rootView;

  @NonNull
  public final TInfiniteCirclePageIndicator indicatorBanner;

  @NonNull
  public final TMUIBanner itemBanner;

  @NonNull
  public final ImageView ivBannerCover;

  /**
   * The three logo views are separate fields rather than a list, so bind checks each of
   * iv_company_logo_1 to iv_company_logo_3, and a layout with only two of them fails.
   */
  @NonNull
  public final ImageView ivCompanyLogo1;

  @NonNull
  public final ImageView ivCompanyLogo2;

  @NonNull
  public final ImageView ivCompanyLogo3;

  @NonNull
  public final ImageView ivHousePlan;

  @NonNull
  public final TMUIPingFangRegularTextView tvCompanyPkDesc;

  @NonNull
  public final TMUIPingFangRegularTextView tvSimilarity;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  private ItemSchemeMatchingBinding(@NonNull TMUIRoundConstraintLayout rootView,
      @NonNull TInfiniteCirclePageIndicator indicatorBanner, @NonNull TMUIBanner itemBanner,
      @NonNull ImageView ivBannerCover, @NonNull ImageView ivCompanyLogo1,
      @NonNull ImageView ivCompanyLogo2, @NonNull ImageView ivCompanyLogo3,
      @NonNull ImageView ivHousePlan, @NonNull TMUIPingFangRegularTextView tvCompanyPkDesc,
      @NonNull TMUIPingFangRegularTextView tvSimilarity,
      @NonNull TMUIPingFangRegularTextView tvSubTitle, @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.indicatorBanner = indicatorBanner;
    this.itemBanner = itemBanner;
    this.ivBannerCover = ivBannerCover;
    this.ivCompanyLogo1 = ivCompanyLogo1;
    this.ivCompanyLogo2 = ivCompanyLogo2;
    this.ivCompanyLogo3 = ivCompanyLogo3;
    this.ivHousePlan = ivHousePlan;
    this.tvCompanyPkDesc = tvCompanyPkDesc;
    this.tvSimilarity = tvSimilarity;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout's own root, the TMUIRoundConstraintLayout, as the returned
    // view so bind can cast it; attachToParent true adds it to parent afterwards and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_scheme_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeMatchingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Eleven lookups run in field order, indicator_banner first and tv_title last; the first null
    // breaks out with id holding that lookup's id, so if item_banner and tv_similarity are both
    // missing, only item_banner is named.
    missingId: {
      id = R.id.indicator_banner;
      TInfiniteCirclePageIndicator indicatorBanner = ViewBindings.findChildViewById(rootView, R.id.indicator_banner);
      if (indicatorBanner == null) {
        break missingId;
      }

      id = R.id.item_banner;
      TMUIBanner itemBanner = ViewBindings.findChildViewById(rootView, R.id.item_banner);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_cover;
      ImageView ivBannerCover = ViewBindings.findChildViewById(rootView, R.id.iv_banner_cover);
      if (ivBannerCover == null) {
        break missingId;
      }

      id = R.id.iv_company_logo_1;
      ImageView ivCompanyLogo1 = ViewBindings.findChildViewById(rootView, R.id.iv_company_logo_1);
      if (ivCompanyLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_company_logo_2;
      ImageView ivCompanyLogo2 = ViewBindings.findChildViewById(rootView, R.id.iv_company_logo_2);
      if (ivCompanyLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_company_logo_3;
      ImageView ivCompanyLogo3 = ViewBindings.findChildViewById(rootView, R.id.iv_company_logo_3);
      if (ivCompanyLogo3 == null) {
        break missingId;
      }

      id = R.id.iv_house_plan;
      ImageView ivHousePlan = ViewBindings.findChildViewById(rootView, R.id.iv_house_plan);
      if (ivHousePlan == null) {
        break missingId;
      }

      id = R.id.tv_company_pk_desc;
      TMUIPingFangRegularTextView tvCompanyPkDesc = ViewBindings.findChildViewById(rootView, R.id.tv_company_pk_desc);
      if (tvCompanyPkDesc == null) {
        break missingId;
      }

      id = R.id.tv_similarity;
      TMUIPingFangRegularTextView tvSimilarity = ViewBindings.findChildViewById(rootView, R.id.tv_similarity);
      if (tvSimilarity == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TMUIPingFangRegularTextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a TMUIRoundConstraintLayout; binding some other
      // root type passes all lookups and then fails here with ClassCastException.
      return new ItemSchemeMatchingBinding((TMUIRoundConstraintLayout) rootView, indicatorBanner,
          itemBanner, ivBannerCover, ivCompanyLogo1, ivCompanyLogo2, ivCompanyLogo3, ivHousePlan,
          tvCompanyPkDesc, tvSimilarity, tvSubTitle, tvTitle);
    }
    // Reached only by a break from the block above; getResourceName turns the failed id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
