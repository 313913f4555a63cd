/*
 * Gives typed access to the five required child views of layout_flow_answer_question_card_view,
 * which sit under a FrameLayout root. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on its own for a tree inflated elsewhere. It finds each child by
 * ID in a fixed order and then either constructs the binding or throws a NullPointerException that
 * names the first ID not found. A binding holds no state beyond the views it found when bind ran.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * A view binding for the {@code layout_flow_answer_question_card_view} layout.
 */
public final class LayoutFlowAnswerQuestionCardViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as FrameLayout rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The private constructor assigns each public view field, and only bind calls that constructor,
   * so no field is null on a returned binding.
   */
  @NonNull
  public final ImageView layoutFlowAnswerQuestionCardViewIvCover;

  @NonNull
  public final ImageView layoutFlowAnswerQuestionCardViewIvTagIcon;

  @NonNull
  public final TCustomPingFangRegularTextView layoutFlowAnswerQuestionCardViewTvContent;

  @NonNull
  public final TCustomPingFangRegularTextView layoutFlowAnswerQuestionCardViewTvTag;

  @NonNull
  public final TCustomPingFangMediumTextView layoutFlowAnswerQuestionCardViewTvTitle;

  private LayoutFlowAnswerQuestionCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView layoutFlowAnswerQuestionCardViewIvCover,
      @NonNull ImageView layoutFlowAnswerQuestionCardViewIvTagIcon,
      @NonNull TCustomPingFangRegularTextView layoutFlowAnswerQuestionCardViewTvContent,
      @NonNull TCustomPingFangRegularTextView layoutFlowAnswerQuestionCardViewTvTag,
      @NonNull TCustomPingFangMediumTextView layoutFlowAnswerQuestionCardViewTvTitle) {
    this.rootView = rootView;
    this.layoutFlowAnswerQuestionCardViewIvCover = layoutFlowAnswerQuestionCardViewIvCover;
    this.layoutFlowAnswerQuestionCardViewIvTagIcon = layoutFlowAnswerQuestionCardViewIvTagIcon;
    this.layoutFlowAnswerQuestionCardViewTvContent = layoutFlowAnswerQuestionCardViewTvContent;
    this.layoutFlowAnswerQuestionCardViewTvTag = layoutFlowAnswerQuestionCardViewTvTag;
    this.layoutFlowAnswerQuestionCardViewTvTitle = layoutFlowAnswerQuestionCardViewTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowAnswerQuestionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowAnswerQuestionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the layout params that parent
    // generates but leaves attaching to the next step. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_flow_answer_question_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowAnswerQuestionCardViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that was not found.
    int id;
    // Each step assigns id before it searches, so a break leaves id on the first missing child in
    // this order. For example, if both the tag icon and the title are absent, the exception names
    // only the tag icon.
    missingId: {
      id = R.id.layout_flow_answer_question_card_view_iv_cover;
      ImageView layoutFlowAnswerQuestionCardViewIvCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowAnswerQuestionCardViewIvCover == null) {
        break missingId;
      }

      id = R.id.layout_flow_answer_question_card_view_iv_tag_icon;
      ImageView layoutFlowAnswerQuestionCardViewIvTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowAnswerQuestionCardViewIvTagIcon == null) {
        break missingId;
      }

      id = R.id.layout_flow_answer_question_card_view_tv_content;
      TCustomPingFangRegularTextView layoutFlowAnswerQuestionCardViewTvContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowAnswerQuestionCardViewTvContent == null) {
        break missingId;
      }

      id = R.id.layout_flow_answer_question_card_view_tv_tag;
      TCustomPingFangRegularTextView layoutFlowAnswerQuestionCardViewTvTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowAnswerQuestionCardViewTvTag == null) {
        break missingId;
      }

      id = R.id.layout_flow_answer_question_card_view_tv_title;
      TCustomPingFangMediumTextView layoutFlowAnswerQuestionCardViewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowAnswerQuestionCardViewTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a FrameLayout, even
      // if every child was found.
      return new LayoutFlowAnswerQuestionCardViewBinding((FrameLayout) rootView,
          layoutFlowAnswerQuestionCardViewIvCover, layoutFlowAnswerQuestionCardViewIvTagIcon,
          layoutFlowAnswerQuestionCardViewTvContent, layoutFlowAnswerQuestionCardViewTvTag,
          layoutFlowAnswerQuestionCardViewTvTitle);
    }
    // getResourceName returns the package:type/entry form, so the message ends in an entry such as
    // id/layout_flow_answer_question_card_view_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
