/*
 * Binds the activity_scheme_matching layout into twelve typed fields, one of which is itself a
 * binding for an included empty-state layout. Both inflate overloads delegate to bind, which
 * checks required ids one at a time in declaration order and throws with the name of the first
 * missing one. The included layout is found as a plain View and handed to
 * ItemMaterialNewIndexContentEmptyBinding.bind right away, so its children are resolved during
 * this bind, between the empty_view and iv_bg checks. getRoot returns the ConstraintLayout root
 * that bind cast.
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

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivitySchemeMatchingBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout actionbarLayout;

  @NonNull
  public final TBaseActionBar baseActionBar;

  @NonNull
  public final ConstraintLayout clContainerActionbar;

  /**
   * Holds the nested binding rather than the included View; reach the included root through
   * emptyView.getRoot().
   */
  @NonNull
  public final ItemMaterialNewIndexContentEmptyBinding emptyView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llActionbarContainer;

  @NonNull
  public final TMUIRoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSchemeMatching;

  @NonNull
  public final Space space;

  @NonNull
  public final TFilterHorizontalView tagFilter;

  @NonNull
  public final TMUIPingFangRegularTextView tvCity;

  @NonNull
  public final TMUIPingFangRegularTextView tvHotScheme;

  private ActivitySchemeMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionbarLayout, @NonNull TBaseActionBar baseActionBar,
      @NonNull ConstraintLayout clContainerActionbar,
      @NonNull ItemMaterialNewIndexContentEmptyBinding emptyView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llActionbarContainer, @NonNull TMUIRoundLinearLayout llSearch,
      @NonNull RecyclerView rvSchemeMatching, @NonNull Space space,
      @NonNull TFilterHorizontalView tagFilter, @NonNull TMUIPingFangRegularTextView tvCity,
      @NonNull TMUIPingFangRegularTextView tvHotScheme) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.baseActionBar = baseActionBar;
    this.clContainerActionbar = clContainerActionbar;
    this.emptyView = emptyView;
    this.ivBg = ivBg;
    this.llActionbarContainer = llActionbarContainer;
    this.llSearch = llSearch;
    this.rvSchemeMatching = rvSchemeMatching;
    this.space = space;
    this.tagFilter = tagFilter;
    this.tvCity = tvCity;
    this.tvHotScheme = tvHotScheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root gets layout
    // params from it, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_scheme_matching, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeMatchingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so when a break exits this block, id names the view that was
    // not found. For example, if ll_search is absent, the six views found before it are discarded,
    // id equals R.id.ll_search, and rv_scheme_matching onward is never looked up.
    missingId: {
      id = R.id.actionbar_layout;
      AppBarLayout actionbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.base_action_bar;
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.cl_container_actionbar;
      ConstraintLayout clContainerActionbar = ViewBindings.findChildViewById(rootView, id);
      if (clContainerActionbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Fetched as a plain View and passed to the nested binding's bind; the outer binding keeps
      // only the nested binding.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // This nested bind runs before iv_bg and the later ids are checked, so anything it throws
      // surfaces ahead of a missing-id error for those later views.
      ItemMaterialNewIndexContentEmptyBinding emptyViewBinding = ItemMaterialNewIndexContentEmptyBinding.bind(emptyView);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_container;
      LinearLayout llActionbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActionbarContainer == null) {
        break missingId;
      }

      id = R.id.ll_search;
      TMUIRoundLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_scheme_matching;
      RecyclerView rvSchemeMatching = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemeMatching == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tag_filter;
      TFilterHorizontalView tagFilter = ViewBindings.findChildViewById(rootView, id);
      if (tagFilter == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TMUIPingFangRegularTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_hot_scheme;
      TMUIPingFangRegularTextView tvHotScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvHotScheme == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivitySchemeMatchingBinding((ConstraintLayout) rootView, actionbarLayout,
          baseActionBar, clContainerActionbar, emptyViewBinding, ivBg, llActionbarContainer,
          llSearch, rvSchemeMatching, space, tagFilter, tvCity, tvHotScheme);
    }
    // Converts the numeric id into its full resource name so the exception identifies the absent
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
