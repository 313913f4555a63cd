/*
 * Inflates flow_card_user_tag_button, whose whole tree is a single TMUIRoundButton, and wraps it;
 * there are no child lookups, so bind only checks and casts the root.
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

public final class FlowCardUserTagButtonBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  private FlowCardUserTagButtonBinding(@NonNull TMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardUserTagButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardUserTagButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the button itself; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.flow_card_user_tag_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardUserTagButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, and a root of any other type fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlowCardUserTagButtonBinding((TMUIRoundButton) rootView);
  }
}
