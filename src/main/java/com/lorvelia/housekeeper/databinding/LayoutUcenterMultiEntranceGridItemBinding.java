/*
 * Binds a layout whose root view is itself the wrapping grid view, so no child lookup is needed.
 * bind casts the given root once per field, and the binding holds the same object twice, once as
 * the root and once as the named grid field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;

public final class LayoutUcenterMultiEntranceGridItemBinding implements ViewBinding {
  @NonNull
  private final TWrapContentGridView rootView;

  @NonNull
  public final TWrapContentGridView layoutUcenterMultiEntranceItemGridView;

  private LayoutUcenterMultiEntranceGridItemBinding(
      @NonNull TWrapContentGridView rootView,
      @NonNull TWrapContentGridView layoutUcenterMultiEntranceItemGridView) {
    this.rootView = rootView;
    this.layoutUcenterMultiEntranceItemGridView = layoutUcenterMultiEntranceItemGridView;
  }

  @Override
  @NonNull
  public TWrapContentGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcenterMultiEntranceGridItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcenterMultiEntranceGridItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; when attachToParent is true the root is
    // added by addView instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_ucenter_multi_entrance_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcenterMultiEntranceGridItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw ClassCastException if the root is not a TWrapContentGridView; callers
    // reading either field get the same instance.
    TWrapContentGridView layoutUcenterMultiEntranceItemGridView = (TWrapContentGridView) rootView;

    return new LayoutUcenterMultiEntranceGridItemBinding(
        (TWrapContentGridView) rootView, layoutUcenterMultiEntranceItemGridView);
  }
}
