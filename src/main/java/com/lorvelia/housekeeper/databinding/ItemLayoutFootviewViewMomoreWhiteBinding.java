/*
 * Gives typed access to the FrameLayout root of the item_layout_footview_view_momore_white layout.
 * Because no child views are looked up by id, bind only checks the root and casts it, and every
 * inflate path funnels into bind.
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

public final class ItemLayoutFootviewViewMomoreWhiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLayoutFootviewViewMomoreWhiteBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFootviewViewMomoreWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFootviewViewMomoreWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, is used only for layout params here. Attaching is a separate step, so
    // the value returned is always the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_layout_footview_view_momore_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFootviewViewMomoreWhiteBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, before the cast is
    // reached. A root of another type instead fails on the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLayoutFootviewViewMomoreWhiteBinding((FrameLayout) rootView);
  }
}
