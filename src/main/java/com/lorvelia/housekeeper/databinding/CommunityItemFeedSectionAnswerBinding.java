/*
 * Binds the community_item_feed_section_answer layout, whose root is a ConstraintLayout. The
 * inflate methods create the tree and call bind. bind resolves the cover image and the answer text
 * beneath the root and exposes the root a second time as layoutAskAnswer. It throws on the first
 * child it cannot find, so callers get either a binding with every field set or an exception.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemFeedSectionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuestionCover;

  /**
   * Same object as rootView and getRoot(); bind casts the root instead of searching for this ID.
   */
  @NonNull
  public final ConstraintLayout layoutAskAnswer;

  @NonNull
  public final TCustomPingFangRegularTextView tvHotAnswer;

  private CommunityItemFeedSectionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuestionCover, @NonNull ConstraintLayout layoutAskAnswer,
      @NonNull TCustomPingFangRegularTextView tvHotAnswer) {
    this.rootView = rootView;
    this.ivQuestionCover = ivQuestionCover;
    this.layoutAskAnswer = layoutAskAnswer;
    this.tvHotAnswer = tvHotAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemFeedSectionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemFeedSectionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params while leaving the view detached; attachToParent then
    // decides whether addView runs, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.community_item_feed_section_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemFeedSectionAnswerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_question_cover;
      ImageView ivQuestionCover = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionCover == null) {
        break missingId;
      }

      // The cast runs after iv_question_cover is found, so a root that is not a ConstraintLayout
      // throws ClassCastException only when that child exists.
      ConstraintLayout layoutAskAnswer = (ConstraintLayout) rootView;

      id = R.id.tv_hot_answer;
      TCustomPingFangRegularTextView tvHotAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAnswer == null) {
        break missingId;
      }

      return new CommunityItemFeedSectionAnswerBinding((ConstraintLayout) rootView, ivQuestionCover,
          layoutAskAnswer, tvHotAnswer);
    }
    // id names the lookup that failed; with tv_hot_answer absent, the message carries
    // tv_hot_answer's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
