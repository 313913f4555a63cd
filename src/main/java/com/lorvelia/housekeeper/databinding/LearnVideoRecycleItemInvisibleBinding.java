/*
 * Holds the root ConstraintLayout of learn_video_recycle_item_invisible; the layout exposes no
 * child views, so the binding is only that root. Inflating builds the tree, optionally adds it to
 * parent, and passes it to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class LearnVideoRecycleItemInvisibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LearnVideoRecycleItemInvisibleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnVideoRecycleItemInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnVideoRecycleItemInvisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.learn_video_recycle_item_invisible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnVideoRecycleItemInvisibleBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only checks; a root
    // of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LearnVideoRecycleItemInvisibleBinding((ConstraintLayout) rootView);
  }
}
