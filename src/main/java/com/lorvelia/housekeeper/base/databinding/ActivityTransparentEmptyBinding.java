/*
 * Wraps the root of the activity_transparent_empty layout in a typed holder. inflate builds the
 * view tree and hands it to bind, which casts the root and stores it; the layout exposes no child
 * views to look up.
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

public final class ActivityTransparentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  private ActivityTransparentEmptyBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTransparentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. The root is
    // attached by the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transparent_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentEmptyBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast without error, and the binding would hold
    // null despite its NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // Both fields receive the same ConstraintLayout instance, so getRoot() and rootView always
    // refer to one view.
    return new ActivityTransparentEmptyBinding((ConstraintLayout) rootView, rootLayout);
  }
}
