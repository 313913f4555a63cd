/*
 * Wraps the activity_hm_main layout, whose root is a FrameLayout with no looked-up children. bind
 * performs no id search: the main field is the root view itself, so getRoot() and main always
 * return the same object.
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

public final class ActivityHmMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  private ActivityHmMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHmMainBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this check is what reports a null root; a root that is
    // not a FrameLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout main = (FrameLayout) rootView;

    return new ActivityHmMainBinding((FrameLayout) rootView, main);
  }
}
