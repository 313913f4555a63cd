/*
 * Binds the rounded banner layout to its page indicator and ViewPager, with a
 * RoundConstraintLayout as root. Inflation and binding share one path: each inflate method hands
 * its root to bind, which requires both children and throws naming the first one absent. This
 * holder does not connect the indicator to the pager; it only keeps the references.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewUcenterBannerViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final MagicIndicator viewRoundBannerIndicator;

  @NonNull
  public final ViewPager viewRoundBannerViewpager;

  private ViewUcenterBannerViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull MagicIndicator viewRoundBannerIndicator,
      @NonNull ViewPager viewRoundBannerViewpager) {
    this.rootView = rootView;
    this.viewRoundBannerIndicator = viewRoundBannerIndicator;
    this.viewRoundBannerViewpager = viewRoundBannerViewpager;
  }

  /**
   * Narrows the ViewBinding return type so callers receive the RoundConstraintLayout without a
   * cast.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUcenterBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUcenterBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below when attachToParent is
    // true, so bind always receives the banner's own root.
    View root = inflater.inflate(R.layout.view_ucenter_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUcenterBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is checked before the pager, so if both are missing the exception names
      // view_round_banner_indicator.
      id = R.id.view_round_banner_indicator;
      MagicIndicator viewRoundBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundBannerIndicator == null) {
        break missingId;
      }

      id = R.id.view_round_banner_viewpager;
      ViewPager viewRoundBannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundBannerViewpager == null) {
        break missingId;
      }

      // The cast ties bind to layouts whose root is a RoundConstraintLayout; any other root type
      // fails here.
      return new ViewUcenterBannerViewBinding((RoundConstraintLayout) rootView,
          viewRoundBannerIndicator, viewRoundBannerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
