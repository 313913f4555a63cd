/*
 * Binds the base_activity_common_slide layout: a ConstraintLayout root holding one TViewPagerFixed
 * child with id viewPager2. inflate creates the tree and optionally adds it to a parent, and bind
 * returns the binding or throws when the pager is missing.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;

public final class BaseActivityCommonSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom pager type; a view of another class under viewPager2 makes the lookup fail with
   * ClassCastException.
   */
  @NonNull
  public final TViewPagerFixed viewPager2;

  private BaseActivityCommonSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TViewPagerFixed viewPager2) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityCommonSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityCommonSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_activity_common_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Roots inflated here go through bind just like views passed to bind directly, so both paths
    // get the same checks.
    return bind(root);
  }

  @NonNull
  public static BaseActivityCommonSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager2;
      TViewPagerFixed viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new BaseActivityCommonSlideBinding((ConstraintLayout) rootView, viewPager2);
    }
    // Only one lookup exists, so this message can only name viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
