/*
 * Binds the msg_msgcenter_notif_header layout: a LinearLayout root holding a TMUIRoundButton, an
 * ImageView and a medium-weight custom text view. The inflate overloads create the root and pass
 * it to bind. bind resolves the three children in declaration order and builds the binding only if
 * all exist. Otherwise it throws for the first one missing.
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

public final class MsgMsgcenterNotifHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names mirror the layout IDs as written: btnbtn_turn_on_notification becomes
   * btnbtnTurnOnNotification.
   */
  @NonNull
  public final TMUIRoundButton btnbtnTurnOnNotification;

  @NonNull
  public final ImageView ivivCloseNotificationAlert;

  @NonNull
  public final TCustomPingFangMediumTextView tvtvTitle;

  private MsgMsgcenterNotifHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btnbtnTurnOnNotification,
      @NonNull ImageView ivivCloseNotificationAlert,
      @NonNull TCustomPingFangMediumTextView tvtvTitle) {
    this.rootView = rootView;
    this.btnbtnTurnOnNotification = btnbtnTurnOnNotification;
    this.ivivCloseNotificationAlert = ivivCloseNotificationAlert;
    this.tvtvTitle = tvtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgMsgcenterNotifHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgMsgcenterNotifHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the header root itself, which bind needs. parent, when
    // given, only shapes its layout params until it is added by hand.
    View root = inflater.inflate(R.layout.msg_msgcenter_notif_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgMsgcenterNotifHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Lookups stop at the first failure. For example, if the button resolves but
    // iviv_close_notification_alert does not, the exception names that ID and tvtv_title is never
    // searched.
    missingId: {
      id = R.id.btnbtn_turn_on_notification;
      TMUIRoundButton btnbtnTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnbtnTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.iviv_close_notification_alert;
      ImageView ivivCloseNotificationAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivivCloseNotificationAlert == null) {
        break missingId;
      }

      id = R.id.tvtv_title;
      TCustomPingFangMediumTextView tvtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MsgMsgcenterNotifHeaderBinding((LinearLayout) rootView, btnbtnTurnOnNotification,
          ivivCloseNotificationAlert, tvtvTitle);
    }
    // The message uses the full resource name, such as package:id/tvtv_title, so the layout entry
    // at fault can be located.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
