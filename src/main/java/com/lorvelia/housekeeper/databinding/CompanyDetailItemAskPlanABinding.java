/*
 * Holds typed references to a ConstraintLayout-rooted layout with three children: a
 * TMUIFloatLayout, a plain View named line, and a TMUIPingFangRegularTextView title. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each child by ID in a
 * fixed order and builds the holder only when all three are found.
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

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailItemAskPlanABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIFloatLayout flCompanyDetailItemAskPlanA;

  @NonNull
  public final View line;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleCompanyDetailItemAskPlanA;

  private CompanyDetailItemAskPlanABinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIFloatLayout flCompanyDetailItemAskPlanA, @NonNull View line,
      @NonNull TMUIPingFangRegularTextView tvTitleCompanyDetailItemAskPlanA) {
    this.rootView = rootView;
    this.flCompanyDetailItemAskPlanA = flCompanyDetailItemAskPlanA;
    this.line = line;
    this.tvTitleCompanyDetailItemAskPlanA = tvTitleCompanyDetailItemAskPlanA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailItemAskPlanABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemAskPlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because inflating with attach set to true
    // would return the parent rather than the inflated view. The parent only shapes the layout
    // params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.company_detail_item_ask_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemAskPlanABinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing child, so only that ID appears in
    // the error even if later children are also absent.
    missingId: {
      TMUIFloatLayout flCompanyDetailItemAskPlanA = ViewBindings.findChildViewById(rootView, R.id.fl_company_detail_item_ask_plan_a);
      if (flCompanyDetailItemAskPlanA == null) {
        id = R.id.fl_company_detail_item_ask_plan_a;
        break missingId;
      }

      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      TMUIPingFangRegularTextView tvTitleCompanyDetailItemAskPlanA = ViewBindings.findChildViewById(rootView, R.id.tv_title_company_detail_item_ask_plan_a);
      if (tvTitleCompanyDetailItemAskPlanA == null) {
        id = R.id.tv_title_company_detail_item_ask_plan_a;
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new CompanyDetailItemAskPlanABinding((ConstraintLayout) rootView,
          flCompanyDetailItemAskPlanA, line, tvTitleCompanyDetailItemAskPlanA);
    }
    // Converts the numeric ID into its full resource name, so a missing line view is reported as
    // package:id/line instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
