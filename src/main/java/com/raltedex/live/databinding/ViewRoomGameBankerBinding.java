/*
 * Binds the view_room_game_banker layout, exposing its LinearLayout root, a CircleImageView
 * ivUserImg and two TextView fields, tvBankerCoins and tvBankerNickname. inflate builds the tree
 * and hands it to bind, which finds the three children in that order and constructs the binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class ViewRoomGameBankerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserImg;

  @NonNull
  public final TextView tvBankerCoins;

  @NonNull
  public final TextView tvBankerNickname;

  private ViewRoomGameBankerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserImg, @NonNull TextView tvBankerCoins,
      @NonNull TextView tvBankerNickname) {
    this.rootView = rootView;
    this.ivUserImg = ivUserImg;
    this.tvBankerCoins = tvBankerCoins;
    this.tvBankerNickname = tvBankerNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGameBankerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGameBankerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's LinearLayout; the later addView with
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.view_room_game_banker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGameBankerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "ivUserImg";
      // The implicit cast to CircleImageView means an iv_user_img of another view class throws
      // ClassCastException here.
      CircleImageView ivUserImg = rootView.findViewById(R.id.iv_user_img);
      if (ivUserImg == null) {
        break missingId;
      }

      missingId = "tvBankerCoins";
      TextView tvBankerCoins = rootView.findViewById(R.id.tv_banker_coins);
      if (tvBankerCoins == null) {
        break missingId;
      }

      missingId = "tvBankerNickname";
      TextView tvBankerNickname = rootView.findViewById(R.id.tv_banker_nickname);
      if (tvBankerNickname == null) {
        break missingId;
      }

      // The two TextView arguments share a type, so their positions must match the constructor's
      // order, tvBankerCoins before tvBankerNickname, or the fields would silently swap.
      return new ViewRoomGameBankerBinding((LinearLayout) rootView, ivUserImg, tvBankerCoins,
          tvBankerNickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
