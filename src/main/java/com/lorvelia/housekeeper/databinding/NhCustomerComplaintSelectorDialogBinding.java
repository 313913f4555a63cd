/*
 * Binds the nh_customer_complaint_selector_dialog layout: a ConstraintLayout root, also exposed as
 * idRoot, that holds a LinearLayout named id_list and a cancel text view. The inflate overloads
 * create the view and pass it to bind. bind finds the two children, reuses the root for idRoot and
 * builds the holder. It throws with the resource name of any child it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhCustomerComplaintSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout idList;

  @NonNull
  public final ConstraintLayout idRoot;

  @NonNull
  public final TextView txtCancel;

  private NhCustomerComplaintSelectorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout idList, @NonNull ConstraintLayout idRoot,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.idList = idList;
    this.idRoot = idRoot;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhCustomerComplaintSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhCustomerComplaintSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from it
    // without adding the view. A true flag requires a non-null parent, because the add below uses
    // it.
    View root = inflater.inflate(R.layout.nh_customer_complaint_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhCustomerComplaintSelectorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_list;
      LinearLayout idList = ViewBindings.findChildViewById(rootView, id);
      if (idList == null) {
        break missingId;
      }

      // idRoot is the root itself rather than a child with that id. The cast runs only after
      // id_list is found, so a root of another type fails here with ClassCastException.
      ConstraintLayout idRoot = (ConstraintLayout) rootView;

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // rootView and idRoot refer to the same ConstraintLayout, so getRoot and idRoot always
      // return one object.
      return new NhCustomerComplaintSelectorDialogBinding((ConstraintLayout) rootView, idList,
          idRoot, txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
