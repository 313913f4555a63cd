/*
 * Binds the house_case_detail_item_null layout, whose only bound view is its FrameLayout root,
 * exposed through getRoot and as recommendLayout. bind performs no id lookups, so it never fails
 * for a missing child. It fails only on a null or non-FrameLayout root.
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

public final class WelnoVikDetailItemNullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout recommendLayout;

  private WelnoVikDetailItemNullBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout recommendLayout) {
    this.rootView = rootView;
    this.recommendLayout = recommendLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_case_detail_item_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemNullBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. Casting null succeeds in Java, so without it a null root
    // would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout; the same object then
    // fills both fields.
    FrameLayout recommendLayout = (FrameLayout) rootView;

    return new WelnoVikDetailItemNullBinding((FrameLayout) rootView, recommendLayout);
  }
}
