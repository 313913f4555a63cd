/*
 * Wraps the pretty_pic_immersion_detail_item layout, whose root is a single RoundedImageView. bind
 * checks the root for null and casts it, so itemImgBg and getRoot return the same view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

public final class PrettyPicImmersionDetailItemBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView itemImgBg;

  private PrettyPicImmersionDetailItemBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView itemImgBg) {
    this.rootView = rootView;
    this.itemImgBg = itemImgBg;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyPicImmersionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicImmersionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters only; attaching waits for the addView step.
    View root = inflater.inflate(R.layout.pretty_pic_immersion_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicImmersionDetailItemBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RoundedImageView.
    RoundedImageView itemImgBg = (RoundedImageView) rootView;

    return new PrettyPicImmersionDetailItemBinding((RoundedImageView) rootView, itemImgBg);
  }
}
