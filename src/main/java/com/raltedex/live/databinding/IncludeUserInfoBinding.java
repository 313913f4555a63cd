/*
 * Gives typed, ready-to-use references to the image, text and container views of the
 * include_user_info layout, so callers do not have to look them up by id each time. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds every required child by id
 * and hands them all to the private constructor. bind can also wrap a tree that was inflated
 * somewhere else. The resulting object never changes, and getRoot exposes the top LinearLayout of
 * the tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

/**
 * Instances can only come from bind, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class IncludeUserInfoBinding implements ViewBinding {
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
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMyFans;

  @NonNull
  public final LinearLayout llMyFocus;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llVExplain;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVExplain;

  /**
   * Stores references only and does no lookups or checks of its own; bind is responsible for
   * supplying non-null views.
   */
  private IncludeUserInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivGlobalMale, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivLevel, @NonNull ImageView ivRank, @NonNull ImageView ivRemark,
      @NonNull ImageView ivVip, @NonNull LinearLayout llMyFans, @NonNull LinearLayout llMyFocus,
      @NonNull LinearLayout llUserId, @NonNull LinearLayout llVExplain,
      @NonNull TextView tvFansCount, @NonNull TextView tvFocusCount, @NonNull TextView tvIntroduce,
      @NonNull TextView tvNickName, @NonNull TextView tvUserId, @NonNull TextView tvVExplain) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivGlobalMale = ivGlobalMale;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivRank = ivRank;
    this.ivRemark = ivRemark;
    this.ivVip = ivVip;
    this.llMyFans = llMyFans;
    this.llMyFocus = llMyFocus;
    this.llUserId = llUserId;
    this.llVExplain = llVExplain;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvIntroduce = tvIntroduce;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
    this.tvVExplain = tvVExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached and the inflater has no container to build
   * the root's layout params from; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params suited
    // to parent for the root without adding it. Attaching separately below keeps the inflated
    // root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.include_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order with findViewById, which searches rootView and its
   * descendants. The first lookup that returns null ends the search.
   */
  @NonNull
  public static IncludeUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if that view is missing.
    int id;
    String idName;
    // Each break missingId skips the return at the end of the block and falls through to the
    // throw. At that point idName still holds the name of the view that was just not found.
    missingId: {
      id = R.id.fl_head;
      idName = "flHead";
      // The lookup result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException here instead of being reported as missing.
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_global_male;
      idName = "ivGlobalMale";
      ImageView ivGlobalMale = rootView.findViewById(id);
      if (ivGlobalMale == null) {
        break missingId;
      }

      id = R.id.iv_head;
      idName = "ivHead";
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      idName = "ivLevel";
      CircleImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      idName = "ivRank";
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      idName = "ivRemark";
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      idName = "ivVip";
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_my_fans;
      idName = "llMyFans";
      LinearLayout llMyFans = rootView.findViewById(id);
      if (llMyFans == null) {
        break missingId;
      }

      id = R.id.ll_my_focus;
      idName = "llMyFocus";
      LinearLayout llMyFocus = rootView.findViewById(id);
      if (llMyFocus == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      idName = "llUserId";
      LinearLayout llUserId = rootView.findViewById(id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.ll_v_explain;
      idName = "llVExplain";
      LinearLayout llVExplain = rootView.findViewById(id);
      if (llVExplain == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      idName = "tvFansCount";
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_focus_count;
      idName = "tvFocusCount";
      TextView tvFocusCount = rootView.findViewById(id);
      if (tvFocusCount == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      idName = "tvIntroduce";
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      idName = "tvNickName";
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      idName = "tvUserId";
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_v_explain;
      idName = "tvVExplain";
      TextView tvVExplain = rootView.findViewById(id);
      if (tvVExplain == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast throws ClassCastException
      // if the root passed in is not a LinearLayout.
      return new IncludeUserInfoBinding((LinearLayout) rootView, flHead, ivGlobalMale, ivHead,
          ivLevel, ivRank, ivRemark, ivVip, llMyFans, llMyFocus, llUserId, llVExplain, tvFansCount,
          tvFocusCount, tvIntroduce, tvNickName, tvUserId, tvVExplain);
    }
    // For example, if both iv_rank and tv_user_id are absent, the search stops at ivRank and the
    // message reads "Missing required view with ID: ivRank". The views after it are never looked
    // up, and the message names the binding field rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
