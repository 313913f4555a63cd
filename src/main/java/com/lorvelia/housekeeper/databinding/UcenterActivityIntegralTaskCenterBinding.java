/*
 * Binds the task center screen layout, whose root is a CoordinatorLayout, to typed references for
 * its app bar, back, white back and close icons, top background, black and white action bar rows,
 * a freeze row, the task list, a title, two mall labels and a divider line. inflate builds the
 * view tree and hands it to bind. bind resolves all thirteen children by id in a fixed order, then
 * passes them with the cast root to the private constructor, so every public field of an instance
 * it returns is non-null. Any missing child stops binding with a NullPointerException that names
 * that child's resource.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterActivityIntegralTaskCenterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarUcenterTaskCenter;

  @NonNull
  public final ImageView ivUcenterTaskCenterBack;

  @NonNull
  public final ImageView ivUcenterTaskCenterBackWhite;

  @NonNull
  public final ImageView ivUcenterTaskCenterClose;

  @NonNull
  public final ImageView ivUcenterTaskCenterTopBg;

  @NonNull
  public final RelativeLayout rlUcenterActionbarBlack;

  @NonNull
  public final RelativeLayout rlUcenterActionbarWhite;

  @NonNull
  public final RelativeLayout rlUcenterTaskCenterFreeze;

  @NonNull
  public final RecyclerView rvUcenterTaskList;

  @NonNull
  public final TCustomPingFangMediumTextView tvUcenterTaskCenterTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvUceterTaskCenterTubiMall;

  @NonNull
  public final TCustomPingFangRegularTextView tvUceterTaskCenterTubiMallWhite;

  @NonNull
  public final View viewUcenterTaskCenterActionbarLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them as given, in the same order as bind's lookups.
   */
  private UcenterActivityIntegralTaskCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarUcenterTaskCenter, @NonNull ImageView ivUcenterTaskCenterBack,
      @NonNull ImageView ivUcenterTaskCenterBackWhite, @NonNull ImageView ivUcenterTaskCenterClose,
      @NonNull ImageView ivUcenterTaskCenterTopBg, @NonNull RelativeLayout rlUcenterActionbarBlack,
      @NonNull RelativeLayout rlUcenterActionbarWhite,
      @NonNull RelativeLayout rlUcenterTaskCenterFreeze, @NonNull RecyclerView rvUcenterTaskList,
      @NonNull TCustomPingFangMediumTextView tvUcenterTaskCenterTitle,
      @NonNull TCustomPingFangRegularTextView tvUceterTaskCenterTubiMall,
      @NonNull TCustomPingFangRegularTextView tvUceterTaskCenterTubiMallWhite,
      @NonNull View viewUcenterTaskCenterActionbarLine) {
    this.rootView = rootView;
    this.appbarUcenterTaskCenter = appbarUcenterTaskCenter;
    this.ivUcenterTaskCenterBack = ivUcenterTaskCenterBack;
    this.ivUcenterTaskCenterBackWhite = ivUcenterTaskCenterBackWhite;
    this.ivUcenterTaskCenterClose = ivUcenterTaskCenterClose;
    this.ivUcenterTaskCenterTopBg = ivUcenterTaskCenterTopBg;
    this.rlUcenterActionbarBlack = rlUcenterActionbarBlack;
    this.rlUcenterActionbarWhite = rlUcenterActionbarWhite;
    this.rlUcenterTaskCenterFreeze = rlUcenterTaskCenterFreeze;
    this.rvUcenterTaskList = rvUcenterTaskList;
    this.tvUcenterTaskCenterTitle = tvUcenterTaskCenterTitle;
    this.tvUceterTaskCenterTubiMall = tvUceterTaskCenterTubiMall;
    this.tvUceterTaskCenterTubiMallWhite = tvUceterTaskCenterTubiMallWhite;
    this.viewUcenterTaskCenterActionbarLine = viewUcenterTaskCenterActionbarLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityIntegralTaskCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityIntegralTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view itself, while parent, if given,
    // still supplies layout params; attaching is done separately just below.
    View root = inflater.inflate(R.layout.ucenter_activity_integral_task_center, parent, false);
    if (attachToParent) {
      // The view joins parent before bind runs, so if bind then throws, the inflated tree stays in
      // parent. attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityIntegralTaskCenterBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first null, so at most one missing view is
    // reported per call. For example, if the app bar and back icon are found but the white back
    // icon is not, the block is left with id equal to R.id.iv_ucenter_task_center_back_white, and
    // the later ids are never looked up.
    missingId: {
      id = R.id.appbar_ucenter_task_center;
      // findChildViewById is generic, so its result goes straight into the declared type without a
      // written cast. A view that has the right id but a different class fails with
      // ClassCastException here.
      AppBarLayout appbarUcenterTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (appbarUcenterTaskCenter == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_task_center_back;
      ImageView ivUcenterTaskCenterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterTaskCenterBack == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_task_center_back_white;
      ImageView ivUcenterTaskCenterBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterTaskCenterBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_task_center_close;
      ImageView ivUcenterTaskCenterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterTaskCenterClose == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_task_center_top_bg;
      ImageView ivUcenterTaskCenterTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterTaskCenterTopBg == null) {
        break missingId;
      }

      id = R.id.rl_ucenter_actionbar_black;
      RelativeLayout rlUcenterActionbarBlack = ViewBindings.findChildViewById(rootView, id);
      if (rlUcenterActionbarBlack == null) {
        break missingId;
      }

      id = R.id.rl_ucenter_actionbar_white;
      RelativeLayout rlUcenterActionbarWhite = ViewBindings.findChildViewById(rootView, id);
      if (rlUcenterActionbarWhite == null) {
        break missingId;
      }

      // The freeze row is required like every other child; its absence aborts binding just as the
      // list or title would.
      id = R.id.rl_ucenter_task_center_freeze;
      RelativeLayout rlUcenterTaskCenterFreeze = ViewBindings.findChildViewById(rootView, id);
      if (rlUcenterTaskCenterFreeze == null) {
        break missingId;
      }

      id = R.id.rv_ucenter_task_list;
      RecyclerView rvUcenterTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvUcenterTaskList == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_task_center_title;
      TCustomPingFangMediumTextView tvUcenterTaskCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterTaskCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_uceter_task_center_tubi_mall;
      TCustomPingFangRegularTextView tvUceterTaskCenterTubiMall = ViewBindings.findChildViewById(rootView, id);
      if (tvUceterTaskCenterTubiMall == null) {
        break missingId;
      }

      id = R.id.tv_uceter_task_center_tubi_mall_white;
      TCustomPingFangRegularTextView tvUceterTaskCenterTubiMallWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvUceterTaskCenterTubiMallWhite == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class with this id passes the lookup.
      id = R.id.view_ucenter_task_center_actionbar_line;
      View viewUcenterTaskCenterActionbarLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUcenterTaskCenterActionbarLine == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup succeeds. A root of another
      // type throws ClassCastException even when all thirteen children exist.
      return new UcenterActivityIntegralTaskCenterBinding((CoordinatorLayout) rootView,
          appbarUcenterTaskCenter, ivUcenterTaskCenterBack, ivUcenterTaskCenterBackWhite,
          ivUcenterTaskCenterClose, ivUcenterTaskCenterTopBg, rlUcenterActionbarBlack,
          rlUcenterActionbarWhite, rlUcenterTaskCenterFreeze, rvUcenterTaskList,
          tvUcenterTaskCenterTitle, tvUceterTaskCenterTubiMall, tvUceterTaskCenterTubiMallWhite,
          viewUcenterTaskCenterActionbarLine);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // which is appended to the fixed prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
