/*
 * Wraps the root LinearLayout of the activity_surprise_check layout so callers get it typed
 * through getRoot. The layout exposes no child views, so bind only checks for null and casts.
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

public final class ActivitySurpriseCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySurpriseCheckBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurpriseCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurpriseCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters, while
    // the attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_surprise_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurpriseCheckBinding bind(@NonNull View rootView) {
    // Without this check a null would cast without error, and getRoot would then return null
    // despite its NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivitySurpriseCheckBinding((LinearLayout) rootView);
  }
}
