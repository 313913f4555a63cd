/*
 * Binds the decoration_search_history_clear_item layout, whose whole tree is a single TextView, so
 * the binding holds only the root and has no child fields to look up.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class DecorationSearchHistoryClearItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DecorationSearchHistoryClearItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationSearchHistoryClearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationSearchHistoryClearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.decoration_search_history_clear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationSearchHistoryClearItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are searched; the only failure left is a ClassCastException if the root is not a
    // TextView.
    return new DecorationSearchHistoryClearItemBinding((TextView) rootView);
  }
}
