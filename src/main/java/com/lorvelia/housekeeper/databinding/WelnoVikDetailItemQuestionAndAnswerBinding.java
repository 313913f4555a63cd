/*
 * Binds the house_case_detail_item_question_and_answer layout: a ConstraintLayout root with an
 * expandable answer text view and a question title text view. Inflation goes through bind, which
 * looks up answer_content and then question_title and builds the binding only when both are found.
 * No public field duplicates the root; it is reachable only through getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class WelnoVikDetailItemQuestionAndAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIExpandTextView answerContent;

  @NonNull
  public final TMUIPingFangRegularTextView questionTitle;

  private WelnoVikDetailItemQuestionAndAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIExpandTextView answerContent,
      @NonNull TMUIPingFangRegularTextView questionTitle) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemQuestionAndAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemQuestionAndAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind receives the layout root; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.house_case_detail_item_question_and_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemQuestionAndAnswerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // answer_content is checked before question_title, so if both are missing only answer_content
    // is named in the exception.
    missingId: {
      id = R.id.answer_content;
      TMUIExpandTextView answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.question_title;
      TMUIPingFangRegularTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type shows up as a
      // ClassCastException here rather than as a missing-view error.
      return new WelnoVikDetailItemQuestionAndAnswerBinding((ConstraintLayout) rootView,
          answerContent, questionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
