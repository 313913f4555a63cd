/*
 * Wraps the home_main_container layout in one object with a typed, non-null field for each of ten
 * child views, plus the root ConstraintLayout. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated view to bind. Both paths end in bind,
 * which looks up each child by ID and builds the object through the private constructor. The
 * fields are final, so a holder stays tied to the one hierarchy it was built from and saves
 * repeated findViewById calls.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.TBaseShareElementSearchBar;
import com.lorvelia.widget.tablayout.TFlexibleTabLayout;

public final class HomeMainContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnHomePublish;

  @NonNull
  public final ConstraintLayout csHomeContainer;

  @NonNull
  public final TFlexibleTabLayout homeBIndicator;

  @NonNull
  public final TBaseShareElementSearchBar homeBSearchBar;

  @NonNull
  public final View homeBSearchBarBg;

  @NonNull
  public final ViewPager homeBViewpager;

  @NonNull
  public final ImageView ivConfigTop;

  @NonNull
  public final ImageView ivSearchLocation;

  @NonNull
  public final Space spaceBTop;

  @NonNull
  public final TCustomPingFangRegularTextView tvSearchLocation;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private HomeMainContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnHomePublish, @NonNull ConstraintLayout csHomeContainer,
      @NonNull TFlexibleTabLayout homeBIndicator, @NonNull TBaseShareElementSearchBar homeBSearchBar,
      @NonNull View homeBSearchBarBg, @NonNull ViewPager homeBViewpager,
      @NonNull ImageView ivConfigTop, @NonNull ImageView ivSearchLocation, @NonNull Space spaceBTop,
      @NonNull TCustomPingFangRegularTextView tvSearchLocation) {
    this.rootView = rootView;
    this.btnHomePublish = btnHomePublish;
    this.csHomeContainer = csHomeContainer;
    this.homeBIndicator = homeBIndicator;
    this.homeBSearchBar = homeBSearchBar;
    this.homeBSearchBarBg = homeBSearchBarBg;
    this.homeBViewpager = homeBViewpager;
    this.ivConfigTop = ivConfigTop;
    this.ivSearchLocation = ivSearchLocation;
    this.spaceBTop = spaceBTop;
    this.tvSearchLocation = tvSearchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout_ attributes become layout parameters
    // suited to that parent. attachToRoot is always false here, so attaching, when asked for,
    // happens only in the step below.
    View root = inflater.inflate(R.layout.home_main_container, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainContainerBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A labeled block lets every failed lookup jump to the single throw below, with missingId
    // naming the view that failed. The block ends in a return, so the throw is reached only
    // through a break.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, if both homeBSearchBar and tvSearchLocation are absent, the message ends in
      // homeBSearchBar.
      missingId = "btnHomePublish";
      ImageButton btnHomePublish = rootView.findViewById(R.id.btn_home_publish);
      if (btnHomePublish == null) {
        break missingId;
      }

      missingId = "csHomeContainer";
      ConstraintLayout csHomeContainer = rootView.findViewById(R.id.cs_home_container);
      if (csHomeContainer == null) {
        break missingId;
      }

      missingId = "homeBIndicator";
      TFlexibleTabLayout homeBIndicator = rootView.findViewById(R.id.home_b_indicator);
      if (homeBIndicator == null) {
        break missingId;
      }

      missingId = "homeBSearchBar";
      TBaseShareElementSearchBar homeBSearchBar = rootView.findViewById(R.id.home_b_search_bar);
      if (homeBSearchBar == null) {
        break missingId;
      }

      missingId = "homeBSearchBarBg";
      View homeBSearchBarBg = rootView.findViewById(R.id.home_b_search_bar_bg);
      if (homeBSearchBarBg == null) {
        break missingId;
      }

      missingId = "homeBViewpager";
      ViewPager homeBViewpager = rootView.findViewById(R.id.home_b_viewpager);
      if (homeBViewpager == null) {
        break missingId;
      }

      missingId = "ivConfigTop";
      ImageView ivConfigTop = rootView.findViewById(R.id.iv_config_top);
      if (ivConfigTop == null) {
        break missingId;
      }

      missingId = "ivSearchLocation";
      ImageView ivSearchLocation = rootView.findViewById(R.id.iv_search_location);
      if (ivSearchLocation == null) {
        break missingId;
      }

      missingId = "spaceBTop";
      Space spaceBTop = rootView.findViewById(R.id.space_b_top);
      if (spaceBTop == null) {
        break missingId;
      }

      missingId = "tvSearchLocation";
      TCustomPingFangRegularTextView tvSearchLocation = rootView.findViewById(R.id.tv_search_location);
      if (tvSearchLocation == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new HomeMainContainerBinding((ConstraintLayout) rootView, btnHomePublish,
          csHomeContainer, homeBIndicator, homeBSearchBar, homeBSearchBarBg, homeBViewpager,
          ivConfigTop, ivSearchLocation, spaceBTop, tvSearchLocation);
    }
    // The message carries the Java field name, not the XML resource name: for example "Missing
    // required view with ID: spaceBTop" rather than space_b_top.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
