/*
 * Wraps the subject_big layout, whose root is a RelativeLayout, and exposes its gesture image
 * view, loading container and progress bar as fields. Callers get an instance from inflate, which
 * inflates the layout and hands the root to bind, or they call bind directly on a view that
 * already holds this layout. bind looks up each child by ID and builds the object only once all
 * three are found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.polites.android.GestureImageView;
import com.lorvelia.housekeeper.R;

public final class SubjectBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureImageView idGestureView;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final ProgressBar progressBar;

  private SubjectBigBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView idGestureView, @NonNull LinearLayout linearLoading,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.idGestureView = idGestureView;
    this.linearLoading = linearLoading;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToParent false, so the root takes layout params from parent
    // without being added to it. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.subject_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectBigBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup for the error message.
    String missingId;
    missingId: {
      missingId = "idGestureView";
      GestureImageView idGestureView = rootView.findViewById(R.id.id_gesture_view);
      if (idGestureView == null) {
        break missingId;
      }

      missingId = "linearLoading";
      LinearLayout linearLoading = rootView.findViewById(R.id.linear_loading);
      if (linearLoading == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      return new SubjectBigBinding((RelativeLayout) rootView, idGestureView, linearLoading,
          progressBar);
    }
    // Reached only when a lookup returned null. The message carries the field name stored last,
    // e.g. 'linearLoading' if the gesture view was found but the loading layout was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
