/*
 * Collects the seven required child views of layout_flow_ask_question_card_view beneath a
 * RoundConstraintLayout root: two layout containers, two images and three text views. Control runs
 * from either inflate overload into bind, which can also be called directly for a view tree
 * inflated elsewhere. bind searches for the children one at a time and stops at the first absent
 * one, throwing a NullPointerException with its resource name. Otherwise it returns a binding
 * whose final fields never change.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

/**
 * A view binding for the {@code layout_flow_ask_question_card_view} layout.
 */
public final class LayoutFlowAskQuestionCardViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as RoundConstraintLayout
   * instead of View.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Like the other view fields, this is set only by the private constructor, which bind alone
   * calls after checking every lookup, so none of them is null on a returned binding.
   */
  @NonNull
  public final LinearLayout layoutFlowAskQuestionCardViewAuthorListAndAnswerNumWrapper;

  @NonNull
  public final RelativeLayout layoutFlowAskQuestionCardViewAuthorListWrapper;

  @NonNull
  public final ImageView layoutFlowAskQuestionCardViewIvCover;

  @NonNull
  public final ImageView layoutFlowAskQuestionCardViewIvTagIcon;

  @NonNull
  public final TCustomPingFangRegularTextView layoutFlowAskQuestionCardViewTvAnswerNum;

  @NonNull
  public final TCustomPingFangRegularTextView layoutFlowAskQuestionCardViewTvTag;

  @NonNull
  public final TCustomPingFangMediumTextView layoutFlowAskQuestionCardViewTvTitle;

  /**
   * The arguments follow the same order as the field declarations and the lookups in bind. Two
   * pairs share a type, the two ImageViews and the two regular text views, so swapping either pair
   * would still compile but bind the wrong views.
   */
  private LayoutFlowAskQuestionCardViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayout layoutFlowAskQuestionCardViewAuthorListAndAnswerNumWrapper,
      @NonNull RelativeLayout layoutFlowAskQuestionCardViewAuthorListWrapper,
      @NonNull ImageView layoutFlowAskQuestionCardViewIvCover,
      @NonNull ImageView layoutFlowAskQuestionCardViewIvTagIcon,
      @NonNull TCustomPingFangRegularTextView layoutFlowAskQuestionCardViewTvAnswerNum,
      @NonNull TCustomPingFangRegularTextView layoutFlowAskQuestionCardViewTvTag,
      @NonNull TCustomPingFangMediumTextView layoutFlowAskQuestionCardViewTvTitle) {
    this.rootView = rootView;
    this.layoutFlowAskQuestionCardViewAuthorListAndAnswerNumWrapper = layoutFlowAskQuestionCardViewAuthorListAndAnswerNumWrapper;
    this.layoutFlowAskQuestionCardViewAuthorListWrapper = layoutFlowAskQuestionCardViewAuthorListWrapper;
    this.layoutFlowAskQuestionCardViewIvCover = layoutFlowAskQuestionCardViewIvCover;
    this.layoutFlowAskQuestionCardViewIvTagIcon = layoutFlowAskQuestionCardViewIvTagIcon;
    this.layoutFlowAskQuestionCardViewTvAnswerNum = layoutFlowAskQuestionCardViewTvAnswerNum;
    this.layoutFlowAskQuestionCardViewTvTag = layoutFlowAskQuestionCardViewTvTag;
    this.layoutFlowAskQuestionCardViewTvTitle = layoutFlowAskQuestionCardViewTvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowAskQuestionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowAskQuestionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params from parent while deferring
    // attachment to the next step. If attachToParent is true, parent has to be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_flow_ask_question_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowAskQuestionCardViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that was not found.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first missing child in
    // this order. For example, if the answer count and the title are both missing, only the answer
    // count is named.
    missingId: {
      // Both wrappers are searched from rootView, not from each other, so bind succeeds whether or
      // not the author-list wrapper is nested inside this one.
      id = R.id.layout_flow_ask_question_card_view_author_list_and_answer_num_wrapper;
      LinearLayout layoutFlowAskQuestionCardViewAuthorListAndAnswerNumWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowAskQuestionCardViewAuthorListAndAnswerNumWrapper == null) {
        break missingId;
      }

      id = R.id.layout_flow_ask_question_card_view_author_list_wrapper;
      RelativeLayout layoutFlowAskQuestionCardViewAuthorListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowAskQuestionCardViewAuthorListWrapper == null) {
        break missingId;
      }

      id = R.id.layout_flow_ask_question_card_view_iv_cover;
      ImageView layoutFlowAskQuestionCardViewIvCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowAskQuestionCardViewIvCover == null) {
        break missingId;
      }

      id = R.id.layout_flow_ask_question_card_view_iv_tag_icon;
      ImageView layoutFlowAskQuestionCardViewIvTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowAskQuestionCardViewIvTagIcon == null) {
        break missingId;
      }

      id = R.id.layout_flow_ask_question_card_view_tv_answer_num;
      TCustomPingFangRegularTextView layoutFlowAskQuestionCardViewTvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowAskQuestionCardViewTvAnswerNum == null) {
        break missingId;
      }

      id = R.id.layout_flow_ask_question_card_view_tv_tag;
      TCustomPingFangRegularTextView layoutFlowAskQuestionCardViewTvTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowAskQuestionCardViewTvTag == null) {
        break missingId;
      }

      id = R.id.layout_flow_ask_question_card_view_tv_title;
      TCustomPingFangMediumTextView layoutFlowAskQuestionCardViewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowAskQuestionCardViewTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a
      // RoundConstraintLayout, even when all seven children exist.
      return new LayoutFlowAskQuestionCardViewBinding((RoundConstraintLayout) rootView,
          layoutFlowAskQuestionCardViewAuthorListAndAnswerNumWrapper,
          layoutFlowAskQuestionCardViewAuthorListWrapper, layoutFlowAskQuestionCardViewIvCover,
          layoutFlowAskQuestionCardViewIvTagIcon, layoutFlowAskQuestionCardViewTvAnswerNum,
          layoutFlowAskQuestionCardViewTvTag, layoutFlowAskQuestionCardViewTvTitle);
    }
    // The resource name comes back in package:type/entry form, so the message ends in an entry
    // such as id/layout_flow_ask_question_card_view_tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
