/*
 * Gives typed access to the views of the ucenter_item_recommend_answer layout. inflate builds the
 * view tree and hands its root to bind, which looks up eight child views by id and passes them
 * with the root to the private constructor. An instance exists only after every lookup has
 * succeeded, so once construction returns each public field holds a non-null view. When any id is
 * absent, bind throws instead of returning a partial binding. Callers either inflate a fresh
 * layout or call bind on a root they inflated themselves, then read the fields and getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.interaction.like.TAnimateLikeView;

/**
 * Every view is held in a final field, so a binding stays tied to one view tree for its whole
 * life; binding another tree means calling bind again.
 */
public final class UcenterItemRecommendAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which can return it as a ConstraintLayout
   * because bind casts it on the way in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBuzTopicAvatar;

  @NonNull
  public final AppCompatImageView ivBuzTopicCover;

  @NonNull
  public final TAnimateLikeView ivRecommendLikeAnim;

  @NonNull
  public final TCustomPingFangMediumTextView tvBuzTopicContent;

  @NonNull
  public final TCustomPingFangRegularTextView tvBuzTopicLabel;

  @NonNull
  public final TCustomPingFangMediumTextView tvBuzTopicTitle;

  @NonNull
  public final TextView tvRecommendLiked;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments as given and
   * checks nothing, relying on bind to have rejected missing views.
   */
  private UcenterItemRecommendAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivBuzTopicAvatar, @NonNull AppCompatImageView ivBuzTopicCover,
      @NonNull TAnimateLikeView ivRecommendLikeAnim, @NonNull TCustomPingFangMediumTextView tvBuzTopicContent,
      @NonNull TCustomPingFangRegularTextView tvBuzTopicLabel,
      @NonNull TCustomPingFangMediumTextView tvBuzTopicTitle, @NonNull TextView tvRecommendLiked) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBuzTopicAvatar = ivBuzTopicAvatar;
    this.ivBuzTopicCover = ivBuzTopicCover;
    this.ivRecommendLikeAnim = ivRecommendLikeAnim;
    this.tvBuzTopicContent = tvBuzTopicContent;
    this.tvBuzTopicLabel = tvBuzTopicLabel;
    this.tvBuzTopicTitle = tvBuzTopicTitle;
    this.tvRecommendLiked = tvRecommendLiked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemRecommendAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemRecommendAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still handing over the parent lets the parent supply layout params
    // for the root without adding it; the add happens separately just below. A non-null parent is
    // required whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.ucenter_item_recommend_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemRecommendAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Labeled block: a failed lookup breaks straight to the throw below, with id still naming the
    // view just tried. Reaching the return needs all eight lookups to succeed. For example, if
    // divider and iv_buz_topic_avatar are found but iv_buz_topic_cover is not, the search stops
    // there, the message names iv_buz_topic_cover, and the later five ids are never looked up.
    missingId: {
      id = R.id.divider;
      // findChildViewById is generic, so the declared type of each local sets the cast. A view
      // that has the right id but a different class ends bind with a ClassCastException rather
      // than the missing-view message.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_buz_topic_avatar;
      AppCompatImageView ivBuzTopicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzTopicAvatar == null) {
        break missingId;
      }

      id = R.id.iv_buz_topic_cover;
      AppCompatImageView ivBuzTopicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzTopicCover == null) {
        break missingId;
      }

      id = R.id.iv_recommend_like_anim;
      TAnimateLikeView ivRecommendLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendLikeAnim == null) {
        break missingId;
      }

      id = R.id.tv_buz_topic_content;
      TCustomPingFangMediumTextView tvBuzTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_buz_topic_label;
      TCustomPingFangRegularTextView tvBuzTopicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzTopicLabel == null) {
        break missingId;
      }

      id = R.id.tv_buz_topic_title;
      TCustomPingFangMediumTextView tvBuzTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend_liked;
      TextView tvRecommendLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLiked == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child lookup has passed.
      return new UcenterItemRecommendAnswerBinding((ConstraintLayout) rootView, divider,
          ivBuzTopicAvatar, ivBuzTopicCover, ivRecommendLikeAnim, tvBuzTopicContent,
          tvBuzTopicLabel, tvBuzTopicTitle, tvRecommendLiked);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like id/tv_recommend_liked instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
