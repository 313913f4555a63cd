/*
 * Binds ask_fragment_question_answer, whose only exposed view is its FrameLayout root. inflate
 * builds the tree and hands it to bind, which does no child lookups and so has no missing-id
 * failure.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class AskFragmentQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseRecviewContaint;

  private AskFragmentQuestionAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseRecviewContaint) {
    this.rootView = rootView;
    this.baseRecviewContaint = baseRecviewContaint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskFragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskFragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_fragment_question_answer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskFragmentQuestionAnswerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check the binding would hold null references
    // despite its NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field is the root itself, so both fields refer to the same FrameLayout. A root
    // of any other type throws ClassCastException.
    FrameLayout baseRecviewContaint = (FrameLayout) rootView;

    return new AskFragmentQuestionAnswerBinding((FrameLayout) rootView, baseRecviewContaint);
  }
}
