/*
 * Binds the psp_activity_strategy layout, whose root is a FrameLayout. That same frame is exposed
 * both by getRoot and as pspFragment. The one-argument inflate delegates with a null parent and no
 * attaching. The three-argument inflate builds the tree, adds it to parent if asked, then calls
 * bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class PspActivityStrategyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pspFragment;

  private PspActivityStrategyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pspFragment) {
    this.rootView = rootView;
    this.pspFragment = pspFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspActivityStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspActivityStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.psp_activity_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspActivityStrategyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pspFragment is the root itself rather than a child found by ID, so both fields refer to one
    // object. A root that is not a FrameLayout fails here with a ClassCastException.
    FrameLayout pspFragment = (FrameLayout) rootView;

    return new PspActivityStrategyBinding((FrameLayout) rootView, pspFragment);
  }
}
