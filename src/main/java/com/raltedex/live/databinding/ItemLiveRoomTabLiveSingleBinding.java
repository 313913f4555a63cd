/*
 * Binds the item_live_room_tab_live_single layout, a PercentLinearLayout root, to two image views
 * and three text views. inflate creates the tree and delegates to bind. bind searches for all five
 * children in a fixed order and builds the binding only when every one is found, so each public
 * field is non-null.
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

public final class ItemLiveRoomTabLiveSingleBinding implements ViewBinding {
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

  private ItemLiveRoomTabLiveSingleBinding(@NonNull PercentLinearLayout rootView,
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
  public static ItemLiveRoomTabLiveSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomTabLiveSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the root's layout params while
    // returning the root itself. When attachToParent is true, addView is then called on parent,
    // which must therefore be non-null.
    View root = inflater.inflate(R.layout.item_live_room_tab_live_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomTabLiveSingleBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Five lookups run in the order level, room image, city, is-new, live state, and missingName
    // tracks the current one. The first failure jumps past the return. For instance, if tv_city is
    // absent, the first two images are found and the exception ends with "tvCity".
    missingId: {
      id = R.id.iv_level;
      missingName = "ivLevel";
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_room_image;
      missingName = "ivRoomImage";
      ImageView ivRoomImage = rootView.findViewById(id);
      if (ivRoomImage == null) {
        break missingId;
      }

      id = R.id.tv_city;
      missingName = "tvCity";
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_is_new;
      missingName = "tvIsNew";
      TextView tvIsNew = rootView.findViewById(id);
      if (tvIsNew == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      missingName = "tvLiveState";
      TextView tvLiveState = rootView.findViewById(id);
      if (tvLiveState == null) {
        break missingId;
      }

      // The root passed to bind must itself be a PercentLinearLayout or this cast throws.
      return new ItemLiveRoomTabLiveSingleBinding((PercentLinearLayout) rootView, ivLevel,
          ivRoomImage, tvCity, tvIsNew, tvLiveState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
