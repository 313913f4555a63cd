/*
 * Wraps the activity_diary_feed_single layout, which has no id-bound children: inflate builds the
 * tree, and bind only checks and casts its root, which getRoot returns.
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

public final class ActivityDiaryFeedSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityDiaryFeedSingleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryFeedSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryFeedSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent but
    // returns the root itself; the attach, when asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diary_feed_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryFeedSingleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the root must be a FrameLayout or this cast throws
    // ClassCastException.
    return new ActivityDiaryFeedSingleBinding((FrameLayout) rootView);
  }
}
