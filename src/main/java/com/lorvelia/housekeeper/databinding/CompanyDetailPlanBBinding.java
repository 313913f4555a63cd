/*
 * Binds the company_detail_plan_b screen layout, exposing its app bar, collapsing toolbar, banner
 * pager, tab indicator and pager, hint flipper and an included reservation section as typed
 * fields. inflate produces the root without attaching it through the inflater and passes it to
 * bind. bind runs sixteen id lookups in a fixed order and stops at the first one that fails, then
 * turns that id into a resource name for the thrown message. One lookup finds the root of an
 * included layout and wraps it in that layout's own binding class, so callers reach those children
 * through reserveLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TCompanyDetailActionBar;
import com.lorvelia.housekeeper.company.detail.MagicIndicatorPageState;

public final class CompanyDetailPlanBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout companyBannerRl;

  @NonNull
  public final ViewPager companyBannerViewPager;

  @NonNull
  public final AppBarLayout companyDetailAppBar;

  @NonNull
  public final TCompanyDetailActionBar companyDetailToolbarLayout;

  /**
   * This refers to the same view as rootView. bind takes it from the root cast, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CoordinatorLayout detailCl;

  @NonNull
  public final FrameLayout flBannerContainer;

  /**
   * Typed as plain View, so bind only checks that a view with this id exists and applies no
   * narrower cast. The same holds for idBarTop and idMagicTop.
   */
  @NonNull
  public final View guideBanner;

  @NonNull
  public final View idBarTop;

  @NonNull
  public final CollapsingToolbarLayout idCollapsing;

  @NonNull
  public final View idMagicTop;

  @NonNull
  public final LinearLayout llBar;

  /**
   * Holds a nested binding for an included layout, not a raw View. Its children are read through
   * this object.
   */
  @NonNull
  public final CompanyAppointLayoutPlanBBinding reserveLayout;

  @NonNull
  public final MagicIndicatorPageState tabIndicator;

  @NonNull
  public final ViewPager tabVp;

  @NonNull
  public final TMUIPingFangTextView tvBannerCount;

  @NonNull
  public final ViewFlipper vfHintCompanyDetailPlanB;

  /**
   * Only bind calls this, passing values in exactly this parameter order. Reordering the
   * parameters requires the same change in the return statement of bind.
   */
  private CompanyDetailPlanBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout companyBannerRl, @NonNull ViewPager companyBannerViewPager,
      @NonNull AppBarLayout companyDetailAppBar,
      @NonNull TCompanyDetailActionBar companyDetailToolbarLayout,
      @NonNull ConstraintLayout content, @NonNull CoordinatorLayout detailCl,
      @NonNull FrameLayout flBannerContainer, @NonNull View guideBanner, @NonNull View idBarTop,
      @NonNull CollapsingToolbarLayout idCollapsing, @NonNull View idMagicTop,
      @NonNull LinearLayout llBar, @NonNull CompanyAppointLayoutPlanBBinding reserveLayout,
      @NonNull MagicIndicatorPageState tabIndicator, @NonNull ViewPager tabVp,
      @NonNull TMUIPingFangTextView tvBannerCount, @NonNull ViewFlipper vfHintCompanyDetailPlanB) {
    this.rootView = rootView;
    this.companyBannerRl = companyBannerRl;
    this.companyBannerViewPager = companyBannerViewPager;
    this.companyDetailAppBar = companyDetailAppBar;
    this.companyDetailToolbarLayout = companyDetailToolbarLayout;
    this.content = content;
    this.detailCl = detailCl;
    this.flBannerContainer = flBannerContainer;
    this.guideBanner = guideBanner;
    this.idBarTop = idBarTop;
    this.idCollapsing = idCollapsing;
    this.idMagicTop = idMagicTop;
    this.llBar = llBar;
    this.reserveLayout = reserveLayout;
    this.tabIndicator = tabIndicator;
    this.tabVp = tabVp;
    this.tvBannerCount = tvBannerCount;
    this.vfHintCompanyDetailPlanB = vfHintCompanyDetailPlanB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root rather than the parent, so bind's root
    // cast to ConstraintLayout applies to the right view.
    View root = inflater.inflate(R.layout.company_detail_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailPlanBBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several are absent. For example,
    // if both detail_cl and tab_vp are missing, the message names detail_cl.
    missingId: {
      id = R.id.company_banner_rl;
      // The generic lookup casts to the declared type. A view with this id but of a different
      // class throws ClassCastException instead of reaching the missing-id path.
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

      id = R.id.company_detail_toolbar_layout;
      TCompanyDetailActionBar companyDetailToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailToolbarLayout == null) {
        break missingId;
      }

      // No id check is needed because the root always exists. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.detail_cl;
      CoordinatorLayout detailCl = ViewBindings.findChildViewById(rootView, id);
      if (detailCl == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.guide_banner;
      View guideBanner = ViewBindings.findChildViewById(rootView, id);
      if (guideBanner == null) {
        break missingId;
      }

      id = R.id.id_bar_top;
      View idBarTop = ViewBindings.findChildViewById(rootView, id);
      if (idBarTop == null) {
        break missingId;
      }

      id = R.id.id_Collapsing;
      CollapsingToolbarLayout idCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (idCollapsing == null) {
        break missingId;
      }

      id = R.id.id_magic_top;
      View idMagicTop = ViewBindings.findChildViewById(rootView, id);
      if (idMagicTop == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.reserve_layout;
      // Only the include's root is checked here. Its children are checked by the nested binding's
      // bind.
      View reserveLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here, so it propagates out of this method
      // unchanged rather than being converted into this method's missing-id message.
      CompanyAppointLayoutPlanBBinding binding_reserveLayout = CompanyAppointLayoutPlanBBinding.bind(reserveLayout);

      id = R.id.tabIndicator;
      MagicIndicatorPageState tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_vp;
      ViewPager tabVp = ViewBindings.findChildViewById(rootView, id);
      if (tabVp == null) {
        break missingId;
      }

      id = R.id.tv_banner_count;
      TMUIPingFangTextView tvBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCount == null) {
        break missingId;
      }

      id = R.id.vf_hint_company_detail_plan_b;
      ViewFlipper vfHintCompanyDetailPlanB = ViewBindings.findChildViewById(rootView, id);
      if (vfHintCompanyDetailPlanB == null) {
        break missingId;
      }

      // rootView and content are the same view, passed twice. The nested binding, not the raw
      // included view, goes in the reserveLayout slot.
      return new CompanyDetailPlanBBinding((ConstraintLayout) rootView, companyBannerRl,
          companyBannerViewPager, companyDetailAppBar, companyDetailToolbarLayout, content,
          detailCl, flBannerContainer, guideBanner, idBarTop, idCollapsing, idMagicTop, llBar,
          binding_reserveLayout, tabIndicator, tabVp, tvBannerCount, vfHintCompanyDetailPlanB);
    }
    // Only reached through a break, so id holds the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
