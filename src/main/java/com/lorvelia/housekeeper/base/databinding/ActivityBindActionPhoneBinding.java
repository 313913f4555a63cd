/*
 * Binds the views of the activity_bind_action_phone layout to typed fields. An inflate overload
 * turns the layout into a view tree, and bind walks that tree once, looking up twelve child views
 * by resource id. Bind either returns a fully populated binding or throws, so every public field
 * is non-null on any instance a caller receives. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

/**
 * The binding is immutable: each field is assigned once in the private constructor, and only bind
 * calls that constructor, so a binding can never be built around a partial view tree.
 */
public final class ActivityBindActionPhoneBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editImgCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final ImageView imgCheckCode;

  @NonNull
  public final LinearLayout layoutSmsCode;

  @NonNull
  public final TextView txtErrorImgCode;

  @NonNull
  public final TextView txtErrorPhone;

  @NonNull
  public final TextView txtErrorSmsCode;

  @NonNull
  public final TextView txtTipOne;

  @NonNull
  public final TextView txtTipTwo;

  @NonNull
  public final TextView txtVerifyCode;

  private ActivityBindActionPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText editImgCode, @NonNull EditText editPhone, @NonNull EditText editVerifyCode,
      @NonNull ImageView imgCheckCode, @NonNull LinearLayout layoutSmsCode,
      @NonNull TextView txtErrorImgCode, @NonNull TextView txtErrorPhone,
      @NonNull TextView txtErrorSmsCode, @NonNull TextView txtTipOne, @NonNull TextView txtTipTwo,
      @NonNull TextView txtVerifyCode) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editImgCode = editImgCode;
    this.editPhone = editPhone;
    this.editVerifyCode = editVerifyCode;
    this.imgCheckCode = imgCheckCode;
    this.layoutSmsCode = layoutSmsCode;
    this.txtErrorImgCode = txtErrorImgCode;
    this.txtErrorPhone = txtErrorPhone;
    this.txtErrorSmsCode = txtErrorSmsCode;
    this.txtTipOne = txtTipOne;
    this.txtTipTwo = txtTipTwo;
    this.txtVerifyCode = txtVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the layout root is
   * inflated without a container to derive layout parameters from.
   */
  @NonNull
  public static ActivityBindActionPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindActionPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // layout parameters for the root, and attaching is done by hand below, so the inflater returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bind_action_phone, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindActionPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labeled block and skips the return. Because
    // id is reassigned before each lookup, after a break it still holds the id that was not found.
    missingId: {
      id = R.id.btn_commit;
      // Lookups run in a fixed order and stop at the first missing view, so only that one is
      // reported even if several are absent.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_img_code;
      EditText editImgCode = ViewBindings.findChildViewById(rootView, id);
      if (editImgCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_verify_code;
      EditText editVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.img_check_code;
      ImageView imgCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckCode == null) {
        break missingId;
      }

      id = R.id.layout_sms_code;
      LinearLayout layoutSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsCode == null) {
        break missingId;
      }

      id = R.id.txt_error_img_code;
      TextView txtErrorImgCode = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorImgCode == null) {
        break missingId;
      }

      id = R.id.txt_error_phone;
      TextView txtErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPhone == null) {
        break missingId;
      }

      id = R.id.txt_error_sms_code;
      TextView txtErrorSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorSmsCode == null) {
        break missingId;
      }

      id = R.id.txt_tip_one;
      TextView txtTipOne = ViewBindings.findChildViewById(rootView, id);
      if (txtTipOne == null) {
        break missingId;
      }

      id = R.id.txt_tip_two;
      TextView txtTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTipTwo == null) {
        break missingId;
      }

      id = R.id.txt_verify_code;
      TextView txtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyCode == null) {
        break missingId;
      }

      // All twelve views were found. The cast throws ClassCastException if the root passed in is
      // not a LinearLayout.
      return new ActivityBindActionPhoneBinding((LinearLayout) rootView, btnCommit, editImgCode,
          editPhone, editVerifyCode, imgCheckCode, layoutSmsCode, txtErrorImgCode, txtErrorPhone,
          txtErrorSmsCode, txtTipOne, txtTipTwo, txtVerifyCode);
    }
    // Turns the failing id into its resource name for the message. For example, if btn_commit is
    // found but edit_img_code is absent, id equals R.id.edit_img_code and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
