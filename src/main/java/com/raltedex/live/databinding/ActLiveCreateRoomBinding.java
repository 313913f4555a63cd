/*
 * Binds the act_live_create_room layout: twenty-four child views under a RelativeLayout root,
 * mostly ImageViews, LinearLayouts and TextViews plus one EditText and one CardView. Both inflate
 * overloads route into bind. bind runs one findViewById per field in declaration order and either
 * builds a complete binding or throws on the first absent view. The constructor is private, so
 * bind is the only way to get an instance, and every public field is final and set once.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActLiveCreateRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to RelativeLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContentTopic;

  @NonNull
  public final ImageView ivPositionIcon;

  @NonNull
  public final ImageView ivPrivateLock;

  @NonNull
  public final ImageView ivRoomImage;

  /**
   * ivShareQq through ivShareWeibo are five separate ImageView fields, each required by bind, so
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareQqzone;

  @NonNull
  public final ImageView ivShareTimeline;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final ImageView ivShareWeibo;

  @NonNull
  public final LinearLayout llLiveGoods;

  @NonNull
  public final LinearLayout llPositionSwitch;

  @NonNull
  public final LinearLayout llPrivateShow;

  /**
   * Typed as CardView despite its ll prefix, so LinearLayout-only methods are unavailable on it;
   * code must treat it as a FrameLayout-based card.
   */
  @NonNull
  public final CardView llRoomImage;

  /**
   * llShareLayout and the five llShare rows are looked up independently; bind does not check that
   * the rows sit inside llShareLayout.
   */
  @NonNull
  public final LinearLayout llShareLayout;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareQqzone;

  @NonNull
  public final LinearLayout llShareTimeline;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final LinearLayout llShareWeibo;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvLiveGoods;

  @NonNull
  public final TextView tvPositionText;

  @NonNull
  public final TextView tvPrivateState;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, after every lookup has returned a view, so each argument is non-null.
   * The parameter order must match the argument list in bind exactly, because several adjacent
   * parameters share a type and a swap would still compile.
   */
  private ActLiveCreateRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContentTopic, @NonNull ImageView ivPositionIcon,
      @NonNull ImageView ivPrivateLock, @NonNull ImageView ivRoomImage,
      @NonNull ImageView ivShareQq, @NonNull ImageView ivShareQqzone,
      @NonNull ImageView ivShareTimeline, @NonNull ImageView ivShareWechat,
      @NonNull ImageView ivShareWeibo, @NonNull LinearLayout llLiveGoods,
      @NonNull LinearLayout llPositionSwitch, @NonNull LinearLayout llPrivateShow,
      @NonNull CardView llRoomImage, @NonNull LinearLayout llShareLayout,
      @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareQqzone,
      @NonNull LinearLayout llShareTimeline, @NonNull LinearLayout llShareWechat,
      @NonNull LinearLayout llShareWeibo, @NonNull LinearLayout llTag,
      @NonNull TextView tvLiveGoods, @NonNull TextView tvPositionText,
      @NonNull TextView tvPrivateState, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.etContentTopic = etContentTopic;
    this.ivPositionIcon = ivPositionIcon;
    this.ivPrivateLock = ivPrivateLock;
    this.ivRoomImage = ivRoomImage;
    this.ivShareQq = ivShareQq;
    this.ivShareQqzone = ivShareQqzone;
    this.ivShareTimeline = ivShareTimeline;
    this.ivShareWechat = ivShareWechat;
    this.ivShareWeibo = ivShareWeibo;
    this.llLiveGoods = llLiveGoods;
    this.llPositionSwitch = llPositionSwitch;
    this.llPrivateShow = llPrivateShow;
    this.llRoomImage = llRoomImage;
    this.llShareLayout = llShareLayout;
    this.llShareQq = llShareQq;
    this.llShareQqzone = llShareQqzone;
    this.llShareTimeline = llShareTimeline;
    this.llShareWechat = llShareWechat;
    this.llShareWeibo = llShareWeibo;
    this.llTag = llTag;
    this.tvLiveGoods = tvLiveGoods;
    this.tvPositionText = tvPositionText;
    this.tvPrivateState = tvPrivateState;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and receives no layout params from a
   * container.
   */
  @NonNull
  public static ActLiveCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params for parent's type
   * without attaching. The manual addView then attaches, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActLiveCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-four lookups in field declaration order inside one labelled block. Each step sets
   * missingId before searching, so a break leaves exactly the name of the absent view. Lookups
   * after the first miss never run, so the reported name is the earliest missing one, not a full
   * list.
   */
  @NonNull
  public static ActLiveCreateRoomBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_content_topic;
      missingId = "etContentTopic";
      EditText etContentTopic = rootView.findViewById(id);
      if (etContentTopic == null) {
        break missingId;
      }

      id = R.id.iv_position_icon;
      missingId = "ivPositionIcon";
      ImageView ivPositionIcon = rootView.findViewById(id);
      if (ivPositionIcon == null) {
        break missingId;
      }

      id = R.id.iv_private_lock;
      missingId = "ivPrivateLock";
      ImageView ivPrivateLock = rootView.findViewById(id);
      if (ivPrivateLock == null) {
        break missingId;
      }

      id = R.id.iv_room_image;
      missingId = "ivRoomImage";
      ImageView ivRoomImage = rootView.findViewById(id);
      if (ivRoomImage == null) {
        break missingId;
      }

      // Example: if iv_share_qq is absent, the method breaks here with missingId ivShareQq and the
      // remaining nineteen lookups are skipped.
      id = R.id.iv_share_qq;
      missingId = "ivShareQq";
      ImageView ivShareQq = rootView.findViewById(id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_qqzone;
      missingId = "ivShareQqzone";
      ImageView ivShareQqzone = rootView.findViewById(id);
      if (ivShareQqzone == null) {
        break missingId;
      }

      id = R.id.iv_share_timeline;
      missingId = "ivShareTimeline";
      ImageView ivShareTimeline = rootView.findViewById(id);
      if (ivShareTimeline == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      missingId = "ivShareWechat";
      ImageView ivShareWechat = rootView.findViewById(id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_share_weibo;
      missingId = "ivShareWeibo";
      ImageView ivShareWeibo = rootView.findViewById(id);
      if (ivShareWeibo == null) {
        break missingId;
      }

      id = R.id.ll_live_goods;
      missingId = "llLiveGoods";
      LinearLayout llLiveGoods = rootView.findViewById(id);
      if (llLiveGoods == null) {
        break missingId;
      }

      id = R.id.ll_position_switch;
      missingId = "llPositionSwitch";
      LinearLayout llPositionSwitch = rootView.findViewById(id);
      if (llPositionSwitch == null) {
        break missingId;
      }

      id = R.id.ll_private_show;
      missingId = "llPrivateShow";
      LinearLayout llPrivateShow = rootView.findViewById(id);
      if (llPrivateShow == null) {
        break missingId;
      }

      // findViewById is generic, so the CardView type is enforced by the assignment; an id bound
      // to another view class throws ClassCastException here rather than returning null.
      id = R.id.ll_room_image;
      missingId = "llRoomImage";
      CardView llRoomImage = rootView.findViewById(id);
      if (llRoomImage == null) {
        break missingId;
      }

      id = R.id.ll_share_layout;
      missingId = "llShareLayout";
      LinearLayout llShareLayout = rootView.findViewById(id);
      if (llShareLayout == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      missingId = "llShareQq";
      LinearLayout llShareQq = rootView.findViewById(id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_qqzone;
      missingId = "llShareQqzone";
      LinearLayout llShareQqzone = rootView.findViewById(id);
      if (llShareQqzone == null) {
        break missingId;
      }

      id = R.id.ll_share_timeline;
      missingId = "llShareTimeline";
      LinearLayout llShareTimeline = rootView.findViewById(id);
      if (llShareTimeline == null) {
        break missingId;
      }

      id = R.id.ll_share_wechat;
      missingId = "llShareWechat";
      LinearLayout llShareWechat = rootView.findViewById(id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = R.id.ll_share_weibo;
      missingId = "llShareWeibo";
      LinearLayout llShareWeibo = rootView.findViewById(id);
      if (llShareWeibo == null) {
        break missingId;
      }

      // llTag and tvTag are both required; a tree lacking both fails at llTag, the earlier lookup.
      id = R.id.ll_tag;
      missingId = "llTag";
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_live_goods;
      missingId = "tvLiveGoods";
      TextView tvLiveGoods = rootView.findViewById(id);
      if (tvLiveGoods == null) {
        break missingId;
      }

      id = R.id.tv_position_text;
      missingId = "tvPositionText";
      TextView tvPositionText = rootView.findViewById(id);
      if (tvPositionText == null) {
        break missingId;
      }

      id = R.id.tv_private_state;
      missingId = "tvPrivateState";
      TextView tvPrivateState = rootView.findViewById(id);
      if (tvPrivateState == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Arguments follow constructor parameter order, which matches field declaration order. The
      // cast to RelativeLayout is the final check and throws ClassCastException for any other root
      // type.
      return new ActLiveCreateRoomBinding((RelativeLayout) rootView, etContentTopic,
          ivPositionIcon, ivPrivateLock, ivRoomImage, ivShareQq, ivShareQqzone, ivShareTimeline,
          ivShareWechat, ivShareWeibo, llLiveGoods, llPositionSwitch, llPrivateShow, llRoomImage,
          llShareLayout, llShareQq, llShareQqzone, llShareTimeline, llShareWechat, llShareWeibo,
          llTag, tvLiveGoods, tvPositionText, tvPrivateState, tvTag);
    }
    // Reached only by a break; the message is the fixed prefix followed by the field name, for
    // example ending in tvTag when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
