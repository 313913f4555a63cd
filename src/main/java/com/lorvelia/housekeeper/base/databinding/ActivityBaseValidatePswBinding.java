/*
 * Binds the activity_base_validate_psw layout: a ConstraintLayout root with a next-step button and
 * one included input layout. bind finds the button, then finds the include and binds it through
 * BaseCommonInputLayoutBinding. If either ID is not found, it throws with that ID's resource name.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;


public final class ActivityBaseValidatePswBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnBaseBindNextStep;

  /**
   * Nested binding for the included input layout, rather than the view itself.
   */
  @NonNull
  public final BaseCommonInputLayoutBinding llBaseValidatePassword;

  private ActivityBaseValidatePswBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnBaseBindNextStep,
      @NonNull BaseCommonInputLayoutBinding llBaseValidatePassword) {
    this.rootView = rootView;
    this.btnBaseBindNextStep = btnBaseBindNextStep;
    this.llBaseValidatePassword = llBaseValidatePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseValidatePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseValidatePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_validate_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseValidatePswBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_base_bind_next_step;
      TMUIRoundButton btnBaseBindNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseBindNextStep == null) {
        break missingId;
      }

      // id is updated before the lookup so the error message names this include if it is absent.
      id = R.id.ll_base_validate_password;
      View llBaseValidatePassword = ViewBindings.findChildViewById(rootView, id);
      if (llBaseValidatePassword == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly instead of going through the
      // missing-ID path.
      BaseCommonInputLayoutBinding binding_llBaseValidatePassword = BaseCommonInputLayoutBinding.bind(llBaseValidatePassword);

      return new ActivityBaseValidatePswBinding((ConstraintLayout) rootView, btnBaseBindNextStep,
          binding_llBaseValidatePassword);
    }
    // Reached only through a break; id then holds whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
