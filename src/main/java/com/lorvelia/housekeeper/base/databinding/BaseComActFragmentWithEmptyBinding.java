/*
 * Binds a layout made of one FrameLayout. Unlike bindings that search for children, bind looks
 * nothing up, so it fails only on a null root or a root that is not a FrameLayout.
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

public final class BaseComActFragmentWithEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout idFragment;

  private BaseComActFragmentWithEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout idFragment) {
    this.rootView = rootView;
    this.idFragment = idFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComActFragmentWithEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComActFragmentWithEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_com_act_fragment_with_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComActFragmentWithEmptyBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout succeeds, so without this check bind would return a binding
    // whose fields are null despite their NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // idFragment is the root itself, so idFragment and getRoot() return the same view.
    FrameLayout idFragment = (FrameLayout) rootView;

    return new BaseComActFragmentWithEmptyBinding((FrameLayout) rootView, idFragment);
  }
}
