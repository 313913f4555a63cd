/*
 * Binds the smv_act_video_play layout: a FrameLayout root containing the flMySmallVideo
 * FrameLayout and an FTitle. bind resolves both IDs in order and throws NullPointerException
 * naming the first missing one. inflate creates the hierarchy, optionally attaches it, then binds
 * it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.title.FTitle;

public final class SmvActVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMySmallVideo;

  @NonNull
  public final FTitle title;

  /**
   * Private; reached only after both lookups in bind returned a view.
   */
  private SmvActVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMySmallVideo, @NonNull FTitle title) {
    this.rootView = rootView;
    this.flMySmallVideo = flMySmallVideo;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvActVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvActVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.smv_act_video_play, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvActVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_my_small_video;
      missingId = "flMySmallVideo";
      FrameLayout flMySmallVideo = rootView.findViewById(id);
      if (flMySmallVideo == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      FTitle title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new SmvActVideoPlayBinding((FrameLayout) rootView, flMySmallVideo, title);
    }
    // If fl_my_small_video is missing, the message names flMySmallVideo, and title is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
