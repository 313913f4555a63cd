/*
 * Wraps layout_search_result_empty, whose LinearLayout root has no child bound to a field, so the
 * binding carries only the root. Both inflate overloads end in bind, which only checks for null
 * and casts.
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

public final class LayoutSearchResultEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSearchResultEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_result_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultEmptyBinding bind(@NonNull View rootView) {
    // There is no child id to report here, so a null root throws a NullPointerException with the
    // message rootView. A root that is not a LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSearchResultEmptyBinding((LinearLayout) rootView);
  }
}
