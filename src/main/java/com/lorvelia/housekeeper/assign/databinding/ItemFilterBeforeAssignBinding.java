/*
 * Binds the item_filter_before_assign layout, whose root TMUIRoundButton is also the filter
 * button. getRoot() and tvFilter are therefore one object, and bind performs no child lookup.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.assign.R;

public final class ItemFilterBeforeAssignBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton tvFilter;

  private ItemFilterBeforeAssignBinding(@NonNull TMUIRoundButton rootView,
      @NonNull TMUIRoundButton tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBeforeAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBeforeAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_before_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBeforeAssignBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so this explicit check gives a
    // named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is stored in both fields; any root other than a TMUIRoundButton throws
    // ClassCastException here.
    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new ItemFilterBeforeAssignBinding((TMUIRoundButton) rootView, tvFilter);
  }
}
