/*
 * Wraps the ucenter_activity_homepage layout, whose root FrameLayout is its only bound view. bind
 * checks the root for null and casts it. It stores the same view as both the root and flHomepage.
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

public final class UcenterActivityHomepageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHomepage;

  private UcenterActivityHomepageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHomepage) {
    this.rootView = rootView;
    this.flHomepage = flHomepage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_activity_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityHomepageBinding bind(@NonNull View rootView) {
    // Unlike the other bindings there are no child lookups, so a null root is the only
    // missing-view case checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flHomepage is the root itself, not a child, so flHomepage and getRoot() return the same
    // object.
    FrameLayout flHomepage = (FrameLayout) rootView;

    // A root that is not a FrameLayout throws ClassCastException at the cast above, before this
    // constructor runs.
    return new UcenterActivityHomepageBinding((FrameLayout) rootView, flHomepage);
  }
}
