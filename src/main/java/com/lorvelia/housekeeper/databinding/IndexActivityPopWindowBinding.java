/*
 * Collects the views of the index_activity_pop_window layout, whose root is a RelativeLayout. Both
 * inflate methods inflate without attaching, add the root to parent only when asked, and bind the
 * inflated root. bind finds three children by ID and uses the root itself as layoutAnim, so
 * getRoot() and layoutAnim return the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class IndexActivityPopWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView indexPopImg;

  @NonNull
  public final RelativeLayout layoutAnim;

  @NonNull
  public final RelativeLayout layoutAnimChild;

  private IndexActivityPopWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancel, @NonNull ImageView indexPopImg,
      @NonNull RelativeLayout layoutAnim, @NonNull RelativeLayout layoutAnimChild) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.indexPopImg = indexPopImg;
    this.layoutAnim = layoutAnim;
    this.layoutAnimChild = layoutAnimChild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexActivityPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent means the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexActivityPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets parent build the root's LayoutParams. The
    // returned view is then the inflated root and not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.index_activity_pop_window, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexActivityPopWindowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // The search order is img_cancel, then index_pop_img, then layout_anim_child, and the first
    // one missing is the one reported.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.index_pop_img;
      ImageView indexPopImg = ViewBindings.findChildViewById(rootView, id);
      if (indexPopImg == null) {
        break missingId;
      }

      // The root is taken as it is, not looked up, because findChildViewById searches only
      // descendants. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutAnim = (RelativeLayout) rootView;

      id = R.id.layout_anim_child;
      RelativeLayout layoutAnimChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimChild == null) {
        break missingId;
      }

      // rootView and layoutAnim are passed as the same view, so both fields refer to one object.
      return new IndexActivityPopWindowBinding((RelativeLayout) rootView, imgCancel, indexPopImg,
          layoutAnim, layoutAnimChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
