/*
 * Binds the view_room_creater_finish layout, whose root is a RelativeLayout, and exposes nine
 * children including an FBlurImageView, a CircleImageView and two TMUIRoundButton fields. The
 * inflate overloads produce the tree, bind resolves each child in declaration order, and only a
 * complete set reaches the private constructor, so callers never see a partly filled binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.blur.view.FBlurImageView;
import com.sd.libcore.view.CircleImageView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;

public final class ViewRoomCreaterFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHeadImg;

  @NonNull
  public final FBlurImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TMUIRoundButton tvBackHome;

  @NonNull
  public final TextView tvLiveTotalTime;

  @NonNull
  public final TMUIPingFangMediumTextView tvNickName;

  @NonNull
  public final TMUIRoundButton tvShare;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvViewerNumber;

  private ViewRoomCreaterFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHeadImg, @NonNull FBlurImageView ivBg, @NonNull ImageView ivClose,
      @NonNull TMUIRoundButton tvBackHome, @NonNull TextView tvLiveTotalTime,
      @NonNull TMUIPingFangMediumTextView tvNickName, @NonNull TMUIRoundButton tvShare,
      @NonNull TextView tvTicket, @NonNull TextView tvViewerNumber) {
    this.rootView = rootView;
    this.civHeadImg = civHeadImg;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvBackHome = tvBackHome;
    this.tvLiveTotalTime = tvLiveTotalTime;
    this.tvNickName = tvNickName;
    this.tvShare = tvShare;
    this.tvTicket = tvTicket;
    this.tvViewerNumber = tvViewerNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCreaterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent the root gets no container layout parameters until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCreaterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters suited to that container; attaching is
    // deferred to addView so the returned view is this layout's RelativeLayout root and not
    // parent.
    View root = inflater.inflate(R.layout.view_room_creater_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCreaterFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "civHeadImg";
      // Each findViewById result is cast implicitly to the local's declared type, so an ID present
      // with the wrong view class throws ClassCastException rather than the missing-view error.
      CircleImageView civHeadImg = rootView.findViewById(R.id.civ_head_img);
      if (civHeadImg == null) {
        break missingId;
      }

      missingId = "ivBg";
      FBlurImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "tvBackHome";
      TMUIRoundButton tvBackHome = rootView.findViewById(R.id.tv_back_home);
      if (tvBackHome == null) {
        break missingId;
      }

      missingId = "tvLiveTotalTime";
      TextView tvLiveTotalTime = rootView.findViewById(R.id.tv_live_total_time);
      if (tvLiveTotalTime == null) {
        break missingId;
      }

      missingId = "tvNickName";
      TMUIPingFangMediumTextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingId = "tvShare";
      TMUIRoundButton tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      missingId = "tvTicket";
      TextView tvTicket = rootView.findViewById(R.id.tv_ticket);
      if (tvTicket == null) {
        break missingId;
      }

      missingId = "tvViewerNumber";
      TextView tvViewerNumber = rootView.findViewById(R.id.tv_viewer_number);
      if (tvViewerNumber == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; binding a tree whose root is another
      // ViewGroup fails here even with all nine children present.
      return new ViewRoomCreaterFinishBinding((RelativeLayout) rootView, civHeadImg, ivBg, ivClose,
          tvBackHome, tvLiveTotalTime, tvNickName, tvShare, tvTicket, tvViewerNumber);
    }
    // For example, if every view up to tvShare exists but R.id.tv_ticket does not, the message
    // ends in tvTicket and tvViewerNumber is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
