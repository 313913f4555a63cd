/*
 * Binds the item_material_h5_good_type_space layout, a FrameLayout with no child views the binding
 * needs, so its only state is the root returned by getRoot.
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

public final class ItemMaterialH5GoodTypeSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMaterialH5GoodTypeSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialH5GoodTypeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialH5GoodTypeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_material_h5_good_type_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialH5GoodTypeSpaceBinding bind(@NonNull View rootView) {
    // There is no child lookup, so the only checks are this null test and the cast below, which
    // throws ClassCastException for a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMaterialH5GoodTypeSpaceBinding((FrameLayout) rootView);
  }
}
