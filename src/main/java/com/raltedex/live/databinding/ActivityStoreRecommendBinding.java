/*
 * Wraps the store-recommend layout, which exposes no child views by ID, so bind only checks and
 * casts the root. The inflate overloads inflate the layout and hand its root to bind, and getRoot
 * returns that same ConstraintLayout.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * Holds the root view of the activity_store_recommend layout.
 */
public final class ActivityStoreRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityStoreRecommendBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRecommendBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no findViewById call dereferences rootView here; without
    // it a null root would be stored silently rather than failing with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityStoreRecommendBinding((ConstraintLayout) rootView);
  }
}
