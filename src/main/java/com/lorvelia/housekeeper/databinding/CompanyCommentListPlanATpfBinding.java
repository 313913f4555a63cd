/*
 * Binds the views of the company_comment_list_plan_a_tpf layout: the same action bar, header,
 * filter, fragment and nested head_score views as the plan A list, plus two image views and a
 * title and subtitle text view. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks each child up in a fixed order before building the instance through the private
 * constructor. Every one of the thirteen public fields is therefore set to a found view, or bind
 * throws before any instance exists.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.adapter.TAdapterBaseActionBarLinearLayout;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class CompanyCommentListPlanATpfBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the same view twice, so getRoot and the rlRoot field refer to
   * one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TBaseActionBar baseActionBar;

  @NonNull
  public final TAdapterBaseActionBarLinearLayout baseActionBarRoot;

  @NonNull
  public final TMUIRoundButton commentWriteInitiate;

  @NonNull
  public final AppBarLayout companyCommentItemHead;

  @NonNull
  public final View filterLine;

  @NonNull
  public final FrameLayout fragment;

  /**
   * A nested binding built from the head_score view, giving typed access to that sub-layout's
   * children from this binding.
   */
  @NonNull
  public final CompanyCommentItemHeadTopBinding headScore;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout pkUi;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitle;

  private CompanyCommentListPlanATpfBinding(@NonNull RelativeLayout rootView,
      @NonNull TBaseActionBar baseActionBar,
      @NonNull TAdapterBaseActionBarLinearLayout baseActionBarRoot,
      @NonNull TMUIRoundButton commentWriteInitiate, @NonNull AppBarLayout companyCommentItemHead,
      @NonNull View filterLine, @NonNull FrameLayout fragment,
      @NonNull CompanyCommentItemHeadTopBinding headScore, @NonNull ImageView ivBg,
      @NonNull ImageView ivCover, @NonNull ConstraintLayout pkUi, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvSubTitle, @NonNull TMUIPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.baseActionBar = baseActionBar;
    this.baseActionBarRoot = baseActionBarRoot;
    this.commentWriteInitiate = commentWriteInitiate;
    this.companyCommentItemHead = companyCommentItemHead;
    this.filterLine = filterLine;
    this.fragment = fragment;
    this.headScore = headScore;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.pkUi = pkUi;
    this.rlRoot = rlRoot;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentListPlanATpfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied against any container
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentListPlanATpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here, so inflate returns the new root instead of the
    // parent; the optional addView below does the attaching. A true flag with a null parent fails
    // with NullPointerException.
    View root = inflater.inflate(R.layout.company_comment_list_plan_a_tpf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentListPlanATpfBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the exception below.
    int id;
    // A break from any check below leaves id on the first missing view in lookup order, which the
    // code after the block reports.
    missingId: {
      id = R.id.base_action_bar;
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.base_action_bar_root;
      TAdapterBaseActionBarLinearLayout baseActionBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBarRoot == null) {
        break missingId;
      }

      id = R.id.comment_write_initiate;
      TMUIRoundButton commentWriteInitiate = ViewBindings.findChildViewById(rootView, id);
      if (commentWriteInitiate == null) {
        break missingId;
      }

      id = R.id.company_comment_item_head;
      AppBarLayout companyCommentItemHead = ViewBindings.findChildViewById(rootView, id);
      if (companyCommentItemHead == null) {
        break missingId;
      }

      id = R.id.filter_line;
      View filterLine = ViewBindings.findChildViewById(rootView, id);
      if (filterLine == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.head_score;
      View headScore = ViewBindings.findChildViewById(rootView, id);
      if (headScore == null) {
        break missingId;
      }
      // Wrapped only once the view is known to be non-null; the View itself is not kept, only the
      // resulting nested binding.
      CompanyCommentItemHeadTopBinding binding_headScore = CompanyCommentItemHeadTopBinding.bind(headScore);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.pk_ui;
      ConstraintLayout pkUi = ViewBindings.findChildViewById(rootView, id);
      if (pkUi == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check and id is not
      // updated; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Lookups resume after the cast; a missing tv_sub_title or tv_title still aborts with its
      // own id even though all earlier views were found.
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument here is null.
      return new CompanyCommentListPlanATpfBinding((RelativeLayout) rootView, baseActionBar,
          baseActionBarRoot, commentWriteInitiate, companyCommentItemHead, filterLine, fragment,
          binding_headScore, ivBg, ivCover, pkUi, rlRoot, tvSubTitle, tvTitle);
    }
    // getResourceName maps the stored id to its package:type/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
