/*
 * Binds the smv_view_side_bar layout, a LinearLayout root with fourteen child views, into one
 * object so callers reach each child through a typed final field. The children are an
 * SMVSideBarAudioView, a CircleImageView, four LinearLayout containers and a mix of ImageViews and
 * TextViews. Both inflate overloads route through bind, the only caller of the private
 * constructor. bind checks all fourteen ids in field order and throws on the first miss. Once
 * built the object does not change and shares no state with other instances.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_small_video.appview.SMVSideBarAudioView;
import com.sd.libcore.view.CircleImageView;

public final class SmvViewSideBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SMVSideBarAudioView, so bind needs a view of that class or a subclass under
   * smv_audio_view.
   */
  @NonNull
  public final SMVSideBarAudioView smvAudioView;

  @NonNull
  public final ImageView smvIvComment;

  @NonNull
  public final ImageView smvIvLike;

  @NonNull
  public final ImageView smvIvLiveState;

  @NonNull
  public final ImageView smvIvShare;

  @NonNull
  public final CircleImageView smvIvUserIcon;

  @NonNull
  public final LinearLayout smvLlComment;

  @NonNull
  public final LinearLayout smvLlLike;

  @NonNull
  public final LinearLayout smvLlPlayWatch;

  @NonNull
  public final LinearLayout smvLlShare;

  @NonNull
  public final TextView smvTvComment;

  /**
   * Declared as an ImageView, unlike the other smvTv fields, which are TextViews; bind needs an
   * ImageView under smv_tv_focus or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView smvTvFocus;

  @NonNull
  public final TextView smvTvLike;

  @NonNull
  public final TextView smvTvShare;

  /**
   * Takes every view already verified non-null by bind; argument order matches the field order.
   */
  private SmvViewSideBarBinding(@NonNull LinearLayout rootView,
      @NonNull SMVSideBarAudioView smvAudioView, @NonNull ImageView smvIvComment,
      @NonNull ImageView smvIvLike, @NonNull ImageView smvIvLiveState,
      @NonNull ImageView smvIvShare, @NonNull CircleImageView smvIvUserIcon,
      @NonNull LinearLayout smvLlComment, @NonNull LinearLayout smvLlLike,
      @NonNull LinearLayout smvLlPlayWatch, @NonNull LinearLayout smvLlShare,
      @NonNull TextView smvTvComment, @NonNull ImageView smvTvFocus, @NonNull TextView smvTvLike,
      @NonNull TextView smvTvShare) {
    this.rootView = rootView;
    this.smvAudioView = smvAudioView;
    this.smvIvComment = smvIvComment;
    this.smvIvLike = smvIvLike;
    this.smvIvLiveState = smvIvLiveState;
    this.smvIvShare = smvIvShare;
    this.smvIvUserIcon = smvIvUserIcon;
    this.smvLlComment = smvLlComment;
    this.smvLlLike = smvLlLike;
    this.smvLlPlayWatch = smvLlPlayWatch;
    this.smvLlShare = smvLlShare;
    this.smvTvComment = smvTvComment;
    this.smvTvFocus = smvTvFocus;
    this.smvTvLike = smvTvLike;
    this.smvTvShare = smvTvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewSideBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are ignored until it is added to a
    // container with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewSideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still supplies layout
    // params; attaching is done below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.smv_view_side_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewSideBarBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingView;
    // Each step records the field name first, then looks up the view, so a null result jumps to
    // the throw with that name already stored. findViewById can also throw ClassCastException here
    // when a found view doesn't match the declared local type.
    missingId: {
      missingView = "smvAudioView";
      SMVSideBarAudioView smvAudioView = rootView.findViewById(R.id.smv_audio_view);
      if (smvAudioView == null) {
        break missingId;
      }

      missingView = "smvIvComment";
      ImageView smvIvComment = rootView.findViewById(R.id.smv_iv_comment);
      if (smvIvComment == null) {
        break missingId;
      }

      missingView = "smvIvLike";
      ImageView smvIvLike = rootView.findViewById(R.id.smv_iv_like);
      if (smvIvLike == null) {
        break missingId;
      }

      missingView = "smvIvLiveState";
      ImageView smvIvLiveState = rootView.findViewById(R.id.smv_iv_live_state);
      if (smvIvLiveState == null) {
        break missingId;
      }

      missingView = "smvIvShare";
      ImageView smvIvShare = rootView.findViewById(R.id.smv_iv_share);
      if (smvIvShare == null) {
        break missingId;
      }

      missingView = "smvIvUserIcon";
      CircleImageView smvIvUserIcon = rootView.findViewById(R.id.smv_iv_user_icon);
      if (smvIvUserIcon == null) {
        break missingId;
      }

      missingView = "smvLlComment";
      LinearLayout smvLlComment = rootView.findViewById(R.id.smv_ll_comment);
      if (smvLlComment == null) {
        break missingId;
      }

      missingView = "smvLlLike";
      LinearLayout smvLlLike = rootView.findViewById(R.id.smv_ll_like);
      if (smvLlLike == null) {
        break missingId;
      }

      missingView = "smvLlPlayWatch";
      LinearLayout smvLlPlayWatch = rootView.findViewById(R.id.smv_ll_play_watch);
      if (smvLlPlayWatch == null) {
        break missingId;
      }

      missingView = "smvLlShare";
      LinearLayout smvLlShare = rootView.findViewById(R.id.smv_ll_share);
      if (smvLlShare == null) {
        break missingId;
      }

      missingView = "smvTvComment";
      TextView smvTvComment = rootView.findViewById(R.id.smv_tv_comment);
      if (smvTvComment == null) {
        break missingId;
      }

      missingView = "smvTvFocus";
      ImageView smvTvFocus = rootView.findViewById(R.id.smv_tv_focus);
      if (smvTvFocus == null) {
        break missingId;
      }

      missingView = "smvTvLike";
      TextView smvTvLike = rootView.findViewById(R.id.smv_tv_like);
      if (smvTvLike == null) {
        break missingId;
      }

      missingView = "smvTvShare";
      TextView smvTvShare = rootView.findViewById(R.id.smv_tv_share);
      if (smvTvShare == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself must be a LinearLayout
      // for the cast.
      return new SmvViewSideBarBinding((LinearLayout) rootView, smvAudioView, smvIvComment,
          smvIvLike, smvIvLiveState, smvIvShare, smvIvUserIcon, smvLlComment, smvLlLike,
          smvLlPlayWatch, smvLlShare, smvTvComment, smvTvFocus, smvTvLike, smvTvShare);
    }
    // The message carries the camel-case field name, for example a missing smv_ll_share yields
    // "Missing required view with ID: smvLlShare".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
