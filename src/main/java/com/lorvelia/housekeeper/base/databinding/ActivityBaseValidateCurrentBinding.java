/*
 * Binds the activity_base_validate_current layout, whose ConstraintLayout root contains a
 * next-step button, two included layouts and a text view. bind looks up each required child by ID.
 * For each of the two included layouts it hands the found view to that layout's own binding class,
 * so the result nests LayoutBaseValidateHeaderBinding and BaseCommonInputLayoutBinding. Any child
 * that is not found ends the lookup with an exception naming its ID.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;


public final class ActivityBaseValidateCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnBaseBindNextStep;

  /**
   * A nested binding, not a view; its root is the child found under cl_base_validate_header.
   */
  @NonNull
  public final LayoutBaseValidateHeaderBinding clBaseValidateHeader;

  /**
   * Filled with the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clValidateCurrent;

  @NonNull
  public final BaseCommonInputLayoutBinding llEditVerifyCode;

  @NonNull
  public final TextView tvBaseValidatePhoneNoUsed;

  private ActivityBaseValidateCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnBaseBindNextStep,
      @NonNull LayoutBaseValidateHeaderBinding clBaseValidateHeader,
      @NonNull ConstraintLayout clValidateCurrent, @NonNull BaseCommonInputLayoutBinding llEditVerifyCode,
      @NonNull TextView tvBaseValidatePhoneNoUsed) {
    this.rootView = rootView;
    this.btnBaseBindNextStep = btnBaseBindNextStep;
    this.clBaseValidateHeader = clBaseValidateHeader;
    this.clValidateCurrent = clValidateCurrent;
    this.llEditVerifyCode = llEditVerifyCode;
    this.tvBaseValidatePhoneNoUsed = tvBaseValidatePhoneNoUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseValidateCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseValidateCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attaching is done by the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_validate_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseValidateCurrentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_base_bind_next_step;
      TMUIRoundButton btnBaseBindNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseBindNextStep == null) {
        break missingId;
      }

      id = R.id.cl_base_validate_header;
      // Looked up as a plain View because only its nested binding is kept.
      View clBaseValidateHeader = ViewBindings.findChildViewById(rootView, id);
      if (clBaseValidateHeader == null) {
        break missingId;
      }
      // Runs only after the null check; anything the nested bind throws propagates out unchanged
      // instead of going through the missing-ID path here.
      LayoutBaseValidateHeaderBinding binding_clBaseValidateHeader = LayoutBaseValidateHeaderBinding.bind(clBaseValidateHeader);

      // The root cast sits between lookups and leaves id untouched.
      ConstraintLayout clValidateCurrent = (ConstraintLayout) rootView;

      id = R.id.ll_edit_verify_code;
      View llEditVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llEditVerifyCode == null) {
        break missingId;
      }
      BaseCommonInputLayoutBinding binding_llEditVerifyCode = BaseCommonInputLayoutBinding.bind(llEditVerifyCode);

      id = R.id.tv_base_validate_phone_no_used;
      TextView tvBaseValidatePhoneNoUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseValidatePhoneNoUsed == null) {
        break missingId;
      }

      return new ActivityBaseValidateCurrentBinding((ConstraintLayout) rootView, btnBaseBindNextStep,
          binding_clBaseValidateHeader, clValidateCurrent, binding_llEditVerifyCode,
          tvBaseValidatePhoneNoUsed);
    }
    // Builds the message from the last ID tried, e.g. package:id/ll_edit_verify_code when that
    // include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
