/*
 * Holds direct references to the views of the company_video_custom_slide_detail layout, so callers
 * can use them without repeated lookups. The layout has a ConstraintLayout root and fifteen child
 * views found by id. inflate builds the view tree and hands it to bind. bind resolves each child
 * in a fixed order and passes them all to the private constructor, so a binding exists only after
 * every required view has been found. If any listed id is absent, bind throws rather than
 * returning a partly filled binding. The root is reachable both through getRoot and as
 * companyVideoCsCustom.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Instances never change: every field is final and set once in the constructor, and none is null
 * because bind builds an instance only after all lookups succeed.
 */
public final class CompanyVideoCustomSlideDetailBinding implements ViewBinding {
  /**
   * The inflated root view; bind stores this same object in companyVideoCsCustom as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child view: bind casts the root itself into this field, so changes made through
   * it also show through getRoot().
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
  public final ImageView companyVideoIvBack;

  @NonNull
  public final TextView companyVideoIvError;

  @NonNull
  public final ImageView companyVideoIvFullScreen;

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
  public final Space companyVideoSpaceCustom;

  @NonNull
  public final TextView companyVideoTvDuration;

  @NonNull
  public final TCustomPingFangRegularTextView tvVideoIndex;

  /**
   * Private, so bind is the only path that creates an instance; the constructor only stores
   * references and does no lookups or checks.
   */
  private CompanyVideoCustomSlideDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout companyVideoCsCustom, @NonNull Space companyVideoFlyComment,
      @NonNull ConstraintLayout companyVideoFlyCustomFull, @NonNull Space companyVideoFullSpace,
      @NonNull ImageView companyVideoIvBack, @NonNull TextView companyVideoIvError,
      @NonNull ImageView companyVideoIvFullScreen, @NonNull ImageView companyVideoIvLoading,
      @NonNull ImageView companyVideoIvPause, @NonNull ImageView companyVideoIvPlay,
      @NonNull ImageView companyVideoIvPlayBig, @NonNull ProgressBar companyVideoPbPosition,
      @NonNull AppCompatSeekBar companyVideoSeekbarCustom, @NonNull Space companyVideoSpaceCustom,
      @NonNull TextView companyVideoTvDuration,
      @NonNull TCustomPingFangRegularTextView tvVideoIndex) {
    this.rootView = rootView;
    this.companyVideoCsCustom = companyVideoCsCustom;
    this.companyVideoFlyComment = companyVideoFlyComment;
    this.companyVideoFlyCustomFull = companyVideoFlyCustomFull;
    this.companyVideoFullSpace = companyVideoFullSpace;
    this.companyVideoIvBack = companyVideoIvBack;
    this.companyVideoIvError = companyVideoIvError;
    this.companyVideoIvFullScreen = companyVideoIvFullScreen;
    this.companyVideoIvLoading = companyVideoIvLoading;
    this.companyVideoIvPause = companyVideoIvPause;
    this.companyVideoIvPlay = companyVideoIvPlay;
    this.companyVideoIvPlayBig = companyVideoIvPlayBig;
    this.companyVideoPbPosition = companyVideoPbPosition;
    this.companyVideoSeekbarCustom = companyVideoSeekbarCustom;
    this.companyVideoSpaceCustom = companyVideoSpaceCustom;
    this.companyVideoTvDuration = companyVideoTvDuration;
    this.tvVideoIndex = tvVideoIndex;
  }

  /**
   * With inflate(inflater) or attachToParent false, the returned view has no parent until the
   * caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * to anything.
   */
  @NonNull
  public static CompanyVideoCustomSlideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CompanyVideoCustomSlideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.company_video_custom_slide_detail, parent, false);
    // Attaching here instead of through the inflater keeps root as the returned view; with
    // attachToRoot true, the inflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast on the next line throws ClassCastException
   * before any lookup runs.
   */
  @NonNull
  public static CompanyVideoCustomSlideDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id.
    int id;
    // Each failed lookup breaks out of this labeled block. The break skips the return and reaches
    // the throw below, with id still holding the id that failed.
    missingId: {
      ConstraintLayout companyVideoCsCustom = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss. For example, if both
      // company_video_fly_comment and company_video_iv_back are absent, only
      // company_video_fly_comment is named in the error.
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

      id = R.id.company_video_iv_back;
      ImageView companyVideoIvBack = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoIvBack == null) {
        break missingId;
      }

      id = R.id.company_video_iv_error;
      TextView companyVideoIvError = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoIvError == null) {
        break missingId;
      }

      id = R.id.company_video_iv_full_screen;
      ImageView companyVideoIvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoIvFullScreen == null) {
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

      id = R.id.company_video_space_custom;
      Space companyVideoSpaceCustom = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoSpaceCustom == null) {
        break missingId;
      }

      id = R.id.company_video_tv_duration;
      TextView companyVideoTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoTvDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_index;
      // findChildViewById is generic, so a view of another class under this id fails on assignment
      // with ClassCastException instead of returning null.
      TCustomPingFangRegularTextView tvVideoIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoIndex == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is passed twice: once as the root
      // and once as companyVideoCsCustom.
      return new CompanyVideoCustomSlideDetailBinding((ConstraintLayout) rootView,
          companyVideoCsCustom, companyVideoFlyComment, companyVideoFlyCustomFull,
          companyVideoFullSpace, companyVideoIvBack, companyVideoIvError, companyVideoIvFullScreen,
          companyVideoIvLoading, companyVideoIvPause, companyVideoIvPlay, companyVideoIvPlayBig,
          companyVideoPbPosition, companyVideoSeekbarCustom, companyVideoSpaceCustom,
          companyVideoTvDuration, tvVideoIndex);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the missing view's name, for example id/company_video_iv_play when that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
