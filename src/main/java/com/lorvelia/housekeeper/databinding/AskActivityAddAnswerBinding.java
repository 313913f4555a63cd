/*
 * Wraps the ask_activity_add_answer layout, whose LinearLayout root holds one TAddImageLayout;
 * bind finds that single child by id or throws an exception that names it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.addimagelayout.TAddImageLayout;

public final class AskActivityAddAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TAddImageLayout addQuestionImg;

  private AskActivityAddAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TAddImageLayout addQuestionImg) {
    this.rootView = rootView;
    this.addQuestionImg = addQuestionImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskActivityAddAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskActivityAddAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.ask_activity_add_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskActivityAddAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With only add_question_img to find, the block can break at one point only, so the exception
    // can only ever name that view.
    missingId: {
      id = R.id.add_question_img;
      TAddImageLayout addQuestionImg = ViewBindings.findChildViewById(rootView, id);
      if (addQuestionImg == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new AskActivityAddAnswerBinding((LinearLayout) rootView, addQuestionImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
