/*
 * Wraps the diary type layout, whose root view is itself a TFilterHorizontalView. inflate produces
 * the tree and hands it to bind, which does no child lookups and stores the same root in both
 * fields.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class DiaryLayoutTypeBinding implements ViewBinding {
  @NonNull
  private final TFilterHorizontalView rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for a child.
   */
  @NonNull
  public final TFilterHorizontalView layoutFilterType;

  private DiaryLayoutTypeBinding(@NonNull TFilterHorizontalView rootView,
      @NonNull TFilterHorizontalView layoutFilterType) {
    this.rootView = rootView;
    this.layoutFilterType = layoutFilterType;
  }

  @Override
  @NonNull
  public TFilterHorizontalView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root is returned. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.diary_layout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLayoutTypeBinding bind(@NonNull View rootView) {
    // This is the only check before the casts, and a root of any other type throws
    // ClassCastException on the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TFilterHorizontalView layoutFilterType = (TFilterHorizontalView) rootView;

    return new DiaryLayoutTypeBinding((TFilterHorizontalView) rootView, layoutFilterType);
  }
}
