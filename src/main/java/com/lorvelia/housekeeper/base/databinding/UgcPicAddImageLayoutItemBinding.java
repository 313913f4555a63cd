/*
 * Binds the ugc_pic_add_image_layout_item layout: a ConstraintLayout root holding the iv_delete
 * image view and the iv_img_item RoundedImageView. Callers get an instance from inflate, which
 * inflates the resource and forwards it to bind, or they call bind directly on a root that is
 * already inflated. Either way, the constructor runs only after both children have been found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

public final class UgcPicAddImageLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RoundedImageView ivImgItem;

  private UgcPicAddImageLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull RoundedImageView ivImgItem) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImgItem = ivImgItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicAddImageLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicAddImageLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the parent's layout parameters and
    // leaves attaching to the flag. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.ugc_pic_add_image_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicAddImageLayoutItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order. If both ids are absent, the error names iv_delete, the first
      // one checked.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img_item;
      RoundedImageView ivImgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImgItem == null) {
        break missingId;
      }

      return new UgcPicAddImageLayoutItemBinding((ConstraintLayout) rootView, ivDelete, ivImgItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
