/*
 * Binds a layout whose root is itself a RoundedImageView, with no child ids looked up, so bind
 * only checks for null and casts. ivHeadPortrait and getRoot both refer to that same root object.
 * Both inflate methods end in bind.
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

public final class AdapterUserHeadBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivHeadPortrait;

  private AdapterUserHeadBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivHeadPortrait) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated image view rather than parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserHeadBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException carrying the message rootView. With no child
    // ids there is no missing-id path, and a root of any other type fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedImageView ivHeadPortrait = (RoundedImageView) rootView;

    return new AdapterUserHeadBinding((RoundedImageView) rootView, ivHeadPortrait);
  }
}
