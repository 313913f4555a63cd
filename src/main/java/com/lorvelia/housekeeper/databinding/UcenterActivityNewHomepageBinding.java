/*
 * Binds the ucenter_activity_new_homepage layout, holding typed references to its RelativeLayout
 * root and eleven children: an action bar, an app bar, a coordinator layout, a round button, three
 * ViewStubs, a refresh layout, a tab indicator, a pager, and a nested CompanyAppointLayoutBinding
 * for the reserve layout. inflate builds the tree and passes the root to bind. bind resolves every
 * child by id in a fixed order and builds the binding only when all of them are present. The
 * reserve layout is bound through CompanyAppointLayoutBinding.bind, and the lookups after it run
 * only once that call returns.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager2;
import com.lorvelia.housekeeper.newucenter.view.TVpRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UcenterActivityNewHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIActionBar actionBarHomePage;

  @NonNull
  public final AppBarLayout appbarLayoutHomePage;

  /**
   * Holds the stub itself. Once ViewStub.inflate() runs, the stub is removed from its parent, so
   * this field then no longer refers to a view in the tree. The inflated view comes from
   * inflate()'s return value.
   */
  @NonNull
  public final ViewStub bubbleLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutHomePage;

  @NonNull
  public final TMUIRoundButton fabUcenterHomepageIm;

  @NonNull
  public final ViewStub fabUcenterHomepageImDesigner;

  @NonNull
  public final ViewStub homepageGuideViewstub;

  /**
   * Stores the nested binding built from the view found at R.id.reserve_layout, not that view
   * itself.
   */
  @NonNull
  public final CompanyAppointLayoutBinding reserveLayout;

  @NonNull
  public final TVpRefreshLayout swipeRefreshLayoutHomePage;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TNoScrollViewPager2 tabVp;

  private UcenterActivityNewHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIActionBar actionBarHomePage, @NonNull AppBarLayout appbarLayoutHomePage,
      @NonNull ViewStub bubbleLayout, @NonNull CoordinatorLayout coordinatorLayoutHomePage,
      @NonNull TMUIRoundButton fabUcenterHomepageIm,
      @NonNull ViewStub fabUcenterHomepageImDesigner, @NonNull ViewStub homepageGuideViewstub,
      @NonNull CompanyAppointLayoutBinding reserveLayout,
      @NonNull TVpRefreshLayout swipeRefreshLayoutHomePage, @NonNull MagicIndicator tabIndicator,
      @NonNull TNoScrollViewPager2 tabVp) {
    this.rootView = rootView;
    this.actionBarHomePage = actionBarHomePage;
    this.appbarLayoutHomePage = appbarLayoutHomePage;
    this.bubbleLayout = bubbleLayout;
    this.coordinatorLayoutHomePage = coordinatorLayoutHomePage;
    this.fabUcenterHomepageIm = fabUcenterHomepageIm;
    this.fabUcenterHomepageImDesigner = fabUcenterHomepageImDesigner;
    this.homepageGuideViewstub = homepageGuideViewstub;
    this.reserveLayout = reserveLayout;
    this.swipeRefreshLayoutHomePage = swipeRefreshLayoutHomePage;
    this.tabIndicator = tabIndicator;
    this.tabVp = tabVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityNewHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityNewHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_activity_new_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityNewHomepageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block and reports that view's id.
    int id;
    // For example, if the first six children exist but homepage_guide_viewstub does not, id holds
    // R.id.homepage_guide_viewstub at the break. The later lookups never run, and the message
    // names that resource.
    missingId: {
      id = R.id.action_bar_home_page;
      TMUIActionBar actionBarHomePage = ViewBindings.findChildViewById(rootView, id);
      if (actionBarHomePage == null) {
        break missingId;
      }

      id = R.id.appbar_layout_home_page;
      AppBarLayout appbarLayoutHomePage = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutHomePage == null) {
        break missingId;
      }

      id = R.id.bubble_layout;
      ViewStub bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout_home_page;
      CoordinatorLayout coordinatorLayoutHomePage = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutHomePage == null) {
        break missingId;
      }

      id = R.id.fab_ucenter_homepage_im;
      TMUIRoundButton fabUcenterHomepageIm = ViewBindings.findChildViewById(rootView, id);
      if (fabUcenterHomepageIm == null) {
        break missingId;
      }

      id = R.id.fab_ucenter_homepage_im_designer;
      ViewStub fabUcenterHomepageImDesigner = ViewBindings.findChildViewById(rootView, id);
      if (fabUcenterHomepageImDesigner == null) {
        break missingId;
      }

      id = R.id.homepage_guide_viewstub;
      ViewStub homepageGuideViewstub = ViewBindings.findChildViewById(rootView, id);
      if (homepageGuideViewstub == null) {
        break missingId;
      }

      id = R.id.reserve_layout;
      // Looked up as a plain View because it is handed on to CompanyAppointLayoutBinding.bind
      // rather than stored directly.
      View reserveLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining three lookups, so those lookups happen only
      // after it returns. Its result is what the constructor receives for reserveLayout.
      CompanyAppointLayoutBinding binding_reserveLayout = CompanyAppointLayoutBinding.bind(reserveLayout);

      id = R.id.swipe_refresh_layout_home_page;
      TVpRefreshLayout swipeRefreshLayoutHomePage = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutHomePage == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_vp;
      TNoScrollViewPager2 tabVp = ViewBindings.findChildViewById(rootView, id);
      if (tabVp == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching getRoot's return type. The reserve
      // layout is passed as its binding, not as the found view.
      return new UcenterActivityNewHomepageBinding((RelativeLayout) rootView, actionBarHomePage,
          appbarLayoutHomePage, bubbleLayout, coordinatorLayoutHomePage, fabUcenterHomepageIm,
          fabUcenterHomepageImDesigner, homepageGuideViewstub, binding_reserveLayout,
          swipeRefreshLayoutHomePage, tabIndicator, tabVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
