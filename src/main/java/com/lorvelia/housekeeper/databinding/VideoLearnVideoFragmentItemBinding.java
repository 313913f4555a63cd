/*
 * Wraps the video_learn_video_fragment_item layout, whose only bound view is its LinearLayout
 * root. Inflate builds the tree and passes it to bind, which stores the root after a null check
 * and a cast, without searching for any child.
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

public final class VideoLearnVideoFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VideoLearnVideoFragmentItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLearnVideoFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLearnVideoFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_learn_video_fragment_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here, because inflation above was done with attach set to false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLearnVideoFragmentItemBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the lookups other bindings make. A null root throws with
    // the message rootView; a non-null root that is not a LinearLayout fails the cast below
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideoLearnVideoFragmentItemBinding((LinearLayout) rootView);
  }
}
