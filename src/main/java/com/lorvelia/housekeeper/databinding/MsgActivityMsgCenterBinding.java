/*
 * Binds the message center screen, whose root is a swipe-to-refresh container, to a holder with
 * one field per child view it needs. Three included sub-layouts are each wrapped in their own
 * MsgItemMsgCenterBinding. Both inflate overloads lead into bind, which searches the ids in the
 * same order the fields are declared and stops at the first one missing. A sub-layout is bound
 * only after its own root view has been found, so a nested holder is never built over null. The
 * holder only keeps references and does not change any view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MsgActivityMsgCenterBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnTurnOnNotification;

  @NonNull
  public final FrameLayout conversationHolder;

  @NonNull
  public final ImageView ivCloseNotificationAlert;

  /**
   * The three fields of this type share one class but come from different included layouts, so
   * each holds its own set of child views.
   */
  @NonNull
  public final MsgItemMsgCenterBinding layoutDecorationProgress;

  @NonNull
  public final MsgItemMsgCenterBinding layoutMsgInteraction;

  @NonNull
  public final MsgItemMsgCenterBinding layoutMsgSystem;

  @NonNull
  public final ConstraintLayout layoutTurnOnNotification;

  /**
   * Found by id inside the root. If the root itself carries that id, this is the same object as
   * rootView, because findViewById checks the view it is called on first.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesc;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private MsgActivityMsgCenterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnTurnOnNotification, @NonNull FrameLayout conversationHolder,
      @NonNull ImageView ivCloseNotificationAlert,
      @NonNull MsgItemMsgCenterBinding layoutDecorationProgress,
      @NonNull MsgItemMsgCenterBinding layoutMsgInteraction,
      @NonNull MsgItemMsgCenterBinding layoutMsgSystem,
      @NonNull ConstraintLayout layoutTurnOnNotification,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TCustomPingFangRegularTextView tvDesc,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnTurnOnNotification = btnTurnOnNotification;
    this.conversationHolder = conversationHolder;
    this.ivCloseNotificationAlert = ivCloseNotificationAlert;
    this.layoutDecorationProgress = layoutDecorationProgress;
    this.layoutMsgInteraction = layoutMsgInteraction;
    this.layoutMsgSystem = layoutMsgSystem;
    this.layoutTurnOnNotification = layoutTurnOnNotification;
    this.refreshLayout = refreshLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and parent, if any, only supplies layout
    // parameters. With attachToParent true, the next line needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityMsgCenterBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found, for the exception message.
    String missingId;
    // Each lookup first records its field name, so a break out of this block leaves missingId
    // naming exactly the view that was absent. For example, a missing tv_desc gives a message
    // ending in tvDesc.
    missingId: {
      missingId = "btnTurnOnNotification";
      Button btnTurnOnNotification = rootView.findViewById(R.id.btn_turn_on_notification);
      if (btnTurnOnNotification == null) {
        break missingId;
      }

      missingId = "conversationHolder";
      FrameLayout conversationHolder = rootView.findViewById(R.id.conversation_holder);
      if (conversationHolder == null) {
        break missingId;
      }

      missingId = "ivCloseNotificationAlert";
      ImageView ivCloseNotificationAlert = rootView.findViewById(R.id.iv_close_notification_alert);
      if (ivCloseNotificationAlert == null) {
        break missingId;
      }

      missingId = "layoutDecorationProgress";
      View layoutDecorationProgress = rootView.findViewById(R.id.layout_decoration_progress);
      if (layoutDecorationProgress == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind is not caught by this block, so it leaves this
      // method with its own message rather than one built from missingId.
      MsgItemMsgCenterBinding binding_layoutDecorationProgress = MsgItemMsgCenterBinding.bind(layoutDecorationProgress);

      missingId = "layoutMsgInteraction";
      View layoutMsgInteraction = rootView.findViewById(R.id.layout_msg_interaction);
      if (layoutMsgInteraction == null) {
        break missingId;
      }
      MsgItemMsgCenterBinding binding_layoutMsgInteraction = MsgItemMsgCenterBinding.bind(layoutMsgInteraction);

      missingId = "layoutMsgSystem";
      View layoutMsgSystem = rootView.findViewById(R.id.layout_msg_system);
      if (layoutMsgSystem == null) {
        break missingId;
      }
      MsgItemMsgCenterBinding binding_layoutMsgSystem = MsgItemMsgCenterBinding.bind(layoutMsgSystem);

      missingId = "layoutTurnOnNotification";
      ConstraintLayout layoutTurnOnNotification = rootView.findViewById(R.id.layout_turn_on_notification);
      if (layoutTurnOnNotification == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TCustomPingFangRegularTextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TCustomPingFangMediumTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to SwipeRefreshLayout, so binding a view of any other type fails here
      // with ClassCastException, after all the lookups have succeeded.
      return new MsgActivityMsgCenterBinding((SwipeRefreshLayout) rootView,
          btnTurnOnNotification, conversationHolder, ivCloseNotificationAlert,
          binding_layoutDecorationProgress, binding_layoutMsgInteraction,
          binding_layoutMsgSystem, layoutTurnOnNotification, refreshLayout, tvDesc, tvTitle);
    }
    // Reached only through a break and never after the return above. The message is the fixed
    // prefix followed by the field name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
