/*
 * Binds view_inspiration_deleted, a layout whose ConstraintLayout root is the only view exposed.
 * rootView and clDetailDeleted both refer to that root. bind checks for null, casts the root and
 * stores it in both fields, so no child lookups take place and no missing-id error is possible.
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

public final class ViewInspirationDeletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind fills both from one cast.
   */
  @NonNull
  public final ConstraintLayout clDetailDeleted;

  private ViewInspirationDeletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailDeleted) {
    this.rootView = rootView;
    this.clDetailDeleted = clDetailDeleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInspirationDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInspirationDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_inspiration_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInspirationDeletedBinding bind(@NonNull View rootView) {
    // A cast would let null through unnoticed, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout clDetailDeleted = (ConstraintLayout) rootView;

    return new ViewInspirationDeletedBinding((ConstraintLayout) rootView, clDetailDeleted);
  }
}
