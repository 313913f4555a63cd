/*
 * Wraps a layout whose root view is itself the creator-center top view. The binding therefore
 * holds no children, and bind does no id lookups: it only checks for null and casts.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.creator.view.TCreatorCenterTopView;

public final class LayoutCreatorCenterDataBinding implements ViewBinding {
  @NonNull
  private final TCreatorCenterTopView rootView;

  /**
   * Same object as rootView; both come from one cast of the root.
   */
  @NonNull
  public final TCreatorCenterTopView topView;

  private LayoutCreatorCenterDataBinding(@NonNull TCreatorCenterTopView rootView,
      @NonNull TCreatorCenterTopView topView) {
    this.rootView = rootView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public TCreatorCenterTopView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatorCenterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatorCenterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_creator_center_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatorCenterDataBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected here with a
    // message naming the parameter. A non-null root of another type fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TCreatorCenterTopView topView = (TCreatorCenterTopView) rootView;

    return new LayoutCreatorCenterDataBinding((TCreatorCenterTopView) rootView, topView);
  }
}
