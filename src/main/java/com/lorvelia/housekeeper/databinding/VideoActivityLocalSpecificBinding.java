/*
 * Binds the video_activity_local_specific layout: a TVideoDouyinView, a SurfaceView and a back
 * icon under a ConstraintLayout root. Both inflate methods end in bind, which resolves the three
 * children by ID in order and builds the instance only when all of them exist; otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.video.player.supreme.TVideoDouyinView;

public final class VideoActivityLocalSpecificBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TVideoDouyinView itemVideoCustomView;

  @NonNull
  public final SurfaceView itemVideoSurfaceView;

  @NonNull
  public final ImageView ivBack;

  private VideoActivityLocalSpecificBinding(@NonNull ConstraintLayout rootView,
      @NonNull TVideoDouyinView itemVideoCustomView, @NonNull SurfaceView itemVideoSurfaceView,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.itemVideoCustomView = itemVideoCustomView;
    this.itemVideoSurfaceView = itemVideoSurfaceView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityLocalSpecificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityLocalSpecificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.video_activity_local_specific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityLocalSpecificBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so the throw below can report the one that was absent; for
    // example, item_video_surfaceView when the custom view exists but the surface does not.
    missingId: {
      id = R.id.item_video_customView;
      TVideoDouyinView itemVideoCustomView = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoCustomView == null) {
        break missingId;
      }

      id = R.id.item_video_surfaceView;
      SurfaceView itemVideoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoSurfaceView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new VideoActivityLocalSpecificBinding((ConstraintLayout) rootView,
          itemVideoCustomView, itemVideoSurfaceView, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
