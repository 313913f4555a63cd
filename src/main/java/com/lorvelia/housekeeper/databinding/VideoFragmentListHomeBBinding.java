/*
 * Wraps the video_fragment_list_home_b layout so its four required child views can be reached
 * through typed final fields. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id and calls the private constructor only once all four are
 * found, so a returned binding never holds a null field. A missing child ends with a
 * NullPointerException that names its resource id, and a root that is not a LinearLayout ends with
 * a ClassCastException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.index.view.TNoScrollHorizontallyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class VideoFragmentListHomeBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MagicIndicator tabIndicatorVideoList;

  @NonNull
  public final TNoScrollHorizontallyViewPager viewPagerHomePage;

  private VideoFragmentListHomeBBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TSwipeRefreshLayout swipeRefreshLayout,
      @NonNull MagicIndicator tabIndicatorVideoList,
      @NonNull TNoScrollHorizontallyViewPager viewPagerHomePage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabIndicatorVideoList = tabIndicatorVideoList;
    this.viewPagerHomePage = viewPagerHomePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentListHomeBBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the layout's root are dropped until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentListHomeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies LayoutParams and the root is added
    // in the next step. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.video_fragment_list_home_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentListHomeBBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // id is declared outside the labelled block so it still holds the last id tried after a break.
    // The lookup order therefore decides which id is reported: with both the swipe layout and the
    // indicator absent, the message names swipeRefreshLayout, because it is checked first.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      TSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_indicator_video_list;
      MagicIndicator tabIndicatorVideoList = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorVideoList == null) {
        break missingId;
      }

      id = R.id.view_pager_home_page;
      TNoScrollHorizontallyViewPager viewPagerHomePage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHomePage == null) {
        break missingId;
      }

      // This cast needs the inflated root to be a LinearLayout, matching the type that getRoot
      // returns.
      return new VideoFragmentListHomeBBinding((LinearLayout) rootView, appBarLayout,
          swipeRefreshLayout, tabIndicatorVideoList, viewPagerHomePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
