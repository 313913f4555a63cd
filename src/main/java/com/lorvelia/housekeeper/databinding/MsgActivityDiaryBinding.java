/*
 * Binds the msg_activity_diary layout, whose FrameLayout root holds a ListView and a TRefreshView.
 * inflate forwards to bind, which looks up the ListView first and the refresh view second. If
 * either is missing, bind throws an exception naming that resource.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;

/**
 * 日志消息界面
 */
public final class MsgActivityDiaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvDiaryMsg;

  @NonNull
  public final TRefreshView refreshNewMsg;

  private MsgActivityDiaryBinding(@NonNull FrameLayout rootView, @NonNull ListView lvDiaryMsg,
      @NonNull TRefreshView refreshNewMsg) {
    this.rootView = rootView;
    this.lvDiaryMsg = lvDiaryMsg;
    this.refreshNewMsg = refreshNewMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the FrameLayout that bind casts. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.msg_activity_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityDiaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the refresh view is not searched for and the message names
      // lv_diary_msg.
      id = R.id.lv_diary_msg;
      ListView lvDiaryMsg = ViewBindings.findChildViewById(rootView, id);
      if (lvDiaryMsg == null) {
        break missingId;
      }

      id = R.id.refresh_new_msg;
      TRefreshView refreshNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (refreshNewMsg == null) {
        break missingId;
      }

      // This line is reached only when both children were found. A root that is not a FrameLayout
      // throws ClassCastException.
      return new MsgActivityDiaryBinding((FrameLayout) rootView, lvDiaryMsg, refreshNewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
