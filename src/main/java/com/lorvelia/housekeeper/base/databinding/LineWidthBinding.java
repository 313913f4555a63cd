/*
 * Binds the line_width layout, which exposes no child views, so bind only wraps the given root.
 * inflate inflates without attaching, optionally adds the root to the parent, and hands it to
 * bind.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class LineWidthBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineWidthBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays a plain View, so bind needs no cast and accepts any view.
    View root = inflater.inflate(R.layout.line_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineWidthBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is rejected here with the parameter
    // name as the message, rather than failing later in getRoot callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineWidthBinding(rootView);
  }
}
