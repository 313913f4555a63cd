/*
 * Holds typed references to the views of the activity_lead_board_list layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through an inflate method or pass an already
 * inflated root to bind. Both paths end in bind, which finds each child view by id and passes them
 * all to the private constructor. If any lookup returns null, bind throws a NullPointerException
 * naming that id, so an instance exists only once every field holds a view. All fields are final
 * and are set once, in the constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager;
import com.lorvelia.housekeeper.company.widget.TMUIRoundLinearLayoutX;

public final class ActivityLeadBoardListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it is given to
   * ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View appBarCover;

  @NonNull
  public final View bgCover;

  @NonNull
  public final TMUIRoundButton btnRule;

  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final ConstraintLayout clAppBarContent;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clTabContainer;

  @NonNull
  public final View fakeImgGb;

  @NonNull
  public final TMUIRoundLinearLayoutX flContentMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgAppBar;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final RecyclerView rvOperationImg;

  @NonNull
  public final TMUIPingFangRegularTextView tvLocation;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  @NonNull
  public final TNoScrollViewPager vpContentMain;

  /**
   * Private, so bind is the only way in and every argument has already passed its null check; the
   * constructor just copies each view into its field.
   */
  private ActivityLeadBoardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View appBarCover, @NonNull View bgCover,
      @NonNull TMUIRoundButton btnRule, @NonNull ConstraintLayout clActionBar,
      @NonNull ConstraintLayout clAppBarContent, @NonNull CoordinatorLayout clMain,
      @NonNull ConstraintLayout clTabContainer, @NonNull View fakeImgGb,
      @NonNull TMUIRoundLinearLayoutX flContentMain, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgAppBar, @NonNull ImageView ivTabBg, @NonNull RecyclerView rvOperationImg,
      @NonNull TMUIPingFangRegularTextView tvLocation, @NonNull TMUIPingFangRegularTextView tvTitle,
      @NonNull TNoScrollViewPager vpContentMain) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarCover = appBarCover;
    this.bgCover = bgCover;
    this.btnRule = btnRule;
    this.clActionBar = clActionBar;
    this.clAppBarContent = clAppBarContent;
    this.clMain = clMain;
    this.clTabContainer = clTabContainer;
    this.fakeImgGb = fakeImgGb;
    this.flContentMain = flContentMain;
    this.ivBack = ivBack;
    this.ivBgAppBar = ivBgAppBar;
    this.ivTabBg = ivTabBg;
    this.rvOperationImg = rvOperationImg;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.vpContentMain = vpContentMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityLeadBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still lets LayoutInflater build layout
    // params for the root, and attaching is done below as a separate step.
    View root = inflater.inflate(R.layout.activity_lead_board_list, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadBoardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the failing id; the return inside runs only when all lookups succeed. Lookups run in
    // field order, so when several views are absent the first is reported: with both app_bar and
    // tv_title missing, the message names app_bar.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which is what each check tests.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_cover;
      View appBarCover = ViewBindings.findChildViewById(rootView, id);
      if (appBarCover == null) {
        break missingId;
      }

      id = R.id.bg_cover;
      View bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      TMUIRoundButton btnRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.cl_action_bar;
      ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
      if (clActionBar == null) {
        break missingId;
      }

      id = R.id.cl_app_bar_content;
      ConstraintLayout clAppBarContent = ViewBindings.findChildViewById(rootView, id);
      if (clAppBarContent == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CoordinatorLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_tab_container;
      ConstraintLayout clTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTabContainer == null) {
        break missingId;
      }

      id = R.id.fake_img_gb;
      View fakeImgGb = ViewBindings.findChildViewById(rootView, id);
      if (fakeImgGb == null) {
        break missingId;
      }

      id = R.id.fl_content_main;
      TMUIRoundLinearLayoutX flContentMain = ViewBindings.findChildViewById(rootView, id);
      if (flContentMain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_app_bar;
      ImageView ivBgAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAppBar == null) {
        break missingId;
      }

      id = R.id.iv_tab_bg;
      ImageView ivTabBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = R.id.rv_operation_img;
      RecyclerView rvOperationImg = ViewBindings.findChildViewById(rootView, id);
      if (rvOperationImg == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TMUIPingFangRegularTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content_main;
      TNoScrollViewPager vpContentMain = ViewBindings.findChildViewById(rootView, id);
      if (vpContentMain == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes; a layout whose root is not a
      // ConstraintLayout would fail here with a ClassCastException rather than the missing-view
      // error.
      return new ActivityLeadBoardListBinding((ConstraintLayout) rootView, appBar, appBarCover,
          bgCover, btnRule, clActionBar, clAppBarContent, clMain, clTabContainer, fakeImgGb,
          flContentMain, ivBack, ivBgAppBar, ivTabBg, rvOperationImg, tvLocation, tvTitle,
          vpContentMain);
    }
    // Reached only through a break; getResourceName turns the int id into its package:id/name form
    // so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix joined to that name, e.g. ending in id/bg_cover when
    // app_bar and app_bar_cover were found but bg_cover was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
