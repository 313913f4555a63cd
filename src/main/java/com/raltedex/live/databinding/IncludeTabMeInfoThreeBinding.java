/*
 * Binds include_tab_me_info_three, a LinearLayout whose fourteen children are a head frame, image
 * and circle-image views, three LinearLayout rows and four text views. The static inflate
 * overloads produce the view tree and pass it to bind. bind resolves every child by id in a fixed
 * order before the private constructor stores them as public final fields. A binding is therefore
 * either complete, with every field non-null, or not created at all, and callers read its fields
 * without any further lookup.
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

public final class IncludeTabMeInfoThreeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without a cast; bind performs that cast once.
   */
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
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llVExplain;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVExplain;

  /**
   * Parameter order must match the argument list at the end of bind; several parameters share a
   * type, such as the four TextViews, so a swap would still compile and wire the wrong view to a
   * field.
   */
  private IncludeTabMeInfoThreeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHead, @NonNull ImageView ivGlobalMale, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivLevel, @NonNull ImageView ivRank, @NonNull ImageView ivRemark,
      @NonNull ImageView ivVip, @NonNull LinearLayout llEdit, @NonNull LinearLayout llUserId,
      @NonNull LinearLayout llVExplain, @NonNull TextView tvIntroduce,
      @NonNull TextView tvNickName, @NonNull TextView tvUserId, @NonNull TextView tvVExplain) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivGlobalMale = ivGlobalMale;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivRank = ivRank;
    this.ivRemark = ivRemark;
    this.ivVip = ivVip;
    this.llEdit = llEdit;
    this.llUserId = llUserId;
    this.llVExplain = llVExplain;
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

  @NonNull
  public static IncludeTabMeInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTabMeInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching waits for the explicit addView
    // below, so root always refers to the layout's own top view.
    View root = inflater.inflate(R.layout.include_tab_me_info_three, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing null with attachToParent true throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTabMeInfoThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error names its binding field.
    int id;
    String name;
    // Fourteen lookups run in field order, and the first absent view ends the block, so later
    // views are never searched; if both ivVip and tvUserId are missing, only ivVip is reported.
    missingId: {
      id = R.id.fl_head;
      name = "flHead";
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_global_male;
      name = "ivGlobalMale";
      ImageView ivGlobalMale = rootView.findViewById(id);
      if (ivGlobalMale == null) {
        break missingId;
      }

      id = R.id.iv_head;
      name = "ivHead";
      // Declared as CircleImageView, so the element with iv_head must be that class or a subclass;
      // the generic result of findViewById is cast at this assignment and throws
      // ClassCastException otherwise.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      name = "ivLevel";
      CircleImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      name = "ivRank";
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      name = "ivRemark";
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      name = "ivVip";
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      name = "llEdit";
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      name = "llUserId";
      LinearLayout llUserId = rootView.findViewById(id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.ll_v_explain;
      name = "llVExplain";
      LinearLayout llVExplain = rootView.findViewById(id);
      if (llVExplain == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      name = "tvIntroduce";
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      name = "tvNickName";
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      name = "tvUserId";
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_v_explain;
      name = "tvVExplain";
      TextView tvVExplain = rootView.findViewById(id);
      if (tvVExplain == null) {
        break missingId;
      }

      // Every local is known non-null at this point, which is what lets all fields carry @NonNull.
      return new IncludeTabMeInfoThreeBinding((LinearLayout) rootView, flHead, ivGlobalMale, ivHead,
          ivLevel, ivRank, ivRemark, ivVip, llEdit, llUserId, llVExplain, tvIntroduce, tvNickName,
          tvUserId, tvVExplain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
