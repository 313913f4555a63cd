/*
 * Binds a view_recommend_banner layout: a RoundConstraintLayout root holding a MagicIndicator and
 * a ViewPager. inflate creates the layout and delegates to bind. bind casts the root first, then
 * requires both children and throws with the name of the first one absent. roundLayout and getRoot
 * refer to the same root view.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout roundLayout;

  @NonNull
  public final MagicIndicator viewRoundBannerIndicator;

  @NonNull
  public final ViewPager viewRoundBannerViewpager;

  private ViewRecommendBannerBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout roundLayout, @NonNull MagicIndicator viewRoundBannerIndicator,
      @NonNull ViewPager viewRoundBannerViewpager) {
    this.rootView = rootView;
    this.roundLayout = roundLayout;
    this.viewRoundBannerIndicator = viewRoundBannerIndicator;
    this.viewRoundBannerViewpager = viewRoundBannerViewpager;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. If attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.view_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before either child is checked. This step sets no id because it cannot
      // take the missing-view path.
      RoundConstraintLayout roundLayout = (RoundConstraintLayout) rootView;

      id = R.id.view_round_banner_indicator;
      // The indicator is checked before the pager, so if both are missing the message names
      // view_round_banner_indicator.
      MagicIndicator viewRoundBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundBannerIndicator == null) {
        break missingId;
      }

      id = R.id.view_round_banner_viewpager;
      ViewPager viewRoundBannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundBannerViewpager == null) {
        break missingId;
      }

      return new ViewRecommendBannerBinding((RoundConstraintLayout) rootView, roundLayout,
          viewRoundBannerIndicator, viewRoundBannerViewpager);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
