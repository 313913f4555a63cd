/*
 * Wraps the creator-center institute layout, whose root is a LinearLayout, in an object holding
 * typed references to its child views. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order and turns the two
 * included sub-layouts into their own binding objects. It then creates the instance through the
 * private constructor, after which callers read the public final fields directly and use getRoot
 * as the top view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.databinding.BaseUiAdFlagBinding;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityCreatorCenterInstitueBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the supplied view to LinearLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  /**
   * Holds a nested binding built from the view with id banner_view, not that view itself; the
   * banner's own children are reached through this object.
   */
  @NonNull
  public final HomeItemBannerBinding bannerView;

  @NonNull
  public final RecyclerView creatorRecycleView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout singleAdLayout;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final Space spaceStatusBarTop;

  @NonNull
  public final View spaceTop;

  /**
   * Also a nested binding, made by BaseUiAdFlagBinding.bind from the view found under
   * tv_ad_symbol.
   */
  @NonNull
  public final BaseUiAdFlagBinding tvAdSymbol;

  private ActivityCreatorCenterInstitueBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar actionBar, @NonNull HomeItemBannerBinding bannerView,
      @NonNull RecyclerView creatorRecycleView, @NonNull ImageView img,
      @NonNull ConstraintLayout singleAdLayout, @NonNull View spaceBottom,
      @NonNull Space spaceStatusBarTop, @NonNull View spaceTop,
      @NonNull BaseUiAdFlagBinding tvAdSymbol) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bannerView = bannerView;
    this.creatorRecycleView = creatorRecycleView;
    this.img = img;
    this.singleAdLayout = singleAdLayout;
    this.spaceBottom = spaceBottom;
    this.spaceStatusBarTop = spaceStatusBarTop;
    this.spaceTop = spaceTop;
    this.tvAdSymbol = tvAdSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatorCenterInstitueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatorCenterInstitueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only lends
    // layout params; attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_creator_center_institue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatorCenterInstitueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view; if
    // action_bar is found but banner_view is not, the block exits with id equal to
    // R.id.banner_view and the later ids are never checked.
    missingId: {
      id = R.id.action_bar;
      TBaseActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.banner_view;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      HomeItemBannerBinding bindingBannerView = HomeItemBannerBinding.bind(bannerView);

      id = R.id.creator_recycle_view;
      RecyclerView creatorRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (creatorRecycleView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.single_ad_layout;
      ConstraintLayout singleAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleAdLayout == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_status_bar_top;
      Space spaceStatusBarTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBarTop == null) {
        break missingId;
      }

      id = R.id.space_top;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_ad_symbol;
      View tvAdSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSymbol == null) {
        break missingId;
      }
      BaseUiAdFlagBinding bindingTvAdSymbol = BaseUiAdFlagBinding.bind(tvAdSymbol);

      return new ActivityCreatorCenterInstitueBinding((LinearLayout) rootView, actionBar,
          bindingBannerView, creatorRecycleView, img, singleAdLayout, spaceBottom,
          spaceStatusBarTop, spaceTop, bindingTvAdSymbol);
    }
    // getResourceName turns the numeric id into a readable name, for example one ending in
    // id/banner_view, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
