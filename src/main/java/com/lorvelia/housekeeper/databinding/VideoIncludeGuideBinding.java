/*
 * Binds the video_include_guide layout, whose root is a single FrameLayout with no children to
 * look up. bind does no id search and never raises a missing-view error. It rejects a null root
 * and stores that root both as rootView and as llVideoDetialGuide, so getRoot() and the field
 * return the same object.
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

public final class VideoIncludeGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llVideoDetialGuide;

  private VideoIncludeGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llVideoDetialGuide) {
    this.rootView = rootView;
    this.llVideoDetialGuide = llVideoDetialGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoIncludeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoIncludeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_include_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoIncludeGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is used as llVideoDetialGuide, so a root of any other class fails here with
    // ClassCastException.
    FrameLayout llVideoDetialGuide = (FrameLayout) rootView;

    return new VideoIncludeGuideBinding((FrameLayout) rootView, llVideoDetialGuide);
  }
}
