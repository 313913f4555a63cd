/*
 * Wraps the customer complaint list layout, whose root is a FrameLayout, exposing that root and
 * one text view child; inflate passes the new view to bind, which checks the single required child
 * before building the instance.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ActivityCustomerComplaintListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final FrameLayout baseRecviewContaint;

  @NonNull
  public final TCustomPingFangRegularTextView btnNewhomeComplaint;

  private ActivityCustomerComplaintListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseRecviewContaint,
      @NonNull TCustomPingFangRegularTextView btnNewhomeComplaint) {
    this.rootView = rootView;
    this.baseRecviewContaint = baseRecviewContaint;
    this.btnNewhomeComplaint = btnNewhomeComplaint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_complaint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerComplaintListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Needs no null check because it is the passed-in view; only btn_newhome_complaint can
      // trigger the missing-id exception below.
      FrameLayout baseRecviewContaint = (FrameLayout) rootView;

      id = R.id.btn_newhome_complaint;
      TCustomPingFangRegularTextView btnNewhomeComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnNewhomeComplaint == null) {
        break missingId;
      }

      return new ActivityCustomerComplaintListBinding((FrameLayout) rootView, baseRecviewContaint,
          btnNewhomeComplaint);
    }
    // Reachable only with id set to R.id.btn_newhome_complaint, the sole lookup, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
