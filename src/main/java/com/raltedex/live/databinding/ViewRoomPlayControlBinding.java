/*
 * Inflates view_room_play_control and binds the playback controls under a LinearLayout root: the
 * image ivPlayVideo, its container rlPlayVideo, the SeekBar sbPlayVideo and the TextView
 * tvDuration. Both inflate overloads end in bind, which finds each view by id in that order and
 * throws a NullPointerException naming the first absent field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomPlayControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final RelativeLayout rlPlayVideo;

  /**
   * The view with id sb_play_video must be a SeekBar or one of its subclasses; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SeekBar sbPlayVideo;

  /**
   * 当前位置,总时长
   */
  @NonNull
  public final TextView tvDuration;

  private ViewRoomPlayControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayVideo, @NonNull RelativeLayout rlPlayVideo,
      @NonNull SeekBar sbPlayVideo, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivPlayVideo = ivPlayVideo;
    this.rlPlayVideo = rlPlayVideo;
    this.sbPlayVideo = sbPlayVideo;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind expects. Attaching through addView afterwards needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only tv_duration is missing, the three earlier lookups succeed and the message reads
   * "Missing required view with ID: tvDuration".
   */
  @NonNull
  public static ViewRoomPlayControlBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when the view is missing.
    String missingId;
    missingId: {
      missingId = "ivPlayVideo";
      ImageView ivPlayVideo = rootView.findViewById(R.id.iv_play_video);
      if (ivPlayVideo == null) {
        break missingId;
      }

      missingId = "rlPlayVideo";
      RelativeLayout rlPlayVideo = rootView.findViewById(R.id.rl_play_video);
      if (rlPlayVideo == null) {
        break missingId;
      }

      missingId = "sbPlayVideo";
      SeekBar sbPlayVideo = rootView.findViewById(R.id.sb_play_video);
      if (sbPlayVideo == null) {
        break missingId;
      }

      missingId = "tvDuration";
      TextView tvDuration = rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewRoomPlayControlBinding((LinearLayout) rootView, ivPlayVideo, rlPlayVideo,
          sbPlayVideo, tvDuration);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
