/*
 * Wraps one inflated company_detail_discount_item layout and exposes each child view as a typed
 * final field. Compared with CompanyDetailDiscountItem2Binding, it carries a single txtGet button
 * and no activity, progress or time-button views. Both inflate overloads end in bind, which looks
 * up every required child and builds the object only when all are found. Otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * A view Binding class for the {@code company_detail_discount_item.xml} layout file.
 */
public final class CompanyDetailDiscountItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, also stored in discountCuLl, so both references point at one
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView activityTime;

  /**
   * Set from the root in bind rather than found by a lookup, so it never refers to a separate
   * nested view.
   */
  @NonNull
  public final ConstraintLayout discountCuLl;

  @NonNull
  public final TCustomPingFangRegularTextView discountCuNumber;

  @NonNull
  public final TCustomPingFangMediumTextView discountCuPrice;

  @NonNull
  public final TCustomPingFangMediumTextView discountCuTitle;

  @NonNull
  public final TCustomPingFangRegularTextView discountDetailCuNumber;

  /**
   * Changing this Group's visibility applies to every view it references in the ConstraintLayout.
   */
  @NonNull
  public final Group groupIcText;

  @NonNull
  public final Group groupPrice;

  @NonNull
  public final Guideline guideLl;

  @NonNull
  public final ImageView icGift;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGroupIcText;

  @NonNull
  public final FrameLayout llDetail;

  @NonNull
  public final TCustomPingFangMediumTextView tvGroupIcText;

  @NonNull
  public final TCustomPingFangMediumTextView tvNumDiscountCuPrice;

  @NonNull
  public final TCustomPingFangMediumTextView tvUnitDiscountCuPrice;

  @NonNull
  public final TMUIRoundButton txtGet;

  private CompanyDetailDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView activityTime,
      @NonNull ConstraintLayout discountCuLl,
      @NonNull TCustomPingFangRegularTextView discountCuNumber,
      @NonNull TCustomPingFangMediumTextView discountCuPrice,
      @NonNull TCustomPingFangMediumTextView discountCuTitle,
      @NonNull TCustomPingFangRegularTextView discountDetailCuNumber, @NonNull Group groupIcText,
      @NonNull Group groupPrice, @NonNull Guideline guideLl, @NonNull ImageView icGift,
      @NonNull ImageView ivGift, @NonNull ImageView ivGroupIcText, @NonNull FrameLayout llDetail,
      @NonNull TCustomPingFangMediumTextView tvGroupIcText,
      @NonNull TCustomPingFangMediumTextView tvNumDiscountCuPrice,
      @NonNull TCustomPingFangMediumTextView tvUnitDiscountCuPrice,
      @NonNull TMUIRoundButton txtGet) {
    this.rootView = rootView;
    this.activityTime = activityTime;
    this.discountCuLl = discountCuLl;
    this.discountCuNumber = discountCuNumber;
    this.discountCuPrice = discountCuPrice;
    this.discountCuTitle = discountCuTitle;
    this.discountDetailCuNumber = discountDetailCuNumber;
    this.groupIcText = groupIcText;
    this.groupPrice = groupPrice;
    this.guideLl = guideLl;
    this.icGift = icGift;
    this.ivGift = ivGift;
    this.ivGroupIcText = ivGroupIcText;
    this.llDetail = llDetail;
    this.tvGroupIcText = tvGroupIcText;
    this.tvNumDiscountCuPrice = tvNumDiscountCuPrice;
    this.tvUnitDiscountCuPrice = tvUnitDiscountCuPrice;
    this.txtGet = txtGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams. Attaching is done separately so that
    // inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.company_detail_discount_item, parent, false);
    // When this flag is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailDiscountItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break carries control to the throw with id left at the failing lookup. For example, if
    // every view before ll_detail is found but ll_detail is not, the message names ll_detail.
    missingId: {
      id = R.id.activity_time;
      TCustomPingFangRegularTextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      // A top element that is not a ConstraintLayout makes this cast throw a ClassCastException.
      ConstraintLayout discountCuLl = (ConstraintLayout) rootView;

      id = R.id.discount_cu_number;
      TCustomPingFangRegularTextView discountCuNumber = ViewBindings.findChildViewById(rootView, id);
      if (discountCuNumber == null) {
        break missingId;
      }

      id = R.id.discount_cu_price;
      TCustomPingFangMediumTextView discountCuPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountCuPrice == null) {
        break missingId;
      }

      id = R.id.discount_cu_title;
      TCustomPingFangMediumTextView discountCuTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountCuTitle == null) {
        break missingId;
      }

      id = R.id.discount_detail_cu_number;
      TCustomPingFangRegularTextView discountDetailCuNumber = ViewBindings.findChildViewById(rootView, id);
      if (discountDetailCuNumber == null) {
        break missingId;
      }

      id = R.id.group_ic_text;
      Group groupIcText = ViewBindings.findChildViewById(rootView, id);
      if (groupIcText == null) {
        break missingId;
      }

      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.guide_ll;
      Guideline guideLl = ViewBindings.findChildViewById(rootView, id);
      if (guideLl == null) {
        break missingId;
      }

      id = R.id.ic_gift;
      ImageView icGift = ViewBindings.findChildViewById(rootView, id);
      if (icGift == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_group_ic_text;
      ImageView ivGroupIcText = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIcText == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      FrameLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_group_ic_text;
      TCustomPingFangMediumTextView tvGroupIcText = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIcText == null) {
        break missingId;
      }

      id = R.id.tv_num_discount_cu_price;
      TCustomPingFangMediumTextView tvNumDiscountCuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDiscountCuPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_discount_cu_price;
      TCustomPingFangMediumTextView tvUnitDiscountCuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDiscountCuPrice == null) {
        break missingId;
      }

      // Checked last, so txt_get is reported only when every earlier ID was found.
      id = R.id.txt_get;
      TMUIRoundButton txtGet = ViewBindings.findChildViewById(rootView, id);
      if (txtGet == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the same root object fills both rootView and
      // discountCuLl.
      return new CompanyDetailDiscountItemBinding((ConstraintLayout) rootView, activityTime,
          discountCuLl, discountCuNumber, discountCuPrice, discountCuTitle, discountDetailCuNumber,
          groupIcText, groupPrice, guideLl, icGift, ivGift, ivGroupIcText, llDetail, tvGroupIcText,
          tvNumDiscountCuPrice, tvUnitDiscountCuPrice, txtGet);
    }
    // getResourceName gives the full resource name of the failing ID, or throws
    // Resources.NotFoundException if these resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
