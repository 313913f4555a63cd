/*
 * Holds the root ConstraintLayout of learn_video_recycle_item_loading, which exposes no child
 * views, so the binding carries only that root. inflate builds the tree, adds it to parent only
 * when asked, and passes it to bind.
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

public final class LearnVideoRecycleItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LearnVideoRecycleItemLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnVideoRecycleItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnVideoRecycleItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.learn_video_recycle_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnVideoRecycleItemLoadingBinding bind(@NonNull View rootView) {
    // The null check and the ConstraintLayout cast are the only validation, since there are no
    // children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LearnVideoRecycleItemLoadingBinding((ConstraintLayout) rootView);
  }
}
