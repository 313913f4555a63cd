/*
 * Binds one discount list row whose ConstraintLayout root holds five images, two linear-layout
 * containers and seven custom text views. inflate builds the row from its layout resource and
 * hands the result to bind. bind resolves all fourteen children in a fixed order and builds the
 * binding only after every one is found. Callers then fill the public fields directly, without
 * further id lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

/**
 * Instances are immutable: every field is final and set once by the private constructor.
 */
public final class DecorationCompanyDiscountRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityImg;

  @NonNull
  public final ImageView ivCompanyHeadImage;

  @NonNull
  public final ImageView ivCompanyLevel;

  @NonNull
  public final ImageView ivCu;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final LinearLayout llFistSaleInfo;

  @NonNull
  public final LinearLayout llSecondSaleInfo;

  @NonNull
  public final TCustomTypefaceTextView tvCaseNum;

  @NonNull
  public final TCustomPingFangRegularTextView tvCompanyName;

  @NonNull
  public final TCustomTypefaceTextView tvConstructionNum;

  @NonNull
  public final TCustomTypefaceTextView tvCu;

  @NonNull
  public final TCustomTypefaceTextView tvDiscount;

  @NonNull
  public final TCustomTypefaceTextView tvIsCompanyNew;

  @NonNull
  public final TCustomTypefaceTextView tvToCompanyDistance;

  /**
   * The constructor is private, so bind is the only way to create a binding. Every argument is
   * non-null because bind returns only after each lookup succeeded.
   */
  private DecorationCompanyDiscountRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityImg, @NonNull ImageView ivCompanyHeadImage,
      @NonNull ImageView ivCompanyLevel, @NonNull ImageView ivCu, @NonNull ImageView ivDiscount,
      @NonNull LinearLayout llFistSaleInfo, @NonNull LinearLayout llSecondSaleInfo,
      @NonNull TCustomTypefaceTextView tvCaseNum,
      @NonNull TCustomPingFangRegularTextView tvCompanyName,
      @NonNull TCustomTypefaceTextView tvConstructionNum, @NonNull TCustomTypefaceTextView tvCu,
      @NonNull TCustomTypefaceTextView tvDiscount,
      @NonNull TCustomTypefaceTextView tvIsCompanyNew,
      @NonNull TCustomTypefaceTextView tvToCompanyDistance) {
    this.rootView = rootView;
    this.ivActivityImg = ivActivityImg;
    this.ivCompanyHeadImage = ivCompanyHeadImage;
    this.ivCompanyLevel = ivCompanyLevel;
    this.ivCu = ivCu;
    this.ivDiscount = ivDiscount;
    this.llFistSaleInfo = llFistSaleInfo;
    this.llSecondSaleInfo = llSecondSaleInfo;
    this.tvCaseNum = tvCaseNum;
    this.tvCompanyName = tvCompanyName;
    this.tvConstructionNum = tvConstructionNum;
    this.tvCu = tvCu;
    this.tvDiscount = tvDiscount;
    this.tvIsCompanyNew = tvIsCompanyNew;
    this.tvToCompanyDistance = tvToCompanyDistance;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyDiscountRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyDiscountRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the view returned here is the row itself; inflating attached
    // would return the parent instead.
    View root = inflater.inflate(R.layout.decoration_company_discount_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyDiscountRecycleItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It must be set before each lookup so the error path can report
    // the right one.
    int id;
    // The fourteen lookups run in declaration order and stop at the first miss. Example: if the
    // first eight succeed but tv_company_name is absent, the break leaves id at
    // R.id.tv_company_name. The later views are never looked up, so only that one is reported even
    // when others are also missing.
    missingId: {
      id = R.id.iv_activity_img;
      ImageView ivActivityImg = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityImg == null) {
        break missingId;
      }

      id = R.id.iv_company_head_image;
      ImageView ivCompanyHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_company_level;
      ImageView ivCompanyLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLevel == null) {
        break missingId;
      }

      // iv_cu here and tv_cu further down are separate ids for an image and a text view. Swapping
      // them would make the generic lookup throw ClassCastException at the assignment.
      id = R.id.iv_cu;
      ImageView ivCu = ViewBindings.findChildViewById(rootView, id);
      if (ivCu == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.ll_fist_sale_info;
      LinearLayout llFistSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFistSaleInfo == null) {
        break missingId;
      }

      id = R.id.ll_second_sale_info;
      LinearLayout llSecondSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSecondSaleInfo == null) {
        break missingId;
      }

      id = R.id.tv_case_num;
      TCustomTypefaceTextView tvCaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseNum == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      // The company name uses a different text view class from the other text fields, so this
      // lookup's target type must match that class.
      TCustomPingFangRegularTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_construction_num;
      TCustomTypefaceTextView tvConstructionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionNum == null) {
        break missingId;
      }

      id = R.id.tv_cu;
      TCustomTypefaceTextView tvCu = ViewBindings.findChildViewById(rootView, id);
      if (tvCu == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TCustomTypefaceTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_is_company_new;
      TCustomTypefaceTextView tvIsCompanyNew = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCompanyNew == null) {
        break missingId;
      }

      id = R.id.tv_to_company_distance;
      TCustomTypefaceTextView tvToCompanyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvToCompanyDistance == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the lookup order. The
      // root cast fails if bind is given a view that is not a ConstraintLayout.
      return new DecorationCompanyDiscountRecycleItemBinding((ConstraintLayout) rootView,
          ivActivityImg, ivCompanyHeadImage, ivCompanyLevel, ivCu, ivDiscount, llFistSaleInfo,
          llSecondSaleInfo, tvCaseNum, tvCompanyName, tvConstructionNum, tvCu, tvDiscount,
          tvIsCompanyNew, tvToCompanyDistance);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows
    // which layout child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
