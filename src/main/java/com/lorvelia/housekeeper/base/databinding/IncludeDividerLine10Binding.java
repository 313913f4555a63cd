/*
 * Binds include_divider_line_10, a layout with no child views worth naming, so the binding only
 * holds its root and returns it from getRoot(). inflate creates the view and bind wraps it without
 * any lookups.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class IncludeDividerLine10Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeDividerLine10Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDividerLine10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDividerLine10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView below attaches the view when requested.
    View root = inflater.inflate(R.layout.include_divider_line_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDividerLine10Binding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only validation, and its message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeDividerLine10Binding(rootView);
  }
}
