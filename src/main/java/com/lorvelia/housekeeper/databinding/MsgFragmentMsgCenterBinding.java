/*
 * Binds the message center screen's layout to typed fields. inflate builds the view tree from
 * R.layout.msg_fragment_msg_center and hands the root to bind. bind looks up each required child
 * by id and passes all of them to the private constructor. Callers then read final references
 * instead of searching the tree again. The nested header gets its own binding from
 * MsgIncludeHeaderBinding.bind, and the root FrameLayout is exposed twice, through getRoot and
 * linearLayout2. A missing required child makes bind throw rather than return a partial binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class MsgFragmentMsgCenterBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind passes the same object as linearLayout2.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTurnOnNotification;

  @NonNull
  public final FrameLayout conversationHolder;

  @NonNull
  public final ImageView headShadow;

  /**
   * Not a raw view but the binding of the nested header layout, built in bind from the view found
   * under R.id.header.
   */
  @NonNull
  public final MsgIncludeHeaderBinding header;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivCloseNotificationAlert;

  @NonNull
  public final ImageView ivNotif;

  /**
   * Holds the root FrameLayout itself rather than a child: bind assigns it by casting rootView, so
   * it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout linearLayout2;

  @NonNull
  public final LinearLayout lvClear;

  @NonNull
  public final FrameLayout lvNotifNew;

  @NonNull
  public final ImageView msgIvMsgClear;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView topIvCall;

  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final TextView topTvTitle;

  @NonNull
  public final TextView tvMsgCount;

  /**
   * Typed only as View, so any view class under R.id.view3 is accepted by bind.
   */
  @NonNull
  public final View view3;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of an
   * instance is ever null.
   */
  private MsgFragmentMsgCenterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnTurnOnNotification, @NonNull FrameLayout conversationHolder,
      @NonNull ImageView headShadow, @NonNull MsgIncludeHeaderBinding header,
      @NonNull ImageView icBack, @NonNull ImageView ivCloseNotificationAlert,
      @NonNull ImageView ivNotif, @NonNull FrameLayout linearLayout2,
      @NonNull LinearLayout lvClear, @NonNull FrameLayout lvNotifNew,
      @NonNull ImageView msgIvMsgClear, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView topIvCall, @NonNull RelativeLayout topTitleLayout,
      @NonNull TextView topTvTitle, @NonNull TextView tvMsgCount, @NonNull View view3) {
    this.rootView = rootView;
    this.btnTurnOnNotification = btnTurnOnNotification;
    this.conversationHolder = conversationHolder;
    this.headShadow = headShadow;
    this.header = header;
    this.icBack = icBack;
    this.ivCloseNotificationAlert = ivCloseNotificationAlert;
    this.ivNotif = ivNotif;
    this.linearLayout2 = linearLayout2;
    this.lvClear = lvClear;
    this.lvNotifNew = lvNotifNew;
    this.msgIvMsgClear = msgIvMsgClear;
    this.refreshLayout = refreshLayout;
    this.topIvCall = topIvCall;
    this.topTitleLayout = topTitleLayout;
    this.topTvTitle = topTvTitle;
    this.tvMsgCount = tvMsgCount;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater applies none of the root's layout_ attributes from the XML, so
   * the caller must set layout params when adding the view.
   */
  @NonNull
  public static MsgFragmentMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFragmentMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // always false here. Attaching is done by addView below, so bind receives the inflated root
    // rather than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.msg_fragment_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFragmentMsgCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in a fixed order, so when several views are missing the message names the first
    // one. For example, with both head_shadow and ic_back absent, it names head_shadow.
    missingId: {
      id = R.id.btn_turn_on_notification;
      // findChildViewById searches below the root, and its generic result is cast to the declared
      // type on assignment. A view of another class under this id therefore fails with
      // ClassCastException instead of reaching the missing-view branch.
      TextView btnTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.conversation_holder;
      FrameLayout conversationHolder = ViewBindings.findChildViewById(rootView, id);
      if (conversationHolder == null) {
        break missingId;
      }

      id = R.id.head_shadow;
      ImageView headShadow = ViewBindings.findChildViewById(rootView, id);
      if (headShadow == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include is bound only after its view is found. If a later lookup fails, this header
      // binding is dropped along with everything else.
      MsgIncludeHeaderBinding binding_header = MsgIncludeHeaderBinding.bind(header);

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_close_notification_alert;
      ImageView ivCloseNotificationAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNotificationAlert == null) {
        break missingId;
      }

      id = R.id.iv_notif;
      ImageView ivNotif = ViewBindings.findChildViewById(rootView, id);
      if (ivNotif == null) {
        break missingId;
      }

      // No lookup or null check is made here, because findChildViewById only searches below the
      // root, so the root is cast directly. A root that is not a FrameLayout fails with
      // ClassCastException.
      FrameLayout linearLayout2 = (FrameLayout) rootView;

      id = R.id.lv_clear;
      LinearLayout lvClear = ViewBindings.findChildViewById(rootView, id);
      if (lvClear == null) {
        break missingId;
      }

      id = R.id.lv_notif_new;
      FrameLayout lvNotifNew = ViewBindings.findChildViewById(rootView, id);
      if (lvNotifNew == null) {
        break missingId;
      }

      id = R.id.msg_iv_msg_clear;
      ImageView msgIvMsgClear = ViewBindings.findChildViewById(rootView, id);
      if (msgIvMsgClear == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_iv_call;
      ImageView topIvCall = ViewBindings.findChildViewById(rootView, id);
      if (topIvCall == null) {
        break missingId;
      }

      id = R.id.top_title_layout;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.top_tv_title;
      TextView topTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new MsgFragmentMsgCenterBinding((FrameLayout) rootView, btnTurnOnNotification,
          conversationHolder, headShadow, binding_header, icBack, ivCloseNotificationAlert, ivNotif,
          linearLayout2, lvClear, lvNotifNew, msgIvMsgClear, refreshLayout, topIvCall,
          topTitleLayout, topTvTitle, tvMsgCount, view3);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance with null fields is ever returned, so callers of inflate see
    // the failure at inflate time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
