/*
 * Binds the base_activity_fragment_root layout, whose FrameLayout root is exposed twice: through
 * getRoot and as the baseFragment field. No child lookups occur, so bind can fail only on a null
 * root or one that is not a FrameLayout.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class BaseActivityFragmentRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout baseFragment;

  private BaseActivityFragmentRootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseFragment) {
    this.rootView = rootView;
    this.baseFragment = baseFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityFragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityFragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_activity_fragment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityFragmentRootBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts below and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a FrameLayout.
    FrameLayout baseFragment = (FrameLayout) rootView;

    return new BaseActivityFragmentRootBinding((FrameLayout) rootView, baseFragment);
  }
}
