/*
 * Binds the pretty_pic_search_module_image_item layout, a ConstraintLayout root with a single
 * ImageView. Both inflate overloads funnel into bind, which fails with the resource name of iv_pic
 * if that view is absent.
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

public final class PrettyPicSearchModuleImageItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 图片
   */
  @NonNull
  public final ImageView ivPic;

  private PrettyPicSearchModuleImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyPicSearchModuleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicSearchModuleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only informs layout params here. Attaching happens in the next step when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pretty_pic_search_module_image_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicSearchModuleImageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // With only one lookup, the block either returns the binding or exits with id equal to
    // R.id.iv_pic.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      // The root is cast only after iv_pic is found, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new PrettyPicSearchModuleImageItemBinding((ConstraintLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
