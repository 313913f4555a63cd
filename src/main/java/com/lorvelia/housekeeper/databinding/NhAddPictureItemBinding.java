/*
 * Binds the nh_add_picture_item layout, exposing its content image and delete image as fields once
 * both are found. inflate creates the tree and defers to bind. bind looks up img_content and then
 * img_delete, and stops at the first one absent by throwing with that resource's name, so a holder
 * never has a null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhAddPictureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgDelete;

  private NhAddPictureItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgContent,
      @NonNull ImageView imgDelete) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhAddPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhAddPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below instead of by inflate, so the returned root is
    // always the inflated item itself and never the parent.
    View root = inflater.inflate(R.layout.nh_add_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhAddPictureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; passing bind a root of
      // another type throws ClassCastException.
      return new NhAddPictureItemBinding((ConstraintLayout) rootView, imgContent, imgDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
