/*
 * Binds the activity_base_bind_new_phone layout, a LinearLayout root with an action bar, a round
 * button, a TextView and three included sub-layouts. Three fields are bindings of their own: bind
 * finds the root view of each included layout by id and hands it to
 * LayoutBaseValidateHeaderBinding.bind or BaseCommonInputLayoutBinding.bind, so one call walks
 * both this layout and the nested ones. Lookups run in field order, and the object is built only
 * after all six ids resolve and all three nested binds return.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityBaseBindNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar actionBarBindNewPhone;

  @NonNull
  public final TMUIRoundButton btnBaseBindNextStep;

  /**
   * Wraps the subtree found at cl_base_validate_header, not a single view; the views inside it are
   * reached through this field.
   */
  @NonNull
  public final LayoutBaseValidateHeaderBinding clBaseValidateHeader;

  @NonNull
  public final BaseCommonInputLayoutBinding llEditPhoneNumber;

  /**
   * Has the same binding type as llEditPhoneNumber but is bound to the view found at
   * ll_edit_verify_code, so the two fields cover separate subtrees.
   */
  @NonNull
  public final BaseCommonInputLayoutBinding llEditVerifyCode;

  @NonNull
  public final TextView tvBaseWhyBindPhone;

  private ActivityBaseBindNewPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar actionBarBindNewPhone, @NonNull TMUIRoundButton btnBaseBindNextStep,
      @NonNull LayoutBaseValidateHeaderBinding clBaseValidateHeader,
      @NonNull BaseCommonInputLayoutBinding llEditPhoneNumber,
      @NonNull BaseCommonInputLayoutBinding llEditVerifyCode, @NonNull TextView tvBaseWhyBindPhone) {
    this.rootView = rootView;
    this.actionBarBindNewPhone = actionBarBindNewPhone;
    this.btnBaseBindNextStep = btnBaseBindNextStep;
    this.clBaseValidateHeader = clBaseValidateHeader;
    this.llEditPhoneNumber = llEditPhoneNumber;
    this.llEditVerifyCode = llEditVerifyCode;
    this.tvBaseWhyBindPhone = tvBaseWhyBindPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_bind_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBindNewPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    missingId: {
      id = R.id.action_bar_bind_new_phone;
      TBaseActionBar actionBarBindNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBindNewPhone == null) {
        break missingId;
      }

      id = R.id.btn_base_bind_next_step;
      TMUIRoundButton btnBaseBindNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseBindNextStep == null) {
        break missingId;
      }

      id = R.id.cl_base_validate_header;
      View clBaseValidateHeader = ViewBindings.findChildViewById(rootView, id);
      if (clBaseValidateHeader == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup; if it throws, the exception leaves this
      // method and the ids after cl_base_validate_header are never checked.
      LayoutBaseValidateHeaderBinding binding_clBaseValidateHeader = LayoutBaseValidateHeaderBinding.bind(clBaseValidateHeader);

      id = R.id.ll_edit_phone_number;
      View llEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llEditPhoneNumber == null) {
        break missingId;
      }
      // Gets the view found at ll_edit_phone_number as its root, while the verify-code field below
      // gets a different view with the same binding type.
      BaseCommonInputLayoutBinding binding_llEditPhoneNumber = BaseCommonInputLayoutBinding.bind(llEditPhoneNumber);

      id = R.id.ll_edit_verify_code;
      View llEditVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llEditVerifyCode == null) {
        break missingId;
      }
      BaseCommonInputLayoutBinding binding_llEditVerifyCode = BaseCommonInputLayoutBinding.bind(llEditVerifyCode);

      id = R.id.tv_base_why_bind_phone;
      TextView tvBaseWhyBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseWhyBindPhone == null) {
        break missingId;
      }

      return new ActivityBaseBindNewPhoneBinding((LinearLayout) rootView, actionBarBindNewPhone,
          btnBaseBindNextStep, binding_clBaseValidateHeader, binding_llEditPhoneNumber,
          binding_llEditVerifyCode, tvBaseWhyBindPhone);
    }
    // A missing include root is reported here like any other view, by the id of the include such
    // as ll_edit_verify_code; failures inside a nested bind never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
