/*
 * Holds the ImageView root of layout_video_custom so callers reach it through getRoot; there are
 * no child views to bind. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and then calls bind.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.assign.R;

public final class LayoutVideoCustomBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutVideoCustomBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root is attached by hand below, and only
    // when asked, so a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_video_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCustomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutVideoCustomBinding((ImageView) rootView);
  }
}
