/*
 * Binds activity_customhouse_tpay_info, whose LinearLayout root holds two sections that are
 * exposed as binding objects rather than plain views. bind finds each section's view by id and
 * passes it at once to that section's own bind. This gives callers typed access to the inner views
 * through activityPayInfoContent and activityPayInfoTip. A missing section id stops the lookups
 * and raises a NullPointerException naming that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ActivityCustomhouseTpayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so callers reach the section's children one level
   * deeper, through this object.
   */
  @NonNull
  public final LayoutCustomhousePayInfoContentBinding activityPayInfoContent;

  @NonNull
  public final LayoutCustomhousePayInfoTipBinding activityPayInfoTip;

  private ActivityCustomhouseTpayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCustomhousePayInfoContentBinding activityPayInfoContent,
      @NonNull LayoutCustomhousePayInfoTipBinding activityPayInfoTip) {
    this.rootView = rootView;
    this.activityPayInfoContent = activityPayInfoContent;
    this.activityPayInfoTip = activityPayInfoTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomhouseTpayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the root is inflated detached and then
   * added with parent.addView.
   */
  @NonNull
  public static ActivityCustomhouseTpayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customhouse_tpay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomhouseTpayInfoBinding bind(@NonNull View rootView) {
    // id always holds the id currently being resolved, so after a break the exception reports the
    // first section not found.
    int id;
    missingId: {
      id = R.id.activity_pay_info_content;
      View activityPayInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (activityPayInfoContent == null) {
        break missingId;
      }
      // The content section is bound as soon as its view is found, so its own bind runs before the
      // tip section is even looked up.
      LayoutCustomhousePayInfoContentBinding binding_activityPayInfoContent = LayoutCustomhousePayInfoContentBinding.bind(activityPayInfoContent);

      id = R.id.activity_pay_info_tip;
      View activityPayInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (activityPayInfoTip == null) {
        break missingId;
      }
      LayoutCustomhousePayInfoTipBinding binding_activityPayInfoTip = LayoutCustomhousePayInfoTipBinding.bind(activityPayInfoTip);

      // The LinearLayout cast happens only after both sections have been found and bound; a root
      // of another type throws ClassCastException here.
      return new ActivityCustomhouseTpayInfoBinding((LinearLayout) rootView,
          binding_activityPayInfoContent, binding_activityPayInfoTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
