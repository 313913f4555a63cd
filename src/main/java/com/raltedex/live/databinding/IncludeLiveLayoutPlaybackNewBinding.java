/*
 * Binds the include_live_layout_playback_new layout to 15 final FrameLayout fields under a
 * RelativeLayout root. It follows the same path as the creater binding: an inflate overload loads
 * the layout, bind looks up each child by ID in a fixed order, and the private constructor stores
 * them. Unlike that binding, every child here is a plain FrameLayout. Its set adds
 * flLiveLargeGiftInfo, flLivePlayControl and flLiveSendGift and has none of the auction, banker,
 * games or merchant containers. No state changes after construction.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * A non-null instance guarantees that all 15 child fields refer to views found under getRoot().
 */
public final class IncludeLiveLayoutPlaybackNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which keeps the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLiveBottomMenu;

  @NonNull
  public final FrameLayout flLiveGiftGif;

  @NonNull
  public final FrameLayout flLiveGiftPlay;

  @NonNull
  public final FrameLayout flLiveHeart;

  @NonNull
  public final FrameLayout flLiveLargeGiftInfo;

  @NonNull
  public final FrameLayout flLiveLedTask;

  @NonNull
  public final FrameLayout flLiveMsg;

  @NonNull
  public final FrameLayout flLivePayMode;

  @NonNull
  public final FrameLayout flLivePlayControl;

  @NonNull
  public final FrameLayout flLivePopMsg;

  @NonNull
  public final FrameLayout flLiveRedEnvelopeOpen;

  @NonNull
  public final FrameLayout flLiveRoomInfo;

  @NonNull
  public final FrameLayout flLiveSendGift;

  @NonNull
  public final FrameLayout flLiveSendMsg;

  @NonNull
  public final FrameLayout flLiveViewerJoinRoom;

  /**
   * Private, so bind is the sole entry and runs it only once every lookup has succeeded.
   */
  private IncludeLiveLayoutPlaybackNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLiveBottomMenu, @NonNull FrameLayout flLiveGiftGif,
      @NonNull FrameLayout flLiveGiftPlay, @NonNull FrameLayout flLiveHeart,
      @NonNull FrameLayout flLiveLargeGiftInfo, @NonNull FrameLayout flLiveLedTask,
      @NonNull FrameLayout flLiveMsg, @NonNull FrameLayout flLivePayMode,
      @NonNull FrameLayout flLivePlayControl, @NonNull FrameLayout flLivePopMsg,
      @NonNull FrameLayout flLiveRedEnvelopeOpen, @NonNull FrameLayout flLiveRoomInfo,
      @NonNull FrameLayout flLiveSendGift, @NonNull FrameLayout flLiveSendMsg,
      @NonNull FrameLayout flLiveViewerJoinRoom) {
    this.rootView = rootView;
    this.flLiveBottomMenu = flLiveBottomMenu;
    this.flLiveGiftGif = flLiveGiftGif;
    this.flLiveGiftPlay = flLiveGiftPlay;
    this.flLiveHeart = flLiveHeart;
    this.flLiveLargeGiftInfo = flLiveLargeGiftInfo;
    this.flLiveLedTask = flLiveLedTask;
    this.flLiveMsg = flLiveMsg;
    this.flLivePayMode = flLivePayMode;
    this.flLivePlayControl = flLivePlayControl;
    this.flLivePopMsg = flLivePopMsg;
    this.flLiveRedEnvelopeOpen = flLiveRedEnvelopeOpen;
    this.flLiveRoomInfo = flLiveRoomInfo;
    this.flLiveSendGift = flLiveSendGift;
    this.flLiveSendMsg = flLiveSendMsg;
    this.flLiveViewerJoinRoom = flLiveViewerJoinRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveLayoutPlaybackNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false. The root gets no parent-derived LayoutParams and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveLayoutPlaybackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that root is the layout's own top view; the optional parent
    // only shapes LayoutParams.
    View root = inflater.inflate(R.layout.include_live_layout_playback_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 15 IDs in declaration order and stops at the first absent one. If
   * fl_live_play_control is missing, the error names flLivePlayControl even when later IDs are
   * missing too.
   */
  @NonNull
  public static IncludeLiveLayoutPlaybackNewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_live_bottom_menu;
      missingId = "flLiveBottomMenu";
      // The on-assignment cast to FrameLayout means a view with this ID of another class throws
      // ClassCastException rather than being reported as missing.
      FrameLayout flLiveBottomMenu = rootView.findViewById(id);
      if (flLiveBottomMenu == null) {
        break missingId;
      }

      id = R.id.fl_live_gift_gif;
      missingId = "flLiveGiftGif";
      FrameLayout flLiveGiftGif = rootView.findViewById(id);
      if (flLiveGiftGif == null) {
        break missingId;
      }

      id = R.id.fl_live_gift_play;
      missingId = "flLiveGiftPlay";
      FrameLayout flLiveGiftPlay = rootView.findViewById(id);
      if (flLiveGiftPlay == null) {
        break missingId;
      }

      id = R.id.fl_live_heart;
      missingId = "flLiveHeart";
      FrameLayout flLiveHeart = rootView.findViewById(id);
      if (flLiveHeart == null) {
        break missingId;
      }

      id = R.id.fl_live_large_gift_info;
      missingId = "flLiveLargeGiftInfo";
      FrameLayout flLiveLargeGiftInfo = rootView.findViewById(id);
      if (flLiveLargeGiftInfo == null) {
        break missingId;
      }

      id = R.id.fl_live_led_task;
      missingId = "flLiveLedTask";
      FrameLayout flLiveLedTask = rootView.findViewById(id);
      if (flLiveLedTask == null) {
        break missingId;
      }

      id = R.id.fl_live_msg;
      missingId = "flLiveMsg";
      FrameLayout flLiveMsg = rootView.findViewById(id);
      if (flLiveMsg == null) {
        break missingId;
      }

      id = R.id.fl_live_pay_mode;
      missingId = "flLivePayMode";
      FrameLayout flLivePayMode = rootView.findViewById(id);
      if (flLivePayMode == null) {
        break missingId;
      }

      id = R.id.fl_live_play_control;
      missingId = "flLivePlayControl";
      FrameLayout flLivePlayControl = rootView.findViewById(id);
      if (flLivePlayControl == null) {
        break missingId;
      }

      id = R.id.fl_live_pop_msg;
      missingId = "flLivePopMsg";
      FrameLayout flLivePopMsg = rootView.findViewById(id);
      if (flLivePopMsg == null) {
        break missingId;
      }

      id = R.id.fl_live_red_envelope_open;
      missingId = "flLiveRedEnvelopeOpen";
      FrameLayout flLiveRedEnvelopeOpen = rootView.findViewById(id);
      if (flLiveRedEnvelopeOpen == null) {
        break missingId;
      }

      id = R.id.fl_live_room_info;
      missingId = "flLiveRoomInfo";
      FrameLayout flLiveRoomInfo = rootView.findViewById(id);
      if (flLiveRoomInfo == null) {
        break missingId;
      }

      id = R.id.fl_live_send_gift;
      missingId = "flLiveSendGift";
      FrameLayout flLiveSendGift = rootView.findViewById(id);
      if (flLiveSendGift == null) {
        break missingId;
      }

      id = R.id.fl_live_send_msg;
      missingId = "flLiveSendMsg";
      FrameLayout flLiveSendMsg = rootView.findViewById(id);
      if (flLiveSendMsg == null) {
        break missingId;
      }

      id = R.id.fl_live_viewer_join_room;
      missingId = "flLiveViewerJoinRoom";
      FrameLayout flLiveViewerJoinRoom = rootView.findViewById(id);
      if (flLiveViewerJoinRoom == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout comes after all lookups, so a root of another type
      // fails only at this point.
      return new IncludeLiveLayoutPlaybackNewBinding((RelativeLayout) rootView, flLiveBottomMenu,
          flLiveGiftGif, flLiveGiftPlay, flLiveHeart, flLiveLargeGiftInfo, flLiveLedTask, flLiveMsg,
          flLivePayMode, flLivePlayControl, flLivePopMsg, flLiveRedEnvelopeOpen, flLiveRoomInfo,
          flLiveSendGift, flLiveSendMsg, flLiveViewerJoinRoom);
    }
    // Reached only by a break, with missingId naming the first absent view, e.g. "Missing required
    // view with ID: flLiveSendGift".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
