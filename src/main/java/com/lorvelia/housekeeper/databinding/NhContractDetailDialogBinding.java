/*
 * Binds the nh_contract_detail_dialog layout, a RelativeLayout root that contains a RelativeLayout
 * named layout_close and a text view named txt_tip. The inflate overloads create the view and hand
 * it to bind. bind requires both children and otherwise throws with the missing child's resource
 * name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhContractDetailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final TextView txtTip;

  private NhContractDetailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutClose, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.layoutClose = layoutClose;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhContractDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhContractDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from it
    // without adding the view. The add below happens only when requested.
    View root = inflater.inflate(R.layout.nh_contract_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhContractDetailDialogBinding bind(@NonNull View rootView) {
    int id;
    // layout_close is searched before txt_tip, so if both are missing the error names
    // layout_close.
    missingId: {
      id = R.id.layout_close;
      RelativeLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The root cast comes after both lookups. A root that is not a RelativeLayout throws
      // ClassCastException here rather than producing the missing-id message.
      return new NhContractDetailDialogBinding((RelativeLayout) rootView, layoutClose, txtTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
