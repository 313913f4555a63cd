/*
 * Wraps the item_live_user layout, a RelativeLayout holding a background image and two round
 * images for level and picture, in typed fields. inflate builds the tree, and bind finds each view
 * by ID and stores it, or throws naming the first one absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class ItemLiveUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Both ivLevel and ivPic are CircleImageView, unlike ivBg; the lookup below assigns the result
   * straight to that type, so a different widget under iv_level fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLevel;

  @NonNull
  public final CircleImageView ivPic;

  private ItemLiveUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull CircleImageView ivLevel, @NonNull CircleImageView ivPic) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLevel = ivLevel;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with the parent's layout params; attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_live_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserBinding bind(@NonNull View rootView) {
    String missingName;
    // missingName tracks the lookup in progress: if iv_pic is missing, the message ends in
    // "ivPic".
    missingId: {
      missingName = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingName = "ivLevel";
      CircleImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingName = "ivPic";
      CircleImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemLiveUserBinding((RelativeLayout) rootView, ivBg, ivLevel, ivPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
