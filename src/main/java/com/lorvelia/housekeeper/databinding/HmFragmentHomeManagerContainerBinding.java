/*
 * Gives typed access to the views of the hm_fragment_home_manager_container layout: a FrameLayout
 * root with an app bar, three home FrameLayouts, a tab container, images, title texts, a refresh
 * layout and a ViewPager. inflate inflates the layout and passes the root to bind. bind resolves
 * twenty-one children by id in a fixed order and takes the root itself as flRoot. It then passes
 * all twenty-two views to the private constructor. The first child that cannot be found aborts
 * binding with a NullPointerException naming its id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.ui.adapter.TAdapterBaseActionBarLinearLayout;

public final class HmFragmentHomeManagerContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flHome0;

  @NonNull
  public final FrameLayout flHome1;

  @NonNull
  public final FrameLayout flHome2;

  /**
   * flRoot is the same object as rootView rather than a separately found child, so getRoot() and
   * this field return one FrameLayout.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgTopChange;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This field is typed as plain View, so the layout may declare any view class under this id;
   * llTopSp below works the same way.
   */
  @NonNull
  public final View llBottomLeftCover;

  @NonNull
  public final View llBottomRightCover;

  @NonNull
  public final TAdapterBaseActionBarLinearLayout llPageTop;

  @NonNull
  public final TMUIRoundLinearLayout llTab;

  @NonNull
  public final View llTopSp;

  @NonNull
  public final TextView myHomeSubTitle;

  @NonNull
  public final TextView myHomeTitle;

  @NonNull
  public final TSwipeRefreshLayout refreshLayout;

  /**
   * Declared as ImageView, so the view registered under txt_manager must be an ImageView or a
   * subclass. Any other class throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView txtManager;

  @NonNull
  public final TextView txtPageSubTitle;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor does no checking. bind, its only caller, has already confirmed that every view
   * exists.
   */
  private HmFragmentHomeManagerContainerBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flHome0,
      @NonNull FrameLayout flHome1, @NonNull FrameLayout flHome2, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flTabContainer, @NonNull ImageView imgBack, @NonNull ImageView imgBg,
      @NonNull ImageView imgTopChange, @NonNull LinearLayout llBottom,
      @NonNull View llBottomLeftCover, @NonNull View llBottomRightCover,
      @NonNull TAdapterBaseActionBarLinearLayout llPageTop, @NonNull TMUIRoundLinearLayout llTab,
      @NonNull View llTopSp, @NonNull TextView myHomeSubTitle, @NonNull TextView myHomeTitle,
      @NonNull TSwipeRefreshLayout refreshLayout, @NonNull ImageView txtManager,
      @NonNull TextView txtPageSubTitle, @NonNull TextView txtPageTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flHome0 = flHome0;
    this.flHome1 = flHome1;
    this.flHome2 = flHome2;
    this.flRoot = flRoot;
    this.flTabContainer = flTabContainer;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgTopChange = imgTopChange;
    this.llBottom = llBottom;
    this.llBottomLeftCover = llBottomLeftCover;
    this.llBottomRightCover = llBottomRightCover;
    this.llPageTop = llPageTop;
    this.llTab = llTab;
    this.llTopSp = llTopSp;
    this.myHomeSubTitle = myHomeSubTitle;
    this.myHomeTitle = myHomeTitle;
    this.refreshLayout = refreshLayout;
    this.txtManager = txtManager;
    this.txtPageSubTitle = txtPageSubTitle;
    this.txtPageTitle = txtPageTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmFragmentHomeManagerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmFragmentHomeManagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false during inflation, so parent only supplies layout params. The addView
    // below attaches the view and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hm_fragment_home_manager_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmFragmentHomeManagerContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in the order written. Example: if a layout lacks both img_bg and view_pager,
      // only img_bg is reported, because img_bg is checked eighth and the remaining lookups are
      // skipped.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_home0;
      FrameLayout flHome0 = ViewBindings.findChildViewById(rootView, id);
      if (flHome0 == null) {
        break missingId;
      }

      id = R.id.fl_home1;
      FrameLayout flHome1 = ViewBindings.findChildViewById(rootView, id);
      if (flHome1 == null) {
        break missingId;
      }

      id = R.id.fl_home2;
      FrameLayout flHome2 = ViewBindings.findChildViewById(rootView, id);
      if (flHome2 == null) {
        break missingId;
      }

      // The root is cast here instead of searched for, because findChildViewById looks only below
      // rootView. No id is set at this point, so a failure message never names this view.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.fl_tab_container;
      FrameLayout flTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTabContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_top_change;
      ImageView imgTopChange = ViewBindings.findChildViewById(rootView, id);
      if (imgTopChange == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_left_cover;
      View llBottomLeftCover = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLeftCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom_right_cover;
      View llBottomRightCover = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRightCover == null) {
        break missingId;
      }

      id = R.id.ll_page_top;
      // Custom classes resolve the same way: the returned view is cast to the local's type, so the
      // layout element must be this class or a subclass.
      TAdapterBaseActionBarLinearLayout llPageTop = ViewBindings.findChildViewById(rootView, id);
      if (llPageTop == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      TMUIRoundLinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_top_sp;
      View llTopSp = ViewBindings.findChildViewById(rootView, id);
      if (llTopSp == null) {
        break missingId;
      }

      id = R.id.my_home_sub_title;
      TextView myHomeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (myHomeSubTitle == null) {
        break missingId;
      }

      id = R.id.my_home_title;
      TextView myHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (myHomeTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      TSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_manager;
      ImageView txtManager = ViewBindings.findChildViewById(rootView, id);
      if (txtManager == null) {
        break missingId;
      }

      id = R.id.txt_page_sub_title;
      TextView txtPageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_page_title;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again here, so the root field and flRoot end up referencing the same
      // FrameLayout.
      return new HmFragmentHomeManagerContainerBinding((FrameLayout) rootView, appBarLayout,
          flHome0, flHome1, flHome2, flRoot, flTabContainer, imgBack, imgBg, imgTopChange, llBottom,
          llBottomLeftCover, llBottomRightCover, llPageTop, llTab, llTopSp, myHomeSubTitle,
          myHomeTitle, refreshLayout, txtManager, txtPageSubTitle, txtPageTitle, viewPager);
    }
    // id still holds the last id tried, which is the one that was not found. The message shows its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
