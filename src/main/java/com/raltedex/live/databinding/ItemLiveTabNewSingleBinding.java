/*
 * Binds the item_live_tab_new_single layout, a PercentLinearLayout root with two required image
 * views and three text views. inflate builds the tree and hands its root to bind; bind looks up
 * iv_level, iv_room_image, tv_city, tv_is_new and tv_live_state in that order, stops at the first
 * miss and throws a NullPointerException naming it. Only when all five are found does it build the
 * holder, whose fields are final and non-null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public final class ItemLiveTabNewSingleBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIsNew;

  @NonNull
  public final TextView tvLiveState;

  private ItemLiveTabNewSingleBinding(@NonNull PercentLinearLayout rootView,
      @NonNull ImageView ivLevel, @NonNull ImageView ivRoomImage, @NonNull TextView tvCity,
      @NonNull TextView tvIsNew, @NonNull TextView tvLiveState) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivRoomImage = ivRoomImage;
    this.tvCity = tvCity;
    this.tvIsNew = tvIsNew;
    this.tvLiveState = tvLiveState;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabNewSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabNewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_tab_new_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabNewSingleBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if that view is missing.
    String name;
    // Example: with iv_level and iv_room_image found and tv_city missing, the block is left with
    // name set to tvCity.
    missingId: {
      name = "ivLevel";
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      name = "ivRoomImage";
      ImageView ivRoomImage = rootView.findViewById(R.id.iv_room_image);
      if (ivRoomImage == null) {
        break missingId;
      }

      name = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      name = "tvIsNew";
      TextView tvIsNew = rootView.findViewById(R.id.tv_is_new);
      if (tvIsNew == null) {
        break missingId;
      }

      name = "tvLiveState";
      TextView tvLiveState = rootView.findViewById(R.id.tv_live_state);
      if (tvLiveState == null) {
        break missingId;
      }

      // The root must be a PercentLinearLayout for this cast to succeed.
      return new ItemLiveTabNewSingleBinding((PercentLinearLayout) rootView, ivLevel, ivRoomImage,
          tvCity, tvIsNew, tvLiveState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
