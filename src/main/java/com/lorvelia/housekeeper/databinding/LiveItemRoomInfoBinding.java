/*
 * Binds the live_item_room_info layout, a ConstraintLayout root with cover, play and author
 * images, several text views, a TMUIFloatLayout and three included sub-layouts. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every view by ID, stopping
 * at the first absent one. Each included view is wrapped in its own LiveTypeRectBinding through
 * that class's bind, so the three tvType fields hold nested bindings rather than views. The
 * constructor stores whatever bind found, and callers reach the included layouts' children through
 * those nested bindings.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LiveItemRoomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final TMUIFloatLayout flLiveType;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final AppCompatImageView ivRoomAuthor;

  @NonNull
  public final TCustomPingFangRegularTextView tvPeopleNum;

  @NonNull
  public final TCustomPingFangRegularTextView tvRoomOwner;

  @NonNull
  public final TMUIPingFangMediumTextView tvRoomTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvStatus;

  @NonNull
  public final LiveTypeRectBinding tvTypeOne;

  @NonNull
  public final LiveTypeRectBinding tvTypeThree;

  @NonNull
  public final LiveTypeRectBinding tvTypeTwo;

  private LiveItemRoomInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBg,
      @NonNull TMUIFloatLayout flLiveType, @NonNull ImageView ivCover, @NonNull ImageView ivPlayIcon,
      @NonNull ImageView ivPlayStatus, @NonNull AppCompatImageView ivRoomAuthor,
      @NonNull TCustomPingFangRegularTextView tvPeopleNum,
      @NonNull TCustomPingFangRegularTextView tvRoomOwner,
      @NonNull TMUIPingFangMediumTextView tvRoomTitle,
      @NonNull TCustomPingFangRegularTextView tvStatus, @NonNull LiveTypeRectBinding tvTypeOne,
      @NonNull LiveTypeRectBinding tvTypeThree, @NonNull LiveTypeRectBinding tvTypeTwo) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.flLiveType = flLiveType;
    this.ivCover = ivCover;
    this.ivPlayIcon = ivPlayIcon;
    this.ivPlayStatus = ivPlayStatus;
    this.ivRoomAuthor = ivRoomAuthor;
    this.tvPeopleNum = tvPeopleNum;
    this.tvRoomOwner = tvRoomOwner;
    this.tvRoomTitle = tvRoomTitle;
    this.tvStatus = tvStatus;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeThree = tvTypeThree;
    this.tvTypeTwo = tvTypeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root comes back unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, and addView does the attaching
    // afterwards. With attachToParent true, parent must therefore be non-null. With it false, the
    // parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.live_item_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemRoomInfoBinding bind(@NonNull View rootView) {
    // The exception names the field of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Every lookup searches the root's subtree and ends the labelled block on the first null. If
      // both iv_cover and tv_status are absent, only "ivCover" is reported, because the block ends
      // there.
      id = R.id.bottom_bg;
      View bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        missingId = "bottomBg";
        break missingId;
      }

      id = R.id.fl_live_type;
      TMUIFloatLayout flLiveType = rootView.findViewById(id);
      if (flLiveType == null) {
        missingId = "flLiveType";
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        missingId = "ivPlayIcon";
        break missingId;
      }

      id = R.id.iv_play_status;
      ImageView ivPlayStatus = rootView.findViewById(id);
      if (ivPlayStatus == null) {
        missingId = "ivPlayStatus";
        break missingId;
      }

      id = R.id.iv_room_author;
      AppCompatImageView ivRoomAuthor = rootView.findViewById(id);
      if (ivRoomAuthor == null) {
        missingId = "ivRoomAuthor";
        break missingId;
      }

      id = R.id.tv_people_num;
      TCustomPingFangRegularTextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        missingId = "tvPeopleNum";
        break missingId;
      }

      id = R.id.tv_room_owner;
      TCustomPingFangRegularTextView tvRoomOwner = rootView.findViewById(id);
      if (tvRoomOwner == null) {
        missingId = "tvRoomOwner";
        break missingId;
      }

      id = R.id.tv_room_title;
      TMUIPingFangMediumTextView tvRoomTitle = rootView.findViewById(id);
      if (tvRoomTitle == null) {
        missingId = "tvRoomTitle";
        break missingId;
      }

      id = R.id.tv_status;
      TCustomPingFangRegularTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }

      id = R.id.tv_type_one;
      // Fetched as a plain View because it is the root of an included layout, which the next line
      // wraps.
      View tvTypeOne = rootView.findViewById(id);
      if (tvTypeOne == null) {
        missingId = "tvTypeOne";
        break missingId;
      }
      // Runs as soon as tv_type_one is found, before tv_type_three and tv_type_two are looked up.
      // An exception thrown inside LiveTypeRectBinding.bind therefore ends this method before the
      // later checks.
      LiveTypeRectBinding binding_tvTypeOne = LiveTypeRectBinding.bind(tvTypeOne);

      // tv_type_three is checked and bound before tv_type_two. If both are absent, the message
      // names "tvTypeThree".
      id = R.id.tv_type_three;
      View tvTypeThree = rootView.findViewById(id);
      if (tvTypeThree == null) {
        missingId = "tvTypeThree";
        break missingId;
      }
      LiveTypeRectBinding binding_tvTypeThree = LiveTypeRectBinding.bind(tvTypeThree);

      id = R.id.tv_type_two;
      View tvTypeTwo = rootView.findViewById(id);
      if (tvTypeTwo == null) {
        missingId = "tvTypeTwo";
        break missingId;
      }
      LiveTypeRectBinding binding_tvTypeTwo = LiveTypeRectBinding.bind(tvTypeTwo);

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The three nested
      // bindings go in as One, Three, Two, matching the constructor.
      return new LiveItemRoomInfoBinding((ConstraintLayout) rootView, bottomBg, flLiveType, ivCover,
          ivPlayIcon, ivPlayStatus, ivRoomAuthor, tvPeopleNum, tvRoomOwner, tvRoomTitle, tvStatus,
          binding_tvTypeOne, binding_tvTypeThree, binding_tvTypeTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
