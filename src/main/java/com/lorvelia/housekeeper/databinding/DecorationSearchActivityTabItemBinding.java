/*
 * Wraps a single-view tab item layout whose root is itself a custom typeface text view, so the
 * binding has no child fields. inflate builds the view from
 * R.layout.decoration_search_activity_tab_item, and bind only checks for null and casts the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods to instantiate.
 *
 */
public final class DecorationSearchActivityTabItemBinding implements ViewBinding {
  @NonNull
  private final TCustomTypefaceTextView rootView;

  private DecorationSearchActivityTabItemBinding(@NonNull TCustomTypefaceTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TCustomTypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationSearchActivityTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationSearchActivityTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.decoration_search_activity_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationSearchActivityTabItemBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only missing-view case, reported with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TCustomTypefaceTextView; any other view type throws ClassCastException
    // here.
    return new DecorationSearchActivityTabItemBinding((TCustomTypefaceTextView) rootView);
  }
}
