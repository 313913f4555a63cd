/*
 * Holds typed references to the views of the diary_locale_detail_content layout: a FrameLayout
 * root containing an app bar, a collapsing toolbar, two Toolbar fields, a write-diary text view
 * and a pager. Both inflate overloads end in bind. bind looks up each required child by id and
 * only then calls the private constructor, so every public field of a returned instance is
 * non-null. A missing child makes bind throw rather than return a partial object. All fields are
 * final, so the references stay fixed for the life of the binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager2;

public final class DiaryLocaleDetailContentBinding implements ViewBinding {
  /**
   * The root passed to bind, kept so getRoot returns that same object; the FrameLayout cast is
   * done in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TCustomPingFangRegularTextView btnWriteDiary;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarBarrier;

  @NonNull
  public final TNoScrollViewPager2 viewPager;

  /**
   * Private, so instances can only come from bind, after every lookup has succeeded.
   */
  private DiaryLocaleDetailContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TCustomPingFangRegularTextView btnWriteDiary,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull Toolbar toolbarBarrier, @NonNull TNoScrollViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnWriteDiary = btnWriteDiary;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarBarrier = toolbarBarrier;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static DiaryLocaleDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLocaleDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root rather than parent, while parent still
    // supplies the root's layout params. When attachToParent is true the view is added by hand
    // here, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.diary_locale_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLocaleDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so on a break id names the view that was not
    // found. Lookups stop at the first missing view, in the order below.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_write_diary;
      TCustomPingFangRegularTextView btnWriteDiary = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteDiary == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_barrier;
      Toolbar toolbarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBarrier == null) {
        break missingId;
      }

      id = R.id.viewPager;
      TNoScrollViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new DiaryLocaleDetailContentBinding((FrameLayout) rootView, appbarLayout, btnWriteDiary,
          collapsingToolbarLayout, rootLayout, toolbar, toolbarBarrier, viewPager);
    }
    // getResourceName returns a package:type/entry string, for example one ending in
    // id/toolbar_barrier when only that view is missing, and this is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
