/*
 * Binds the video_activity_learn layout, whose FrameLayout root is also its only exposed view.
 * bind looks up no children, so it cannot fail on a missing ID; it rejects only a null root or a
 * root that is not a FrameLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class VideoActivityLearnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoLearnFrame;

  private VideoActivityLearnBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoLearnFrame) {
    this.rootView = rootView;
    this.videoLearnFrame = videoLearnFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_activity_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityLearnBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, because casting null does not throw,
    // and the result would be a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // videoLearnFrame and rootView end up as the same FrameLayout.
    FrameLayout videoLearnFrame = (FrameLayout) rootView;

    return new VideoActivityLearnBinding((FrameLayout) rootView, videoLearnFrame);
  }
}
