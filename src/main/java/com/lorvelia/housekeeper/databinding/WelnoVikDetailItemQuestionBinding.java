/*
 * Binds the house_case_detail_item_question layout, a ConstraintLayout root holding a title text
 * view and a RecyclerView. The inflate overloads build the tree and call bind. bind casts the
 * root, looks up question_and_answer_item_title and then question_and_answer_recycler, and passes
 * them to the private constructor. Any missing child makes bind throw a NullPointerException
 * carrying that child's resource name, so a constructed binding always has every field non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

/**
 * View binding for house_case_detail_item_question; the root is exposed twice, as rootView and as
 * welnoVikDetailItemQuestion.
 */
public final class WelnoVikDetailItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout welnoVikDetailItemQuestion;

  @NonNull
  public final TMUIPingFangRegularTextView questionAndAnswerItemTitle;

  @NonNull
  public final RecyclerView questionAndAnswerRecycler;

  /**
   * Private: only bind creates instances, after both children were found.
   */
  private WelnoVikDetailItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout welnoVikDetailItemQuestion,
      @NonNull TMUIPingFangRegularTextView questionAndAnswerItemTitle,
      @NonNull RecyclerView questionAndAnswerRecycler) {
    this.rootView = rootView;
    this.welnoVikDetailItemQuestion = welnoVikDetailItemQuestion;
    this.questionAndAnswerItemTitle = questionAndAnswerItemTitle;
    this.questionAndAnswerRecycler = questionAndAnswerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout root; attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.house_case_detail_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemQuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast first, before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both children exist.
      ConstraintLayout welnoVikDetailItemQuestion = (ConstraintLayout) rootView;

      id = R.id.question_and_answer_item_title;
      TMUIPingFangRegularTextView questionAndAnswerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionAndAnswerItemTitle == null) {
        break missingId;
      }

      id = R.id.question_and_answer_recycler;
      RecyclerView questionAndAnswerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionAndAnswerRecycler == null) {
        break missingId;
      }

      return new WelnoVikDetailItemQuestionBinding((ConstraintLayout) rootView,
          welnoVikDetailItemQuestion, questionAndAnswerItemTitle, questionAndAnswerRecycler);
    }
    // Reached only through a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
