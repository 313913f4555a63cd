/*
 * Wraps the base_user_nick_change layout and exposes only its ConstraintLayout root; the holder
 * tracks no child views. bind therefore just null-checks and casts.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class BaseUserNickChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BaseUserNickChangeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUserNickChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUserNickChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_user_nick_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUserNickChangeBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check keeps bind from returning a holder with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new BaseUserNickChangeBinding((ConstraintLayout) rootView);
  }
}
