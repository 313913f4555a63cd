/*
 * Wraps the psp_mcnarticle_item_video layout: a LinearLayout root holding one TSuperVideoView
 * found by id. inflate creates the views and hands the root to bind, which looks up the player and
 * fails with the id's resource name when it is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.video.TSuperVideoView;

public final class PspMcnarticleItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TSuperVideoView videoPlayer;

  private PspMcnarticleItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TSuperVideoView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspMcnarticleItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspMcnarticleItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout parameters to the root without attaching it; attaching
    // happens below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.psp_mcnarticle_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspMcnarticleItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.video_player;
      TSuperVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Only the root is cast here, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new PspMcnarticleItemVideoBinding((LinearLayout) rootView, videoPlayer);
    }
    // This point is reached only through the break, so id still holds R.id.video_player. The
    // resource name, of the form package:id/video_player, makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
