/*
 * Holds references into the adapter_common_question layout, which has an ImageView at iv_arrow, a
 * View at line, a TMUIPingFangTextView at tv_answer and two TCustomPingFangMediumTextView views at
 * tv_number and tv_title, under a ConstraintLayout root. Callers get it from inflate, which builds
 * the tree, or from bind on an existing root. Both end in bind, which finds all five children or
 * throws, naming the first one absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class AdapterCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, cast once in bind.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TMUIPingFangTextView tvAnswer;

  @NonNull
  public final TCustomPingFangMediumTextView tvNumber;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private AdapterCommonQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView ivArrow, @NonNull View line,
      @NonNull TMUIPingFangTextView tvAnswer, @NonNull TCustomPingFangMediumTextView tvNumber,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvAnswer = tvAnswer;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. Attaching by hand below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the fixed order below, and id tracks the current lookup so that a break
    // reports it. If iv_arrow, line and tv_answer exist but tv_number does not, tv_title is never
    // searched and the message names tv_number.
    missingId: {
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TMUIPingFangTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // The type comes from the variable. A view of another class at tv_number fails with
      // ClassCastException on assignment, not with the missing-view message.
      TCustomPingFangMediumTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterCommonQuestionBinding((ConstraintLayout) rootView, constraintRoot, ivArrow,
          line, tvAnswer, tvNumber, tvTitle);
    }
    // Builds the message from the full resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
