/*
 * Binds the act_live_push_viewer layout to typed fields for its sixteen child views, one of them a
 * nested binding for an included layout. Both inflate overloads end in bind, which runs each
 * findViewById once, so later code reads the views from fields instead of searching the tree
 * again. Lookups run in a fixed order, and the view at rl_scroll_layout is handed to
 * IncludeLiveLayoutViewerNewBinding.bind part way through. The finished object is immutable and
 * holds the RelativeLayout root with the video views, loading overlay, swipe-menu pieces, link-mic
 * and PK controls. Construction fails as a whole: either every view is found, or bind throws and
 * no instance is returned.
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
import com.raltedex.module_live.appview.RoomViewerLinkMicControlView;
import com.raltedex.module_live_pk.appview.PKRoomBackgroundView;
import com.raltedex.module_live_pk.appview.RoomViewerPKControlView;
import com.sd.lib.swipemenu.FSwipeMenu;
import com.sd.lib.views.FConsumeTouchLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;

public final class ActLivePushViewerBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a RelativeLayout, which the cast in bind guarantees.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainerVideo;

  /**
   * Typed TMUIRoundFrameLayout here, while the same ID is bound as a RelativeLayout in
   * ActLivePushCreaterBinding, so code shared between the two screens can only treat it as the
   * common ViewGroup.
   */
  @NonNull
  public final TMUIRoundFrameLayout flFloatVideo;

  @NonNull
  public final ImageView ivFloatClose;

  @NonNull
  public final ImageView ivLoadingVideo;

  /**
   * This field and libSwipemenuMenuLeft are looked up in the root's subtree like any other view
   * and are held next to viewSwipeMenu; each has its own null check.
   */
  @NonNull
  public final FrameLayout libSwipemenuContent;

  @NonNull
  public final FrameLayout libSwipemenuMenuLeft;

  @NonNull
  public final FrameLayout llPayBgBlack;

  @NonNull
  public final RelativeLayout rlRootView;

  /**
   * A binding rather than a view; the included layout's children come from its fields.
   */
  @NonNull
  public final IncludeLiveLayoutViewerNewBinding rlScrollLayout;

  @NonNull
  public final ImageView viewFullScreenBack;

  @NonNull
  public final RoomViewerLinkMicControlView viewLinkMicControl;

  @NonNull
  public final FConsumeTouchLayout viewLoadingVideo;

  @NonNull
  public final RoomViewerPKControlView viewPkLinkMicControl;

  @NonNull
  public final PKRoomBackgroundView viewPkRoomBackground;

  @NonNull
  public final FSwipeMenu viewSwipeMenu;

  @NonNull
  public final TXCloudVideoView viewVideo;

  private ActLivePushViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainerVideo, @NonNull TMUIRoundFrameLayout flFloatVideo,
      @NonNull ImageView ivFloatClose, @NonNull ImageView ivLoadingVideo,
      @NonNull FrameLayout libSwipemenuContent, @NonNull FrameLayout libSwipemenuMenuLeft,
      @NonNull FrameLayout llPayBgBlack, @NonNull RelativeLayout rlRootView,
      @NonNull IncludeLiveLayoutViewerNewBinding rlScrollLayout,
      @NonNull ImageView viewFullScreenBack, @NonNull RoomViewerLinkMicControlView viewLinkMicControl,
      @NonNull FConsumeTouchLayout viewLoadingVideo,
      @NonNull RoomViewerPKControlView viewPkLinkMicControl,
      @NonNull PKRoomBackgroundView viewPkRoomBackground, @NonNull FSwipeMenu viewSwipeMenu,
      @NonNull TXCloudVideoView viewVideo) {
    this.rootView = rootView;
    this.flContainerVideo = flContainerVideo;
    this.flFloatVideo = flFloatVideo;
    this.ivFloatClose = ivFloatClose;
    this.ivLoadingVideo = ivLoadingVideo;
    this.libSwipemenuContent = libSwipemenuContent;
    this.libSwipemenuMenuLeft = libSwipemenuMenuLeft;
    this.llPayBgBlack = llPayBgBlack;
    this.rlRootView = rlRootView;
    this.rlScrollLayout = rlScrollLayout;
    this.viewFullScreenBack = viewFullScreenBack;
    this.viewLinkMicControl = viewLinkMicControl;
    this.viewLoadingVideo = viewLoadingVideo;
    this.viewPkLinkMicControl = viewPkLinkMicControl;
    this.viewPkRoomBackground = viewPkRoomBackground;
    this.viewSwipeMenu = viewSwipeMenu;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLivePushViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container-derived layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLivePushViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the inflater builds parent-typed layout params and returns the
    // layout's own root, which bind needs; attaching happens afterwards.
    View root = inflater.inflate(R.layout.act_live_push_viewer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLivePushViewerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and reaching the
    // throw with missingId set to the field that failed.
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
      TMUIRoundFrameLayout flFloatVideo = rootView.findViewById(id);
      if (flFloatVideo == null) {
        break missingId;
      }

      id = R.id.iv_float_close;
      missingId = "ivFloatClose";
      ImageView ivFloatClose = rootView.findViewById(id);
      if (ivFloatClose == null) {
        break missingId;
      }

      id = R.id.iv_loading_video;
      missingId = "ivLoadingVideo";
      ImageView ivLoadingVideo = rootView.findViewById(id);
      if (ivLoadingVideo == null) {
        break missingId;
      }

      id = R.id.lib_swipemenu_content;
      missingId = "libSwipemenuContent";
      FrameLayout libSwipemenuContent = rootView.findViewById(id);
      if (libSwipemenuContent == null) {
        break missingId;
      }

      id = R.id.lib_swipemenu_menu_left;
      missingId = "libSwipemenuMenuLeft";
      FrameLayout libSwipemenuMenuLeft = rootView.findViewById(id);
      if (libSwipemenuMenuLeft == null) {
        break missingId;
      }

      id = R.id.ll_pay_bg_black;
      missingId = "llPayBgBlack";
      FrameLayout llPayBgBlack = rootView.findViewById(id);
      if (llPayBgBlack == null) {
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
      // Only its presence is checked here; its concrete type and children are the concern of the
      // nested binding.
      View rlScrollLayout = rootView.findViewById(id);
      if (rlScrollLayout == null) {
        break missingId;
      }
      // This runs after the first eight lookups and before the last seven. An exception from the
      // nested bind propagates from here, so a fault inside the included layout hides any missing
      // view further down this list.
      IncludeLiveLayoutViewerNewBinding binding_rlScrollLayout = IncludeLiveLayoutViewerNewBinding.bind(rlScrollLayout);

      id = R.id.view_full_screen_back;
      missingId = "viewFullScreenBack";
      ImageView viewFullScreenBack = rootView.findViewById(id);
      if (viewFullScreenBack == null) {
        break missingId;
      }

      id = R.id.view_link_mic_control;
      missingId = "viewLinkMicControl";
      RoomViewerLinkMicControlView viewLinkMicControl = rootView.findViewById(id);
      if (viewLinkMicControl == null) {
        break missingId;
      }

      id = R.id.view_loading_video;
      missingId = "viewLoadingVideo";
      // Typed as FConsumeTouchLayout; a view of any other type under view_loading_video would fail
      // the assignment with ClassCastException rather than produce a missing-view error.
      FConsumeTouchLayout viewLoadingVideo = rootView.findViewById(id);
      if (viewLoadingVideo == null) {
        break missingId;
      }

      id = R.id.view_pk_link_mic_control;
      missingId = "viewPkLinkMicControl";
      RoomViewerPKControlView viewPkLinkMicControl = rootView.findViewById(id);
      if (viewPkLinkMicControl == null) {
        break missingId;
      }

      id = R.id.view_pk_room_background;
      missingId = "viewPkRoomBackground";
      PKRoomBackgroundView viewPkRoomBackground = rootView.findViewById(id);
      if (viewPkRoomBackground == null) {
        break missingId;
      }

      id = R.id.view_swipe_menu;
      missingId = "viewSwipeMenu";
      FSwipeMenu viewSwipeMenu = rootView.findViewById(id);
      if (viewSwipeMenu == null) {
        break missingId;
      }

      id = R.id.view_video;
      missingId = "viewVideo";
      TXCloudVideoView viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise ClassCastException is thrown after
      // every lookup has passed.
      return new ActLivePushViewerBinding((RelativeLayout) rootView, flContainerVideo, flFloatVideo,
          ivFloatClose, ivLoadingVideo, libSwipemenuContent, libSwipemenuMenuLeft, llPayBgBlack,
          rlRootView, binding_rlScrollLayout, viewFullScreenBack, viewLinkMicControl,
          viewLoadingVideo, viewPkLinkMicControl, viewPkRoomBackground, viewSwipeMenu, viewVideo);
    }
    // Example: if both view_swipe_menu and view_video are absent, lookups stop at the first, so
    // the message is "Missing required view with ID: viewSwipeMenu" and viewVideo is never
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
