/*
 * Wraps the ask_activity_add_question layout: an image picker layout and an included footer whose
 * own binding is nested in this one. bind finds both children by id, then passes the footer view
 * to VideoItemPublishFooterBinding.bind so the footer's sub-views are resolved too. The root is
 * held twice, in the private root field returned by getRoot() and in the public rootView field.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.addimagelayout.TAddImageLayout;
import com.lorvelia.housekeeper.base.databinding.VideoItemPublishFooterBinding;

public final class AskActivityAddQuestionBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind passes it the same object it passes for the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TAddImageLayout addQuestionImg;

  @NonNull
  public final VideoItemPublishFooterBinding footerView;

  /**
   * Refers to the same object as root, because bind casts the incoming view for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private AskActivityAddQuestionBinding(@NonNull ConstraintLayout root,
      @NonNull TAddImageLayout addQuestionImg, @NonNull VideoItemPublishFooterBinding footerView,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.addQuestionImg = addQuestionImg;
    this.footerView = footerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AskActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_activity_add_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskActivityAddQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.add_question_img;
      TAddImageLayout addQuestionImg = ViewBindings.findChildViewById(rootView, id);
      if (addQuestionImg == null) {
        break missingId;
      }

      id = R.id.footer_view;
      // Looked up as a plain View so the missing-id check can run before the footer's own bind is
      // called.
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      // A failure inside this nested bind propagates straight out of this method and is not
      // reported through the missingId message below.
      VideoItemPublishFooterBinding binding_footerView = VideoItemPublishFooterBinding.bind(footerView);

      // Both the cast here and the one in the constructor call apply to the same root view, so a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new AskActivityAddQuestionBinding((ConstraintLayout) rootView, addQuestionImg,
          binding_footerView, rootView_);
    }
    // Only add_question_img or footer_view can end up named here; errors for views inside the
    // footer come from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
