/*
 * Binds the item_layout_footview_nomore layout, whose FrameLayout root is its only bound view.
 * inflate creates the root, adds it to a parent when asked, and calls bind. bind checks the root
 * for null and casts it.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class ItemLayoutFootviewNomoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLayoutFootviewNomoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFootviewNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFootviewNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_footview_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFootviewNomoreBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check is the only validation bind performs. A null
    // root fails here with the message "rootView" instead of failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; any other type throws ClassCastException.
    return new ItemLayoutFootviewNomoreBinding((FrameLayout) rootView);
  }
}
