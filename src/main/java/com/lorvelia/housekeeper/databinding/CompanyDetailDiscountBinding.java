/*
 * Binds the company_detail_discount layout, rooted at a LinearLayout, into an object holding its
 * RecyclerView and TMUISuperTextView as public final fields. inflate builds the layout and calls
 * bind, which checks the two ids in order and throws a NullPointerException naming the first one
 * not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityRecyclerView;

  /**
   * Same id as the header view in the discount2 binding, but typed here as TMUISuperTextView, so
   * this layout must use that class under company_head_activity.
   */
  @NonNull
  public final TMUISuperTextView companyHeadActivity;

  private CompanyDetailDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityRecyclerView,
      @NonNull TMUISuperTextView companyHeadActivity) {
    this.rootView = rootView;
    this.activityRecyclerView = activityRecyclerView;
    this.companyHeadActivity = companyHeadActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.company_detail_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_recycler_view;
      RecyclerView activityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerView == null) {
        break missingId;
      }

      id = R.id.company_head_activity;
      TMUISuperTextView companyHeadActivity = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadActivity == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; both children have already been found at
      // this point.
      return new CompanyDetailDiscountBinding((LinearLayout) rootView, activityRecyclerView,
          companyHeadActivity);
    }
    // If activity_recycler_view is missing, the header view is never looked up, and the message
    // names activity_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
