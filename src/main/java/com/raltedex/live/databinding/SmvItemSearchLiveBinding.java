/*
 * Binds the live search item layout, whose root is a PercentRelativeLayout, together with one
 * ImageView, one LinearLayout and six TextViews. inflate inflates without letting the inflater
 * attach, optionally adds the root to the parent, then calls bind. bind checks each id in turn and
 * constructs the binding only if none is missing; otherwise it throws, naming the missing field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public final class SmvItemSearchLiveBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final LinearLayout llRoomTitle;

  @NonNull
  public final TextView tvGameState;

  @NonNull
  public final TextView tvLiveFee;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvRoomPlace;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvRoomWatcher;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private SmvItemSearchLiveBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView ivRoomImage, @NonNull LinearLayout llRoomTitle,
      @NonNull TextView tvGameState, @NonNull TextView tvLiveFee, @NonNull TextView tvLiveState,
      @NonNull TextView tvRoomPlace, @NonNull TextView tvRoomTitle,
      @NonNull TextView tvRoomWatcher) {
    this.rootView = rootView;
    this.ivRoomImage = ivRoomImage;
    this.llRoomTitle = llRoomTitle;
    this.tvGameState = tvGameState;
    this.tvLiveFee = tvLiveFee;
    this.tvLiveState = tvLiveState;
    this.tvRoomPlace = tvRoomPlace;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomWatcher = tvRoomWatcher;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no layout params derived from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind later
    // casts. Attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.smv_item_search_live, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvItemSearchLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    // The field name is recorded before each search, so the first failed lookup decides the
    // message. Later views are not searched after a break. For instance, a missing tv_live_fee
    // yields "Missing required view with ID: tvLiveFee" even if tv_room_title is also missing.
    missingId: {
      missingName = "ivRoomImage";
      ImageView ivRoomImage = rootView.findViewById(R.id.iv_room_image);
      if (ivRoomImage == null) {
        break missingId;
      }

      missingName = "llRoomTitle";
      LinearLayout llRoomTitle = rootView.findViewById(R.id.ll_room_title);
      if (llRoomTitle == null) {
        break missingId;
      }

      missingName = "tvGameState";
      TextView tvGameState = rootView.findViewById(R.id.tv_game_state);
      if (tvGameState == null) {
        break missingId;
      }

      missingName = "tvLiveFee";
      TextView tvLiveFee = rootView.findViewById(R.id.tv_live_fee);
      if (tvLiveFee == null) {
        break missingId;
      }

      missingName = "tvLiveState";
      TextView tvLiveState = rootView.findViewById(R.id.tv_live_state);
      if (tvLiveState == null) {
        break missingId;
      }

      missingName = "tvRoomPlace";
      TextView tvRoomPlace = rootView.findViewById(R.id.tv_room_place);
      if (tvRoomPlace == null) {
        break missingId;
      }

      missingName = "tvRoomTitle";
      TextView tvRoomTitle = rootView.findViewById(R.id.tv_room_title);
      if (tvRoomTitle == null) {
        break missingId;
      }

      missingName = "tvRoomWatcher";
      TextView tvRoomWatcher = rootView.findViewById(R.id.tv_room_watcher);
      if (tvRoomWatcher == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a PercentRelativeLayout.
      return new SmvItemSearchLiveBinding((PercentRelativeLayout) rootView, ivRoomImage,
          llRoomTitle, tvGameState, tvLiveFee, tvLiveState, tvRoomPlace, tvRoomTitle,
          tvRoomWatcher);
    }
    // Reached only through a break, with missingName holding the field whose view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
