/*
 * Holds references to the views of the company_video_image_custom_slide_detail layout: a
 * ConstraintLayout root and twelve child views found by id, including the ivCover image. inflate
 * builds the tree and hands it to bind. bind checks each child before calling the private
 * constructor, so a returned binding holds no null fields. The root is reachable through getRoot
 * and through companyVideoCsCustom, which is the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * Every field is final and assigned once in the constructor; instances come only from bind.
 */
public final class CompanyVideoImageCustomSlideDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this from the root itself, not from a child lookup, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout companyVideoCsCustom;

  @NonNull
  public final Space companyVideoFlyComment;

  @NonNull
  public final ConstraintLayout companyVideoFlyCustomFull;

  @NonNull
  public final Space companyVideoFullSpace;

  @NonNull
  public final TextView companyVideoIvError;

  @NonNull
  public final ImageView companyVideoIvLoading;

  @NonNull
  public final ImageView companyVideoIvPause;

  @NonNull
  public final ImageView companyVideoIvPlay;

  @NonNull
  public final ImageView companyVideoIvPlayBig;

  @NonNull
  public final ProgressBar companyVideoPbPosition;

  @NonNull
  public final AppCompatSeekBar companyVideoSeekbarCustom;

  @NonNull
  public final TextView companyVideoTvDuration;

  @NonNull
  public final ImageView ivCover;

  /**
   * Stores the references only; bind has already checked that each argument is non-null.
   */
  private CompanyVideoImageCustomSlideDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout companyVideoCsCustom, @NonNull Space companyVideoFlyComment,
      @NonNull ConstraintLayout companyVideoFlyCustomFull, @NonNull Space companyVideoFullSpace,
      @NonNull TextView companyVideoIvError, @NonNull ImageView companyVideoIvLoading,
      @NonNull ImageView companyVideoIvPause, @NonNull ImageView companyVideoIvPlay,
      @NonNull ImageView companyVideoIvPlayBig, @NonNull ProgressBar companyVideoPbPosition,
      @NonNull AppCompatSeekBar companyVideoSeekbarCustom, @NonNull TextView companyVideoTvDuration,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.companyVideoCsCustom = companyVideoCsCustom;
    this.companyVideoFlyComment = companyVideoFlyComment;
    this.companyVideoFlyCustomFull = companyVideoFlyCustomFull;
    this.companyVideoFullSpace = companyVideoFullSpace;
    this.companyVideoIvError = companyVideoIvError;
    this.companyVideoIvLoading = companyVideoIvLoading;
    this.companyVideoIvPause = companyVideoIvPause;
    this.companyVideoIvPlay = companyVideoIvPlay;
    this.companyVideoIvPlayBig = companyVideoIvPlayBig;
    this.companyVideoPbPosition = companyVideoPbPosition;
    this.companyVideoSeekbarCustom = companyVideoSeekbarCustom;
    this.companyVideoTvDuration = companyVideoTvDuration;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no container layout params and stays
   * detached.
   */
  @NonNull
  public static CompanyVideoImageCustomSlideDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyVideoImageCustomSlideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root, not parent, is returned; parent is still passed so its
    // layout params apply.
    View root = inflater.inflate(R.layout.company_video_image_custom_slide_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attaching has already happened when bind runs, so a missing view leaves root in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast below throws ClassCastException before
   * the first lookup.
   */
  @NonNull
  public static CompanyVideoImageCustomSlideDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id.
    int id;
    // A failed lookup breaks out of this block with id holding the failing id; the break skips the
    // return and reaches the throw.
    missingId: {
      ConstraintLayout companyVideoCsCustom = (ConstraintLayout) rootView;

      // Lookups stop at the first miss, so only the earliest absent id in this order appears in
      // the message.
      id = R.id.company_video_fly_comment;
      Space companyVideoFlyComment = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoFlyComment == null) {
        break missingId;
      }

      id = R.id.company_video_fly_custom_full;
      ConstraintLayout companyVideoFlyCustomFull = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoFlyCustomFull == null) {
        break missingId;
      }

      id = R.id.company_video_full_space;
      Space companyVideoFullSpace = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoFullSpace == null) {
        break missingId;
      }

      id = R.id.company_video_iv_error;
      TextView companyVideoIvError = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoIvError == null) {
        break missingId;
      }

      id = R.id.company_video_iv_loading;
      ImageView companyVideoIvLoading = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoIvLoading == null) {
        break missingId;
      }

      id = R.id.company_video_iv_pause;
      ImageView companyVideoIvPause = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoIvPause == null) {
        break missingId;
      }

      id = R.id.company_video_iv_play;
      ImageView companyVideoIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoIvPlay == null) {
        break missingId;
      }

      id = R.id.company_video_iv_play_big;
      ImageView companyVideoIvPlayBig = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoIvPlayBig == null) {
        break missingId;
      }

      id = R.id.company_video_pb_position;
      ProgressBar companyVideoPbPosition = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoPbPosition == null) {
        break missingId;
      }

      id = R.id.company_video_seekbar_custom;
      AppCompatSeekBar companyVideoSeekbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoSeekbarCustom == null) {
        break missingId;
      }

      id = R.id.company_video_tv_duration;
      TextView companyVideoTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoTvDuration == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The lookup is generic; a view of another class with id iv_cover fails here with
      // ClassCastException instead of returning null.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Reached only when every one of the twelve lookups succeeded; rootView is cast again for
      // the root field and also passed as companyVideoCsCustom.
      return new CompanyVideoImageCustomSlideDetailBinding((ConstraintLayout) rootView,
          companyVideoCsCustom, companyVideoFlyComment, companyVideoFlyCustomFull,
          companyVideoFullSpace, companyVideoIvError, companyVideoIvLoading, companyVideoIvPause,
          companyVideoIvPlay, companyVideoIvPlayBig, companyVideoPbPosition,
          companyVideoSeekbarCustom, companyVideoTvDuration, ivCover);
    }
    // getResourceName converts the numeric id into a package:type/name string, and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_cover is missing, the message ends with id/iv_cover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
