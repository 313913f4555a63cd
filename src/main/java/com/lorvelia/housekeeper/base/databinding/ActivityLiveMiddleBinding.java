/*
 * Wraps the root of the activity_live_middle layout, which exposes no child views, so binding
 * needs nothing beyond the root. Both inflate overloads end in bind, which rejects a null root and
 * casts it to ConstraintLayout.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class ActivityLiveMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLiveMiddleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching LayoutParams and does not attach, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMiddleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivityLiveMiddleBinding((ConstraintLayout) rootView);
  }
}
