/*
 * Binds the ask_diagnosis_item_question_has_image layout to seven typed child references. These
 * include two nested ConstraintLayouts named answerRoot and questionRoot, a round button, a round
 * frame layout and an ImageView. inflate builds the view tree from the layout and always passes it
 * to bind, while bind can also be called directly on a view inflated elsewhere. Every field is
 * required: the binding is only created once all seven lookups have succeeded.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;
import com.lorvelia.housekeeper.R;

/**
 * Fields are final and set once in the constructor, so one binding instance stays tied to the
 * single view tree it was built from.
 */
public final class AskDiagnosisItemQuestionHasImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerRoot;

  @NonNull
  public final TMUIRoundButton btnReply;

  @NonNull
  public final TextView qContent;

  @NonNull
  public final TMUIRoundFrameLayout qImage;

  @NonNull
  public final ImageView qImage1;

  @NonNull
  public final TextView qSub;

  @NonNull
  public final ConstraintLayout questionRoot;

  private AskDiagnosisItemQuestionHasImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerRoot, @NonNull TMUIRoundButton btnReply,
      @NonNull TextView qContent, @NonNull TMUIRoundFrameLayout qImage, @NonNull ImageView qImage1,
      @NonNull TextView qSub, @NonNull ConstraintLayout questionRoot) {
    this.rootView = rootView;
    this.answerRoot = answerRoot;
    this.btnReply = btnReply;
    this.qContent = qContent;
    this.qImage = qImage;
    this.qImage1 = qImage1;
    this.qSub = qSub;
    this.questionRoot = questionRoot;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskDiagnosisItemQuestionHasImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskDiagnosisItemQuestionHasImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is fixed at false, and any attaching is done by addView
    // below. This way bind always receives the layout's own root rather than the parent, which the
    // inflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.ask_diagnosis_item_question_has_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskDiagnosisItemQuestionHasImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Because id is
    // already set to the view just searched, a missing q_image1 yields a message naming q_image1
    // even though q_image was found.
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

      id = R.id.q_content;
      TextView qContent = ViewBindings.findChildViewById(rootView, id);
      if (qContent == null) {
        break missingId;
      }

      id = R.id.q_image;
      TMUIRoundFrameLayout qImage = ViewBindings.findChildViewById(rootView, id);
      if (qImage == null) {
        break missingId;
      }

      id = R.id.q_image1;
      ImageView qImage1 = ViewBindings.findChildViewById(rootView, id);
      if (qImage1 == null) {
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

      return new AskDiagnosisItemQuestionHasImageBinding((ConstraintLayout) rootView, answerRoot,
          btnReply, qContent, qImage, qImage1, qSub, questionRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
