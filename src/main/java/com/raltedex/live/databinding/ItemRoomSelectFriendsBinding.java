/*
 * Holds typed references to the nine child views of the item_room_select_friends layout and to its
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind finds
 * each child, throws naming the first absent one, and otherwise builds the binding through the
 * private constructor.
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
import com.raltedex.live.view.KeywordLightTextView;
import com.sd.libcore.view.CircleImageView;

public final class ItemRoomSelectFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadImg;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivMutual;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final KeywordLightTextView tvNickName;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, once every view has been found, so no field is ever null.
   */
  private ItemRoomSelectFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadImg, @NonNull ImageView ivChat, @NonNull ImageView ivCheck,
      @NonNull ImageView ivMutual, @NonNull ImageView ivRank, @NonNull ImageView ivSex,
      @NonNull KeywordLightTextView tvNickName, @NonNull TextView tvUserSign,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.civHeadImg = civHeadImg;
    this.ivChat = ivChat;
    this.ivCheck = ivCheck;
    this.ivMutual = ivMutual;
    this.ivRank = ivRank;
    this.ivSex = ivSex;
    this.tvNickName = tvNickName;
    this.tvUserSign = tvUserSign;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and lacks a container's layout parameters
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_select_friends, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSelectFriendsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each check that fails jumps past the constructor call to the throw. Checks run in field
    // order, so with iv_check and iv_sex both absent the error names "ivCheck".
    missingId: {
      missingId = "civHeadImg";
      CircleImageView civHeadImg = rootView.findViewById(R.id.civ_head_img);
      if (civHeadImg == null) {
        break missingId;
      }

      missingId = "ivChat";
      ImageView ivChat = rootView.findViewById(R.id.iv_chat);
      if (ivChat == null) {
        break missingId;
      }

      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "ivMutual";
      ImageView ivMutual = rootView.findViewById(R.id.iv_mutual);
      if (ivMutual == null) {
        break missingId;
      }

      missingId = "ivRank";
      ImageView ivRank = rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingId = "ivSex";
      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      missingId = "tvNickName";
      // Uses the ID tv_nick_name, as ItemPayBalanceBinding does for a plain TextView. The search
      // is confined to this root, so the two do not clash, but a view under this ID that is not a
      // KeywordLightTextView throws ClassCastException here.
      KeywordLightTextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingId = "tvUserSign";
      TextView tvUserSign = rootView.findViewById(R.id.tv_user_sign);
      if (tvUserSign == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new ItemRoomSelectFriendsBinding((LinearLayout) rootView, civHeadImg, ivChat, ivCheck,
          ivMutual, ivRank, ivSex, tvNickName, tvUserSign, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
