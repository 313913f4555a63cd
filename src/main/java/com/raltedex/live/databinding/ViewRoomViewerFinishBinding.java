/*
 * Binds the view_room_viewer_finish layout, a RelativeLayout root with nine required children.
 * These are a CircleImageView, an FBlurImageView, an ImageView, a LinearLayout, three
 * TMUIRoundButton views and two TMUIPingFangMediumTextView views. The inflate overloads create the
 * tree and hand it to bind. bind resolves the nine IDs one by one and builds the binding only if
 * all of them are found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.blur.view.FBlurImageView;
import com.sd.libcore.view.CircleImageView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;

public final class ViewRoomViewerFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHeadImg;

  @NonNull
  public final FBlurImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout found by ID inside the tree; getRoot returns the RelativeLayout rootView, not
   * this view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TMUIRoundButton tvBackHome;

  @NonNull
  public final TMUIRoundButton tvFollow;

  @NonNull
  public final TMUIPingFangMediumTextView tvNickName;

  @NonNull
  public final TMUIRoundButton tvShare;

  @NonNull
  public final TMUIPingFangMediumTextView tvViewerNumber;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ViewRoomViewerFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHeadImg, @NonNull FBlurImageView ivBg,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRoot, @NonNull TMUIRoundButton tvBackHome,
      @NonNull TMUIRoundButton tvFollow, @NonNull TMUIPingFangMediumTextView tvNickName,
      @NonNull TMUIRoundButton tvShare, @NonNull TMUIPingFangMediumTextView tvViewerNumber) {
    this.rootView = rootView;
    this.civHeadImg = civHeadImg;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.tvBackHome = tvBackHome;
    this.tvFollow = tvFollow;
    this.tvNickName = tvNickName;
    this.tvShare = tvShare;
    this.tvViewerNumber = tvViewerNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomViewerFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomViewerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RelativeLayout root that bind expects;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.view_room_viewer_finish, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; otherwise addView is called on null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomViewerFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that was not found.
    String missingId;
    // The label lets any failed lookup skip the rest of the block and fall through to the throw,
    // with missingId set to that step's field name.
    missingId: {
      missingId = "civHeadImg";
      // The cast throws ClassCastException if the view under civ_head_img is not a
      // CircleImageView; only a null result becomes the missing-view message.
      CircleImageView civHeadImg = (CircleImageView) rootView.findViewById(R.id.civ_head_img);
      if (civHeadImg == null) {
        break missingId;
      }

      missingId = "ivBg";
      FBlurImageView ivBg = (FBlurImageView) rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "tvBackHome";
      TMUIRoundButton tvBackHome = (TMUIRoundButton) rootView.findViewById(R.id.tv_back_home);
      if (tvBackHome == null) {
        break missingId;
      }

      missingId = "tvFollow";
      TMUIRoundButton tvFollow = (TMUIRoundButton) rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingId = "tvNickName";
      TMUIPingFangMediumTextView tvNickName =
          (TMUIPingFangMediumTextView) rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingId = "tvShare";
      TMUIRoundButton tvShare = (TMUIRoundButton) rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      missingId = "tvViewerNumber";
      TMUIPingFangMediumTextView tvViewerNumber =
          (TMUIPingFangMediumTextView) rootView.findViewById(R.id.tv_viewer_number);
      if (tvViewerNumber == null) {
        break missingId;
      }

      // Three TMUIRoundButton arguments share a type, and so do two TMUIPingFangMediumTextView
      // arguments. Their order must therefore match the constructor's parameters, since a swap
      // would still compile.
      return new ViewRoomViewerFinishBinding((RelativeLayout) rootView, civHeadImg, ivBg, ivClose,
          llRoot, tvBackHome, tvFollow, tvNickName, tvShare, tvViewerNumber);
    }
    // Example: with every view present except tv_viewer_number, eight lookups succeed and the
    // message ends in tvViewerNumber.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
