/*
 * Binds the views of one question list row into a single holder. inflate builds the row from its
 * layout resource and hands the new root to bind. bind looks up each required child by id, in a
 * fixed order, and stops at the first one that is absent. The holder is built only when every
 * child is found and the root is a LinearLayout. Callers can also call bind directly on a row view
 * that already exists.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

public final class AskQuestionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDeleteQuestion;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final RoundedImageView ivAskImage;

  /**
   * This is the root view itself, not a child, so it and getRoot refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout questionItem;

  @NonNull
  public final TCustomPingFangRegularTextView tvAskWordsNum;

  @NonNull
  public final TCustomPingFangRegularTextView tvQuestionCreateTime;

  @NonNull
  public final TCustomPingFangRegularTextView tvQuestionStatus;

  @NonNull
  public final TCustomPingFangMediumTextView tvQuestionTitle;

  private AskQuestionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDeleteQuestion, @NonNull ImageView circle,
      @NonNull RoundedImageView ivAskImage, @NonNull LinearLayout questionItem,
      @NonNull TCustomPingFangRegularTextView tvAskWordsNum,
      @NonNull TCustomPingFangRegularTextView tvQuestionCreateTime,
      @NonNull TCustomPingFangRegularTextView tvQuestionStatus,
      @NonNull TCustomPingFangMediumTextView tvQuestionTitle) {
    this.rootView = rootView;
    this.btnDeleteQuestion = btnDeleteQuestion;
    this.circle = circle;
    this.ivAskImage = ivAskImage;
    this.questionItem = questionItem;
    this.tvAskWordsNum = tvAskWordsNum;
    this.tvQuestionCreateTime = tvQuestionCreateTime;
    this.tvQuestionStatus = tvQuestionStatus;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach always false lets the inflater build layout params from the
    // parent. Attaching is left to the explicit addView below, so the same root reaches bind on
    // both paths.
    View root = inflater.inflate(R.layout.ask_question_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskQuestionListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btn_delete_question;
      // findChildViewById searches below the root and returns null when no view carries the id,
      // which ends the lookup here.
      ImageView btnDeleteQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteQuestion == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.iv_ask_image;
      RoundedImageView ivAskImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAskImage == null) {
        break missingId;
      }

      // Needs no id lookup because the root itself is used. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout questionItem = (LinearLayout) rootView;

      id = R.id.tv_ask_words_num;
      TCustomPingFangRegularTextView tvAskWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAskWordsNum == null) {
        break missingId;
      }

      id = R.id.tv_question_create_time;
      TCustomPingFangRegularTextView tvQuestionCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_question_status;
      TCustomPingFangRegularTextView tvQuestionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionStatus == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TCustomPingFangMediumTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new AskQuestionListItemBinding((LinearLayout) rootView, btnDeleteQuestion, circle,
          ivAskImage, questionItem, tvAskWordsNum, tvQuestionCreateTime, tvQuestionStatus,
          tvQuestionTitle);
    }
    // Reached only through a break, because the success path returns inside the block. id still
    // holds the failed id: if only tv_question_status is missing, the first three checks pass and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
