/*
 * Holds the view tree of the activity_baike_index layout, which has a ConstraintLayout root and
 * fourteen descendants, among them an AppBarLayout, a CollapsingToolbarLayout, a
 * CoordinatorLayout, a RecyclerView and a TSwipeRefreshLayout. Either inflate overload creates the
 * tree and hands it to bind. bind finds each descendant by id, checks it for null and only then
 * calls the private constructor, so every public field of a returned binding is non-null. A
 * missing view ends bind with a NullPointerException naming the first id not found, and a root of
 * another type fails with ClassCastException. The binding keeps only these references, set once.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityBaikeIndexBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; it is the view passed to bind, not a
   * looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to a descendant found by id below the root. The generic result of
   * findChildViewById is assigned without an explicit cast, so if the declared type differs from
   * the view class in the layout, the assignment fails with ClassCastException.
   */
  @NonNull
  public final TBaseActionBar actionBarHomePage;

  @NonNull
  public final AppBarLayout appbarLayoutHomePage;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flBaseActionBar;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final RecyclerView recyclerViewUser;

  @NonNull
  public final TSwipeRefreshLayout refreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final TMUIPingFangTextView tvCategoryName;

  @NonNull
  public final TMUIPingFangTextView tvDesc;

  @NonNull
  public final TMUIPingFangTextView tvUnionWrite;

  /**
   * Stores references only and does no checking of its own; the non-null guarantee on these fields
   * rests entirely on bind.
   */
  private ActivityBaikeIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar actionBarHomePage, @NonNull AppBarLayout appbarLayoutHomePage,
      @NonNull ConstraintLayout constraintHeader, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout flBaseActionBar, @NonNull AppCompatImageView ivCover,
      @NonNull ImageView ivLogo, @NonNull AppCompatImageView ivMenu,
      @NonNull RecyclerView recyclerViewUser, @NonNull TSwipeRefreshLayout refreshLayout,
      @NonNull CollapsingToolbarLayout toolbar, @NonNull TMUIPingFangTextView tvCategoryName,
      @NonNull TMUIPingFangTextView tvDesc, @NonNull TMUIPingFangTextView tvUnionWrite) {
    this.rootView = rootView;
    this.actionBarHomePage = actionBarHomePage;
    this.appbarLayoutHomePage = appbarLayoutHomePage;
    this.constraintHeader = constraintHeader;
    this.coordinator = coordinator;
    this.flBaseActionBar = flBaseActionBar;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.ivMenu = ivMenu;
    this.recyclerViewUser = recyclerViewUser;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvCategoryName = tvCategoryName;
    this.tvDesc = tvDesc;
    this.tvUnionWrite = tvUnionWrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root is created detached, and its layout
   * params are not derived from any container.
   */
  @NonNull
  public static ActivityBaikeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false and attaches afterwards with addView, so bind
   * receives the layout's own root rather than the parent; with attachToParent true and a null
   * parent, addView throws NullPointerException.
   */
  @NonNull
  public static ActivityBaikeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_baike_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaikeIndexBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    // Before each lookup the next id is written, so a break always leaves id on the view that was
    // null; e.g. if every view up to iv_menu exists but recycler_view_user is absent, id is
    // R.id.recycler_view_user and refresh_layout onward are never looked for.
    missingId: {
      id = R.id.action_bar_home_page;
      TBaseActionBar actionBarHomePage = ViewBindings.findChildViewById(rootView, id);
      if (actionBarHomePage == null) {
        break missingId;
      }

      id = R.id.appbar_layout_home_page;
      AppBarLayout appbarLayoutHomePage = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutHomePage == null) {
        break missingId;
      }

      id = R.id.constraint_header;
      ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeader == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_base_action_bar;
      FrameLayout flBaseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flBaseActionBar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.recycler_view_user;
      RecyclerView recyclerViewUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUser == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      TSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TMUIPingFangTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TMUIPingFangTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_union_write;
      TMUIPingFangTextView tvUnionWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionWrite == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all fourteen lookups succeed, so missing
      // views are detected before a wrong root type.
      return new ActivityBaikeIndexBinding((ConstraintLayout) rootView, actionBarHomePage,
          appbarLayoutHomePage, constraintHeader, coordinator, flBaseActionBar, ivCover, ivLogo,
          ivMenu, recyclerViewUser, refreshLayout, toolbar, tvCategoryName, tvDesc, tvUnionWrite);
    }
    // The label missingId is reused here as a local variable name; Java keeps labels and variables
    // in separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
