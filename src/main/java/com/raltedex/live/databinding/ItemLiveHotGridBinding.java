/*
 * Gives direct access to the ten child views of the item_live_hot_grid layout under its
 * RelativeLayout root. These are one FAutoHeightImageView, two ImageViews, one LinearLayout and
 * six TextViews. bind is the single place where views are resolved; it walks the IDs in field
 * order and stops at the first absent one. A successful bind therefore guarantees that all ten
 * fields are non-null. The two inflate overloads only decide whether and where the new tree is
 * attached before delegating to bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FAutoHeightImageView;

public final class ItemLiveHotGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsPk;

  /**
   * Typed as FAutoHeightImageView rather than ImageView, so the view behind iv_red_envelope must
   * be of that class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FAutoHeightImageView ivRedEnvelope;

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
   * Takes the ten children in the same order that bind finds them. Six arguments share the
   * TextView type, so swapping two of them here would still compile and would store views in the
   * wrong fields.
   */
  private ItemLiveHotGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIsPk,
      @NonNull FAutoHeightImageView ivRedEnvelope, @NonNull ImageView ivRoomImage,
      @NonNull LinearLayout llRoomTitle, @NonNull TextView tvGameState,
      @NonNull TextView tvLiveFee, @NonNull TextView tvLiveState, @NonNull TextView tvRoomPlace,
      @NonNull TextView tvRoomTitle, @NonNull TextView tvRoomWatcher) {
    this.rootView = rootView;
    this.ivIsPk = ivIsPk;
    this.ivRedEnvelope = ivRedEnvelope;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHotGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHotGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this item's RelativeLayout. With true,
    // the inflater would return the parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.item_live_hot_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHotGridBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that was not found.
    String missingId;
    // There are ten sequential checks. A failure at the sixth ID, tv_live_fee, skips the last four
    // lookups and reports tvLiveFee; the message names the Java field, not the XML ID.
    missingId: {
      ImageView ivIsPk = rootView.findViewById(R.id.iv_is_pk);
      if (ivIsPk == null) {
        missingId = "ivIsPk";
        break missingId;
      }

      FAutoHeightImageView ivRedEnvelope = rootView.findViewById(R.id.iv_red_envelope);
      if (ivRedEnvelope == null) {
        missingId = "ivRedEnvelope";
        break missingId;
      }

      ImageView ivRoomImage = rootView.findViewById(R.id.iv_room_image);
      if (ivRoomImage == null) {
        missingId = "ivRoomImage";
        break missingId;
      }

      LinearLayout llRoomTitle = rootView.findViewById(R.id.ll_room_title);
      if (llRoomTitle == null) {
        missingId = "llRoomTitle";
        break missingId;
      }

      TextView tvGameState = rootView.findViewById(R.id.tv_game_state);
      if (tvGameState == null) {
        missingId = "tvGameState";
        break missingId;
      }

      TextView tvLiveFee = rootView.findViewById(R.id.tv_live_fee);
      if (tvLiveFee == null) {
        missingId = "tvLiveFee";
        break missingId;
      }

      TextView tvLiveState = rootView.findViewById(R.id.tv_live_state);
      if (tvLiveState == null) {
        missingId = "tvLiveState";
        break missingId;
      }

      TextView tvRoomPlace = rootView.findViewById(R.id.tv_room_place);
      if (tvRoomPlace == null) {
        missingId = "tvRoomPlace";
        break missingId;
      }

      TextView tvRoomTitle = rootView.findViewById(R.id.tv_room_title);
      if (tvRoomTitle == null) {
        missingId = "tvRoomTitle";
        break missingId;
      }

      TextView tvRoomWatcher = rootView.findViewById(R.id.tv_room_watcher);
      if (tvRoomWatcher == null) {
        missingId = "tvRoomWatcher";
        break missingId;
      }

      // Reached only when every one of the ten lookups returned non-null. The RelativeLayout cast
      // is checked last, after all children are found.
      return new ItemLiveHotGridBinding((RelativeLayout) rootView, ivIsPk, ivRedEnvelope,
          ivRoomImage, llRoomTitle, tvGameState, tvLiveFee, tvLiveState, tvRoomPlace, tvRoomTitle,
          tvRoomWatcher);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
