/*
 * Binds the act_live_playback_new layout into one object: a RelativeLayout root with a video view,
 * a swipe menu, several FrameLayouts, ImageViews and layouts, and a nested binding for one
 * subtree. inflate builds the views and calls bind. bind resolves the thirteen ids in field order,
 * building the nested binding along the way, and returns the whole binding only if every lookup
 * succeeds. Callers read views through the public fields, and the object holds nothing else.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.swipemenu.FSwipeMenu;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActLivePlaybackNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFloatVideo;

  @NonNull
  public final ImageView ivFloatClose;

  @NonNull
  public final ImageView ivLoadingVideo;

  @NonNull
  public final FrameLayout libSwipemenuContent;

  @NonNull
  public final FrameLayout libSwipemenuMenuLeft;

  @NonNull
  public final FrameLayout llPayBgBlack;

  /**
   * Found by the rl_root_view id anywhere at or under the root. getRoot, by contrast, returns the
   * exact view that was passed to bind.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  /**
   * Not a view but a nested binding, built by IncludeLiveLayoutPlaybackNewBinding.bind over the
   * view carrying the rl_scroll_layout id. Views inside that subtree are reached through it.
   */
  @NonNull
  public final IncludeLiveLayoutPlaybackNewBinding rlScrollLayout;

  @NonNull
  public final ImageView viewFullScreenBack;

  @NonNull
  public final LinearLayout viewLoadingVideo;

  @NonNull
  public final FSwipeMenu viewSwipeMenu;

  @NonNull
  public final RelativeLayout viewTouchScroll;

  @NonNull
  public final TXCloudVideoView viewVideo;

  /**
   * Private, so instances come only from bind, which passes in every reference already checked for
   * null.
   */
  private ActLivePlaybackNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFloatVideo, @NonNull ImageView ivFloatClose,
      @NonNull ImageView ivLoadingVideo, @NonNull FrameLayout libSwipemenuContent,
      @NonNull FrameLayout libSwipemenuMenuLeft, @NonNull FrameLayout llPayBgBlack,
      @NonNull RelativeLayout rlRootView, @NonNull IncludeLiveLayoutPlaybackNewBinding rlScrollLayout,
      @NonNull ImageView viewFullScreenBack, @NonNull LinearLayout viewLoadingVideo,
      @NonNull FSwipeMenu viewSwipeMenu, @NonNull RelativeLayout viewTouchScroll,
      @NonNull TXCloudVideoView viewVideo) {
    this.rootView = rootView;
    this.flFloatVideo = flFloatVideo;
    this.ivFloatClose = ivFloatClose;
    this.ivLoadingVideo = ivLoadingVideo;
    this.libSwipemenuContent = libSwipemenuContent;
    this.libSwipemenuMenuLeft = libSwipemenuMenuLeft;
    this.llPayBgBlack = llPayBgBlack;
    this.rlRootView = rlRootView;
    this.rlScrollLayout = rlScrollLayout;
    this.viewFullScreenBack = viewFullScreenBack;
    this.viewLoadingVideo = viewLoadingVideo;
    this.viewSwipeMenu = viewSwipeMenu;
    this.viewTouchScroll = viewTouchScroll;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLivePlaybackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLivePlaybackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does, so bind always receives the layout root that the
    // cast below expects.
    View root = inflater.inflate(R.layout.act_live_playback_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLivePlaybackNewBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is not found, used in the exception message
    String missingName;
    // Each lookup sets missingName before searching, so a break reports the first absent id. For
    // example, if the first six ids resolve but rl_root_view does not, the message names
    // rlRootView and the remaining six ids are never searched.
    missingId: {
      id = R.id.fl_float_video;
      missingName = "flFloatVideo";
      FrameLayout flFloatVideo = rootView.findViewById(id);
      if (flFloatVideo == null) {
        break missingId;
      }

      id = R.id.iv_float_close;
      missingName = "ivFloatClose";
      ImageView ivFloatClose = rootView.findViewById(id);
      if (ivFloatClose == null) {
        break missingId;
      }

      id = R.id.iv_loading_video;
      missingName = "ivLoadingVideo";
      ImageView ivLoadingVideo = rootView.findViewById(id);
      if (ivLoadingVideo == null) {
        break missingId;
      }

      id = R.id.lib_swipemenu_content;
      missingName = "libSwipemenuContent";
      FrameLayout libSwipemenuContent = rootView.findViewById(id);
      if (libSwipemenuContent == null) {
        break missingId;
      }

      id = R.id.lib_swipemenu_menu_left;
      missingName = "libSwipemenuMenuLeft";
      FrameLayout libSwipemenuMenuLeft = rootView.findViewById(id);
      if (libSwipemenuMenuLeft == null) {
        break missingId;
      }

      id = R.id.ll_pay_bg_black;
      missingName = "llPayBgBlack";
      FrameLayout llPayBgBlack = rootView.findViewById(id);
      if (llPayBgBlack == null) {
        break missingId;
      }

      id = R.id.rl_root_view;
      missingName = "rlRootView";
      RelativeLayout rlRootView = rootView.findViewById(id);
      if (rlRootView == null) {
        break missingId;
      }

      id = R.id.rl_scroll_layout;
      missingName = "rlScrollLayout";
      // Held as a plain View because only its subtree matters: it is handed to the nested binding
      // rather than stored.
      View rlScrollLayout = rootView.findViewById(id);
      if (rlScrollLayout == null) {
        break missingId;
      }
      // This runs between lookups. If IncludeLiveLayoutPlaybackNewBinding.bind throws,
      // viewFullScreenBack and the later ids are never searched, and that exception reaches the
      // caller instead of the one below.
      IncludeLiveLayoutPlaybackNewBinding binding___rlScrollLayout = IncludeLiveLayoutPlaybackNewBinding.bind(rlScrollLayout);

      id = R.id.view_full_screen_back;
      missingName = "viewFullScreenBack";
      ImageView viewFullScreenBack = rootView.findViewById(id);
      if (viewFullScreenBack == null) {
        break missingId;
      }

      id = R.id.view_loading_video;
      missingName = "viewLoadingVideo";
      LinearLayout viewLoadingVideo = rootView.findViewById(id);
      if (viewLoadingVideo == null) {
        break missingId;
      }

      id = R.id.view_swipe_menu;
      missingName = "viewSwipeMenu";
      FSwipeMenu viewSwipeMenu = rootView.findViewById(id);
      if (viewSwipeMenu == null) {
        break missingId;
      }

      id = R.id.view_touch_scroll;
      missingName = "viewTouchScroll";
      RelativeLayout viewTouchScroll = rootView.findViewById(id);
      if (viewTouchScroll == null) {
        break missingId;
      }

      id = R.id.view_video;
      missingName = "viewVideo";
      TXCloudVideoView viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only with all thirteen references non-null. The root must be a RelativeLayout for
      // the cast to succeed; otherwise ClassCastException is thrown.
      return new ActLivePlaybackNewBinding((RelativeLayout) rootView, flFloatVideo, ivFloatClose,
          ivLoadingVideo, libSwipemenuContent, libSwipemenuMenuLeft, llPayBgBlack, rlRootView,
          binding___rlScrollLayout, viewFullScreenBack, viewLoadingVideo, viewSwipeMenu,
          viewTouchScroll, viewVideo);
    }
    // Every break happens after missingName has been assigned, so the message always names a
    // field. A failure inside the nested bind never reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
