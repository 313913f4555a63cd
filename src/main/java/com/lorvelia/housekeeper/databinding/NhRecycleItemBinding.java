/*
 * Binds the nh_recycle_item layout, a ConstraintLayout holding text views, an image, a dot view
 * and several container layouts, including a FlexboxLayout, to typed fields. inflate builds the
 * view from R.layout.nh_recycle_item and delegates to bind. bind looks up all ten children and
 * constructs the object only when every one exists; otherwise it throws, naming the first one
 * missing. Fields are final and set once, so each instance belongs to one inflated tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorvelia.housekeeper.R;

public final class NhRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNhFinished;

  @NonNull
  public final LinearLayout llCompanyNames;

  @NonNull
  public final FlexboxLayout llNhButtons;

  @NonNull
  public final LinearLayout llNhCommentOrDetails;

  @NonNull
  public final RelativeLayout rlNhHintImgs;

  @NonNull
  public final TextView tvNhNodeNum;

  @NonNull
  public final TextView tvNhNodeProgressDescription;

  @NonNull
  public final TextView tvNhNodeProgressDetails;

  @NonNull
  public final TextView tvNhNodeTitle;

  @NonNull
  public final View viewNhDot;

  /**
   * Four TextViews and two LinearLayouts are passed by position, so swapping two arguments of the
   * same type compiles but exchanges which view each field holds.
   */
  private NhRecycleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNhFinished,
      @NonNull LinearLayout llCompanyNames, @NonNull FlexboxLayout llNhButtons,
      @NonNull LinearLayout llNhCommentOrDetails, @NonNull RelativeLayout rlNhHintImgs,
      @NonNull TextView tvNhNodeNum, @NonNull TextView tvNhNodeProgressDescription,
      @NonNull TextView tvNhNodeProgressDetails, @NonNull TextView tvNhNodeTitle,
      @NonNull View viewNhDot) {
    this.rootView = rootView;
    this.ivNhFinished = ivNhFinished;
    this.llCompanyNames = llCompanyNames;
    this.llNhButtons = llNhButtons;
    this.llNhCommentOrDetails = llNhCommentOrDetails;
    this.rlNhHintImgs = rlNhHintImgs;
    this.tvNhNodeNum = tvNhNodeNum;
    this.tvNhNodeProgressDescription = tvNhNodeProgressDescription;
    this.tvNhNodeProgressDetails = tvNhNodeProgressDetails;
    this.tvNhNodeTitle = tvNhNodeTitle;
    this.viewNhDot = viewNhDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied as LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root; parent only
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.nh_recycle_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhRecycleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A null lookup breaks out of this block with id still set to the view that failed. Example:
    // if ll_nh_buttons is absent, iv_nh_finished and ll_company_names are found, id becomes
    // R.id.ll_nh_buttons, and that name goes into the exception.
    missingId: {
      id = R.id.iv_nh_finished;
      ImageView ivNhFinished = ViewBindings.findChildViewById(rootView, id);
      if (ivNhFinished == null) {
        break missingId;
      }

      id = R.id.ll_company_names;
      LinearLayout llCompanyNames = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyNames == null) {
        break missingId;
      }

      id = R.id.ll_nh_buttons;
      FlexboxLayout llNhButtons = ViewBindings.findChildViewById(rootView, id);
      if (llNhButtons == null) {
        break missingId;
      }

      id = R.id.ll_nh_comment_or_details;
      LinearLayout llNhCommentOrDetails = ViewBindings.findChildViewById(rootView, id);
      if (llNhCommentOrDetails == null) {
        break missingId;
      }

      id = R.id.rl_nh_hint_imgs;
      RelativeLayout rlNhHintImgs = ViewBindings.findChildViewById(rootView, id);
      if (rlNhHintImgs == null) {
        break missingId;
      }

      id = R.id.tv_nh_node_num;
      TextView tvNhNodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNhNodeNum == null) {
        break missingId;
      }

      id = R.id.tv_nh_node_progress_description;
      TextView tvNhNodeProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNhNodeProgressDescription == null) {
        break missingId;
      }

      id = R.id.tv_nh_node_progress_details;
      TextView tvNhNodeProgressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNhNodeProgressDetails == null) {
        break missingId;
      }

      id = R.id.tv_nh_node_title;
      TextView tvNhNodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNhNodeTitle == null) {
        break missingId;
      }

      id = R.id.view_nh_dot;
      View viewNhDot = ViewBindings.findChildViewById(rootView, id);
      if (viewNhDot == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new NhRecycleItemBinding((ConstraintLayout) rootView, ivNhFinished, llCompanyNames,
          llNhButtons, llNhCommentOrDetails, rlNhHintImgs, tvNhNodeNum, tvNhNodeProgressDescription,
          tvNhNodeProgressDetails, tvNhNodeTitle, viewNhDot);
    }
    // Runs only after a break; getResourceName throws Resources.NotFoundException if the id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind valid for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
