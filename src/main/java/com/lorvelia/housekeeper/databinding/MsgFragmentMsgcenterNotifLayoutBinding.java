/*
 * Binds the notification prompt layout. inflate builds
 * R.layout.msg_fragment_msgcenter_notif_layout and passes the root to bind, which finds the
 * button, close icon and title by id and stores them with the root in a new instance. The root
 * LinearLayout appears twice, as getRoot and as layoutTurnOnNotification. A missing button, icon
 * or title makes bind throw a NullPointerException naming the first absent id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class MsgFragmentMsgcenterNotifLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById casts to this class, so the layout must declare a TMUIRoundButton or a
   * subclass under this id.
   */
  @NonNull
  public final TMUIRoundButton btnTurnOnNotification;

  @NonNull
  public final ImageView ivCloseNotificationAlert;

  /**
   * Holds the root itself, assigned in bind by cast, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutTurnOnNotification;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private MsgFragmentMsgcenterNotifLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btnTurnOnNotification, @NonNull ImageView ivCloseNotificationAlert,
      @NonNull LinearLayout layoutTurnOnNotification,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnTurnOnNotification = btnTurnOnNotification;
    this.ivCloseNotificationAlert = ivCloseNotificationAlert;
    this.layoutTurnOnNotification = layoutTurnOnNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgFragmentMsgcenterNotifLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFragmentMsgcenterNotifLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching stays with addView below, so bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.msg_fragment_msgcenter_notif_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFragmentMsgcenterNotifLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run button, icon, then title, and only these three can raise the missing-view
      // exception, since the root entry is a cast.
      id = R.id.btn_turn_on_notification;
      TMUIRoundButton btnTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.iv_close_notification_alert;
      ImageView ivCloseNotificationAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNotificationAlert == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // exception.
      LinearLayout layoutTurnOnNotification = (LinearLayout) rootView;

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MsgFragmentMsgcenterNotifLayoutBinding((LinearLayout) rootView,
          btnTurnOnNotification, ivCloseNotificationAlert, layoutTurnOnNotification, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
