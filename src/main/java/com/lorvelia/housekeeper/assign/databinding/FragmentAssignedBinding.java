/*
 * Binds the views of the fragment_assigned layout to typed fields: inflate builds the view tree
 * from that layout and hands its root to bind, which looks up thirty child views by id and passes
 * them with the root to the private constructor. The result only holds references, so every field
 * points into the one tree whose root getRoot returns. Building is all-or-nothing: if any of the
 * thirty views is absent, bind throws instead of returning a partial object.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.view.TMUIMaxHeightRecyclerView;
import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentAssignedBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot; its type is ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor; the NonNull marks hold
   * because bind builds an instance only after every lookup has found its view.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clHeadAssigned;

  @NonNull
  public final ConstraintLayout clHeadEmpty;

  @NonNull
  public final ImageView icChecked;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final LinearLayoutCompat llBackIntercept;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TMUIRoundSimpleButton rbNotifyAddress;

  @NonNull
  public final TMUIRoundSimpleButton rbProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TSwipeRefreshLayout refreshView;

  @NonNull
  public final TMUIMaxHeightRecyclerView rvIntercept;

  @NonNull
  public final TMUIPingFangTextView tvBaseL;

  @NonNull
  public final TMUIPingFangTextView tvBaseS;

  @NonNull
  public final TMUIPingFangRegularTextView tvCompanyListTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvDesc;

  @NonNull
  public final TMUIPingFangRegularTextView tvDescAssigned;

  @NonNull
  public final TMUIPingFangRegularTextView tvInterceptDesc;

  @NonNull
  public final TMUIPingFangMediumTextView tvInterceptTitle;

  @NonNull
  public final TMUIPingFangTextView tvL;

  @NonNull
  public final TMUIPingFangTextView tvS;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitle;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitleAssigned;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vBottomLineAssigned;

  @NonNull
  public final TVideoSlidePlayer videoAssigned;

  /**
   * Stores the root and the thirty child views as given and checks nothing itself, so the non-null
   * guarantee rests on bind, its only caller here.
   */
  private FragmentAssignedBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clHeadAssigned,
      @NonNull ConstraintLayout clHeadEmpty, @NonNull ImageView icChecked,
      @NonNull ImageView imgEnd, @NonNull ImageView imgWx, @NonNull ImageView ivClose,
      @NonNull ImageView ivGb, @NonNull LinearLayoutCompat llBackIntercept,
      @NonNull MotionLayout motionLayout, @NonNull TMUIRoundSimpleButton rbNotifyAddress,
      @NonNull TMUIRoundSimpleButton rbProgress, @NonNull RecyclerView recyclerView,
      @NonNull TSwipeRefreshLayout refreshView, @NonNull TMUIMaxHeightRecyclerView rvIntercept,
      @NonNull TMUIPingFangTextView tvBaseL, @NonNull TMUIPingFangTextView tvBaseS,
      @NonNull TMUIPingFangRegularTextView tvCompanyListTitle,
      @NonNull TMUIPingFangRegularTextView tvDesc,
      @NonNull TMUIPingFangRegularTextView tvDescAssigned,
      @NonNull TMUIPingFangRegularTextView tvInterceptDesc,
      @NonNull TMUIPingFangMediumTextView tvInterceptTitle, @NonNull TMUIPingFangTextView tvL,
      @NonNull TMUIPingFangTextView tvS, @NonNull TMUIPingFangMediumTextView tvTitle,
      @NonNull TMUIPingFangMediumTextView tvTitleAssigned, @NonNull View vBottomLine,
      @NonNull View vBottomLineAssigned, @NonNull TVideoSlidePlayer videoAssigned) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHead = clHead;
    this.clHeadAssigned = clHeadAssigned;
    this.clHeadEmpty = clHeadEmpty;
    this.icChecked = icChecked;
    this.imgEnd = imgEnd;
    this.imgWx = imgWx;
    this.ivClose = ivClose;
    this.ivGb = ivGb;
    this.llBackIntercept = llBackIntercept;
    this.motionLayout = motionLayout;
    this.rbNotifyAddress = rbNotifyAddress;
    this.rbProgress = rbProgress;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.rvIntercept = rvIntercept;
    this.tvBaseL = tvBaseL;
    this.tvBaseS = tvBaseS;
    this.tvCompanyListTitle = tvCompanyListTitle;
    this.tvDesc = tvDesc;
    this.tvDescAssigned = tvDescAssigned;
    this.tvInterceptDesc = tvInterceptDesc;
    this.tvInterceptTitle = tvInterceptTitle;
    this.tvL = tvL;
    this.tvS = tvS;
    this.tvTitle = tvTitle;
    this.tvTitleAssigned = tvTitleAssigned;
    this.vBottomLine = vBottomLine;
    this.vBottomLineAssigned = vBottomLineAssigned;
    this.videoAssigned = videoAssigned;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; without one, LayoutInflater cannot turn the root's
   * layout_ attributes into layout parameters, and the root is left detached.
   */
  @NonNull
  public static FragmentAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater builds layout parameters of the parent's type
    // for the root; attachToRoot is always false here, so attaching is decided solely by the
    // attachToParent flag below.
    View root = inflater.inflate(R.layout.fragment_assigned, parent, false);
    // When attaching, parent must be non-null despite its Nullable mark; addView puts the root
    // after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root may
    // already be in the parent.
    return bind(root);
  }

  /**
   * Works on any tree already built from this layout. The root must be a ConstraintLayout or the
   * cast at the end throws ClassCastException, and the lookups search the root's descendants, not
   * the root itself.
   */
  @NonNull
  public static FragmentAssignedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failure one exit: each null check breaks out past the return
    // with id still set to the failed lookup, and only a full pass reaches the constructor.
    missingId: {
      // Lookups run in id-name order, so when several views are missing only the first in that
      // order is reported; with both cl_head and tv_desc absent, the message names cl_head.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_head_assigned;
      ConstraintLayout clHeadAssigned = ViewBindings.findChildViewById(rootView, id);
      if (clHeadAssigned == null) {
        break missingId;
      }

      id = R.id.cl_head_empty;
      ConstraintLayout clHeadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clHeadEmpty == null) {
        break missingId;
      }

      id = R.id.ic_checked;
      ImageView icChecked = ViewBindings.findChildViewById(rootView, id);
      if (icChecked == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gb;
      ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
      if (ivGb == null) {
        break missingId;
      }

      id = R.id.ll_back_intercept;
      LinearLayoutCompat llBackIntercept = ViewBindings.findChildViewById(rootView, id);
      if (llBackIntercept == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.rb_notify_address;
      TMUIRoundSimpleButton rbNotifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbNotifyAddress == null) {
        break missingId;
      }

      id = R.id.rb_progress;
      TMUIRoundSimpleButton rbProgress = ViewBindings.findChildViewById(rootView, id);
      if (rbProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      TSwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_intercept;
      TMUIMaxHeightRecyclerView rvIntercept = ViewBindings.findChildViewById(rootView, id);
      if (rvIntercept == null) {
        break missingId;
      }

      id = R.id.tv_base_l;
      TMUIPingFangTextView tvBaseL = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseL == null) {
        break missingId;
      }

      id = R.id.tv_base_s;
      TMUIPingFangTextView tvBaseS = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseS == null) {
        break missingId;
      }

      id = R.id.tv_company_list_title;
      TMUIPingFangRegularTextView tvCompanyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyListTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TMUIPingFangRegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_assigned;
      TMUIPingFangRegularTextView tvDescAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAssigned == null) {
        break missingId;
      }

      id = R.id.tv_intercept_desc;
      TMUIPingFangRegularTextView tvInterceptDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInterceptDesc == null) {
        break missingId;
      }

      id = R.id.tv_intercept_title;
      TMUIPingFangMediumTextView tvInterceptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterceptTitle == null) {
        break missingId;
      }

      id = R.id.tv_l;
      TMUIPingFangTextView tvL = ViewBindings.findChildViewById(rootView, id);
      if (tvL == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TMUIPingFangTextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_assigned;
      TMUIPingFangMediumTextView tvTitleAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAssigned == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_bottom_line_assigned;
      View vBottomLineAssigned = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLineAssigned == null) {
        break missingId;
      }

      id = R.id.video_assigned;
      TVideoSlidePlayer videoAssigned = ViewBindings.findChildViewById(rootView, id);
      if (videoAssigned == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root of the wrong type shows up as
      // ClassCastException only once every child view was found.
      return new FragmentAssignedBinding((ConstraintLayout) rootView, appbar, clHead,
          clHeadAssigned, clHeadEmpty, icChecked, imgEnd, imgWx, ivClose, ivGb, llBackIntercept,
          motionLayout, rbNotifyAddress, rbProgress, recyclerView, refreshView, rvIntercept,
          tvBaseL, tvBaseS, tvCompanyListTitle, tvDesc, tvDescAssigned, tvInterceptDesc,
          tvInterceptTitle, tvL, tvS, tvTitle, tvTitleAssigned, vBottomLine, vBottomLineAssigned,
          videoAssigned);
    }
    // Reached only through a break. getResourceName turns the failed id into its full
    // package:type/entry name, so a missing cl_head gives a name ending in id/cl_head. The local
    // missingId may share the label's name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views;
    // the fixed prefix is followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
