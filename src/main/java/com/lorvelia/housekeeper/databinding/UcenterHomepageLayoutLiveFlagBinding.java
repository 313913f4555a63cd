/*
 * Binds R.layout.ucenter_homepage_layout_live_flag without looking up any child views. rootFlag is
 * the root itself cast to LinearLayout, so rootFlag and getRoot return the same view.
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

public final class UcenterHomepageLayoutLiveFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootFlag;

  private UcenterHomepageLayoutLiveFlagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootFlag) {
    this.rootView = rootView;
    this.rootFlag = rootFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterHomepageLayoutLiveFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterHomepageLayoutLiveFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false, so parent only supplies layout parameters. The
    // addView below attaches the root when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.ucenter_homepage_layout_live_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterHomepageLayoutLiveFlagBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, the only checks are this explicit null test and the cast
    // below. The cast throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootFlag = (LinearLayout) rootView;

    return new UcenterHomepageLayoutLiveFlagBinding((LinearLayout) rootView, rootFlag);
  }
}
