/*
 * Holds typed references to the six views of the search result screen layout, under a
 * RelativeLayout root, so callers need no id lookups of their own. A caller gets an instance from
 * one of the inflate methods, which inflate the layout and hand the root to bind, or calls bind
 * directly on a root that is already inflated. bind looks up each child in a fixed order and
 * builds the instance only when all six are found. Otherwise it throws, naming the first id that
 * is missing. The fields are final and are set once in the private constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SearchActivityResultActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; callers attach this view, not the child
   * fields, to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout activitySearchResultAppBarLayout;

  @NonNull
  public final TMUISearchBar activitySearchResultSearchBar;

  @NonNull
  public final TMUIRoundButton fragmentAskFloatButton;

  @NonNull
  public final FrameLayout fragmentSearchResultAllBottomView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TNoScrollViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SearchActivityResultActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout activitySearchResultAppBarLayout,
      @NonNull TMUISearchBar activitySearchResultSearchBar,
      @NonNull TMUIRoundButton fragmentAskFloatButton,
      @NonNull FrameLayout fragmentSearchResultAllBottomView, @NonNull MagicIndicator tabLayout,
      @NonNull TNoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.activitySearchResultAppBarLayout = activitySearchResultAppBarLayout;
    this.activitySearchResultSearchBar = activitySearchResultSearchBar;
    this.fragmentAskFloatButton = fragmentAskFloatButton;
    this.fragmentSearchResultAllBottomView = fragmentSearchResultAllBottomView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static SearchActivityResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added by hand when attachToParent is true, so
   * a true flag needs a non-null parent. A non-null parent still lets the inflater build layout
   * params for the root even when it is not attached.
   */
  @NonNull
  public static SearchActivityResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_activity_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityResultActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below, so the return inside is reached
    // only when all six views exist. Lookups run in declaration order: if tab_layout and
    // view_pager are both absent, the error names tab_layout.
    missingId: {
      id = R.id.activity_search_result_appBarLayout;
      AppBarLayout activitySearchResultAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (activitySearchResultAppBarLayout == null) {
        break missingId;
      }

      id = R.id.activity_search_result_search_bar;
      TMUISearchBar activitySearchResultSearchBar = (TMUISearchBar) ViewBindings.findChildViewById(rootView, id);
      if (activitySearchResultSearchBar == null) {
        break missingId;
      }

      id = R.id.fragment_ask_float_button;
      TMUIRoundButton fragmentAskFloatButton = (TMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (fragmentAskFloatButton == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_all_bottom_view;
      FrameLayout fragmentSearchResultAllBottomView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultAllBottomView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TNoScrollViewPager viewPager = (TNoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new SearchActivityResultActivityBinding((RelativeLayout) rootView,
          activitySearchResultAppBarLayout, activitySearchResultSearchBar,
          fragmentAskFloatButton, fragmentSearchResultAllBottomView, tabLayout, viewPager);
    }
    // getResourceName turns the last id tried into its full resource name, in the form
    // package:id/entry, for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
