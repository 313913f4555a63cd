/*
 * Binds a one-button dialog layout whose only view is a TMUIRoundButton root; the binding has no
 * other fields, so callers reach the button through getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

/**
 * 1个按钮的对话框
 */
public final class CompanyDialog1ButtonBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  private CompanyDialog1ButtonBinding(@NonNull TMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDialog1ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDialog1ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params; if attachToParent is true, it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.company_dialog_1_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDialog1ButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast straight to TMUIRoundButton, and any other root type throws
    // ClassCastException.
    return new CompanyDialog1ButtonBinding((TMUIRoundButton) rootView);
  }
}
