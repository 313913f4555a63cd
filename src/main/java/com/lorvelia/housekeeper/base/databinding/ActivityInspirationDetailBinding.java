/*
 * Binds the activity_inspiration_detail layout, rooted in a FrameLayout, to a typed holder
 * exposing its action bar, CoordinatorLayout, AppBarLayout, RecyclerView and a regular-weight text
 * view. inflate creates the layout without attaching it, adds it to the parent only on request,
 * and hands the root to bind. bind checks each of the five required children in turn and builds
 * the holder only when all are present. The first missing child stops the search, and its resource
 * name goes into a NullPointerException.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityInspirationDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final CoordinatorLayout activityInspirationDetailCoordinatorLayout;

  @NonNull
  public final AppBarLayout decorationTabAppBarLayout;

  @NonNull
  public final RecyclerView recyclerViewNew;

  @NonNull
  public final TCustomPingFangRegularTextView tvDetailUnpass;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityInspirationDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TBaseActionBar actionBar,
      @NonNull CoordinatorLayout activityInspirationDetailCoordinatorLayout,
      @NonNull AppBarLayout decorationTabAppBarLayout, @NonNull RecyclerView recyclerViewNew,
      @NonNull TCustomPingFangRegularTextView tvDetailUnpass) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityInspirationDetailCoordinatorLayout = activityInspirationDetailCoordinatorLayout;
    this.decorationTabAppBarLayout = decorationTabAppBarLayout;
    this.recyclerViewNew = recyclerViewNew;
    this.tvDetailUnpass = tvDetailUnpass;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back with no parent and no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps the returned view as the inflated root
    // itself rather than the parent, so bind always receives the layout root. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_inspiration_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspirationDetailBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are absent the exception names only
      // the first one, for example action_bar ahead of recyclerViewNew.
      id = R.id.action_bar;
      TBaseActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.activity_inspiration_detail_coordinator_layout;
      // findChildViewById searches the root's descendants, so the coordinator and app bar are
      // found even when nested inside other containers.
      CoordinatorLayout activityInspirationDetailCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityInspirationDetailCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.decoration_tab_app_bar_layout;
      AppBarLayout decorationTabAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (decorationTabAppBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewNew;
      RecyclerView recyclerViewNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNew == null) {
        break missingId;
      }

      id = R.id.tv_detail_unpass;
      TCustomPingFangRegularTextView tvDetailUnpass = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUnpass == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root type throws ClassCastException, and
      // only after all five lookups have passed.
      return new ActivityInspirationDetailBinding((FrameLayout) rootView, actionBar,
          activityInspirationDetailCoordinatorLayout, decorationTabAppBarLayout, recyclerViewNew,
          tvDetailUnpass);
    }
    // id is left at the failed lookup, so the message names exactly the view that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
