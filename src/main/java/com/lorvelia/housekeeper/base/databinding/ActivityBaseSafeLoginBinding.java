/*
 * Binds the activity_base_safe_login layout, a LinearLayout root holding an action bar, two
 * buttons, an EditText and two text views. inflate creates the tree and optionally attaches it.
 * bind then finds the six required children by ID in order, stopping at the first one absent and
 * throwing with its resource name. The root is reachable both from getRoot() and from the public
 * rootView field.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityBaseSafeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final TMUIRoundButton btnCommonInputGetVerifyCode;

  @NonNull
  public final TMUIRoundButton btnConfirm;

  @NonNull
  public final EditText edtCommonInputContent;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  private ActivityBaseSafeLoginBinding(@NonNull LinearLayout rootView_,
      @NonNull TBaseActionBar actionBar, @NonNull TMUIRoundButton btnCommonInputGetVerifyCode,
      @NonNull TMUIRoundButton btnConfirm, @NonNull EditText edtCommonInputContent,
      @NonNull LinearLayout rootView, @NonNull TextView txtTips,
      @NonNull TCustomPingFangMediumTextView txtTitle) {
    this.rootView_ = rootView_;
    this.actionBar = actionBar;
    this.btnCommonInputGetVerifyCode = btnCommonInputGetVerifyCode;
    this.btnConfirm = btnConfirm;
    this.edtCommonInputContent = edtCommonInputContent;
    this.rootView = rootView;
    this.txtTips = txtTips;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBaseSafeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSafeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the addView below attaches, and it would
    // throw on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_safe_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSafeLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // A null lookup breaks out to the error path after this block; reaching the return means every
    // child was found.
    missingId: {
      id = R.id.action_bar;
      // The found view is cast to the declared type on assignment, so an ID bound to a view of
      // another class throws ClassCastException instead of the missing-view error.
      TBaseActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_common_input_get_verify_code;
      TMUIRoundButton btnCommonInputGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonInputGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TMUIRoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_common_input_content;
      EditText edtCommonInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edtCommonInputContent == null) {
        break missingId;
      }

      // Casting the root needs no lookup, so id is left unchanged, and a root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityBaseSafeLoginBinding((LinearLayout) rootView, actionBar,
          btnCommonInputGetVerifyCode, btnConfirm, edtCommonInputContent, rootView1, txtTips,
          txtTitle);
    }
    // Converts the ID to its full resource name for the message, e.g. package:id/txt_tips if the
    // tips view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
