/*
 * Wraps a layout whose root is itself a single round button: inflate builds it from
 * R.layout.diary_common_round_button and bind casts that root. bind makes no child lookups, so no
 * id can be reported missing.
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

public final class DiaryCommonRoundButtonBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton btnNextStep;

  private DiaryCommonRoundButtonBinding(@NonNull TMUIRoundButton rootView,
                                        @NonNull TMUIRoundButton btnNextStep) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryCommonRoundButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryCommonRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_common_round_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryCommonRoundButtonBinding bind(@NonNull View rootView) {
    // Checks for null despite the annotation, so a null argument fails here with a message naming
    // the parameter rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnNextStep and the root are the same object; the cast throws ClassCastException if the
    // given view is not that button type.
    TMUIRoundButton btnNextStep = (TMUIRoundButton) rootView;
    return new DiaryCommonRoundButtonBinding((TMUIRoundButton) rootView, btnNextStep);
  }
}
