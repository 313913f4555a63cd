/*
 * Binds the item_live_tab_hot layout and keeps references to its ten required children: two
 * CircleImageViews, one image view and seven text views. inflate builds the tree and passes its
 * root to bind, which walks the IDs in a fixed order, each name assignment preceding its lookup so
 * the error always reports the view that failed. All ten must be found before the private
 * constructor runs; otherwise a NullPointerException names the first missing field. The root must
 * be a LinearLayout.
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
import com.sd.libcore.view.CircleImageView;

public final class ItemLiveTabHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivHead and ivHeadSmall share the CircleImageView type but come from separate IDs, iv_head and
   * iv_head_small.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHeadSmall;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGameState;

  @NonNull
  public final TextView tvLiveFee;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvWatchNumber;

  /**
   * Private: instances come from bind, which passes views it has already checked for null.
   */
  private ItemLiveTabHotBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivHeadSmall, @NonNull ImageView ivRoomImage,
      @NonNull TextView tvCity, @NonNull TextView tvGameState, @NonNull TextView tvLiveFee,
      @NonNull TextView tvLiveState, @NonNull TextView tvNickname, @NonNull TextView tvTopic,
      @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadSmall = ivHeadSmall;
    this.ivRoomImage = ivRoomImage;
    this.tvCity = tvCity;
    this.tvGameState = tvGameState;
    this.tvLiveFee = tvLiveFee;
    this.tvLiveState = tvLiveState;
    this.tvNickname = tvNickname;
    this.tvTopic = tvTopic;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated item root because attach is false; passing true here would
    // return the parent and break the later root cast.
    View root = inflater.inflate(R.layout.item_live_tab_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabHotBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if that view is missing.
    String name;
    // Order matters only for which name is reported. Example: if iv_head exists but tv_game_state
    // and tv_topic do not, the block exits at the fifth lookup and the message names tvGameState.
    missingId: {
      name = "ivHead";
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      name = "ivHeadSmall";
      CircleImageView ivHeadSmall = rootView.findViewById(R.id.iv_head_small);
      if (ivHeadSmall == null) {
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

      name = "tvGameState";
      TextView tvGameState = rootView.findViewById(R.id.tv_game_state);
      if (tvGameState == null) {
        break missingId;
      }

      name = "tvLiveFee";
      TextView tvLiveFee = rootView.findViewById(R.id.tv_live_fee);
      if (tvLiveFee == null) {
        break missingId;
      }

      name = "tvLiveState";
      TextView tvLiveState = rootView.findViewById(R.id.tv_live_state);
      if (tvLiveState == null) {
        break missingId;
      }

      name = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      name = "tvTopic";
      TextView tvTopic = rootView.findViewById(R.id.tv_topic);
      if (tvTopic == null) {
        break missingId;
      }

      name = "tvWatchNumber";
      TextView tvWatchNumber = rootView.findViewById(R.id.tv_watch_number);
      if (tvWatchNumber == null) {
        break missingId;
      }

      // Reaching here means every one of the ten lookups returned a view.
      return new ItemLiveTabHotBinding((LinearLayout) rootView, ivHead, ivHeadSmall, ivRoomImage,
          tvCity, tvGameState, tvLiveFee, tvLiveState, tvNickname, tvTopic, tvWatchNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
