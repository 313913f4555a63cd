/*
 * Wraps the activity_diary_watched_all layout, which has no id-bound children, so the binding
 * holds only its ConstraintLayout root for getRoot.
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

public final class ActivityDiaryWatchedAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDiaryWatchedAllBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryWatchedAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryWatchedAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without being attached, so the view returned is the layout
    // root; attaching follows only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_diary_watched_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryWatchedAllBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException naming "rootView" before the cast is
    // tried; a non-ConstraintLayout root fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDiaryWatchedAllBinding((ConstraintLayout) rootView);
  }
}
