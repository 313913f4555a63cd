/*
 * Gives typed access to the flow_card_3d layout. Its ConstraintLayout root holds eight children,
 * including a TAnimateLikeView and a TCustomPingFangMediumTextView. inflate creates the tree and
 * calls bind. bind looks up each child by ID in a fixed order and constructs the binding once all
 * eight are found. The first lookup that returns null ends the search and is reported in a
 * NullPointerException.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class FlowCard3dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAuthor;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIconVideo;

  @NonNull
  public final TAnimateLikeView ivLikeAnim;

  @NonNull
  public final LinearLayout llInteractive;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final TextView tvLiked;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private FlowCard3dBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAuthor, @NonNull ImageView ivCover,
      @NonNull ImageView ivIconVideo, @NonNull TAnimateLikeView ivLikeAnim,
      @NonNull LinearLayout llInteractive, @NonNull AppCompatTextView tvAuthor,
      @NonNull TextView tvLiked, @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivAuthor = ivAuthor;
    this.ivCover = ivCover;
    this.ivIconVideo = ivIconVideo;
    this.ivLikeAnim = ivLikeAnim;
    this.llInteractive = llInteractive;
    this.tvAuthor = tvAuthor;
    this.tvLiked = tvLiked;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCard3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCard3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attaching. The addView call below attaches the
    // root when requested, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.flow_card_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCard3dBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // Each step sets id before searching, so a break carries the failed ID out of the block. For
    // example, if the first five children are found but tv_author is not, id is R.id.tv_author and
    // tv_liked and tv_title are skipped.
    missingId: {
      id = R.id.iv_author;
      // findChildViewById returns a generic type, so this assignment casts. A view with this ID
      // that is not an AppCompatImageView throws ClassCastException here.
      AppCompatImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_icon_video;
      ImageView ivIconVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVideo == null) {
        break missingId;
      }

      id = R.id.iv_like_anim;
      // The same cast applies to the custom TAnimateLikeView. The view found under iv_like_anim
      // must be that class or a subclass of it.
      TAnimateLikeView ivLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAnim == null) {
        break missingId;
      }

      id = R.id.ll_interactive;
      LinearLayout llInteractive = ViewBindings.findChildViewById(rootView, id);
      if (llInteractive == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_liked;
      TextView tvLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvLiked == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title must be a TCustomPingFangMediumTextView, not a plain TextView, or the typed
      // assignment fails.
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all eight children are found. A different
      // root type fails here rather than in the missing-ID path.
      return new FlowCard3dBinding((ConstraintLayout) rootView, ivAuthor, ivCover, ivIconVideo,
          ivLikeAnim, llInteractive, tvAuthor, tvLiked, tvTitle);
    }
    // Reached only through a break, so id names the child whose lookup returned null. Its resource
    // name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
