/*
 * Binds the view_live_tab_hot_header layout, a LinearLayout root holding a PagerIndicator and an
 * FViewPager, to typed fields. Both inflate overloads funnel into bind, which finds the two
 * children in order and only then builds an instance. The fields are therefore non-null whenever
 * an instance exists.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FViewPager;

public final class ViewLiveTabHotHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerIndicator viewPagerIndicator;

  @NonNull
  public final FViewPager vpgContent;

  private ViewLiveTabHotHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull PagerIndicator viewPagerIndicator, @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.viewPagerIndicator = viewPagerIndicator;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabHotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to parent afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_tab_hot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabHotHeaderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Lookup order is viewPagerIndicator then vpgContent. When both are absent, the message names
    // only viewPagerIndicator, since the block is left at the first null.
    missingId: {
      missingId = "viewPagerIndicator";
      PagerIndicator viewPagerIndicator = (PagerIndicator) rootView.findViewById(R.id.view_pager_indicator);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      missingId = "vpgContent";
      FViewPager vpgContent = (FViewPager) rootView.findViewById(R.id.vpg_content);
      if (vpgContent == null) {
        break missingId;
      }

      return new ViewLiveTabHotHeaderBinding((LinearLayout) rootView, viewPagerIndicator, vpgContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
