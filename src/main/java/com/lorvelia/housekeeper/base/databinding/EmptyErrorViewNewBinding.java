/*
 * Wraps the empty_error_view_new layout, whose root LinearLayout is itself the only view exposed.
 * bind finds no children, so it exposes the root twice: once through getRoot and once as
 * linearEmptyErrorNew.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class EmptyErrorViewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearEmptyErrorNew;

  private EmptyErrorViewNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearEmptyErrorNew) {
    this.rootView = rootView;
    this.linearEmptyErrorNew = linearEmptyErrorNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyErrorViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyErrorViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_error_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyErrorViewNewBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so a null root is the one case checked, and it
    // throws with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, not a child, so changes made through
    // linearEmptyErrorNew or getRoot affect one view.
    LinearLayout linearEmptyErrorNew = (LinearLayout) rootView;

    return new EmptyErrorViewNewBinding((LinearLayout) rootView, linearEmptyErrorNew);
  }
}
