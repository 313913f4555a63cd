/*
 * Holds the required child views of one inflated search_item_all_ask layout as final fields.
 * Either inflate overload inflates the layout and passes its root to bind, and bind finds each of
 * the twelve children by ID in declaration order, constructing the binding only when all are
 * present. A missing child throws a NullPointerException naming the first one absent, and the root
 * must be a ConstraintLayout for the final cast to succeed.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class SearchItemAllAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the views it references; it
   * draws nothing, but its ID must still be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrier1;

  /**
   * A nested ConstraintLayout distinct from rootView; rootView itself is exposed only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clSearchRecommParent;

  /**
   * The four numbered image views are separate fields with separate IDs and no array, so code that
   * fills them by index must map each index to a field itself.
   */
  @NonNull
  public final AppCompatImageView ivBuzTopic0;

  @NonNull
  public final AppCompatImageView ivBuzTopic1;

  @NonNull
  public final AppCompatImageView ivBuzTopic2;

  @NonNull
  public final AppCompatImageView ivBuzTopic3;

  @NonNull
  public final AppCompatImageView ivBuzTopicAvatar;

  @NonNull
  public final AppCompatImageView ivBuzTopicCover;

  @NonNull
  public final TCustomPingFangRegularTextView tvBuzTopicLabel;

  @NonNull
  public final AppCompatTextView tvBuzTopicMore;

  @NonNull
  public final TCustomPingFangMediumTextView tvBuzTopicTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View viewBarr;

  private SearchItemAllAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull ConstraintLayout clSearchRecommParent,
      @NonNull AppCompatImageView ivBuzTopic0, @NonNull AppCompatImageView ivBuzTopic1,
      @NonNull AppCompatImageView ivBuzTopic2, @NonNull AppCompatImageView ivBuzTopic3,
      @NonNull AppCompatImageView ivBuzTopicAvatar, @NonNull AppCompatImageView ivBuzTopicCover,
      @NonNull TCustomPingFangRegularTextView tvBuzTopicLabel,
      @NonNull AppCompatTextView tvBuzTopicMore,
      @NonNull TCustomPingFangMediumTextView tvBuzTopicTitle, @NonNull View viewBarr) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.clSearchRecommParent = clSearchRecommParent;
    this.ivBuzTopic0 = ivBuzTopic0;
    this.ivBuzTopic1 = ivBuzTopic1;
    this.ivBuzTopic2 = ivBuzTopic2;
    this.ivBuzTopic3 = ivBuzTopic3;
    this.ivBuzTopicAvatar = ivBuzTopicAvatar;
    this.ivBuzTopicCover = ivBuzTopicCover;
    this.tvBuzTopicLabel = tvBuzTopicLabel;
    this.tvBuzTopicMore = tvBuzTopicMore;
    this.tvBuzTopicTitle = tvBuzTopicTitle;
    this.viewBarr = viewBarr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAllAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAllAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because an attaching inflate returns the parent rather than the
    // inflated root that bind needs; parent is still passed so suitable layout parameters are
    // built.
    View root = inflater.inflate(R.layout.search_item_all_ask, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAllAskBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the error message.
    String missingId;
    // A failed lookup breaks to the throw below with missingId naming that view. For example, if
    // tv_buz_topic_more is absent, the nine lookups before it succeed and the message ends with
    // "tvBuzTopicMore"; any views checked after it are not reported.
    missingId: {
      missingId = "barrier1";
      Barrier barrier1 = rootView.findViewById(R.id.barrier1);
      if (barrier1 == null) {
        break missingId;
      }

      missingId = "clSearchRecommParent";
      ConstraintLayout clSearchRecommParent = rootView.findViewById(R.id.cl_search_recomm_parent);
      if (clSearchRecommParent == null) {
        break missingId;
      }

      missingId = "ivBuzTopic0";
      AppCompatImageView ivBuzTopic0 = rootView.findViewById(R.id.iv_buz_topic_0);
      if (ivBuzTopic0 == null) {
        break missingId;
      }

      missingId = "ivBuzTopic1";
      AppCompatImageView ivBuzTopic1 = rootView.findViewById(R.id.iv_buz_topic_1);
      if (ivBuzTopic1 == null) {
        break missingId;
      }

      missingId = "ivBuzTopic2";
      AppCompatImageView ivBuzTopic2 = rootView.findViewById(R.id.iv_buz_topic_2);
      if (ivBuzTopic2 == null) {
        break missingId;
      }

      missingId = "ivBuzTopic3";
      AppCompatImageView ivBuzTopic3 = rootView.findViewById(R.id.iv_buz_topic_3);
      if (ivBuzTopic3 == null) {
        break missingId;
      }

      missingId = "ivBuzTopicAvatar";
      AppCompatImageView ivBuzTopicAvatar = rootView.findViewById(R.id.iv_buz_topic_avatar);
      if (ivBuzTopicAvatar == null) {
        break missingId;
      }

      missingId = "ivBuzTopicCover";
      AppCompatImageView ivBuzTopicCover = rootView.findViewById(R.id.iv_buz_topic_cover);
      if (ivBuzTopicCover == null) {
        break missingId;
      }

      missingId = "tvBuzTopicLabel";
      TCustomPingFangRegularTextView tvBuzTopicLabel = rootView.findViewById(R.id.tv_buz_topic_label);
      if (tvBuzTopicLabel == null) {
        break missingId;
      }

      missingId = "tvBuzTopicMore";
      AppCompatTextView tvBuzTopicMore = rootView.findViewById(R.id.tv_buz_topic_more);
      if (tvBuzTopicMore == null) {
        break missingId;
      }

      missingId = "tvBuzTopicTitle";
      TCustomPingFangMediumTextView tvBuzTopicTitle = rootView.findViewById(R.id.tv_buz_topic_title);
      if (tvBuzTopicTitle == null) {
        break missingId;
      }

      missingId = "viewBarr";
      View viewBarr = rootView.findViewById(R.id.view_barr);
      if (viewBarr == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SearchItemAllAskBinding((ConstraintLayout) rootView, barrier1,
          clSearchRecommParent, ivBuzTopic0, ivBuzTopic1, ivBuzTopic2, ivBuzTopic3,
          ivBuzTopicAvatar, ivBuzTopicCover, tvBuzTopicLabel, tvBuzTopicMore, tvBuzTopicTitle,
          viewBarr);
    }
    // Reachable only through a break, so missingId is always set when this runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
