/*
 * Binds the shared input row: a LinearLayout root with a title, an EditText inside a FrameLayout,
 * a reset-content image and a round verify-code button. bind resolves the children one id at a
 * time in a fixed order and returns only when all five are found. The first miss ends the search
 * and is reported by resource name. The root is also exposed as editCheckBind. Because inflate
 * runs through bind, a layout change that removes or retypes one of these views fails as soon as
 * it is inflated.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;

public final class BaseCommonInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btnCommonInputGetVerifyCode;

  @NonNull
  public final ImageView btnCommonInputResetContent;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout editCheckBind;

  @NonNull
  public final EditText edtCommonInputContent;

  @NonNull
  public final FrameLayout flCommonInputEdtComponent;

  @NonNull
  public final TextView txtCommonInputInputTitle;

  private BaseCommonInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btnCommonInputGetVerifyCode,
      @NonNull ImageView btnCommonInputResetContent, @NonNull LinearLayout editCheckBind,
      @NonNull EditText edtCommonInputContent, @NonNull FrameLayout flCommonInputEdtComponent,
      @NonNull TextView txtCommonInputInputTitle) {
    this.rootView = rootView;
    this.btnCommonInputGetVerifyCode = btnCommonInputGetVerifyCode;
    this.btnCommonInputResetContent = btnCommonInputResetContent;
    this.editCheckBind = editCheckBind;
    this.edtCommonInputContent = edtCommonInputContent;
    this.flCommonInputEdtComponent = flCommonInputEdtComponent;
    this.txtCommonInputInputTitle = txtCommonInputInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from that parent.
    // With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.base_common_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonInputLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // A labeled block instead of nested ifs: each null result breaks here and leaves id naming the
    // first missing view. If both the reset image and the title are missing, only the reset image
    // is reported, because it is checked second and the title last.
    missingId: {
      id = R.id.btn_common_input_get_verify_code;
      TMUIRoundButton btnCommonInputGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonInputGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_common_input_reset_content;
      ImageView btnCommonInputResetContent = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonInputResetContent == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root holds this id and the lookup only walks the
      // root's children. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout editCheckBind = (LinearLayout) rootView;

      id = R.id.edt_common_input_content;
      EditText edtCommonInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edtCommonInputContent == null) {
        break missingId;
      }

      id = R.id.fl_common_input_edt_component;
      FrameLayout flCommonInputEdtComponent = ViewBindings.findChildViewById(rootView, id);
      if (flCommonInputEdtComponent == null) {
        break missingId;
      }

      id = R.id.txt_common_input_input_title;
      TextView txtCommonInputInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonInputInputTitle == null) {
        break missingId;
      }

      return new BaseCommonInputLayoutBinding((LinearLayout) rootView,
          btnCommonInputGetVerifyCode, btnCommonInputResetContent, editCheckBind,
          edtCommonInputContent, flCommonInputEdtComponent, txtCommonInputInputTitle);
    }
    // This point is reached only through a break, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
