/*
 * Binds the panorama_layout_fixwidth layout: a ConstraintLayout root containing a FrameLayout, a
 * TFixWidthImageView named ivCover and a ProgressBar. Both inflate overloads finish in bind. bind
 * looks up frame_layout, iv_cover and progress in that order and returns the holder only when all
 * three exist. The first missing id is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TFixWidthImageView;

public final class PanoramaLayoutFixwidthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TFixWidthImageView ivCover;

  @NonNull
  public final ProgressBar progress;

  private PanoramaLayoutFixwidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TFixWidthImageView ivCover,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivCover = ivCover;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanoramaLayoutFixwidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanoramaLayoutFixwidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panorama_layout_fixwidth, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent because addView is called on it. The value
      // returned is still the inflated root, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanoramaLayoutFixwidthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The generic lookup result is cast when it is assigned to this TFixWidthImageView variable.
      // If the layout's iv_cover element is a different class, ClassCastException is thrown; if it
      // is absent, the result is null and the code breaks out to the error path.
      id = R.id.iv_cover;
      TFixWidthImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new PanoramaLayoutFixwidthBinding((ConstraintLayout) rootView, frameLayout, ivCover,
          progress);
    }
    // getResourceName maps the integer id back to its package:type/entry name, so the message
    // shows which of the three views the layout lacks, for example id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
