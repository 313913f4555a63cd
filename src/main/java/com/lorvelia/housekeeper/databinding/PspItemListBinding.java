/*
 * Binds the psp_item_list layout, whose LinearLayout root holds two image views, a FrameLayout, a
 * RelativeLayout and three text views. One of the text views is a TMUIPingFangMediumTextView
 * title. inflate builds the tree from R.layout.psp_item_list and hands it to bind. bind resolves
 * the seven children in a fixed order and stops at the first one that is absent. The finished
 * object only stores references and does no further lookups, so callers read its public fields
 * directly.
 */
package com.lorvelia.housekeeper.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class PspItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStrategyItem;

  /**
   * This field is typed FrameLayout even though its name starts with iv. The type follows the view
   * that has id iv_strategy_item_parent in the layout, not the prefix.
   */
  @NonNull
  public final FrameLayout ivStrategyItemParent;

  @NonNull
  public final ImageView ivVideoPlayPic;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TMUIPingFangMediumTextView tvStrategyItemTitle;

  @NonNull
  public final TextView tvViewNum;

  private PspItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStrategyItem,
      @NonNull FrameLayout ivStrategyItemParent, @NonNull ImageView ivVideoPlayPic,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvCollectNum,
      @NonNull TMUIPingFangMediumTextView tvStrategyItemTitle, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.ivStrategyItem = ivStrategyItem;
    this.ivStrategyItemParent = ivStrategyItemParent;
    this.ivVideoPlayPic = ivVideoPlayPic;
    this.rlParent = rlParent;
    this.tvCollectNum = tvCollectNum;
    this.tvStrategyItemTitle = tvStrategyItemTitle;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation creates no LayoutParams for the root. The view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root while the false flag keeps the inflater from
    // attaching it. The attaching happens only in the addView step below, when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.psp_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspItemListBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in declaration order, iv_strategy_item through tv_view_num. For example, if
    // rl_parent is missing, the break happens with id set to R.id.rl_parent, and tv_collect_num
    // and the later ids are never looked up.
    missingId: {
      id = R.id.iv_strategy_item;
      ImageView ivStrategyItem = ViewBindings.findChildViewById(rootView, id);
      if (ivStrategyItem == null) {
        break missingId;
      }

      id = R.id.iv_strategy_item_parent;
      FrameLayout ivStrategyItemParent = ViewBindings.findChildViewById(rootView, id);
      if (ivStrategyItemParent == null) {
        break missingId;
      }

      id = R.id.iv_video_play_pic;
      ImageView ivVideoPlayPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayPic == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_strategy_item_title;
      // findChildViewById is generic, so the result is cast to the variable's type at this
      // assignment. If the view with this id is some other class, ClassCastException is thrown
      // here instead of the NullPointerException below.
      TMUIPingFangMediumTextView tvStrategyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type; otherwise this cast
      // throws.
      return new PspItemListBinding((LinearLayout) rootView, ivStrategyItem, ivStrategyItemParent,
          ivVideoPlayPic, rlParent, tvCollectNum, tvStrategyItemTitle, tvViewNum);
    }
    // The message carries the resource name of the first missing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
