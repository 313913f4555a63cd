/*
 * Binds ask_fragment_ucenter, which has a ConstraintLayout root holding a divider, two title text
 * views and a non-scrolling ViewPager2 subclass. bind looks these up in the order divider, answer
 * title, question title, pager. The first one not found stops the lookups and is named in the
 * thrown NullPointerException. The pager here is found under the id view_pager, not the viewPager
 * id used by the main ask layout binding.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager2;

public final class AskFragmentUcenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TCustomPingFangRegularTextView tvAnswerTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvQuestionTitle;

  @NonNull
  public final TNoScrollViewPager2 viewPager;

  private AskFragmentUcenterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TCustomPingFangRegularTextView tvAnswerTitle,
      @NonNull TCustomPingFangRegularTextView tvQuestionTitle,
      @NonNull TNoScrollViewPager2 viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskFragmentUcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskFragmentUcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the next step decide on attaching, so the parent's layout params
    // still apply.
    View root = inflater.inflate(R.layout.ask_fragment_ucenter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskFragmentUcenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each id is assigned before its lookup so that after a break it identifies the absent view.
    // For example, if only tv_question_title is missing, the divider and answer title succeed and
    // that id is what gets reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      TCustomPingFangRegularTextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TCustomPingFangRegularTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TNoScrollViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new AskFragmentUcenterBinding((ConstraintLayout) rootView, divider, tvAnswerTitle,
          tvQuestionTitle, viewPager);
    }
    // Reports the missing view by resource name, not by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
