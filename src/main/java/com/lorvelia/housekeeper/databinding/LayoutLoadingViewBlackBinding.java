/*
 * Wraps the FrameLayout root of layout_loading_view_black, which has no child views bound by id,
 * so the binding holds only its root. Callers inflate the layout through either inflate overload,
 * and both end in bind, or they pass an already inflated view straight to bind.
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

/**
 * A view binding for {@link R.layout#layout_loading_view_black}
 */
public final class LayoutLoadingViewBlackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutLoadingViewBlackBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_loading_view_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBlackBinding bind(@NonNull View rootView) {
    // This explicit check is needed because casting null to FrameLayout succeeds, and without it
    // the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingViewBlackBinding((FrameLayout) rootView);
  }
}
