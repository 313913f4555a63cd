/*
 * Binds one inspiration_item_answer row: a select button, two image views, answer, label and
 * question-title texts, a divider and a white view. All of these sit under a ConstraintLayout root
 * that is also exposed as clInspirationListParent. Both inflate overloads route into bind, which
 * resolves the children in a fixed order and throws a NullPointerException carrying the resource
 * name of the first missing one. The holder keeps final references, so the views are looked up
 * once per bind call.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class InspirationItemAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSelect;

  /**
   * The root itself, which bind assigns without a lookup, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clInspirationListParent;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAskAvatar;

  @NonNull
  public final AppCompatImageView ivAskCover;

  @NonNull
  public final TCustomPingFangRegularTextView tvAnswer;

  @NonNull
  public final TCustomPingFangMediumTextView tvAskLabel;

  @NonNull
  public final TCustomPingFangMediumTextView tvQuestionTitle;

  @NonNull
  public final View viewWhite;

  /**
   * Private, so instances come only from bind, which checks each looked-up reference for null
   * before calling this.
   */
  private InspirationItemAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSelect,
      @NonNull ConstraintLayout clInspirationListParent, @NonNull View divider,
      @NonNull AppCompatImageView ivAskAvatar, @NonNull AppCompatImageView ivAskCover,
      @NonNull TCustomPingFangRegularTextView tvAnswer,
      @NonNull TCustomPingFangMediumTextView tvAskLabel,
      @NonNull TCustomPingFangMediumTextView tvQuestionTitle, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.clInspirationListParent = clInspirationListParent;
    this.divider = divider;
    this.ivAskAvatar = ivAskAvatar;
    this.ivAskCover = ivAskCover;
    this.tvAnswer = tvAnswer;
    this.tvAskLabel = tvAskLabel;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false gives the root layout params suited to parent
    // without adding it. The addView call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.inspiration_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationItemAnswerBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when bt_select and any later view are both absent, the message names
      // bt_select.
      id = R.id.bt_select;
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so a root of another type throws
      // ClassCastException here.
      ConstraintLayout clInspirationListParent = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_ask_avatar;
      AppCompatImageView ivAskAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAskAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ask_cover;
      AppCompatImageView ivAskCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAskCover == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      // The lookup's type comes from this assignment, so a view with this ID but of another class
      // fails here with ClassCastException rather than returning null.
      TCustomPingFangRegularTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ask_label;
      TCustomPingFangMediumTextView tvAskLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAskLabel == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TCustomPingFangMediumTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      return new InspirationItemAnswerBinding((ConstraintLayout) rootView, btSelect,
          clInspirationListParent, divider, ivAskAvatar, ivAskCover, tvAnswer, tvAskLabel,
          tvQuestionTitle, viewWhite);
    }
    // Reached only through a break, after id was set to the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
