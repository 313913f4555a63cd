/*
 * Binds the nh_comment_dialog layout: two TMUIRoundButton views, three numbered images, a close
 * image and two text views. inflate builds the tree and calls bind. bind looks up the eight
 * children in a fixed order and builds the holder only when every one is present. The holder's
 * fields are how callers reach each view, and getRoot gives the ConstraintLayout to place in a
 * dialog or container.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class NhCommentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnAction;

  @NonNull
  public final TMUIRoundButton btnAdd;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TMUIPingFangMediumTextView txtMyself;

  @NonNull
  public final TMUIPingFangMediumTextView txtTitle;

  private NhCommentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnAction, @NonNull TMUIRoundButton btnAdd, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgClose,
      @NonNull TMUIPingFangMediumTextView txtMyself, @NonNull TMUIPingFangMediumTextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnAdd = btnAdd;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgClose = imgClose;
    this.txtMyself = txtMyself;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nh_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_action, btn_add, img_1, img_2, img_3, img_close, txt_myself,
    // txt_title, and id is overwritten before each, so a break leaves it on the first missing one.
    // For example, with img_2 missing, btnAction, btnAdd and img1 are found, the block exits at
    // img_2, and the message names a resource ending in id/img_2; img_3 and the views after it are
    // never checked.
    missingId: {
      id = R.id.btn_action;
      TMUIRoundButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_add;
      TMUIRoundButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_myself;
      TMUIPingFangMediumTextView txtMyself = ViewBindings.findChildViewById(rootView, id);
      if (txtMyself == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TMUIPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only when the layout's top element is a ConstraintLayout;
      // calling bind on another view type throws ClassCastException.
      return new NhCommentDialogBinding((ConstraintLayout) rootView, btnAction, btnAdd, img1, img2,
          img3, imgClose, txtMyself, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name, so a layout change that renames or
    // drops any of the eight IDs is reported when bind runs rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
