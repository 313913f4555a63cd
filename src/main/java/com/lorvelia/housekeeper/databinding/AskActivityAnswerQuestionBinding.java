/*
 * Binds the views of the ask_activity_answer_question layout to typed fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up each of the five required
 * children by ID and builds the holder only when all of them are found. The root must be a
 * LinearLayout, and a missing child ends in a NullPointerException naming its resource ID, so
 * callers get either a complete binding or an exception.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class AskActivityAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TCustomPingFangRegularTextView tvAnswerTitle;

  @NonNull
  public final TextView tvGoOldAsk;

  @NonNull
  public final TCustomPingFangRegularTextView tvQuestionTitle;

  @NonNull
  public final ViewPager viewPager;

  private AskActivityAnswerQuestionBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TCustomPingFangRegularTextView tvAnswerTitle, @NonNull TextView tvGoOldAsk,
      @NonNull TCustomPingFangRegularTextView tvQuestionTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvGoOldAsk = tvGoOldAsk;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // parameters suit it, and attaching happens separately below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ask_activity_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskActivityAnswerQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID tried last, so leaving this block early names the first child not
    // found. For example, if tv_go_old_ask is absent, the message names tv_go_old_ask and the
    // tv_question_title and viewPager lookups never run.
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

      id = R.id.tv_go_old_ask;
      TextView tvGoOldAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOldAsk == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TCustomPingFangRegularTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AskActivityAnswerQuestionBinding((LinearLayout) rootView, divider, tvAnswerTitle,
          tvGoOldAsk, tvQuestionTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
