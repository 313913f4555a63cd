/*
 * Binds the company_detail_appoint_discount_item layout: a ConstraintLayout root, also exposed as
 * discountCuLl, and three required text views found by ID. bind searches them in a fixed order. It
 * either returns a holder with no null fields or throws a NullPointerException naming the first ID
 * not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailAppointDiscountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView activityTime;

  /**
   * Refers to the root view itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout discountCuLl;

  @NonNull
  public final TCustomPingFangMediumTextView discountCuPrice;

  @NonNull
  public final TCustomPingFangMediumTextView discountCuTitle;

  private CompanyDetailAppointDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView activityTime,
      @NonNull ConstraintLayout discountCuLl,
      @NonNull TCustomPingFangMediumTextView discountCuPrice,
      @NonNull TCustomPingFangMediumTextView discountCuTitle) {
    this.rootView = rootView;
    this.activityTime = activityTime;
    this.discountCuLl = discountCuLl;
    this.discountCuPrice = discountCuPrice;
    this.discountCuTitle = discountCuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailAppointDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailAppointDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params during inflation; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.company_detail_appoint_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailAppointDiscountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_time;
      TCustomPingFangRegularTextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      // The root cast sits between lookups without touching id. With activity_time present but a
      // root of another class, this throws ClassCastException before discount_cu_price and
      // discount_cu_title are searched. With activity_time missing, the NullPointerException comes
      // first.
      ConstraintLayout discountCuLl = (ConstraintLayout) rootView;

      id = R.id.discount_cu_price;
      TCustomPingFangMediumTextView discountCuPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountCuPrice == null) {
        break missingId;
      }

      // If discount_cu_price and discount_cu_title are both absent, only discount_cu_price is
      // reported, since break leaves the block at the first failed lookup.
      id = R.id.discount_cu_title;
      TCustomPingFangMediumTextView discountCuTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountCuTitle == null) {
        break missingId;
      }

      return new CompanyDetailAppointDiscountItemBinding((ConstraintLayout) rootView, activityTime,
          discountCuLl, discountCuPrice, discountCuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
