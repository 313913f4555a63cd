/*
 * Wraps the views of the company_detail_plana layout so callers get typed, non-null references
 * instead of repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind resolves each required child id in a fixed order, builds the nested binding for the
 * reserve_layout include, and hands everything to the private constructor, so any instance that
 * exists has all its fields set. If a required view is absent, construction stops with an
 * exception naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.adapter.TAdapterBaseActionBarLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CompanyDetailPlanaBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, handed out only through getRoot; companyDetailRoot refers to
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ViewStub itself; after ViewStub.inflate the stub is removed from its parent and
   * replaced by the inflated view, so this field keeps pointing at the detached stub, not the new
   * content.
   */
  @NonNull
  public final ViewStub bubbleLayout;

  @NonNull
  public final CoordinatorLayout clAppbarContainer;

  @NonNull
  public final ConstraintLayout clTopAd;

  @NonNull
  public final View companyBannerMinHeight;

  @NonNull
  public final ConstraintLayout companyBannerRl;

  @NonNull
  public final ViewPager companyBannerViewPager;

  @NonNull
  public final AppBarLayout companyDetailAppBar;

  @NonNull
  public final RecyclerView companyDetailRecyclerView;

  /**
   * Never looked up by id: bind assigns the root view here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout companyDetailRoot;

  @NonNull
  public final TMUIActionBar companyDetailToolbarLayout;

  @NonNull
  public final ImageView companyTopAd;

  @NonNull
  public final ImageView companyTopAdClose;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TMUIRoundLinearLayout flAskFloatCompanyDetailActivity;

  @NonNull
  public final ImageView imgActive;

  @NonNull
  public final ImageView ivArrowFloatAsk;

  @NonNull
  public final View line;

  @NonNull
  public final TMUIRoundLinearLayout llMenuContainer;

  @NonNull
  public final TAdapterBaseActionBarLinearLayout llTopBar;

  @NonNull
  public final LinearLayout marqueeView;

  @NonNull
  public final MotionLayout mlMenuBg;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * A nested binding rather than a view, built by CompanyAppointLayoutBinding.bind from the child
   * with id reserve_layout; reach that included layout's views through it.
   */
  @NonNull
  public final CompanyAppointLayoutBinding reserveLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TMUIPingFangRegularTextView tvAskFloatCompanyDetailActivity;

  @NonNull
  public final View viewTopBar;

  /**
   * Private so that instances come only from bind, where each argument has passed a null check;
   * several parameters share a type (ConstraintLayout, ImageView, View, LinearLayout), so the
   * argument order in bind must match this list exactly, as a swap would still compile.
   */
  private CompanyDetailPlanaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub bubbleLayout, @NonNull CoordinatorLayout clAppbarContainer,
      @NonNull ConstraintLayout clTopAd, @NonNull View companyBannerMinHeight,
      @NonNull ConstraintLayout companyBannerRl, @NonNull ViewPager companyBannerViewPager,
      @NonNull AppBarLayout companyDetailAppBar, @NonNull RecyclerView companyDetailRecyclerView,
      @NonNull ConstraintLayout companyDetailRoot,
      @NonNull TMUIActionBar companyDetailToolbarLayout, @NonNull ImageView companyTopAd,
      @NonNull ImageView companyTopAdClose, @NonNull ConstraintLayout content,
      @NonNull TMUIRoundLinearLayout flAskFloatCompanyDetailActivity, @NonNull ImageView imgActive,
      @NonNull ImageView ivArrowFloatAsk, @NonNull View line,
      @NonNull TMUIRoundLinearLayout llMenuContainer,
      @NonNull TAdapterBaseActionBarLinearLayout llTopBar, @NonNull LinearLayout marqueeView,
      @NonNull MotionLayout mlMenuBg, @NonNull RadioGroup radioGroup,
      @NonNull CompanyAppointLayoutBinding reserveLayout, @NonNull MagicIndicator tabIndicator,
      @NonNull LinearLayout tabLayout,
      @NonNull TMUIPingFangRegularTextView tvAskFloatCompanyDetailActivity,
      @NonNull View viewTopBar) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.clAppbarContainer = clAppbarContainer;
    this.clTopAd = clTopAd;
    this.companyBannerMinHeight = companyBannerMinHeight;
    this.companyBannerRl = companyBannerRl;
    this.companyBannerViewPager = companyBannerViewPager;
    this.companyDetailAppBar = companyDetailAppBar;
    this.companyDetailRecyclerView = companyDetailRecyclerView;
    this.companyDetailRoot = companyDetailRoot;
    this.companyDetailToolbarLayout = companyDetailToolbarLayout;
    this.companyTopAd = companyTopAd;
    this.companyTopAdClose = companyTopAdClose;
    this.content = content;
    this.flAskFloatCompanyDetailActivity = flAskFloatCompanyDetailActivity;
    this.imgActive = imgActive;
    this.ivArrowFloatAsk = ivArrowFloatAsk;
    this.line = line;
    this.llMenuContainer = llMenuContainer;
    this.llTopBar = llTopBar;
    this.marqueeView = marqueeView;
    this.mlMenuBg = mlMenuBg;
    this.radioGroup = radioGroup;
    this.reserveLayout = reserveLayout;
    this.tabIndicator = tabIndicator;
    this.tabLayout = tabLayout;
    this.tvAskFloatCompanyDetailActivity = tvAskFloatCompanyDetailActivity;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, whether it came from inflate or from the caller's own
    // inflation.
    return rootView;
  }

  @NonNull
  public static CompanyDetailPlanaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailPlanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters and the
    // returned view is the layout's own root rather than parent; the attach is then done by hand
    // below.
    View root = inflater.inflate(R.layout.company_detail_plana, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws for a missing view, the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CompanyDetailPlanaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step sets id before searching, so when a lookup returns null and breaks out, id still
      // names the view that was not found; assigning it after the lookup would report the previous
      // id instead. findChildViewById searches beneath rootView and returns null when nothing
      // matches.
      id = R.id.bubble_layout;
      ViewStub bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        // Example: if bubble_layout exists but cl_appbar_container does not, the next block breaks
        // with id equal to R.id.cl_appbar_container, so the message names cl_appbar_container and
        // no later id is checked.
        break missingId;
      }

      id = R.id.cl_appbar_container;
      CoordinatorLayout clAppbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAppbarContainer == null) {
        break missingId;
      }

      id = R.id.cl_top_ad;
      ConstraintLayout clTopAd = ViewBindings.findChildViewById(rootView, id);
      if (clTopAd == null) {
        break missingId;
      }

      id = R.id.company_banner_min_height;
      View companyBannerMinHeight = ViewBindings.findChildViewById(rootView, id);
      if (companyBannerMinHeight == null) {
        break missingId;
      }

      id = R.id.company_banner_rl;
      ConstraintLayout companyBannerRl = ViewBindings.findChildViewById(rootView, id);
      if (companyBannerRl == null) {
        break missingId;
      }

      id = R.id.company_banner_view_pager;
      ViewPager companyBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (companyBannerViewPager == null) {
        break missingId;
      }

      id = R.id.company_detail_app_bar;
      AppBarLayout companyDetailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailAppBar == null) {
        break missingId;
      }

      id = R.id.company_detail_recycler_view;
      RecyclerView companyDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched, so no missing-id check applies here; a root that is
      // not a ConstraintLayout throws ClassCastException at this cast, before the later lookups
      // run.
      ConstraintLayout companyDetailRoot = (ConstraintLayout) rootView;

      id = R.id.company_detail_toolbar_layout;
      TMUIActionBar companyDetailToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailToolbarLayout == null) {
        break missingId;
      }

      id = R.id.company_top_ad;
      ImageView companyTopAd = ViewBindings.findChildViewById(rootView, id);
      if (companyTopAd == null) {
        break missingId;
      }

      id = R.id.company_top_ad_close;
      ImageView companyTopAdClose = ViewBindings.findChildViewById(rootView, id);
      if (companyTopAdClose == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_ask_float_company_detail_activity;
      TMUIRoundLinearLayout flAskFloatCompanyDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (flAskFloatCompanyDetailActivity == null) {
        break missingId;
      }

      id = R.id.img_active;
      ImageView imgActive = ViewBindings.findChildViewById(rootView, id);
      if (imgActive == null) {
        break missingId;
      }

      id = R.id.iv_arrow_float_ask;
      ImageView ivArrowFloatAsk = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFloatAsk == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_menu_container;
      TMUIRoundLinearLayout llMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenuContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      TAdapterBaseActionBarLinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      LinearLayout marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.ml_menu_bg;
      MotionLayout mlMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (mlMenuBg == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reserve_layout;
      // Looked up as a plain View, because only the nested binding below needs its children.
      View reserveLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveLayout == null) {
        break missingId;
      }
      // The included layout's binding is created here, before the remaining lookups, so any
      // failure it raises comes before tab_indicator and later ids are checked.
      CompanyAppointLayoutBinding binding_reserveLayout = CompanyAppointLayoutBinding.bind(reserveLayout);

      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_ask_float_company_detail_activity;
      TMUIPingFangRegularTextView tvAskFloatCompanyDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvAskFloatCompanyDetailActivity == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; binding_reserveLayout, not the raw
      // reserveLayout view, is what gets stored.
      return new CompanyDetailPlanaBinding((ConstraintLayout) rootView, bubbleLayout,
          clAppbarContainer, clTopAd, companyBannerMinHeight, companyBannerRl,
          companyBannerViewPager, companyDetailAppBar, companyDetailRecyclerView, companyDetailRoot,
          companyDetailToolbarLayout, companyTopAd, companyTopAdClose, content,
          flAskFloatCompanyDetailActivity, imgActive, ivArrowFloatAsk, line, llMenuContainer,
          llTopBar, marqueeView, mlMenuBg, radioGroup, binding_reserveLayout, tabIndicator,
          tabLayout, tvAskFloatCompanyDetailActivity, viewTopBar);
    }
    // getResourceName turns the numeric id into its full package:id/name form for a readable
    // message; it throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced, so code catching this
    // must expect that type, with the missing view's name at the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
