/*
 * Binds the item_empty_head layout, whose root FrameLayout is also the head container. getRoot()
 * and flContainerHead return the same instance, so bind only checks the root and casts it.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.assign.R;

public final class ItemEmptyHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerHead;

  private ItemEmptyHeadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerHead) {
    this.rootView = rootView;
    this.flContainerHead = flContainerHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is made because the container is the root; a root that is not a FrameLayout
    // throws ClassCastException on this cast.
    FrameLayout flContainerHead = (FrameLayout) rootView;

    return new ItemEmptyHeadBinding((FrameLayout) rootView, flContainerHead);
  }
}
