/*
 * Wraps the activity_nearby_companies layout, whose only bound view is its FrameLayout root, used
 * both as the root and as fragmentContainerView. No child lookup is made, so bind cannot fail
 * because a view is missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class ActivityNearbyCompaniesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerView;

  private ActivityNearbyCompaniesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nearby_companies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyCompaniesBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException naming rootView before the cast; a
    // non-null root of the wrong type fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to this same FrameLayout.
    FrameLayout fragmentContainerView = (FrameLayout) rootView;

    return new ActivityNearbyCompaniesBinding((FrameLayout) rootView,
        fragmentContainerView);
  }
}
