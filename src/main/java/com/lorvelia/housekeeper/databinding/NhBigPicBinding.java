/*
 * Binds the nh_big_pic layout, pairing a GestureImageView with a ProgressBar inside one
 * RelativeLayout. inflate builds the tree and calls bind. bind requires gestureImageView first and
 * progress_bar second, and the holder it returns keeps both so callers can reach them together.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.polites.android.GestureImageView;
import com.lorvelia.housekeeper.R;

public final class NhBigPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureImageView gestureImageView;

  @NonNull
  public final ProgressBar progressBar;

  private NhBigPicBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView gestureImageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.gestureImageView = gestureImageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nh_big_pic, parent, false);
    // When attaching, parent.addView uses the layout parameters inflate built from parent, since
    // parent was passed above; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhBigPicBinding bind(@NonNull View rootView) {
    int id;
    // If gestureImageView is missing, the block exits before progress_bar is looked up, so the
    // error reports only the first missing ID even when both are absent.
    missingId: {
      id = R.id.gestureImageView;
      GestureImageView gestureImageView = ViewBindings.findChildViewById(rootView, id);
      if (gestureImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new NhBigPicBinding((RelativeLayout) rootView, gestureImageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
