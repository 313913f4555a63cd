/*
 * Wraps the ask_diagnosis_item_question_no_image layout. It holds the same answerRoot, btnReply,
 * qContent, qSub and questionRoot views as AskDiagnosisItemQuestionHasImageBinding, but has a
 * LinearLayout linQ in place of the two image views. Inflating works the same way: inflate the
 * layout, optionally add it to a parent, then look up six children and either build the binding or
 * throw.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class AskDiagnosisItemQuestionNoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerRoot;

  @NonNull
  public final TMUIRoundButton btnReply;

  @NonNull
  public final LinearLayout linQ;

  @NonNull
  public final TextView qContent;

  @NonNull
  public final TextView qSub;

  @NonNull
  public final ConstraintLayout questionRoot;

  private AskDiagnosisItemQuestionNoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerRoot, @NonNull TMUIRoundButton btnReply,
      @NonNull LinearLayout linQ, @NonNull TextView qContent, @NonNull TextView qSub,
      @NonNull ConstraintLayout questionRoot) {
    this.rootView = rootView;
    this.answerRoot = answerRoot;
    this.btnReply = btnReply;
    this.linQ = linQ;
    this.qContent = qContent;
    this.qSub = qSub;
    this.questionRoot = questionRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static AskDiagnosisItemQuestionNoImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskDiagnosisItemQuestionNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_diagnosis_item_question_no_image, parent, false);
    // addView runs only when asked and then needs a non-null parent; with the flag false the
    // parent may be null and the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskDiagnosisItemQuestionNoImageBinding bind(@NonNull View rootView) {
    // Searches for answer_root, btn_reply, lin_q, q_content, q_sub and question_root in that
    // order. id is reassigned before each search, so it always identifies the view being looked
    // for.
    int id;
    missingId: {
      id = R.id.answer_root;
      ConstraintLayout answerRoot = ViewBindings.findChildViewById(rootView, id);
      if (answerRoot == null) {
        break missingId;
      }

      id = R.id.btn_reply;
      TMUIRoundButton btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.lin_q;
      LinearLayout linQ = ViewBindings.findChildViewById(rootView, id);
      if (linQ == null) {
        break missingId;
      }

      id = R.id.q_content;
      TextView qContent = ViewBindings.findChildViewById(rootView, id);
      if (qContent == null) {
        break missingId;
      }

      id = R.id.q_sub;
      TextView qSub = ViewBindings.findChildViewById(rootView, id);
      if (qSub == null) {
        break missingId;
      }

      id = R.id.question_root;
      ConstraintLayout questionRoot = ViewBindings.findChildViewById(rootView, id);
      if (questionRoot == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root is cast to ConstraintLayout,
      // so a root of another type throws a ClassCastException.
      return new AskDiagnosisItemQuestionNoImageBinding((ConstraintLayout) rootView, answerRoot,
          btnReply, linQ, qContent, qSub, questionRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
