/*
 * Holds typed references to the views of the company_detail layout, so callers reach them as
 * fields instead of repeating lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind finds each required child by id and throws on the first one that is absent.
 * Only after every lookup succeeds does it call the private constructor, so a built instance never
 * carries a null field. The reserve_layout child is wrapped in its own
 * CompanyAppointLayoutBinding, which gives nested access through reserveLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CompanyDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopAd;

  @NonNull
  public final TMUIRoundButton companyBannerImage;

  @NonNull
  public final ConstraintLayout companyBannerRl;

  @NonNull
  public final TMUIRoundButton companyBannerVideo;

  @NonNull
  public final ViewPager companyBannerViewPager;

  @NonNull
  public final AppBarLayout companyDetailAppBar;

  @NonNull
  public final RecyclerView companyDetailRecyclerView;

  @NonNull
  public final ConstraintLayout companyDetailRoot;

  @NonNull
  public final TBaseActionBar companyDetailToolbarLayout;

  @NonNull
  public final ImageView companyTopAd;

  @NonNull
  public final ImageView companyTopAdClose;

  @NonNull
  public final LinearLayout flLoading;

  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Not a View but a nested binding built by CompanyAppointLayoutBinding.bind over the
   * reserve_layout child, so its inner views are reached through this field.
   */
  @NonNull
  public final CompanyAppointLayoutBinding reserveLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; each argument
   * is stored as given into the field of the same name.
   */
  private CompanyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTopAd,
      @NonNull TMUIRoundButton companyBannerImage, @NonNull ConstraintLayout companyBannerRl,
      @NonNull TMUIRoundButton companyBannerVideo, @NonNull ViewPager companyBannerViewPager,
      @NonNull AppBarLayout companyDetailAppBar, @NonNull RecyclerView companyDetailRecyclerView,
      @NonNull ConstraintLayout companyDetailRoot, @NonNull TBaseActionBar companyDetailToolbarLayout,
      @NonNull ImageView companyTopAd, @NonNull ImageView companyTopAdClose,
      @NonNull LinearLayout flLoading, @NonNull View line, @NonNull LottieAnimationView loading,
      @NonNull CompanyAppointLayoutBinding reserveLayout, @NonNull MagicIndicator tabIndicator,
      @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.clTopAd = clTopAd;
    this.companyBannerImage = companyBannerImage;
    this.companyBannerRl = companyBannerRl;
    this.companyBannerVideo = companyBannerVideo;
    this.companyBannerViewPager = companyBannerViewPager;
    this.companyDetailAppBar = companyDetailAppBar;
    this.companyDetailRecyclerView = companyDetailRecyclerView;
    this.companyDetailRoot = companyDetailRoot;
    this.companyDetailToolbarLayout = companyDetailToolbarLayout;
    this.companyTopAd = companyTopAd;
    this.companyTopAdClose = companyTopAdClose;
    this.flLoading = flLoading;
    this.line = line;
    this.loading = loading;
    this.reserveLayout = reserveLayout;
    this.tabIndicator = tabIndicator;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent, and that root is what bind receives; a non-null parent still lets LayoutInflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.company_detail, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name kept for the error message.
    int id;
    String missingName;
    // Lookups run in field order and the first absent view ends the search; for example, if both
    // line and loading were missing, the exception would name only line.
    missingId: {
      id = R.id.cl_top_ad;
      missingName = "clTopAd";
      // findViewById searches rootView and all its descendants, so a view with this id anywhere
      // below the root satisfies the check.
      ConstraintLayout clTopAd = rootView.findViewById(id);
      if (clTopAd == null) {
        break missingId;
      }

      id = R.id.company_banner_image;
      missingName = "companyBannerImage";
      TMUIRoundButton companyBannerImage = rootView.findViewById(id);
      if (companyBannerImage == null) {
        break missingId;
      }

      id = R.id.company_banner_rl;
      missingName = "companyBannerRl";
      ConstraintLayout companyBannerRl = rootView.findViewById(id);
      if (companyBannerRl == null) {
        break missingId;
      }

      id = R.id.company_banner_video;
      missingName = "companyBannerVideo";
      TMUIRoundButton companyBannerVideo = rootView.findViewById(id);
      if (companyBannerVideo == null) {
        break missingId;
      }

      id = R.id.company_banner_view_pager;
      missingName = "companyBannerViewPager";
      ViewPager companyBannerViewPager = rootView.findViewById(id);
      if (companyBannerViewPager == null) {
        break missingId;
      }

      id = R.id.company_detail_app_bar;
      missingName = "companyDetailAppBar";
      AppBarLayout companyDetailAppBar = rootView.findViewById(id);
      if (companyDetailAppBar == null) {
        break missingId;
      }

      id = R.id.company_detail_recycler_view;
      missingName = "companyDetailRecyclerView";
      RecyclerView companyDetailRecyclerView = rootView.findViewById(id);
      if (companyDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.company_detail_root;
      missingName = "companyDetailRoot";
      ConstraintLayout companyDetailRoot = rootView.findViewById(id);
      if (companyDetailRoot == null) {
        break missingId;
      }

      id = R.id.company_detail_toolbar_layout;
      missingName = "companyDetailToolbarLayout";
      TBaseActionBar companyDetailToolbarLayout = rootView.findViewById(id);
      if (companyDetailToolbarLayout == null) {
        break missingId;
      }

      id = R.id.company_top_ad;
      missingName = "companyTopAd";
      ImageView companyTopAd = rootView.findViewById(id);
      if (companyTopAd == null) {
        break missingId;
      }

      id = R.id.company_top_ad_close;
      missingName = "companyTopAdClose";
      ImageView companyTopAdClose = rootView.findViewById(id);
      if (companyTopAdClose == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      missingName = "flLoading";
      LinearLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.line;
      missingName = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      missingName = "loading";
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.reserve_layout;
      missingName = "reserveLayout";
      View reserveLayout = rootView.findViewById(id);
      if (reserveLayout == null) {
        break missingId;
      }
      // Only the presence of the reserve_layout view is checked here; its inner views are handled
      // by CompanyAppointLayoutBinding.bind, which runs before the remaining two lookups.
      CompanyAppointLayoutBinding binding_reserveLayout = CompanyAppointLayoutBinding.bind(reserveLayout);

      id = R.id.tab_indicator;
      missingName = "tabIndicator";
      MagicIndicator tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      missingName = "tabLayout";
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CompanyDetailBinding((ConstraintLayout) rootView, clTopAd, companyBannerImage,
          companyBannerRl, companyBannerVideo, companyBannerViewPager, companyDetailAppBar,
          companyDetailRecyclerView, companyDetailRoot, companyDetailToolbarLayout, companyTopAd,
          companyTopAdClose, flLoading, line, loading, binding_reserveLayout, tabIndicator,
          tabLayout);
    }
    // Any break lands here with missingName set to the field whose view was not found; the message
    // names the field, e.g. Missing required view with ID: tabLayout, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
