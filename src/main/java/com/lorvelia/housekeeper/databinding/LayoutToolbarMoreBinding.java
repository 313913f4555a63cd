/*
 * Wraps layout_toolbar_more, whose root is itself an AppCompatImageButton with no children, so the
 * binding holds that one button. bind checks the root for null and casts it. No ids are looked up,
 * so no missing-view error can occur.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class LayoutToolbarMoreBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageButton rootView;

  /**
   * This is the same object as rootView, filled from the cast root rather than from an id lookup.
   */
  @NonNull
  public final AppCompatImageButton btMore;

  private LayoutToolbarMoreBinding(@NonNull AppCompatImageButton rootView,
      @NonNull AppCompatImageButton btMore) {
    this.rootView = rootView;
    this.btMore = btMore;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMoreBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView. A root of another type
    // throws a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageButton btMore = (AppCompatImageButton) rootView;

    return new LayoutToolbarMoreBinding((AppCompatImageButton) rootView, btMore);
  }
}
