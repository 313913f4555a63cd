/*
 * Binds the nh_customer_complaint_dialog layout: a ConstraintLayout root with two plain Views
 * named id_bg and id_close, an image view, two text views and a TCustomPingFangMediumTextView.
 * Callers either inflate through one of the inflate overloads or wrap an existing view with bind.
 * Both paths end in bind, which collects all six children by id before it builds the holder. All
 * fields are final, so a binding always refers to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class NhCustomerComplaintDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View idBg;

  /**
   * idClose is typed as a plain View, so callers get only View methods, such as click listeners,
   * unless they cast it.
   */
  @NonNull
  public final View idClose;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtIKnow;

  @NonNull
  public final TCustomPingFangMediumTextView txtTip;

  private NhCustomerComplaintDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View idBg,
      @NonNull View idClose, @NonNull ImageView imgLogo, @NonNull TextView txtDetails,
      @NonNull TextView txtIKnow, @NonNull TCustomPingFangMediumTextView txtTip) {
    this.rootView = rootView;
    this.idBg = idBg;
    this.idClose = idClose;
    this.imgLogo = imgLogo;
    this.txtDetails = txtDetails;
    this.txtIKnow = txtIKnow;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhCustomerComplaintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhCustomerComplaintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It receives the view only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.nh_customer_complaint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhCustomerComplaintDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: id_bg, id_close, img_logo, txt_details, txt_i_know, txt_tip. The
    // first absent child stops the search, and its id is the one reported.
    missingId: {
      id = R.id.id_bg;
      View idBg = ViewBindings.findChildViewById(rootView, id);
      if (idBg == null) {
        break missingId;
      }

      id = R.id.id_close;
      View idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txt_details;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_i_know;
      TextView txtIKnow = ViewBindings.findChildViewById(rootView, id);
      if (txtIKnow == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      // findChildViewById returns the declared type through an unchecked generic cast. A txt_tip
      // view of a different class therefore fails with ClassCastException at this assignment
      // instead of returning null.
      TCustomPingFangMediumTextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      return new NhCustomerComplaintDialogBinding((ConstraintLayout) rootView, idBg, idClose,
          imgLogo, txtDetails, txtIKnow, txtTip);
    }
    // The message carries the full resource name, a string of the form package:id/txt_i_know when
    // that child is the one that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
