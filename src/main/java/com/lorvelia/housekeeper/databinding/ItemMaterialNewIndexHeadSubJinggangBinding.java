/*
 * Binds the item_material_new_index_head_sub_jinggang layout, whose FrameLayout root is the only
 * view it exposes; inflate loads that layout and bind wraps the root without looking up any
 * children.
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

public final class ItemMaterialNewIndexHeadSubJinggangBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMaterialNewIndexHeadSubJinggangBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialNewIndexHeadSubJinggangBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialNewIndexHeadSubJinggangBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_material_new_index_head_sub_jinggang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialNewIndexHeadSubJinggangBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the one guard against a null root, and it
    // throws with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemMaterialNewIndexHeadSubJinggangBinding((FrameLayout) rootView);
  }
}
