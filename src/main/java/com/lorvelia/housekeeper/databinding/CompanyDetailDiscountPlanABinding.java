/*
 * Gives typed access to the views of the company_detail_discount_plan_a layout, whose root is a
 * LinearLayout holding one RecyclerView. Both inflate overloads end in bind, which can also be
 * called on a root inflated elsewhere. bind looks up the child by ID and throws if it is absent,
 * so a constructed instance never holds a null field.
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

import com.lorvelia.housekeeper.R;

public final class CompanyDetailDiscountPlanABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityRecyclerView;

  private CompanyDetailDiscountPlanABinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityRecyclerView) {
    this.rootView = rootView;
    this.activityRecyclerView = activityRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailDiscountPlanABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailDiscountPlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params. The view is added
    // afterwards only on request, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.company_detail_discount_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailDiscountPlanABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_recycler_view;
      RecyclerView activityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other view type throws
      // ClassCastException instead of the missing-ID error.
      return new CompanyDetailDiscountPlanABinding((LinearLayout) rootView, activityRecyclerView);
    }
    // Reached only through break missingId, so id holds the ID whose lookup failed, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
