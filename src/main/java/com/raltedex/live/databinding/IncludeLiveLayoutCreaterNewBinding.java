/*
 * Binds the views of the include_live_layout_creater_new layout to typed, final fields, so callers
 * reach its 23 child containers without their own findViewById calls. Control runs one way. Either
 * inflate overload loads the layout and passes the new root to bind. bind then looks up every
 * child by resource ID in a fixed order and hands them all to the private constructor. A caller
 * that already holds an inflated view of this layout may call bind directly. After construction
 * the object holds no mutable state, and each field points at a view inside the tree returned by
 * getRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveDragFrameLayout;
import com.sd.lib.views.FObservableLayout;

public final class IncludeLiveLayoutCreaterNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as FObservableLayout, so bind assigns its lookup to that type and the view with
   * fl_bottom_extend must be of that class.
   */
  @NonNull
  public final FObservableLayout flBottomExtend;

  @NonNull
  public final FrameLayout flContainerBanker;

  @NonNull
  public final FrameLayout flLiveAuctionCountdown;

  @NonNull
  public final FrameLayout flLiveAuctionInfo;

  @NonNull
  public final FrameLayout flLiveAuctionRankList;

  @NonNull
  public final FrameLayout flLiveBottomMenu;

  @NonNull
  public final FrameLayout flLiveGamesPanel;

  @NonNull
  public final FrameLayout flLiveGiftGif;

  @NonNull
  public final FrameLayout flLiveGiftPlay;

  @NonNull
  public final FrameLayout flLiveGoodsPush;

  @NonNull
  public final FrameLayout flLiveHeart;

  @NonNull
  public final FrameLayout flLiveLedTask;

  @NonNull
  public final FrameLayout flLiveMerchantPush;

  @NonNull
  public final FrameLayout flLiveMsg;

  @NonNull
  public final FrameLayout flLivePayMode;

  /**
   * The only child typed LiveDragFrameLayout, so the view with fl_live_play_music must be of that
   * class or bind fails on assignment.
   */
  @NonNull
  public final LiveDragFrameLayout flLivePlayMusic;

  @NonNull
  public final FrameLayout flLivePopMsg;

  @NonNull
  public final FrameLayout flLiveRedEnvelopeOpen;

  @NonNull
  public final FrameLayout flLiveRoomInfo;

  @NonNull
  public final FrameLayout flLiveSendMsg;

  @NonNull
  public final FrameLayout flLiveViewerJoinRoom;

  @NonNull
  public final FrameLayout flMerchantShoppingNum;

  /**
   * The only LinearLayout among the children; every other child except flBottomExtend and
   * flLivePlayMusic is a FrameLayout.
   */
  @NonNull
  public final LinearLayout llAuctionBanker;

  /**
   * Private, so bind is the only way to get an instance, and only after all 23 lookups succeed. It
   * stores the references it is given and does no checks of its own.
   */
  private IncludeLiveLayoutCreaterNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FObservableLayout flBottomExtend, @NonNull FrameLayout flContainerBanker,
      @NonNull FrameLayout flLiveAuctionCountdown, @NonNull FrameLayout flLiveAuctionInfo,
      @NonNull FrameLayout flLiveAuctionRankList, @NonNull FrameLayout flLiveBottomMenu,
      @NonNull FrameLayout flLiveGamesPanel, @NonNull FrameLayout flLiveGiftGif,
      @NonNull FrameLayout flLiveGiftPlay, @NonNull FrameLayout flLiveGoodsPush,
      @NonNull FrameLayout flLiveHeart, @NonNull FrameLayout flLiveLedTask,
      @NonNull FrameLayout flLiveMerchantPush, @NonNull FrameLayout flLiveMsg,
      @NonNull FrameLayout flLivePayMode, @NonNull LiveDragFrameLayout flLivePlayMusic,
      @NonNull FrameLayout flLivePopMsg, @NonNull FrameLayout flLiveRedEnvelopeOpen,
      @NonNull FrameLayout flLiveRoomInfo, @NonNull FrameLayout flLiveSendMsg,
      @NonNull FrameLayout flLiveViewerJoinRoom, @NonNull FrameLayout flMerchantShoppingNum,
      @NonNull LinearLayout llAuctionBanker) {
    this.rootView = rootView;
    this.flBottomExtend = flBottomExtend;
    this.flContainerBanker = flContainerBanker;
    this.flLiveAuctionCountdown = flLiveAuctionCountdown;
    this.flLiveAuctionInfo = flLiveAuctionInfo;
    this.flLiveAuctionRankList = flLiveAuctionRankList;
    this.flLiveBottomMenu = flLiveBottomMenu;
    this.flLiveGamesPanel = flLiveGamesPanel;
    this.flLiveGiftGif = flLiveGiftGif;
    this.flLiveGiftPlay = flLiveGiftPlay;
    this.flLiveGoodsPush = flLiveGoodsPush;
    this.flLiveHeart = flLiveHeart;
    this.flLiveLedTask = flLiveLedTask;
    this.flLiveMerchantPush = flLiveMerchantPush;
    this.flLiveMsg = flLiveMsg;
    this.flLivePayMode = flLivePayMode;
    this.flLivePlayMusic = flLivePlayMusic;
    this.flLivePopMsg = flLivePopMsg;
    this.flLiveRedEnvelopeOpen = flLiveRedEnvelopeOpen;
    this.flLiveRoomInfo = flLiveRoomInfo;
    this.flLiveSendMsg = flLiveSendMsg;
    this.flLiveViewerJoinRoom = flLiveViewerJoinRoom;
    this.flMerchantShoppingNum = flMerchantShoppingNum;
    this.llAuctionBanker = llAuctionBanker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveLayoutCreaterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The inflated root therefore
    // gets no LayoutParams from a parent, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveLayoutCreaterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true. The parent, if any, only
    // supplies LayoutParams, and the returned root stays the layout's own top view rather than the
    // parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.include_live_layout_creater_new, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this line throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose subtree holds all 23 IDs, because findViewById
   * searches rootView itself and its descendants. The checks run in a fixed order, and the first
   * absent view ends the search. For example, with both fl_live_heart and fl_live_msg absent, the
   * error names flLiveHeart.
   */
  @NonNull
  public static IncludeLiveLayoutCreaterNewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    // Any failed lookup breaks out of this labeled block straight to the throw after it. The block
    // ends in a return, so control reaches that throw only through a break.
    missingId: {
      id = R.id.fl_bottom_extend;
      missingId = "flBottomExtend";
      // findViewById's result is cast to the declared variable type on assignment. A view carrying
      // this ID but of an unrelated class throws ClassCastException here instead of reaching the
      // null check.
      FObservableLayout flBottomExtend = rootView.findViewById(id);
      if (flBottomExtend == null) {
        break missingId;
      }

      id = R.id.fl_container_banker;
      missingId = "flContainerBanker";
      FrameLayout flContainerBanker = rootView.findViewById(id);
      if (flContainerBanker == null) {
        break missingId;
      }

      id = R.id.fl_live_auction_countdown;
      missingId = "flLiveAuctionCountdown";
      FrameLayout flLiveAuctionCountdown = rootView.findViewById(id);
      if (flLiveAuctionCountdown == null) {
        break missingId;
      }

      id = R.id.fl_live_auction_info;
      missingId = "flLiveAuctionInfo";
      FrameLayout flLiveAuctionInfo = rootView.findViewById(id);
      if (flLiveAuctionInfo == null) {
        break missingId;
      }

      id = R.id.fl_live_auction_rank_list;
      missingId = "flLiveAuctionRankList";
      FrameLayout flLiveAuctionRankList = rootView.findViewById(id);
      if (flLiveAuctionRankList == null) {
        break missingId;
      }

      id = R.id.fl_live_bottom_menu;
      missingId = "flLiveBottomMenu";
      FrameLayout flLiveBottomMenu = rootView.findViewById(id);
      if (flLiveBottomMenu == null) {
        break missingId;
      }

      id = R.id.fl_live_games_panel;
      missingId = "flLiveGamesPanel";
      FrameLayout flLiveGamesPanel = rootView.findViewById(id);
      if (flLiveGamesPanel == null) {
        break missingId;
      }

      id = R.id.fl_live_gift_gif;
      missingId = "flLiveGiftGif";
      FrameLayout flLiveGiftGif = rootView.findViewById(id);
      if (flLiveGiftGif == null) {
        break missingId;
      }

      id = R.id.fl_live_gift_play;
      missingId = "flLiveGiftPlay";
      FrameLayout flLiveGiftPlay = rootView.findViewById(id);
      if (flLiveGiftPlay == null) {
        break missingId;
      }

      id = R.id.fl_live_goods_push;
      missingId = "flLiveGoodsPush";
      FrameLayout flLiveGoodsPush = rootView.findViewById(id);
      if (flLiveGoodsPush == null) {
        break missingId;
      }

      id = R.id.fl_live_heart;
      missingId = "flLiveHeart";
      FrameLayout flLiveHeart = rootView.findViewById(id);
      if (flLiveHeart == null) {
        break missingId;
      }

      id = R.id.fl_live_led_task;
      missingId = "flLiveLedTask";
      FrameLayout flLiveLedTask = rootView.findViewById(id);
      if (flLiveLedTask == null) {
        break missingId;
      }

      id = R.id.fl_live_merchant_push;
      missingId = "flLiveMerchantPush";
      FrameLayout flLiveMerchantPush = rootView.findViewById(id);
      if (flLiveMerchantPush == null) {
        break missingId;
      }

      id = R.id.fl_live_msg;
      missingId = "flLiveMsg";
      FrameLayout flLiveMsg = rootView.findViewById(id);
      if (flLiveMsg == null) {
        break missingId;
      }

      id = R.id.fl_live_pay_mode;
      missingId = "flLivePayMode";
      FrameLayout flLivePayMode = rootView.findViewById(id);
      if (flLivePayMode == null) {
        break missingId;
      }

      id = R.id.fl_live_play_music;
      missingId = "flLivePlayMusic";
      // The same on-assignment cast applies here with LiveDragFrameLayout as the target type.
      LiveDragFrameLayout flLivePlayMusic = rootView.findViewById(id);
      if (flLivePlayMusic == null) {
        break missingId;
      }

      id = R.id.fl_live_pop_msg;
      missingId = "flLivePopMsg";
      FrameLayout flLivePopMsg = rootView.findViewById(id);
      if (flLivePopMsg == null) {
        break missingId;
      }

      id = R.id.fl_live_red_envelope_open;
      missingId = "flLiveRedEnvelopeOpen";
      FrameLayout flLiveRedEnvelopeOpen = rootView.findViewById(id);
      if (flLiveRedEnvelopeOpen == null) {
        break missingId;
      }

      id = R.id.fl_live_room_info;
      missingId = "flLiveRoomInfo";
      FrameLayout flLiveRoomInfo = rootView.findViewById(id);
      if (flLiveRoomInfo == null) {
        break missingId;
      }

      id = R.id.fl_live_send_msg;
      missingId = "flLiveSendMsg";
      FrameLayout flLiveSendMsg = rootView.findViewById(id);
      if (flLiveSendMsg == null) {
        break missingId;
      }

      id = R.id.fl_live_viewer_join_room;
      missingId = "flLiveViewerJoinRoom";
      FrameLayout flLiveViewerJoinRoom = rootView.findViewById(id);
      if (flLiveViewerJoinRoom == null) {
        break missingId;
      }

      id = R.id.fl_merchant_shopping_num;
      missingId = "flMerchantShoppingNum";
      FrameLayout flMerchantShoppingNum = rootView.findViewById(id);
      if (flMerchantShoppingNum == null) {
        break missingId;
      }

      id = R.id.ll_auction_banker;
      missingId = "llAuctionBanker";
      // Last lookup; getting past this check means all 23 views were found.
      LinearLayout llAuctionBanker = rootView.findViewById(id);
      if (llAuctionBanker == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after every lookup has passed. A root of another
      // class thus clears all the null checks and then throws ClassCastException here.
      return new IncludeLiveLayoutCreaterNewBinding((RelativeLayout) rootView, flBottomExtend,
          flContainerBanker, flLiveAuctionCountdown, flLiveAuctionInfo, flLiveAuctionRankList,
          flLiveBottomMenu, flLiveGamesPanel, flLiveGiftGif, flLiveGiftPlay, flLiveGoodsPush,
          flLiveHeart, flLiveLedTask, flLiveMerchantPush, flLiveMsg, flLivePayMode, flLivePlayMusic,
          flLivePopMsg, flLiveRedEnvelopeOpen, flLiveRoomInfo, flLiveSendMsg, flLiveViewerJoinRoom,
          flMerchantShoppingNum, llAuctionBanker);
    }
    // missingId holds the field name set just before the failed lookup, giving messages like
    // "Missing required view with ID: flLiveMsg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
