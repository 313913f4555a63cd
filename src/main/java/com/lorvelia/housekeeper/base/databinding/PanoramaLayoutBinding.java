/*
 * Binds the panorama_layout layout: a ConstraintLayout root with a FrameLayout, a ProgressBar and
 * an ImageView beneath it. Callers reach bind either directly with an inflated root or through the
 * inflate overloads. bind resolves frame_layout, progress and top_image in that order and builds
 * the holder only when all three are found. Otherwise it throws with the name of the first id it
 * failed to find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class PanoramaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView topImage;

  private PanoramaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ProgressBar progress,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.progress = progress;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanoramaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanoramaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the return value is always the ConstraintLayout root; it
    // is added to parent by hand only when asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.panorama_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanoramaLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.frame_layout and R.id.progress are also used by the fixed-width panorama binding.
      // Because the search is limited to this root's subtree, views with the same ids in other
      // inflated layouts do not interfere.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // If top_image is the only view missing, the first two lookups succeed, id ends as
      // R.id.top_image, and the exception names top_image instead of reaching this line.
      return new PanoramaLayoutBinding((ConstraintLayout) rootView, frameLayout, progress,
          topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
