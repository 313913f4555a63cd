/*
 * Inflates view_room_gift_lucky and holds typed references to three lucky-gift ImageViews and a
 * winning background ImageView under a FrameLayout root. Both inflate overloads end in bind, which
 * finds each view by id in field order. It builds the binding only when all four exist; otherwise
 * it throws a NullPointerException naming the first one missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * 幸运礼物动画布局
 */
public final class ViewRoomGiftLuckyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGiftLucky1;

  @NonNull
  public final ImageView ivGiftLucky2;

  @NonNull
  public final ImageView ivGiftLucky3;

  @NonNull
  public final ImageView ivGiftWinningBg;

  private ViewRoomGiftLuckyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGiftLucky1,
      @NonNull ImageView ivGiftLucky2, @NonNull ImageView ivGiftLucky3,
      @NonNull ImageView ivGiftWinningBg) {
    this.rootView = rootView;
    this.ivGiftLucky1 = ivGiftLucky1;
    this.ivGiftLucky2 = ivGiftLucky2;
    this.ivGiftLucky3 = ivGiftLucky3;
    this.ivGiftWinningBg = ivGiftWinningBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, so bind gets the right view while parent still supplies layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_room_gift_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup breaks out of the labeled block, so with iv_gift_lucky_2 absent the
   * message ends in ivGiftLucky2 and the later ids are never searched.
   */
  @NonNull
  public static ViewRoomGiftLuckyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when the view is missing.
    String missingId;
    missingId: {
      missingId = "ivGiftLucky1";
      ImageView ivGiftLucky1 = rootView.findViewById(R.id.iv_gift_lucky_1);
      if (ivGiftLucky1 == null) {
        break missingId;
      }

      missingId = "ivGiftLucky2";
      ImageView ivGiftLucky2 = rootView.findViewById(R.id.iv_gift_lucky_2);
      if (ivGiftLucky2 == null) {
        break missingId;
      }

      missingId = "ivGiftLucky3";
      ImageView ivGiftLucky3 = rootView.findViewById(R.id.iv_gift_lucky_3);
      if (ivGiftLucky3 == null) {
        break missingId;
      }

      missingId = "ivGiftWinningBg";
      ImageView ivGiftWinningBg = rootView.findViewById(R.id.iv_gift_winning_bg);
      if (ivGiftWinningBg == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here instead
      // of building the binding.
      return new ViewRoomGiftLuckyBinding((FrameLayout) rootView, ivGiftLucky1, ivGiftLucky2,
          ivGiftLucky3, ivGiftWinningBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
