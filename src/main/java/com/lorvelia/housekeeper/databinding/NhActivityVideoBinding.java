/*
 * Wraps the nh_activity_video layout so callers reach its video view and content container through
 * typed fields rather than repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind, which finds each required child and then builds the holder. Code that already has
 * the tree can call bind directly. getRoot hands back the top RelativeLayout for use as screen
 * content.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.video.TSuperVideoView;

public final class NhActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TSuperVideoView idVideo;

  @NonNull
  public final LinearLayout layoutContent;

  private NhActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull TSuperVideoView idVideo,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.idVideo = idVideo;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here, and attaching is left to the flag
    // below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nh_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID of the first
    // missing view for the error message.
    missingId: {
      id = R.id.id_video;
      TSuperVideoView idVideo = ViewBindings.findChildViewById(rootView, id);
      if (idVideo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new NhActivityVideoBinding((RelativeLayout) rootView, idVideo, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
