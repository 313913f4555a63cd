/*
 * Binds the act_live_push_creater layout to typed fields, including a nested binding for an
 * included layout. inflate creates the layout and hands its root to bind, which looks up nine
 * views in a fixed order. The view at rl_scroll_layout is passed to
 * IncludeLiveLayoutCreaterNewBinding.bind and stored as that binding rather than as a raw view.
 * The result is immutable and holds the RelativeLayout root plus each found view, giving callers
 * direct access to the video containers, the link-mic and PK control views and the included
 * layout. Any missing view makes bind throw before an instance exists.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live.appview.RoomCreatorLinkMicControlView;
import com.raltedex.module_live_pk.appview.PKRoomBackgroundView;
import com.raltedex.module_live_pk.appview.RoomCreatorPKControlView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActLivePushCreaterBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainerVideo;

  @NonNull
  public final RelativeLayout flFloatVideo;

  @NonNull
  public final ImageView ivFloatClose;

  @NonNull
  public final RelativeLayout rlRootView;

  /**
   * Holds a binding, not a view; the children of the included layout are reached through its
   * fields.
   */
  @NonNull
  public final IncludeLiveLayoutCreaterNewBinding rlScrollLayout;

  @NonNull
  public final RoomCreatorLinkMicControlView viewLinkMicControl;

  @NonNull
  public final RoomCreatorPKControlView viewPkLinkMicControl;

  @NonNull
  public final PKRoomBackgroundView viewPkRoomBackground;

  @NonNull
  public final TXCloudVideoView viewVideo;

  /**
   * Private, so only bind creates instances, and only once every lookup and the nested bind have
   * succeeded.
   */
  private ActLivePushCreaterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainerVideo, @NonNull RelativeLayout flFloatVideo,
      @NonNull ImageView ivFloatClose, @NonNull RelativeLayout rlRootView,
      @NonNull IncludeLiveLayoutCreaterNewBinding rlScrollLayout,
      @NonNull RoomCreatorLinkMicControlView viewLinkMicControl,
      @NonNull RoomCreatorPKControlView viewPkLinkMicControl,
      @NonNull PKRoomBackgroundView viewPkRoomBackground, @NonNull TXCloudVideoView viewVideo) {
    this.rootView = rootView;
    this.flContainerVideo = flContainerVideo;
    this.flFloatVideo = flFloatVideo;
    this.ivFloatClose = ivFloatClose;
    this.rlRootView = rlRootView;
    this.rlScrollLayout = rlScrollLayout;
    this.viewLinkMicControl = viewLinkMicControl;
    this.viewPkLinkMicControl = viewPkLinkMicControl;
    this.viewPkRoomBackground = viewPkRoomBackground;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLivePushCreaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLivePushCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false yields parent-typed layout params and returns the
    // layout root itself, which bind must receive.
    View root = inflater.inflate(R.layout.act_live_push_creater, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLivePushCreaterBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    int id;
    // Breaking out of the labeled block skips the return and lands on the throw, with missingId
    // naming the view whose lookup just failed.
    String missingId;
    missingId: {
      id = R.id.fl_container_video;
      missingId = "flContainerVideo";
      FrameLayout flContainerVideo = rootView.findViewById(id);
      if (flContainerVideo == null) {
        break missingId;
      }

      id = R.id.fl_float_video;
      missingId = "flFloatVideo";
      RelativeLayout flFloatVideo = rootView.findViewById(id);
      if (flFloatVideo == null) {
        break missingId;
      }

      id = R.id.iv_float_close;
      missingId = "ivFloatClose";
      ImageView ivFloatClose = rootView.findViewById(id);
      if (ivFloatClose == null) {
        break missingId;
      }

      id = R.id.rl_root_view;
      missingId = "rlRootView";
      RelativeLayout rlRootView = rootView.findViewById(id);
      if (rlRootView == null) {
        break missingId;
      }

      id = R.id.rl_scroll_layout;
      missingId = "rlScrollLayout";
      // Fetched as a plain View because this class only needs it to exist; checking its children
      // is left to the nested bind below.
      View rlScrollLayout = rootView.findViewById(id);
      if (rlScrollLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, the exception propagates
      // from here, and viewLinkMicControl and the views after it are never checked.
      IncludeLiveLayoutCreaterNewBinding binding_rlScrollLayout = IncludeLiveLayoutCreaterNewBinding.bind(rlScrollLayout);

      id = R.id.view_link_mic_control;
      missingId = "viewLinkMicControl";
      RoomCreatorLinkMicControlView viewLinkMicControl = rootView.findViewById(id);
      if (viewLinkMicControl == null) {
        break missingId;
      }

      id = R.id.view_pk_link_mic_control;
      missingId = "viewPkLinkMicControl";
      RoomCreatorPKControlView viewPkLinkMicControl = rootView.findViewById(id);
      if (viewPkLinkMicControl == null) {
        break missingId;
      }

      id = R.id.view_pk_room_background;
      missingId = "viewPkRoomBackground";
      PKRoomBackgroundView viewPkRoomBackground = rootView.findViewById(id);
      if (viewPkRoomBackground == null) {
        break missingId;
      }

      id = R.id.view_video;
      missingId = "viewVideo";
      TXCloudVideoView viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type throws ClassCastException after
      // all lookups pass.
      return new ActLivePushCreaterBinding((RelativeLayout) rootView, flContainerVideo, flFloatVideo,
          ivFloatClose, rlRootView, binding_rlScrollLayout, viewLinkMicControl,
          viewPkLinkMicControl, viewPkRoomBackground, viewVideo);
    }
    // Example: with only view_pk_link_mic_control absent, the first six lookups and the nested
    // bind succeed and the message ends with "viewPkLinkMicControl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
