/*
 * Binds the views of the home_main_container_recycler layout to typed fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up each child view by id in
 * alphabetical order and fills the root_layout field by casting the root itself. If any lookup
 * returns null, bind stops at once and throws a NullPointerException naming that id; otherwise it
 * builds the binding, so every field of an instance refers to a view that was found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;
import com.lorvelia.housekeeper.base.view.InterceptClickConstraintLayout;
import com.lorvelia.housekeeper.base.view.TCoordinatorLayout;
import com.lorvelia.housekeeper.base.view.TipFrameLayout;
import com.lorvelia.housekeeper.index.view.HomeLiveSignView;

public final class HomeMainContainerRecyclerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object as rootLayout, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final InterceptClickConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TMUIRoundButton btnLogin;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView clbClose;

  @NonNull
  public final ImageView clbImg;

  @NonNull
  public final ConstraintLayout consPlanB;

  @NonNull
  public final ConstraintLayout consWeixin;

  @NonNull
  public final TCoordinatorLayout csHomeContainer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final HomeLiveSignView fragmentMainLiveIvStartLive;

  @NonNull
  public final TViewPagerFixed homeBViewpager;

  @NonNull
  public final ImageView homeTopBackground;

  @NonNull
  public final View homeTopBackgroundClick;

  @NonNull
  public final ImageView homeTopBackgroundColor;

  @NonNull
  public final ImageView homeTopBackgroundStatusBar;

  @NonNull
  public final View idClose;

  @NonNull
  public final View idStatusBar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWeixin;

  @NonNull
  public final ImageView imgWeixinHide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivZizhi;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView llBottomNestedscrollview;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final View llTopBg;

  @NonNull
  public final RelativeLayout lvZizhi;

  @NonNull
  public final TSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Not found by id: ViewBindings.findChildViewById searches only the root's descendants, so bind
   * fills this field by casting the root.
   */
  @NonNull
  public final InterceptClickConstraintLayout rootLayout;

  @NonNull
  public final TipFrameLayout tipLayout;

  @NonNull
  public final View topTouchView;

  @NonNull
  public final TextView txtWeixinTitle;

  @NonNull
  public final View viewSearchBar;

  /**
   * Private and called only from bind after every lookup has succeeded, so none of the arguments
   * is null; the constructor only stores them.
   */
  private HomeMainContainerRecyclerBinding(@NonNull InterceptClickConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TMUIRoundButton btnLogin,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView clbClose, @NonNull ImageView clbImg,
      @NonNull ConstraintLayout consPlanB, @NonNull ConstraintLayout consWeixin,
      @NonNull TCoordinatorLayout csHomeContainer, @NonNull FrameLayout flContent,
      @NonNull HomeLiveSignView fragmentMainLiveIvStartLive, @NonNull TViewPagerFixed homeBViewpager,
      @NonNull ImageView homeTopBackground, @NonNull View homeTopBackgroundClick,
      @NonNull ImageView homeTopBackgroundColor, @NonNull ImageView homeTopBackgroundStatusBar,
      @NonNull View idClose, @NonNull View idStatusBar, @NonNull ImageView imgClose,
      @NonNull ImageView imgWeixin, @NonNull ImageView imgWeixinHide, @NonNull ImageView ivClose,
      @NonNull ImageView ivZizhi, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView llBottomNestedscrollview, @NonNull ConstraintLayout llTop,
      @NonNull View llTopBg, @NonNull RelativeLayout lvZizhi,
      @NonNull TSwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlContent,
      @NonNull InterceptClickConstraintLayout rootLayout, @NonNull TipFrameLayout tipLayout,
      @NonNull View topTouchView, @NonNull TextView txtWeixinTitle, @NonNull View viewSearchBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnLogin = btnLogin;
    this.clBottom = clBottom;
    this.clbClose = clbClose;
    this.clbImg = clbImg;
    this.consPlanB = consPlanB;
    this.consWeixin = consWeixin;
    this.csHomeContainer = csHomeContainer;
    this.flContent = flContent;
    this.fragmentMainLiveIvStartLive = fragmentMainLiveIvStartLive;
    this.homeBViewpager = homeBViewpager;
    this.homeTopBackground = homeTopBackground;
    this.homeTopBackgroundClick = homeTopBackgroundClick;
    this.homeTopBackgroundColor = homeTopBackgroundColor;
    this.homeTopBackgroundStatusBar = homeTopBackgroundStatusBar;
    this.idClose = idClose;
    this.idStatusBar = idStatusBar;
    this.imgClose = imgClose;
    this.imgWeixin = imgWeixin;
    this.imgWeixinHide = imgWeixinHide;
    this.ivClose = ivClose;
    this.ivZizhi = ivZizhi;
    this.llBottom = llBottom;
    this.llBottomNestedscrollview = llBottomNestedscrollview;
    this.llTop = llTop;
    this.llTopBg = llTopBg;
    this.lvZizhi = lvZizhi;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rootLayout = rootLayout;
    this.tipLayout = tipLayout;
    this.topTouchView = topTouchView;
    this.txtWeixinTitle = txtWeixinTitle;
    this.viewSearchBar = viewSearchBar;
  }

  /**
   * The return type narrows ViewBinding's View to the root's concrete class, so callers get it
   * without a cast.
   */
  @Override
  @NonNull
  public InterceptClickConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static HomeMainContainerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainContainerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a given parent is used only to build the
    // root's layout params, and attaching is done by the addView below. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.home_main_container_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it is an InterceptClickConstraintLayout
   * containing every id below.
   */
  @NonNull
  public static HomeMainContainerRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups follow the alphabetical order of the ids, and root_layout falls between rl_content
    // and tip_layout, which is why the root cast sits there. When several views are missing, only
    // the first in this order is reported, so restoring it may expose the next.
    missingId: {
      // findChildViewById is generic, so assigning its result to a declared type casts it. A view
      // found under this id but of another class throws ClassCastException here instead of taking
      // the missing-view path.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TMUIRoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clb_close;
      ImageView clbClose = ViewBindings.findChildViewById(rootView, id);
      if (clbClose == null) {
        break missingId;
      }

      id = R.id.clb_img;
      ImageView clbImg = ViewBindings.findChildViewById(rootView, id);
      if (clbImg == null) {
        break missingId;
      }

      id = R.id.cons_plan_b;
      ConstraintLayout consPlanB = ViewBindings.findChildViewById(rootView, id);
      if (consPlanB == null) {
        break missingId;
      }

      id = R.id.cons_weixin;
      ConstraintLayout consWeixin = ViewBindings.findChildViewById(rootView, id);
      if (consWeixin == null) {
        break missingId;
      }

      // The project's own view classes, such as this one, are checked the same way, so the layout
      // must declare these classes or their subclasses for these ids.
      id = R.id.cs_home_container;
      TCoordinatorLayout csHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (csHomeContainer == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fragment_main_live_iv_start_live;
      HomeLiveSignView fragmentMainLiveIvStartLive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLiveIvStartLive == null) {
        break missingId;
      }

      id = R.id.home_b_viewpager;
      TViewPagerFixed homeBViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeBViewpager == null) {
        break missingId;
      }

      id = R.id.home_top_background;
      ImageView homeTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBackground == null) {
        break missingId;
      }

      id = R.id.home_top_background_click;
      // Fields typed as plain View, like this one, accept any view class, so only the presence of
      // the id is checked.
      View homeTopBackgroundClick = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBackgroundClick == null) {
        break missingId;
      }

      id = R.id.home_top_background_color;
      ImageView homeTopBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBackgroundColor == null) {
        break missingId;
      }

      id = R.id.home_top_background_status_bar;
      ImageView homeTopBackgroundStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBackgroundStatusBar == null) {
        break missingId;
      }

      id = R.id.id_close;
      View idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.id_status_bar;
      View idStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (idStatusBar == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_weixin;
      ImageView imgWeixin = ViewBindings.findChildViewById(rootView, id);
      if (imgWeixin == null) {
        break missingId;
      }

      id = R.id.img_weixin_hide;
      ImageView imgWeixinHide = ViewBindings.findChildViewById(rootView, id);
      if (imgWeixinHide == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_zizhi;
      ImageView ivZizhi = ViewBindings.findChildViewById(rootView, id);
      if (ivZizhi == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_nestedscrollview;
      NestedScrollView llBottomNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNestedscrollview == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      View llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.lv_zizhi;
      RelativeLayout lvZizhi = ViewBindings.findChildViewById(rootView, id);
      if (lvZizhi == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      TSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // If the root is not an InterceptClickConstraintLayout this throws ClassCastException. That
      // happens only after all earlier lookups have passed, because a missing view above exits
      // first.
      InterceptClickConstraintLayout rootLayout = (InterceptClickConstraintLayout) rootView;

      id = R.id.tip_layout;
      TipFrameLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.top_touch_view;
      View topTouchView = ViewBindings.findChildViewById(rootView, id);
      if (topTouchView == null) {
        break missingId;
      }

      id = R.id.txt_weixin_title;
      TextView txtWeixinTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWeixinTitle == null) {
        break missingId;
      }

      // Last lookup; a missing view_search_bar is reported only if every earlier view was found.
      id = R.id.view_search_bar;
      View viewSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBar == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for rootView, giving
      // the same object as rootLayout.
      return new HomeMainContainerRecyclerBinding((InterceptClickConstraintLayout) rootView,
          appBarLayout, btnLogin, clBottom, clbClose, clbImg, consPlanB, consWeixin, csHomeContainer,
          flContent, fragmentMainLiveIvStartLive, homeBViewpager, homeTopBackground,
          homeTopBackgroundClick, homeTopBackgroundColor, homeTopBackgroundStatusBar, idClose,
          idStatusBar, imgClose, imgWeixin, imgWeixinHide, ivClose, ivZizhi, llBottom,
          llBottomNestedscrollview, llTop, llTopBg, lvZizhi, refreshLayout, rlContent, rootLayout,
          tipLayout, topTouchView, txtWeixinTitle, viewSearchBar);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName turns it into the package:type/entry form, so a missing tip_layout gives a
    // message ending in id/tip_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
