/*
 * Gives typed access to the views of the company_active_pop_second layout, so callers never look
 * up IDs themselves. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by ID in a fixed order and calls the private constructor only when every lookup
 * has succeeded. Any absent child makes bind throw a NullPointerException that names that ID, so a
 * returned binding never holds a null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyActivePopSecondBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as activitySecond, so the two
   * fields are one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityContentSecond;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout activitySecond;

  @NonNull
  public final Guideline guideLineSecondH;

  @NonNull
  public final Guideline guideLineSecondH2;

  @NonNull
  public final Guideline guideLineSecondV;

  @NonNull
  public final Guideline guideLineVerticalLeftSecond;

  @NonNull
  public final Guideline guideLineVerticalRightSecond;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final ImageView imgCancelSecond;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivDiscount2;

  @NonNull
  public final TCustomPingFangRegularTextView tvDiscount;

  @NonNull
  public final TCustomPingFangRegularTextView tvDiscount2;

  /**
   * Typed as ImageView despite the tv prefix, so the view with ID tv_title must be an image view
   * or bind fails with a cast error.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TextView tvWarnSecond;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private CompanyActivePopSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityContentSecond, @NonNull ConstraintLayout activitySecond,
      @NonNull Guideline guideLineSecondH, @NonNull Guideline guideLineSecondH2,
      @NonNull Guideline guideLineSecondV, @NonNull Guideline guideLineVerticalLeftSecond,
      @NonNull Guideline guideLineVerticalRightSecond, @NonNull ImageView imgBg2,
      @NonNull ImageView imgCancelSecond, @NonNull ImageView ivDiscount,
      @NonNull ImageView ivDiscount2, @NonNull TCustomPingFangRegularTextView tvDiscount,
      @NonNull TCustomPingFangRegularTextView tvDiscount2, @NonNull ImageView tvTitle,
      @NonNull TextView tvWarnSecond) {
    this.rootView = rootView;
    this.activityContentSecond = activityContentSecond;
    this.activitySecond = activitySecond;
    this.guideLineSecondH = guideLineSecondH;
    this.guideLineSecondH2 = guideLineSecondH2;
    this.guideLineSecondV = guideLineSecondV;
    this.guideLineVerticalLeftSecond = guideLineVerticalLeftSecond;
    this.guideLineVerticalRightSecond = guideLineVerticalRightSecond;
    this.imgBg2 = imgBg2;
    this.imgCancelSecond = imgCancelSecond;
    this.ivDiscount = ivDiscount;
    this.ivDiscount2 = ivDiscount2;
    this.tvDiscount = tvDiscount;
    this.tvDiscount2 = tvDiscount2;
    this.tvTitle = tvTitle;
    this.tvWarnSecond = tvWarnSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivePopSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivePopSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflating with attach true returns
    // the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.company_active_pop_second, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivePopSecondBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the ID that was not
      // found; lookups search the root's descendants, not the root itself.
      id = R.id.activity_content_second;
      ConstraintLayout activityContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (activityContentSecond == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that isn't a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout activitySecond = (ConstraintLayout) rootView;

      id = R.id.guide_line_second_h;
      Guideline guideLineSecondH = ViewBindings.findChildViewById(rootView, id);
      if (guideLineSecondH == null) {
        break missingId;
      }

      id = R.id.guide_line_second_h_2;
      Guideline guideLineSecondH2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineSecondH2 == null) {
        break missingId;
      }

      id = R.id.guide_line_second_v;
      Guideline guideLineSecondV = ViewBindings.findChildViewById(rootView, id);
      if (guideLineSecondV == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical_left_second;
      Guideline guideLineVerticalLeftSecond = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVerticalLeftSecond == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical_right_second;
      Guideline guideLineVerticalRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVerticalRightSecond == null) {
        break missingId;
      }

      id = R.id.img_bg2;
      ImageView imgBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg2 == null) {
        break missingId;
      }

      id = R.id.img_cancel_second;
      ImageView imgCancelSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelSecond == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_discount_2;
      ImageView ivDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount2 == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TCustomPingFangRegularTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_2;
      TCustomPingFangRegularTextView tvDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The found view is cast to ImageView on assignment, so a view of another type under this ID
      // throws ClassCastException instead of breaking out.
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn_second;
      TextView tvWarnSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnSecond == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the root appears twice, as
      // rootView and as activitySecond.
      return new CompanyActivePopSecondBinding((ConstraintLayout) rootView,
          activityContentSecond, activitySecond, guideLineSecondH, guideLineSecondH2,
          guideLineSecondV, guideLineVerticalLeftSecond, guideLineVerticalRightSecond, imgBg2,
          imgCancelSecond, ivDiscount, ivDiscount2, tvDiscount, tvDiscount2, tvTitle, tvWarnSecond);
    }
    // Runs only after a break; getResourceName gives the package:type/entry form, so a missing
    // last view reports a name ending in id/tv_warn_second.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the method's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
