/*
 * Wraps the ugc_pic_add_image_layout layout. inflate turns the resource into a view tree and
 * always passes it to bind. bind looks up the RecyclerView child rv_add_img and stores it with the
 * FrameLayout root. Because both inflate overloads end in bind, every binding returned has
 * non-null fields.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class UgcPicAddImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAddImg;

  private UgcPicAddImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAddImg) {
    this.rootView = rootView;
    this.rvAddImg = rvAddImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicAddImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicAddImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument lets a non-null parent supply layout parameters without attaching the
    // view. Attaching happens below only when the flag asks for it, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ugc_pic_add_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicAddImageLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_add_img;
      RecyclerView rvAddImg = ViewBindings.findChildViewById(rootView, id);
      if (rvAddImg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException, not with the
      // missing-view error.
      return new UgcPicAddImageLayoutBinding((FrameLayout) rootView, rvAddImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
