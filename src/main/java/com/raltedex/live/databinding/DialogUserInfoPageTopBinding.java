/*
 * Binds the dialog_user_info_page_top layout, the widest holder here, to 22 typed child views plus
 * its LinearLayout root. The inflate overloads create the tree and pass it to bind, which resolves
 * the children by id one at a time in field order. As soon as one is missing, bind throws naming
 * that field instead of building the holder. The constructor, the field list and the lookup
 * sequence in bind share one order, so a view added to the layout needs a field, a constructor
 * parameter and a lookup block together.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveStringDiamondTextView;
import com.sd.libcore.view.CircleImageView;

public final class DialogUserInfoPageTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivLevel;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * Declared as a RelativeLayout, so the ll_pic view in the layout must be a RelativeLayout for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout llPic;

  @NonNull
  public final LinearLayout llVExplain;

  @NonNull
  public final TextView tvBrick;

  /**
   * Uses the app's LiveStringDiamondTextView, so tv_brick_desc must be that class in the layout.
   */
  @NonNull
  public final LiveStringDiamondTextView tvBrickDesc;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTipoff;

  /**
   * Receives every view already checked as non-null by bind, in the same order as the fields; it
   * stores them and does nothing else.
   */
  private DialogUserInfoPageTopBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHead, @NonNull ImageView ivGlobalMale,
      @NonNull CircleImageView ivHead, @NonNull CircleImageView ivLevel,
      @NonNull CircleImageView ivPic, @NonNull ImageView ivRank, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow, @NonNull RelativeLayout llPic,
      @NonNull LinearLayout llVExplain, @NonNull TextView tvBrick,
      @NonNull LiveStringDiamondTextView tvBrickDesc, @NonNull TextView tvCity,
      @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull TextView tvIntroduce,
      @NonNull TextView tvLevelName, @NonNull TextView tvNickName, @NonNull TextView tvNumber,
      @NonNull TextView tvTicket, @NonNull TextView tvTipoff) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivGlobalMale = ivGlobalMale;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivPic = ivPic;
    this.ivRank = ivRank;
    this.llClose = llClose;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llPic = llPic;
    this.llVExplain = llVExplain;
    this.tvBrick = tvBrick;
    this.tvBrickDesc = tvBrickDesc;
    this.tvCity = tvCity;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvIntroduce = tvIntroduce;
    this.tvLevelName = tvLevelName;
    this.tvNickName = tvNickName;
    this.tvNumber = tvNumber;
    this.tvTicket = tvTicket;
    this.tvTipoff = tvTipoff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogUserInfoPageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoPageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params during inflation; the root is added to
    // it afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_info_page_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoPageTopBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    String missingId;
    // Lookups run top to bottom and the first null breaks out of this block; for instance, if
    // tv_city is missing, the thirteen views before it are found, missingId becomes "tvCity", and
    // the remaining eight lookups are skipped.
    missingId: {
      missingId = "flHead";
      FrameLayout flHead = rootView.findViewById(R.id.fl_head);
      if (flHead == null) {
        break missingId;
      }

      missingId = "ivGlobalMale";
      ImageView ivGlobalMale = rootView.findViewById(R.id.iv_global_male);
      if (ivGlobalMale == null) {
        break missingId;
      }

      missingId = "ivHead";
      // Three lookups, iv_head, iv_level and iv_pic, expect a CircleImageView; a view of another
      // class at any of those ids throws a ClassCastException here rather than being reported as
      // missing.
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivLevel";
      CircleImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "ivPic";
      CircleImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "ivRank";
      ImageView ivRank = rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingId = "llClose";
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingId = "llFans";
      LinearLayout llFans = rootView.findViewById(R.id.ll_fans);
      if (llFans == null) {
        break missingId;
      }

      missingId = "llFollow";
      LinearLayout llFollow = rootView.findViewById(R.id.ll_follow);
      if (llFollow == null) {
        break missingId;
      }

      missingId = "llPic";
      // The cast to RelativeLayout happens on this assignment, before the null check, so a wrong
      // type surfaces as a ClassCastException rather than through missingId.
      RelativeLayout llPic = rootView.findViewById(R.id.ll_pic);
      if (llPic == null) {
        break missingId;
      }

      missingId = "llVExplain";
      LinearLayout llVExplain = rootView.findViewById(R.id.ll_v_explain);
      if (llVExplain == null) {
        break missingId;
      }

      missingId = "tvBrick";
      TextView tvBrick = rootView.findViewById(R.id.tv_brick);
      if (tvBrick == null) {
        break missingId;
      }

      missingId = "tvBrickDesc";
      LiveStringDiamondTextView tvBrickDesc = rootView.findViewById(R.id.tv_brick_desc);
      if (tvBrickDesc == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvFans";
      TextView tvFans = rootView.findViewById(R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      missingId = "tvFollow";
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingId = "tvIntroduce";
      TextView tvIntroduce = rootView.findViewById(R.id.tv_introduce);
      if (tvIntroduce == null) {
        break missingId;
      }

      missingId = "tvLevelName";
      TextView tvLevelName = rootView.findViewById(R.id.tv_level_name);
      if (tvLevelName == null) {
        break missingId;
      }

      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      missingId = "tvTicket";
      TextView tvTicket = rootView.findViewById(R.id.tv_ticket);
      if (tvTicket == null) {
        break missingId;
      }

      missingId = "tvTipoff";
      // This is the last of the 22 lookups; falling through it means every child was found.
      TextView tvTipoff = rootView.findViewById(R.id.tv_tipoff);
      if (tvTipoff == null) {
        break missingId;
      }

      // The constructor call passes the views in field order and casts the root, so the layout's
      // top element must be a LinearLayout.
      return new DialogUserInfoPageTopBinding((LinearLayout) rootView, flHead, ivGlobalMale, ivHead,
          ivLevel, ivPic, ivRank, llClose, llFans, llFollow, llPic, llVExplain, tvBrick,
          tvBrickDesc, tvCity, tvFans, tvFollow, tvIntroduce, tvLevelName, tvNickName, tvNumber,
          tvTicket, tvTipoff);
    }
    // Only reached by a break; the message names the field, such as "tvTipoff", not the resource
    // id tv_tipoff.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
