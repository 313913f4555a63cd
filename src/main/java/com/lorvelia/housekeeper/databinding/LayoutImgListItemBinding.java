/*
 * Wraps a layout whose root is a single ImageView, so the binding's one public view and its root
 * are the same object and bind needs no child lookup.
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

public final class LayoutImgListItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView layoutImgListItemTitle;

  private LayoutImgListItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView layoutImgListItemTitle) {
    this.rootView = rootView;
    this.layoutImgListItemTitle = layoutImgListItemTitle;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_img_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgListItemBinding bind(@NonNull View rootView) {
    // With no id search there is no missing-view message to build, so a null root is the only
    // failure checked here; a root that is not an ImageView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same reference as rootView, so getRoot and layoutImgListItemTitle both return
    // this one view.
    ImageView layoutImgListItemTitle = (ImageView) rootView;

    return new LayoutImgListItemBinding((ImageView) rootView, layoutImgListItemTitle);
  }
}
