/*
 * Binds view_create_bt_save, whose root is itself a TMUIRoundButton with no children looked up.
 * Binding therefore reduces to a null check and a cast, and getRoot() returns the button typed as
 * TMUIRoundButton.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;

public final class ViewCreateBtSaveBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  private ViewCreateBtSaveBinding(@NonNull TMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateBtSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // The button comes back detached, so the caller adds it to a layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateBtSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_create_bt_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateBtSaveBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a binding holding a null root could be
    // returned. Here a null root throws with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TMUIRoundButton throws ClassCastException here.
    return new ViewCreateBtSaveBinding((TMUIRoundButton) rootView);
  }
}
