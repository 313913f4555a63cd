/*
 * Holds typed references to the eleven child views of the activity_choose_case layout under its
 * ConstraintLayout root. These include an action bar, a MotionLayout, a search bar, a ViewPager
 * and several ImageViews and ConstraintLayouts. The inflate overloads create the tree and hand its
 * root to bind, the only place where the fields are filled. bind checks the children in a fixed
 * order and stops at the first absent one. The fields are final, so a binding keeps pointing at
 * the views of the tree it was built from.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.video.view.VideoTopBarView;

public final class ActivityChooseCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final ConstraintLayout clTopAd;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivAdButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MotionLayout motionActionbar;

  @NonNull
  public final VideoTopBarView searchBarView;

  @NonNull
  public final ViewPager vpChooseCase;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every view
   * has been found non-null.
   */
  private ActivityChooseCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar actionBar, @NonNull ConstraintLayout clTopAd,
      @NonNull ConstraintLayout consBottom, @NonNull ConstraintLayout constraintSearch,
      @NonNull ImageView imgClose, @NonNull ImageView imgCover, @NonNull ImageView ivAdButton,
      @NonNull ImageView ivClose, @NonNull MotionLayout motionActionbar,
      @NonNull VideoTopBarView searchBarView, @NonNull ViewPager vpChooseCase) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.clTopAd = clTopAd;
    this.consBottom = consBottom;
    this.constraintSearch = constraintSearch;
    this.imgClose = imgClose;
    this.imgCover = imgCover;
    this.ivAdButton = ivAdButton;
    this.ivClose = ivClose;
    this.motionActionbar = motionActionbar;
    this.searchBarView = searchBarView;
    this.vpChooseCase = vpChooseCase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout, since LayoutInflater returns the parent
    // when it attaches; the manual addView gives the same attach. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_choose_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it holds the id of the first view not
      // found. For example, if img_close is absent, the checks for actionBar through
      // constraintSearch pass, and the message ends with the resource name of img_close in the
      // package:id/img_close form.
      id = R.id.actionBar;
      TBaseActionBar actionBar = ViewBindings.findChildViewById(rootView, R.id.actionBar);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cl_top_ad;
      ConstraintLayout clTopAd = ViewBindings.findChildViewById(rootView, R.id.cl_top_ad);
      if (clTopAd == null) {
        break missingId;
      }

      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, R.id.cons_bottom);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.constraint_search;
      ConstraintLayout constraintSearch = ViewBindings.findChildViewById(rootView,
          R.id.constraint_search);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, R.id.img_cover);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_ad_button;
      ImageView ivAdButton = ViewBindings.findChildViewById(rootView, R.id.iv_ad_button);
      if (ivAdButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.motion_actionbar;
      MotionLayout motionActionbar = ViewBindings.findChildViewById(rootView,
          R.id.motion_actionbar);
      if (motionActionbar == null) {
        break missingId;
      }

      id = R.id.search_bar_view;
      VideoTopBarView searchBarView = ViewBindings.findChildViewById(rootView,
          R.id.search_bar_view);
      if (searchBarView == null) {
        break missingId;
      }

      id = R.id.vp_choose_case;
      ViewPager vpChooseCase = ViewBindings.findChildViewById(rootView, R.id.vp_choose_case);
      if (vpChooseCase == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the root cast requires a
      // ConstraintLayout root.
      return new ActivityChooseCaseBinding((ConstraintLayout) rootView, actionBar, clTopAd,
          consBottom, constraintSearch, imgClose, imgCover, ivAdButton, ivClose, motionActionbar,
          searchBarView, vpChooseCase);
    }
    // getResourceName turns the int id back into its name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
