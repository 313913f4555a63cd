/*
 * Binds activity_select_brand_index, whose root view is itself the TMUIRoundButton, so bind does
 * no child lookup. It checks for null and casts the root, and the rootView and txt fields end up
 * referring to the same object.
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

public final class ActivitySelectBrandIndexBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton txt;

  private ActivitySelectBrandIndexBinding(@NonNull TMUIRoundButton rootView,
      @NonNull TMUIRoundButton txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBrandIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBrandIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent supplies layout params only, and a true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_select_brand_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBrandIndexBinding bind(@NonNull View rootView) {
    // With no id lookup to fail, this explicit null check is the only failure path apart from the
    // cast, and it reports the literal "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TMUIRoundButton. Because txt and the root are
    // the same instance, a change made through one shows through the other.
    TMUIRoundButton txt = (TMUIRoundButton) rootView;

    return new ActivitySelectBrandIndexBinding((TMUIRoundButton) rootView, txt);
  }
}
