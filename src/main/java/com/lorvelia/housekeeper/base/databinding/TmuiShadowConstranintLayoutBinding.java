/*
 * Wraps the tmui_shadow_constranint_layout layout, whose root is a single ImageView and which has
 * no child views to look up. bind only checks for a null argument and casts the root, so the
 * binding exposes nothing beyond getRoot.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class TmuiShadowConstranintLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private TmuiShadowConstranintLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TmuiShadowConstranintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TmuiShadowConstranintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tmui_shadow_constranint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TmuiShadowConstranintLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. Casting null succeeds in Java, so without
    // this check a binding with a null root would be returned instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TmuiShadowConstranintLayoutBinding((ImageView) rootView);
  }
}
