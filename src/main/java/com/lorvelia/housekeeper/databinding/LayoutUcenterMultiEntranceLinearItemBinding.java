/*
 * Binds a layout whose root is a LinearLayout and exposes that root both through getRoot and
 * through a named field that refers to the same instance.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class LayoutUcenterMultiEntranceLinearItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through this field change the root.
   */
  @NonNull
  public final LinearLayout layoutUcenterMultiEntranceItemLinearView;

  private LayoutUcenterMultiEntranceLinearItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUcenterMultiEntranceItemLinearView) {
    this.rootView = rootView;
    this.layoutUcenterMultiEntranceItemLinearView = layoutUcenterMultiEntranceItemLinearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcenterMultiEntranceLinearItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcenterMultiEntranceLinearItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from its XML
    // attributes; the optional addView below attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_ucenter_multi_entrance_linear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcenterMultiEntranceLinearItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens here: a root of another type fails this cast with ClassCastException.
    LinearLayout layoutUcenterMultiEntranceItemLinearView = (LinearLayout) rootView;

    return new LayoutUcenterMultiEntranceLinearItemBinding(
        (LinearLayout) rootView, layoutUcenterMultiEntranceItemLinearView);
  }
}
