/*
 * Wraps the activity_main layout's views in typed final fields, so callers reach the background
 * image, tab bar, pager, tip layout, error banner and two view stubs without repeated lookups. The
 * single-argument inflate calls the three-argument inflate, which builds the view tree and hands
 * its root to bind. bind finds each required child by ID in a fixed order and stops at the first
 * one that is absent. The constructor only stores what bind found. getRoot returns the object bind
 * cast to RelativeLayout, so the layout's root must be of that type.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager;
import com.lorvelia.housekeeper.base.custom.ttab.TTabLayout;
import com.lorvelia.housekeeper.base.view.TipFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included error banner, built by bind from the child view found under
   * error_tip.
   */
  @NonNull
  public final MainTopErrorBinding errorTip;

  @NonNull
  public final ViewStub homeGuideViewstub;

  @NonNull
  public final ViewStub homeHousekeeper;

  @NonNull
  public final ImageView imgBg;

  /**
   * TipFrameLayout and the two T-prefixed widgets below are project classes; their subtype is
   * checked when the lookup result is assigned.
   */
  @NonNull
  public final TipFrameLayout mainTipLayout;

  @NonNull
  public final TTabLayout tabBar;

  @NonNull
  public final TNoScrollViewPager viewpager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull MainTopErrorBinding errorTip,
      @NonNull ViewStub homeGuideViewstub, @NonNull ViewStub homeHousekeeper,
      @NonNull ImageView imgBg, @NonNull TipFrameLayout mainTipLayout, @NonNull TTabLayout tabBar,
      @NonNull TNoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.errorTip = errorTip;
    this.homeGuideViewstub = homeGuideViewstub;
    this.homeHousekeeper = homeHousekeeper;
    this.imgBg = imgBg;
    this.mainTipLayout = mainTipLayout;
    this.tabBar = tabBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies layout params.
    // Attaching is then done by hand, which means passing attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so a break leaves it holding the first missing ID. For
    // example, if tab_bar is absent, the error tip, both stubs, the image and the tip layout were
    // already found, the search stops there, and viewpager is never looked up.
    missingId: {
      id = R.id.error_tip;
      // findChildViewById searches only below rootView and never matches rootView itself.
      View errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the following
      // lookups run.
      MainTopErrorBinding binding_errorTip = MainTopErrorBinding.bind(errorTip);

      id = R.id.home_guide_viewstub;
      ViewStub homeGuideViewstub = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideViewstub == null) {
        break missingId;
      }

      id = R.id.home_housekeeper;
      ViewStub homeHousekeeper = ViewBindings.findChildViewById(rootView, id);
      if (homeHousekeeper == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.main_tip_layout;
      TipFrameLayout mainTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTipLayout == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TTabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      TNoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, binding_errorTip,
          homeGuideViewstub, homeHousekeeper, imgBg, mainTipLayout, tabBar, viewpager);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
