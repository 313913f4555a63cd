/*
 * Wraps a layout whose root is a ConstraintLayout with no child views bound, so the binding only
 * exposes that root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class LayoutUcenterMultiEntranceEmptyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutUcenterMultiEntranceEmptyItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcenterMultiEntranceEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcenterMultiEntranceEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params built from its XML attributes;
    // attaching is left to the step below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_ucenter_multi_entrance_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcenterMultiEntranceEmptyItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout; nothing
    // inside it is looked up.
    return new LayoutUcenterMultiEntranceEmptyItemBinding((ConstraintLayout) rootView);
  }
}
