/*
 * Wraps one inflated company_detail_discount_item2 layout and exposes each of its child views as a
 * typed final field, so callers never look views up by ID themselves. Both inflate overloads end
 * in bind, and bind is also usable on a view that was inflated elsewhere. bind searches the root
 * for every required child in a fixed order and constructs the object only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID. The root must be a
 * ConstraintLayout, since it is cast to that type for both rootView and discountCuLl.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
 * A view Binding class for the {@code company_detail_discount_item2.xml} layout file.
 */
public final class CompanyDetailDiscountItem2Binding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object that is stored in
   * discountCuLl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activitiesV1;

  @NonNull
  public final TextView activitiesV2;

  @NonNull
  public final LinearLayout activitiesV3;

  @NonNull
  public final TextView activitiesV3Line1;

  @NonNull
  public final TextView activitiesV3Line2;

  @NonNull
  public final ImageView activitiesV4;

  @NonNull
  public final LinearLayout activitiesV5;

  @NonNull
  public final TCustomPingFangRegularTextView activityTime;

  /**
   * Not found by a lookup in bind but taken from the root itself, so any change made through this
   * field also changes what getRoot returns.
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
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references, so toggling this field shows or hides a set of views together.
   */
  @NonNull
  public final Group groupIcText;

  @NonNull
  public final Group groupPrice;

  /**
   * A Guideline is an invisible anchor that other views in the ConstraintLayout are constrained
   * to; moving it shifts those views.
   */
  @NonNull
  public final Guideline guideLl;

  @NonNull
  public final ImageView icGift;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGroupIcText;

  @NonNull
  public final LinearLayout line3V1;

  @NonNull
  public final LinearLayout line3V2;

  @NonNull
  public final FrameLayout llDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final FrameLayout rightRoot;

  @NonNull
  public final TCustomPingFangMediumTextView tvGroupIcText;

  @NonNull
  public final TCustomPingFangMediumTextView tvNumDiscountCuPrice;

  @NonNull
  public final TCustomPingFangMediumTextView tvUnitDiscountCuPrice;

  @NonNull
  public final TMUIRoundButton txtTime1;

  @NonNull
  public final TMUIRoundButton txtTime2;

  @NonNull
  public final TMUIRoundButton txtTime3;

  private CompanyDetailDiscountItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activitiesV1, @NonNull TextView activitiesV2,
      @NonNull LinearLayout activitiesV3, @NonNull TextView activitiesV3Line1,
      @NonNull TextView activitiesV3Line2, @NonNull ImageView activitiesV4,
      @NonNull LinearLayout activitiesV5, @NonNull TCustomPingFangRegularTextView activityTime,
      @NonNull ConstraintLayout discountCuLl,
      @NonNull TCustomPingFangRegularTextView discountCuNumber,
      @NonNull TCustomPingFangMediumTextView discountCuPrice,
      @NonNull TCustomPingFangMediumTextView discountCuTitle,
      @NonNull TCustomPingFangRegularTextView discountDetailCuNumber, @NonNull Group groupIcText,
      @NonNull Group groupPrice, @NonNull Guideline guideLl, @NonNull ImageView icGift,
      @NonNull ImageView ivGift, @NonNull ImageView ivGroupIcText, @NonNull LinearLayout line3V1,
      @NonNull LinearLayout line3V2, @NonNull FrameLayout llDetail, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarText, @NonNull FrameLayout rightRoot,
      @NonNull TCustomPingFangMediumTextView tvGroupIcText,
      @NonNull TCustomPingFangMediumTextView tvNumDiscountCuPrice,
      @NonNull TCustomPingFangMediumTextView tvUnitDiscountCuPrice,
      @NonNull TMUIRoundButton txtTime1, @NonNull TMUIRoundButton txtTime2,
      @NonNull TMUIRoundButton txtTime3) {
    this.rootView = rootView;
    this.activitiesV1 = activitiesV1;
    this.activitiesV2 = activitiesV2;
    this.activitiesV3 = activitiesV3;
    this.activitiesV3Line1 = activitiesV3Line1;
    this.activitiesV3Line2 = activitiesV3Line2;
    this.activitiesV4 = activitiesV4;
    this.activitiesV5 = activitiesV5;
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
    this.line3V1 = line3V1;
    this.line3V2 = line3V2;
    this.llDetail = llDetail;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.rightRoot = rightRoot;
    this.tvGroupIcText = tvGroupIcText;
    this.tvNumDiscountCuPrice = tvNumDiscountCuPrice;
    this.tvUnitDiscountCuPrice = tvUnitDiscountCuPrice;
    this.txtTime1 = txtTime1;
    this.txtTime2 = txtTime2;
    this.txtTime3 = txtTime3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailDiscountItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes only take effect once a caller adds it somewhere with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailDiscountItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate LayoutParams that match the container, while
    // passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.company_detail_discount_item2, parent, false);
    // A true flag requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailDiscountItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block before the return, landing on the throw below with id still
    // holding the ID that failed. For example, if activities_v1 is found but activities_v2 is not,
    // id equals R.id.activities_v2 when control reaches getResourceName.
    missingId: {
      id = R.id.activities_v1;
      // findChildViewById infers its return type from the variable, so the type declared on each
      // of these lines decides which widget class the layout must use for that ID.
      LinearLayout activitiesV1 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesV1 == null) {
        break missingId;
      }

      id = R.id.activities_v2;
      TextView activitiesV2 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesV2 == null) {
        break missingId;
      }

      id = R.id.activities_v3;
      LinearLayout activitiesV3 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesV3 == null) {
        break missingId;
      }

      id = R.id.activities_v3_line1;
      TextView activitiesV3Line1 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesV3Line1 == null) {
        break missingId;
      }

      id = R.id.activities_v3_line2;
      TextView activitiesV3Line2 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesV3Line2 == null) {
        break missingId;
      }

      id = R.id.activities_v4;
      ImageView activitiesV4 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesV4 == null) {
        break missingId;
      }

      id = R.id.activities_v5;
      LinearLayout activitiesV5 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesV5 == null) {
        break missingId;
      }

      id = R.id.activity_time;
      TCustomPingFangRegularTextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      // No null check is needed here because the root was passed in as a non-null argument. The
      // cast fails with a ClassCastException if the layout's top element is not a
      // ConstraintLayout.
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

      id = R.id.line3_v1;
      LinearLayout line3V1 = ViewBindings.findChildViewById(rootView, id);
      if (line3V1 == null) {
        break missingId;
      }

      id = R.id.line3_v2;
      LinearLayout line3V2 = ViewBindings.findChildViewById(rootView, id);
      if (line3V2 == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      FrameLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_text;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.right_root;
      FrameLayout rightRoot = ViewBindings.findChildViewById(rootView, id);
      if (rightRoot == null) {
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

      id = R.id.txt_time_1;
      TMUIRoundButton txtTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime1 == null) {
        break missingId;
      }

      id = R.id.txt_time_2;
      TMUIRoundButton txtTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime2 == null) {
        break missingId;
      }

      id = R.id.txt_time_3;
      TMUIRoundButton txtTime3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime3 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the rootView
      // argument, so rootView and discountCuLl end up as the same ConstraintLayout.
      return new CompanyDetailDiscountItem2Binding((ConstraintLayout) rootView, activitiesV1,
          activitiesV2, activitiesV3, activitiesV3Line1, activitiesV3Line2, activitiesV4,
          activitiesV5, activityTime, discountCuLl, discountCuNumber, discountCuPrice,
          discountCuTitle, discountDetailCuNumber, groupIcText, groupPrice, guideLl, icGift, ivGift,
          ivGroupIcText, line3V1, line3V2, llDetail, progressBar, progressBarText, rightRoot,
          tvGroupIcText, tvNumDiscountCuPrice, tvUnitDiscountCuPrice, txtTime1, txtTime2, txtTime3);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message identifies which layout child is missing. An ID unknown to these resources
    // would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so callers catching
    // binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
