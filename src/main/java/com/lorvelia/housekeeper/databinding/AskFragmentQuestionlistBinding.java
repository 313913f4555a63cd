/*
 * Binds ask_fragment_questionlist, exposing a container FrameLayout and a round button that sit
 * under a FrameLayout root. The inflate overloads build the tree and call bind. bind looks both
 * views up by id and throws, naming the first one it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class AskFragmentQuestionlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseRecviewContaint;

  @NonNull
  public final TMUIRoundButton llAddQuestion;

  private AskFragmentQuestionlistBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseRecviewContaint, @NonNull TMUIRoundButton llAddQuestion) {
    this.rootView = rootView;
    this.baseRecviewContaint = baseRecviewContaint;
    this.llAddQuestion = llAddQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskFragmentQuestionlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskFragmentQuestionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params. Attaching is done separately
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.ask_fragment_questionlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskFragmentQuestionlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view. The container is
    // checked before the button, so if both are absent only base_recview_containt is reported.
    missingId: {
      id = R.id.base_recview_containt;
      FrameLayout baseRecviewContaint = ViewBindings.findChildViewById(rootView, id);
      if (baseRecviewContaint == null) {
        break missingId;
      }

      id = R.id.ll_add_question;
      TMUIRoundButton llAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llAddQuestion == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise a ClassCastException is thrown after both
      // lookups have succeeded.
      return new AskFragmentQuestionlistBinding((FrameLayout) rootView, baseRecviewContaint,
          llAddQuestion);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
