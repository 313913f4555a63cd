/*
 * Wraps the item_layout_grid_recview layout, whose entire content is a single ImageView root, so
 * getRoot and itemGridIv return the same view object. inflate creates the view and optionally
 * attaches it, and bind checks and casts the root without any child lookup.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class ItemLayoutGridRecviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemGridIv;

  private ItemLayoutGridRecviewBinding(@NonNull ImageView rootView, @NonNull ImageView itemGridIv) {
    this.rootView = rootView;
    this.itemGridIv = itemGridIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutGridRecviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutGridRecviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the ImageView root, which
    // bind casts. Attaching to parent happens by hand only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_layout_grid_recview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutGridRecviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the image view, so no id lookup is done. The same cast object fills both
    // constructor arguments, and a root of another type fails here with a ClassCastException.
    ImageView itemGridIv = (ImageView) rootView;

    return new ItemLayoutGridRecviewBinding((ImageView) rootView, itemGridIv);
  }
}
