/*
 * Holds the layout_video_custom_assigned layout, whose root is a single ImageView with no child
 * views to look up, and exposes it through getRoot. Both inflate overloads end in bind, which only
 * checks for null and casts.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.assign.R;

public final class LayoutVideoCustomAssignedBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutVideoCustomAssignedBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCustomAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCustomAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent, while false
    // defers attaching so that addView below does it only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_video_custom_assigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCustomAssignedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is any other kind of view.
    return new LayoutVideoCustomAssignedBinding((ImageView) rootView);
  }
}
