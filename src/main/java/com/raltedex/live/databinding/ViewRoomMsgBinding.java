/*
 * Inflates view_room_msg and binds a FrameLayout root with a list (the FRecyclerView lvContent), a
 * rounded TMUIRoundLinearLayout llMsgNum and a TextView tvMsgNum. bind checks them in the order
 * llMsgNum, lvContent, tvMsgNum and builds the binding only when all three exist.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;

public final class ViewRoomMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRoundLinearLayout llMsgNum;

  @NonNull
  public final FRecyclerView lvContent;

  @NonNull
  public final TextView tvMsgNum;

  private ViewRoomMsgBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIRoundLinearLayout llMsgNum, @NonNull FRecyclerView lvContent,
      @NonNull TextView tvMsgNum) {
    this.rootView = rootView;
    this.llMsgNum = llMsgNum;
    this.lvContent = lvContent;
    this.tvMsgNum = tvMsgNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root instead of parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_room_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ll_msg_num and tv_msg_num are both missing, the exception names llMsgNum only, because the
   * first null lookup exits the labeled block.
   */
  @NonNull
  public static ViewRoomMsgBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when the view is missing.
    String missingId;
    missingId: {
      missingId = "llMsgNum";
      TMUIRoundLinearLayout llMsgNum = rootView.findViewById(R.id.ll_msg_num);
      if (llMsgNum == null) {
        break missingId;
      }

      missingId = "lvContent";
      FRecyclerView lvContent = rootView.findViewById(R.id.lv_content);
      if (lvContent == null) {
        break missingId;
      }

      missingId = "tvMsgNum";
      TextView tvMsgNum = rootView.findViewById(R.id.tv_msg_num);
      if (tvMsgNum == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewRoomMsgBinding((FrameLayout) rootView, llMsgNum, lvContent, tvMsgNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
