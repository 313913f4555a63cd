/*
 * Binds the hm_item_find_company_progress_c1_button layout, whose root is itself a
 * TMUIRoundButton, so bind needs no child lookups. bind only casts the root, so idButton and
 * getRoot return the same object.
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

public final class HmItemFindCompanyProgressC1ButtonBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton idButton;

  private HmItemFindCompanyProgressC1ButtonBinding(@NonNull TMUIRoundButton rootView,
      @NonNull TMUIRoundButton idButton) {
    this.rootView = rootView;
    this.idButton = idButton;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemFindCompanyProgressC1ButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemFindCompanyProgressC1ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.hm_item_find_company_progress_c1_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemFindCompanyProgressC1ButtonBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView before the cast is reached; a root of another
    // type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root, so this field and rootView refer to one view.
    TMUIRoundButton idButton = (TMUIRoundButton) rootView;

    return new HmItemFindCompanyProgressC1ButtonBinding((TMUIRoundButton) rootView, idButton);
  }
}
