/*
 * Binds community_item_ninegrid_stream, a ConstraintLayout root with seven required children; the
 * first of them is wrapped in a nested BaseLayoutLiveFlagBinding rather than stored as a view.
 * bind looks the ids up in a fixed order, from stream_playing_tag to video_iv_poster, stops at the
 * first one that is absent and reports that id. inflate parses the layout without attaching it,
 * optionally adds it to the parent and then calls bind. After construction the binding only holds
 * final references to what was found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomDinMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.databinding.BaseLayoutLiveFlagBinding;

public final class CommunityItemNinegridStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding built over the view with id stream_playing_tag, not that view itself.
   */
  @NonNull
  public final BaseLayoutLiveFlagBinding streamPlayingTag;

  @NonNull
  public final TCustomDinMediumTextView streamReplayTag;

  @NonNull
  public final TMUIRoundButton tvStreamPlayNum;

  @NonNull
  public final TCustomPingFangRegularTextView tvStreamTimeLen;

  /**
   * Declared as a plain View, so any widget type under v_bottom_shadow passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View vBottomShadow;

  @NonNull
  public final AppCompatImageView videoIvPlayBtn;

  @NonNull
  public final AppCompatImageView videoIvPoster;

  private CommunityItemNinegridStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseLayoutLiveFlagBinding streamPlayingTag,
      @NonNull TCustomDinMediumTextView streamReplayTag, @NonNull TMUIRoundButton tvStreamPlayNum,
      @NonNull TCustomPingFangRegularTextView tvStreamTimeLen, @NonNull View vBottomShadow,
      @NonNull AppCompatImageView videoIvPlayBtn, @NonNull AppCompatImageView videoIvPoster) {
    this.rootView = rootView;
    this.streamPlayingTag = streamPlayingTag;
    this.streamReplayTag = streamReplayTag;
    this.tvStreamPlayNum = tvStreamPlayNum;
    this.tvStreamTimeLen = tvStreamTimeLen;
    this.vBottomShadow = vBottomShadow;
    this.videoIvPlayBtn = videoIvPlayBtn;
    this.videoIvPoster = videoIvPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemNinegridStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation; with attachToParent true it must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static CommunityItemNinegridStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_ninegrid_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemNinegridStreamBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.stream_playing_tag;
      View streamPlayingTag = ViewBindings.findChildViewById(rootView, id);
      if (streamPlayingTag == null) {
        break missingId;
      }
      // The found view is wrapped immediately, so anything BaseLayoutLiveFlagBinding.bind throws
      // surfaces here, before the remaining six ids are checked.
      BaseLayoutLiveFlagBinding binding_streamPlayingTag = BaseLayoutLiveFlagBinding.bind(streamPlayingTag);

      id = R.id.stream_replay_tag;
      TCustomDinMediumTextView streamReplayTag = ViewBindings.findChildViewById(rootView, id);
      if (streamReplayTag == null) {
        break missingId;
      }

      // If both tv_stream_play_num and v_bottom_shadow are absent, id still holds
      // tv_stream_play_num at the break, so that name is reported.
      id = R.id.tv_stream_play_num;
      TMUIRoundButton tvStreamPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_stream_time_len;
      TCustomPingFangRegularTextView tvStreamTimeLen = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamTimeLen == null) {
        break missingId;
      }

      id = R.id.v_bottom_shadow;
      View vBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (vBottomShadow == null) {
        break missingId;
      }

      id = R.id.video_iv_play_btn;
      AppCompatImageView videoIvPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoIvPlayBtn == null) {
        break missingId;
      }

      id = R.id.video_iv_poster;
      AppCompatImageView videoIvPoster = ViewBindings.findChildViewById(rootView, id);
      if (videoIvPoster == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw tag view, to the constructor; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CommunityItemNinegridStreamBinding((ConstraintLayout) rootView,
          binding_streamPlayingTag, streamReplayTag, tvStreamPlayNum, tvStreamTimeLen, vBottomShadow,
          videoIvPlayBtn, videoIvPoster);
    }
    // id is whichever assignment ran last before the break, e.g. video_iv_poster when the other
    // six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
