/*
 * Binds the smv_view_home layout: a FrameLayout root containing a PagerIndicator and an
 * FViewPager. inflate builds the tree, and bind resolves both children by ID. bind returns a
 * binding only when each child is present, otherwise it throws with the first missing field name.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FViewPager;

public final class SmvViewHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PagerIndicator viewPagerIndicator;

  @NonNull
  public final FViewPager vpgContent;

  private SmvViewHomeBinding(@NonNull FrameLayout rootView,
      @NonNull PagerIndicator viewPagerIndicator, @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.viewPagerIndicator = viewPagerIndicator;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for LayoutParams. addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.smv_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewHomeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // viewPagerIndicator is checked before vpgContent, so when both IDs are absent, the message
    // names viewPagerIndicator.
    missingId: {
      PagerIndicator viewPagerIndicator = (PagerIndicator) rootView.findViewById(R.id.view_pager_indicator);
      if (viewPagerIndicator == null) {
        missingId = "viewPagerIndicator";
        break missingId;
      }

      FViewPager vpgContent = (FViewPager) rootView.findViewById(R.id.vpg_content);
      if (vpgContent == null) {
        missingId = "vpgContent";
        break missingId;
      }

      // The root cast means bind accepts only a FrameLayout root. Any other root type throws
      // ClassCastException after both lookups succeed.
      return new SmvViewHomeBinding((FrameLayout) rootView, viewPagerIndicator, vpgContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
