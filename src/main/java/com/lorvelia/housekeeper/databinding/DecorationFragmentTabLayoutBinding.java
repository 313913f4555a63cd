/*
 * Gives a tab screen's code typed access to the views declared in decoration_fragment_tab_layout.
 * These include a swipe-refresh layout, an app bar inside a coordinator layout, two recycler
 * views, a tab indicator and a view pager. The inflate overloads create the layout and pass its
 * root to bind, which looks up seventeen children by ID in a fixed order and throws on the first
 * one that is absent. If all are present, bind passes them to the private constructor, together
 * with the root, which fills two fields. The root must be a ConstraintLayout, since bind casts it
 * to that type.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.company.widget.TIsSlideViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DecorationFragmentTabLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view; the same object is also exposed publicly as rootRlView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView companyKingKong;

  @NonNull
  public final ConstraintLayout decorationLlyLocation;

  @NonNull
  public final TSwipeRefreshLayout decorationRefreshLayout;

  @NonNull
  public final AppBarLayout decorationTabAppBarLayout;

  @NonNull
  public final CoordinatorLayout decorationTabCoordinatorLayout;

  @NonNull
  public final ImageView decorationTabHeadLayout;

  /**
   * Declared as plain View, so the layout may use any view class for this ID, and callers needing
   * a specific type must cast it themselves.
   */
  @NonNull
  public final View imgBottomBook;

  @NonNull
  public final ImageView imgBottomBookBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMapTabHeadLayout;

  @NonNull
  public final LinearLayout llMapTabHeadLayout;

  /**
   * Filled from the root itself in bind rather than from a child lookup, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootRlView;

  @NonNull
  public final RecyclerView rvCompanyOperationArea;

  @NonNull
  public final Space spaceBTop;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TIsSlideViewPager tabVp;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitle;

  /**
   * Also held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewInvisibleBarrier;

  private DecorationFragmentTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView companyKingKong, @NonNull ConstraintLayout decorationLlyLocation,
      @NonNull TSwipeRefreshLayout decorationRefreshLayout,
      @NonNull AppBarLayout decorationTabAppBarLayout,
      @NonNull CoordinatorLayout decorationTabCoordinatorLayout,
      @NonNull ImageView decorationTabHeadLayout, @NonNull View imgBottomBook,
      @NonNull ImageView imgBottomBookBg, @NonNull ImageView ivBack,
      @NonNull ImageView ivMapTabHeadLayout, @NonNull LinearLayout llMapTabHeadLayout,
      @NonNull ConstraintLayout rootRlView, @NonNull RecyclerView rvCompanyOperationArea,
      @NonNull Space spaceBTop, @NonNull MagicIndicator tabIndicator,
      @NonNull TIsSlideViewPager tabVp, @NonNull TMUIPingFangMediumTextView tvTitle,
      @NonNull View viewInvisibleBarrier) {
    this.rootView = rootView;
    this.companyKingKong = companyKingKong;
    this.decorationLlyLocation = decorationLlyLocation;
    this.decorationRefreshLayout = decorationRefreshLayout;
    this.decorationTabAppBarLayout = decorationTabAppBarLayout;
    this.decorationTabCoordinatorLayout = decorationTabCoordinatorLayout;
    this.decorationTabHeadLayout = decorationTabHeadLayout;
    this.imgBottomBook = imgBottomBook;
    this.imgBottomBookBg = imgBottomBookBg;
    this.ivBack = ivBack;
    this.ivMapTabHeadLayout = ivMapTabHeadLayout;
    this.llMapTabHeadLayout = llMapTabHeadLayout;
    this.rootRlView = rootRlView;
    this.rvCompanyOperationArea = rvCompanyOperationArea;
    this.spaceBTop = spaceBTop;
    this.tabIndicator = tabIndicator;
    this.tabVp = tabVp;
    this.tvTitle = tvTitle;
    this.viewInvisibleBarrier = viewInvisibleBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root then gets no layout params from a
   * container.
   */
  @NonNull
  public static DecorationFragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationFragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns this layout's root rather than
    // the parent; parent, when non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.decoration_fragment_tab_layout, parent, false);
    // Attaching is done by hand, which requires parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationFragmentTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the ID just tried,
    // and the code after the block turns that ID into the error message. Lookups run in order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.company_king_kong;
      RecyclerView companyKingKong = ViewBindings.findChildViewById(rootView, id);
      if (companyKingKong == null) {
        break missingId;
      }

      id = R.id.decoration_lly_location;
      ConstraintLayout decorationLlyLocation = ViewBindings.findChildViewById(rootView, id);
      if (decorationLlyLocation == null) {
        break missingId;
      }

      id = R.id.decoration_refresh_layout;
      TSwipeRefreshLayout decorationRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (decorationRefreshLayout == null) {
        break missingId;
      }

      id = R.id.decoration_tab_app_bar_layout;
      AppBarLayout decorationTabAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (decorationTabAppBarLayout == null) {
        break missingId;
      }

      id = R.id.decoration_tab_coordinator_layout;
      CoordinatorLayout decorationTabCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (decorationTabCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.decoration_tab_head_layout;
      ImageView decorationTabHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (decorationTabHeadLayout == null) {
        break missingId;
      }

      id = R.id.img_bottom_book;
      View imgBottomBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBook == null) {
        break missingId;
      }

      id = R.id.img_bottom_book_bg;
      ImageView imgBottomBookBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBookBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_map_tab_head_layout;
      ImageView ivMapTabHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivMapTabHeadLayout == null) {
        break missingId;
      }

      id = R.id.ll_map_tab_head_layout;
      LinearLayout llMapTabHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMapTabHeadLayout == null) {
        break missingId;
      }

      // Taken from the root with an unchecked cast placed between lookups, so a root of another
      // type throws ClassCastException here, after the first eleven views were found.
      ConstraintLayout rootRlView = (ConstraintLayout) rootView;

      id = R.id.rv_company_operation_area;
      RecyclerView rvCompanyOperationArea = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyOperationArea == null) {
        break missingId;
      }

      id = R.id.space_b_top;
      Space spaceBTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceBTop == null) {
        break missingId;
      }

      // This ID is spelled tabIndicator in camel case while the others are snake case, so the
      // layout must keep that exact spelling for the lookup to succeed.
      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_vp;
      TIsSlideViewPager tabVp = ViewBindings.findChildViewById(rootView, id);
      if (tabVp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_invisible_barrier;
      View viewInvisibleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewInvisibleBarrier == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; rootView is cast once more for the
      // private root field, so rootView and rootRlView receive the same object.
      return new DecorationFragmentTabLayoutBinding((ConstraintLayout) rootView, companyKingKong,
          decorationLlyLocation, decorationRefreshLayout, decorationTabAppBarLayout,
          decorationTabCoordinatorLayout, decorationTabHeadLayout, imgBottomBook, imgBottomBookBg,
          ivBack, ivMapTabHeadLayout, llMapTabHeadLayout, rootRlView, rvCompanyOperationArea,
          spaceBTop, tabIndicator, tabVp, tvTitle, viewInvisibleBarrier);
    }
    // getResourceName turns the ID into its full resource name, for example <package>:id/tab_vp
    // when the pager is missing, so the message tells which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so any caller that catches that type also catches a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
