/*
 * Binds the ask_newask_message_item layout, with a RelativeLayout root, to two images, three text
 * views and the root itself. The inflate overloads build the tree and pass it to bind. bind looks
 * up five ids in order and takes llBottomRight straight from the root. It returns a binding when
 * all five lookups succeed; otherwise it throws naming the first id not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class AskNewaskMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAskMsgPoint;

  @NonNull
  public final ImageView imgMsgAvatar;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout llBottomRight;

  @NonNull
  public final TCustomPingFangRegularTextView tvMsgContent;

  @NonNull
  public final TCustomPingFangRegularTextView tvMsgName;

  @NonNull
  public final TCustomPingFangLightTextView tvMsgTime;

  private AskNewaskMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAskMsgPoint, @NonNull ImageView imgMsgAvatar,
      @NonNull RelativeLayout llBottomRight,
      @NonNull TCustomPingFangRegularTextView tvMsgContent,
      @NonNull TCustomPingFangRegularTextView tvMsgName,
      @NonNull TCustomPingFangLightTextView tvMsgTime) {
    this.rootView = rootView;
    this.imgAskMsgPoint = imgAskMsgPoint;
    this.imgMsgAvatar = imgMsgAvatar;
    this.llBottomRight = llBottomRight;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgName = tvMsgName;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskNewaskMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskNewaskMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent only supplies layout params. It is added to
    // parent below only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ask_newask_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskNewaskMessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Order of checks is img_ask_msg_point, img_msg_avatar, tv_msg_content, tv_msg_name,
      // tv_msg_time. For example, if only tv_msg_name is absent, the message names tv_msg_name and
      // tv_msg_time is never searched.
      id = R.id.img_ask_msg_point;
      ImageView imgAskMsgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgAskMsgPoint == null) {
        break missingId;
      }

      id = R.id.img_msg_avatar;
      ImageView imgMsgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgAvatar == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the last checked value and a later failure still
      // reports the id that actually failed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout llBottomRight = (RelativeLayout) rootView;

      id = R.id.tv_msg_content;
      TCustomPingFangRegularTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_name;
      TCustomPingFangRegularTextView tvMsgName = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgName == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TCustomPingFangLightTextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      return new AskNewaskMessageItemBinding((RelativeLayout) rootView, imgAskMsgPoint,
          imgMsgAvatar, llBottomRight, tvMsgContent, tvMsgName, tvMsgTime);
    }
    // id holds whichever of the five looked-up ids failed, since each lookup sets id just before
    // it runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
