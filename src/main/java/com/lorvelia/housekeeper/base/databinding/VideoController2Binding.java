/*
 * Binds the video_controller2 layout: a LinearLayout root with nine required children. They are
 * four ImageViews (video_big, video_lock, video_next, video_play), the video_seek SeekBar, three
 * TextViews and the layout_lock_full FrameLayout. inflate builds the view tree and always finishes
 * through bind. bind resolves each id in turn and builds the binding only when all nine exist. The
 * binding keeps nothing but these final references, so it can be created again for any view tree
 * inflated from the same layout.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class VideoController2Binding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind casts the inflated root to LinearLayout, so
   * a layout whose root is another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutLockFull;

  @NonNull
  public final ImageView videoBig;

  @NonNull
  public final TextView videoCurrentTime;

  @NonNull
  public final ImageView videoLock;

  @NonNull
  public final ImageView videoNext;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final SeekBar videoSeek;

  @NonNull
  public final TextView videoTotalTime;

  @NonNull
  public final TextView videoVolume;

  private VideoController2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutLockFull, @NonNull ImageView videoBig,
      @NonNull TextView videoCurrentTime, @NonNull ImageView videoLock, @NonNull ImageView videoNext,
      @NonNull ImageView videoPlay, @NonNull SeekBar videoSeek, @NonNull TextView videoTotalTime,
      @NonNull TextView videoVolume) {
    this.rootView = rootView;
    this.layoutLockFull = layoutLockFull;
    this.videoBig = videoBig;
    this.videoCurrentTime = videoCurrentTime;
    this.videoLock = videoLock;
    this.videoNext = videoNext;
    this.videoPlay = videoPlay;
    this.videoSeek = videoSeek;
    this.videoTotalTime = videoTotalTime;
    this.videoVolume = videoVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoController2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoController2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Passing false still lets a non-null parent produce
    // layout parameters for the root, and the addView below does the attaching. bind then runs on
    // the same root in both cases.
    View root = inflater.inflate(R.layout.video_controller2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoController2Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Checked in this order: if video_lock and video_seek were both missing, the search stops at
      // video_lock and the message carries only its name. Restoring one id can therefore reveal
      // the next missing one.
      id = R.id.layout_lock_full;
      FrameLayout layoutLockFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockFull == null) {
        break missingId;
      }

      id = R.id.video_big;
      ImageView videoBig = ViewBindings.findChildViewById(rootView, id);
      if (videoBig == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = R.id.video_lock;
      ImageView videoLock = ViewBindings.findChildViewById(rootView, id);
      if (videoLock == null) {
        break missingId;
      }

      id = R.id.video_next;
      ImageView videoNext = ViewBindings.findChildViewById(rootView, id);
      if (videoNext == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_seek;
      SeekBar videoSeek = ViewBindings.findChildViewById(rootView, id);
      if (videoSeek == null) {
        break missingId;
      }

      id = R.id.video_total_time;
      TextView videoTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTotalTime == null) {
        break missingId;
      }

      id = R.id.video_volume;
      TextView videoVolume = ViewBindings.findChildViewById(rootView, id);
      if (videoVolume == null) {
        break missingId;
      }

      return new VideoController2Binding((LinearLayout) rootView, layoutLockFull, videoBig,
          videoCurrentTime, videoLock, videoNext, videoPlay, videoSeek, videoTotalTime, videoVolume);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, so a
    // failure reports the missing child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
