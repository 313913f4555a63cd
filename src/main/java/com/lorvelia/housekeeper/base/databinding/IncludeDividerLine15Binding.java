/*
 * Binds include_divider_line_15 in the same way as the other divider binding. It keeps only the
 * inflated root view, because the layout exposes no children. inflate produces the view and bind
 * wraps it.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class IncludeDividerLine15Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeDividerLine15Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDividerLine15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDividerLine15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; attaching is left to addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.include_divider_line_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDividerLine15Binding bind(@NonNull View rootView) {
    // The root is the only thing checked, since nothing else is looked up, so a null view fails
    // here by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeDividerLine15Binding(rootView);
  }
}
