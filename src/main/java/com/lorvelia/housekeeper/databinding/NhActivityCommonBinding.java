/*
 * Binds the nh_activity_common layout, whose root is a ConstraintLayout exposed both through
 * getRoot and through the public rootLayout field. inflate creates the root and passes it to bind,
 * which only null-checks it and casts it. No children are looked up.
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

public final class NhActivityCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns. Changes through either reference affect the
   * one root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private NhActivityCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nh_activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityCommonBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView before the casts, and casting null succeeds. Without
    // this check, a null argument would yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The root itself serves as rootLayout, so both constructor arguments are the same instance.
    // The cast throws ClassCastException for a non-ConstraintLayout root.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    return new NhActivityCommonBinding((ConstraintLayout) rootView, rootLayout);
  }
}
