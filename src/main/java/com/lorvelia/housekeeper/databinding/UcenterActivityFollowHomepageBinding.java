/*
 * Wraps the ucenter_activity_follow_homepage layout in one object that holds its LinearLayout
 * root, a TMUIActionBar, a MagicIndicator and a TNoScrollViewPager2. The inflate overloads build
 * the view tree and always finish in bind. bind finds each child by id in a fixed order and stores
 * them in final public fields. Because any absent child throws, a built object never holds a null
 * view.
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

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances are made only by the private constructor reached from bind, so the field checks in
 * bind guard every instance.
 */
public final class UcenterActivityFollowHomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIActionBar actionBarFollowHomePage;

  @NonNull
  public final MagicIndicator tabIndicatorFollowHomePage;

  @NonNull
  public final TNoScrollViewPager2 viewPagerFollowHomePage;

  private UcenterActivityFollowHomepageBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIActionBar actionBarFollowHomePage,
      @NonNull MagicIndicator tabIndicatorFollowHomePage,
      @NonNull TNoScrollViewPager2 viewPagerFollowHomePage) {
    this.rootView = rootView;
    this.actionBarFollowHomePage = actionBarFollowHomePage;
    this.tabIndicatorFollowHomePage = tabIndicatorFollowHomePage;
    this.viewPagerFollowHomePage = viewPagerFollowHomePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityFollowHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityFollowHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root and still lets the parent
    // supply LayoutParams; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ucenter_activity_follow_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityFollowHomepageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order is action bar, tab indicator, view pager; a layout lacking only the indicator reports
    // tab_indicator_follow_home_page and never searches for the pager.
    missingId: {
      id = R.id.action_bar_follow_home_page;
      TMUIActionBar actionBarFollowHomePage = ViewBindings.findChildViewById(rootView, id);
      if (actionBarFollowHomePage == null) {
        break missingId;
      }

      id = R.id.tab_indicator_follow_home_page;
      MagicIndicator tabIndicatorFollowHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorFollowHomePage == null) {
        break missingId;
      }

      id = R.id.view_pager_follow_home_page;
      // The assignment casts to TNoScrollViewPager2, so a plain pager under that id throws
      // ClassCastException instead of reaching the missing-view path.
      TNoScrollViewPager2 viewPagerFollowHomePage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFollowHomePage == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after the child checks and throws if the layout's top
      // view is another type.
      return new UcenterActivityFollowHomepageBinding((LinearLayout) rootView,
          actionBarFollowHomePage, tabIndicatorFollowHomePage, viewPagerFollowHomePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
