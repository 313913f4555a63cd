/*
 * Binds R.layout.imageselect_item, whose root is a RelativeLayout, to three ImageView children
 * found by ID. Lookups run in a fixed order, and the first missing child aborts bind with its
 * resource name. The root cast comes last.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ImageselectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView mk;

  @NonNull
  public final ImageView mkimg;

  private ImageselectItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView mk, @NonNull ImageView mkimg) {
    this.rootView = rootView;
    this.img = img;
    this.mk = mk;
    this.mkimg = mkimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageselectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and its layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageselectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the root; attaching by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.imageselect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageselectItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.img;
      // The assignment is a checked cast, so a child with this ID but another view type fails with
      // ClassCastException rather than the missing-view path.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mk;
      ImageView mk = ViewBindings.findChildViewById(rootView, id);
      if (mk == null) {
        break missingId;
      }

      id = R.id.mkimg;
      // If both mk and mkimg are absent, the break comes at mk and only that ID is reported.
      ImageView mkimg = ViewBindings.findChildViewById(rootView, id);
      if (mkimg == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ImageselectItemBinding((RelativeLayout) rootView, img, mk, mkimg);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
