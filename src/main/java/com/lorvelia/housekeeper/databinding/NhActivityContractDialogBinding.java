/*
 * Holds typed references to the nh_activity_contract_dialog layout, whose RelativeLayout root must
 * contain fifteen named child views of fixed classes, among them buttons, ConstraintLayouts,
 * ImageViews, LinearLayouts, a ScrollView and text views. inflate creates the view tree and hands
 * it to bind, and bind is the only path to the private constructor. bind resolves every view
 * before building anything, so a binding is either complete or not created at all, and a failed
 * lookup ends in an exception that names the missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class NhActivityContractDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button butAgree;

  @NonNull
  public final ConstraintLayout clAgreeGroup;

  @NonNull
  public final ConstraintLayout clMsgDialog;

  @NonNull
  public final ImageView imgLookCheck;

  @NonNull
  public final ImageView llClose;

  @NonNull
  public final ImageView llClose2;

  @NonNull
  public final LinearLayout llItemGroup;

  @NonNull
  public final LinearLayout llServerDialog;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtLook;

  @NonNull
  public final TCustomPingFangRegularTextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private NhActivityContractDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull Button butAgree,
      @NonNull ConstraintLayout clAgreeGroup, @NonNull ConstraintLayout clMsgDialog,
      @NonNull ImageView imgLookCheck, @NonNull ImageView llClose, @NonNull ImageView llClose2,
      @NonNull LinearLayout llItemGroup, @NonNull LinearLayout llServerDialog,
      @NonNull ScrollView scroll, @NonNull TextView textView, @NonNull TextView txtLook,
      @NonNull TCustomPingFangRegularTextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.butAgree = butAgree;
    this.clAgreeGroup = clAgreeGroup;
    this.clMsgDialog = clMsgDialog;
    this.imgLookCheck = imgLookCheck;
    this.llClose = llClose;
    this.llClose2 = llClose2;
    this.llItemGroup = llItemGroup;
    this.llServerDialog = llServerDialog;
    this.scroll = scroll;
    this.textView = textView;
    this.txtLook = txtLook;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the root's type from View to RelativeLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityContractDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_ attributes have no parent to turn them
    // into layout params, so the caller must supply params when it adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityContractDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attachToParent true with a null parent
    // makes addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.nh_activity_contract_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityContractDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in field order and stop at the first null, so when several views are missing
    // the message names only the earliest one: with but_agree and txt_title both absent, it
    // reports but_agree.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById returns the type of the variable it is assigned to, so a view with the
      // right id but an unrelated class throws ClassCastException here instead of reaching the
      // null check.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.but_agree;
      Button butAgree = ViewBindings.findChildViewById(rootView, id);
      if (butAgree == null) {
        break missingId;
      }

      id = R.id.cl_agree_group;
      ConstraintLayout clAgreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (clAgreeGroup == null) {
        break missingId;
      }

      id = R.id.cl_msg_dialog;
      ConstraintLayout clMsgDialog = ViewBindings.findChildViewById(rootView, id);
      if (clMsgDialog == null) {
        break missingId;
      }

      id = R.id.img_look_check;
      ImageView imgLookCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgLookCheck == null) {
        break missingId;
      }

      id = R.id.ll_close;
      ImageView llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_close2;
      ImageView llClose2 = ViewBindings.findChildViewById(rootView, id);
      if (llClose2 == null) {
        break missingId;
      }

      id = R.id.ll_item_group;
      LinearLayout llItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (llItemGroup == null) {
        break missingId;
      }

      id = R.id.ll_server_dialog;
      LinearLayout llServerDialog = ViewBindings.findChildViewById(rootView, id);
      if (llServerDialog == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_look;
      TextView txtLook = ViewBindings.findChildViewById(rootView, id);
      if (txtLook == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      // txtMsg must be a TCustomPingFangRegularTextView; a plain TextView carrying txt_msg fails
      // the cast rather than the null check.
      TCustomPingFangRegularTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the RelativeLayout cast throws
      // ClassCastException for any other root class.
      return new NhActivityContractDialogBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          butAgree, clAgreeGroup, clMsgDialog, imgLookCheck, llClose, llClose2, llItemGroup,
          llServerDialog, scroll, textView, txtLook, txtMsg, txtTitle);
    }
    // Reached only through a break, so id is the first id whose lookup returned null, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message is the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
