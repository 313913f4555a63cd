/*
 * Binds the view_live_gift_play layout under a FrameLayout root and resolves eight child views.
 * These are the large lucky container, the gift image, the circular head image, the gift number
 * row with its outlined number text, and three text views for content, nickname and small lucky
 * text. inflate builds the tree and bind fills the fields, so callers read all of them from one
 * binding. Binding succeeds only if all eight IDs are found; otherwise an exception naming the
 * first absent one is thrown.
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
import com.raltedex.live.view.SDOutLineTextView;
import com.sd.libcore.view.CircleImageView;

/**
 * 送礼物动画
 */
public final class ViewLiveGiftPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGiftLargeLucky;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final LinearLayout llGiftNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SDOutLineTextView tvGiftNumber;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRoomGiftSmallLucky;

  private ViewLiveGiftPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGiftLargeLucky, @NonNull ImageView ivGift,
      @NonNull CircleImageView ivHeadImage, @NonNull LinearLayout llGiftNumber,
      @NonNull TextView tvContent, @NonNull SDOutLineTextView tvGiftNumber,
      @NonNull TextView tvNickname, @NonNull TextView tvRoomGiftSmallLucky) {
    this.rootView = rootView;
    this.flGiftLargeLucky = flGiftLargeLucky;
    this.ivGift = ivGift;
    this.ivHeadImage = ivHeadImage;
    this.llGiftNumber = llGiftNumber;
    this.tvContent = tvContent;
    this.tvGiftNumber = tvGiftNumber;
    this.tvNickname = tvNickname;
    this.tvRoomGiftSmallLucky = tvRoomGiftSmallLucky;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: the parent is null and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGiftPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The addView below handles attaching
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_gift_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGiftPlayBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The eight lookups run in declaration order, and each sets missingName first. For example,
    // with all views up to tv_content present but tv_gift_number absent, the throw reports
    // tvGiftNumber, and tv_nickname and tv_room_gift_small_lucky are skipped.
    missingId: {
      id = R.id.fl_gift_large_lucky;
      missingName = "flGiftLargeLucky";
      FrameLayout flGiftLargeLucky = rootView.findViewById(id);
      if (flGiftLargeLucky == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      missingName = "ivGift";
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      missingName = "ivHeadImage";
      // The found view must be a CircleImageView; a different class at this ID throws
      // ClassCastException on assignment.
      CircleImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.ll_gift_number;
      missingName = "llGiftNumber";
      LinearLayout llGiftNumber = rootView.findViewById(id);
      if (llGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      missingName = "tvGiftNumber";
      // This is likewise typed as SDOutLineTextView, so the layout must use that class for
      // tv_gift_number.
      SDOutLineTextView tvGiftNumber = rootView.findViewById(id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      missingName = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_room_gift_small_lucky;
      missingName = "tvRoomGiftSmallLucky";
      TextView tvRoomGiftSmallLucky = rootView.findViewById(id);
      if (tvRoomGiftSmallLucky == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root class fails this cast.
      return new ViewLiveGiftPlayBinding((FrameLayout) rootView, flGiftLargeLucky, ivGift,
          ivHeadImage, llGiftNumber, tvContent, tvGiftNumber, tvNickname, tvRoomGiftSmallLucky);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
