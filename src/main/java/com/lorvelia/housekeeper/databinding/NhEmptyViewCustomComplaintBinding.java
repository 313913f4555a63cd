/*
 * Binds the nh_empty_view_custom_complaint layout: a LinearLayout root, exposed again as
 * linearEmpty, with two TCustomPingFangRegularTextView children named btn_empty_complaint and
 * tv_empty_hint. Either inflate overload produces the view and calls bind. bind requires both
 * children and otherwise throws with the missing child's resource name.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class NhEmptyViewCustomComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView btnEmptyComplaint;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final TCustomPingFangRegularTextView tvEmptyHint;

  private NhEmptyViewCustomComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView btnEmptyComplaint,
      @NonNull LinearLayout linearEmpty, @NonNull TCustomPingFangRegularTextView tvEmptyHint) {
    this.rootView = rootView;
    this.btnEmptyComplaint = btnEmptyComplaint;
    this.linearEmpty = linearEmpty;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhEmptyViewCustomComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhEmptyViewCustomComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. The view is added to it below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.nh_empty_view_custom_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhEmptyViewCustomComplaintBinding bind(@NonNull View rootView) {
    int id;
    // btn_empty_complaint is searched first, then the root is reused for linearEmpty, then
    // tv_empty_hint is searched. After a break, id names whichever lookup failed.
    missingId: {
      id = R.id.btn_empty_complaint;
      TCustomPingFangRegularTextView btnEmptyComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyComplaint == null) {
        break missingId;
      }

      LinearLayout linearEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty_hint;
      TCustomPingFangRegularTextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // getRoot and linearEmpty return the same LinearLayout, so layout changes made through
      // either one affect the whole view.
      return new NhEmptyViewCustomComplaintBinding((LinearLayout) rootView, btnEmptyComplaint,
          linearEmpty, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
