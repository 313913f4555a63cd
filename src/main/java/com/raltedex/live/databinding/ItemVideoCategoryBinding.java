/*
 * Binds the item_video_category layout, a LinearLayout whose one required child is the tv_category
 * TextView. The inflate overloads create the view and pass it to bind. bind fails fast if
 * tv_category is absent and otherwise wraps the root and that child.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemVideoCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategory;

  private ItemVideoCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_category, parent, false);
    // When attachToParent is true the view is added to parent here, so the caller must not add it
    // again. ViewGroup.addView throws IllegalStateException for a child that already has a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_category;
      missingId = "tvCategory";
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout,
      // even when tv_category is found.
      return new ItemVideoCategoryBinding((LinearLayout) rootView, tvCategory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
