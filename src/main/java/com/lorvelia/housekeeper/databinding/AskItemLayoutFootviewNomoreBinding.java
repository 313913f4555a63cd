/*
 * Wraps the ask_item_layout_footview_nomore layout, whose FrameLayout root has no required
 * children, so binding only checks and casts the root.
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

public final class AskItemLayoutFootviewNomoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AskItemLayoutFootviewNomoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskItemLayoutFootviewNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskItemLayoutFootviewNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below, and setting
    // attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.ask_item_layout_footview_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskItemLayoutFootviewNomoreBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure reported. The message names the
    // parameter rather than a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here instead.
    return new AskItemLayoutFootviewNomoreBinding((FrameLayout) rootView);
  }
}
