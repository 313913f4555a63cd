/*
 * Wraps the item_layout_footview_view_history layout, whose root is a FrameLayout; the class looks
 * up no child views, so the typed root is all it exposes. Both inflate paths end in bind, which
 * only checks the root for null and casts it.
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

public final class ItemLayoutFootviewViewHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLayoutFootviewViewHistoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFootviewViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFootviewViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself rather than parent. The root is added
    // to parent only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_footview_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFootviewViewHistoryBinding bind(@NonNull View rootView) {
    // The null check runs before the cast, so an explicit null root fails with a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLayoutFootviewViewHistoryBinding((FrameLayout) rootView);
  }
}
