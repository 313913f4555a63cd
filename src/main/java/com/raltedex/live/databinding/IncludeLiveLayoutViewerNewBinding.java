/*
 * Binds a live-room viewer layout whose root is a RelativeLayout, holding direct references to 24
 * descendant views so callers can skip repeated findViewById calls. Callers get an instance in one
 * of two ways: inflate, which builds the tree from R.layout.include_live_layout_viewer_new and
 * then passes its root to bind, or bind itself on a tree that is already inflated. bind looks up
 * every view by resource ID in a fixed order. It either builds the binding with all of them or
 * throws on the first one missing, so a returned binding never holds a null field. All fields are
 * final and are set only in the private constructor.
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
import com.sd.lib.views.FObservableLayout;

/**
 * {@link R.layout#include_live_layout_viewer_new}
 */
public final class IncludeLiveLayoutViewerNewBinding implements ViewBinding
{
    /**
     * The inflated or passed-in root, kept private and reached through getRoot. bind casts the
     * incoming View to RelativeLayout, so a tree with a root of another type fails at that cast.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The only field typed FObservableLayout. bind assigns the findViewById result directly to
     * this type, so the view with ID fl_bottom_extend must be that class or a subclass, or the
     * assignment throws ClassCastException.
     */
    @NonNull
    public final FObservableLayout flBottomExtend;
    /**
     * These FrameLayout fields, down to flMerchantShoppingNum, are non-null once the object
     * exists, because bind calls the constructor only after every lookup has returned a view.
     */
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
    public final FrameLayout flLiveLargeGiftInfo;
    @NonNull
    public final FrameLayout flLiveLedTask;
    @NonNull
    public final FrameLayout flLiveMerchantPush;
    @NonNull
    public final FrameLayout flLiveMsg;
    @NonNull
    public final FrameLayout flLivePayMode;
    @NonNull
    public final FrameLayout flLivePopMsg;
    @NonNull
    public final FrameLayout flLiveRedEnvelopeOpen;
    @NonNull
    public final FrameLayout flLiveRoomInfo;
    @NonNull
    public final FrameLayout flLiveSendGift;
    @NonNull
    public final FrameLayout flLiveSendMsg;
    @NonNull
    public final FrameLayout flLiveViewerJoinRoom;
    @NonNull
    public final FrameLayout flMerchantShoppingNum;
    /**
     * The only LinearLayout field and the last view bind looks up, so its absence is reported only
     * when every earlier view was found.
     */
    @NonNull
    public final LinearLayout llAuctionBanker;

    /**
     * Private, so bind is the only way to get an instance. It stores each argument as given
     * without checking it, relying on bind having already rejected nulls.
     */
    private IncludeLiveLayoutViewerNewBinding(@NonNull RelativeLayout rootView,
                                              @NonNull FObservableLayout flBottomExtend,
                                              @NonNull FrameLayout flContainerBanker,
                                              @NonNull FrameLayout flLiveAuctionCountdown,
                                              @NonNull FrameLayout flLiveAuctionInfo,
                                              @NonNull FrameLayout flLiveAuctionRankList,
                                              @NonNull FrameLayout flLiveBottomMenu,
                                              @NonNull FrameLayout flLiveGamesPanel,
                                              @NonNull FrameLayout flLiveGiftGif,
                                              @NonNull FrameLayout flLiveGiftPlay,
                                              @NonNull FrameLayout flLiveGoodsPush,
                                              @NonNull FrameLayout flLiveHeart,
                                              @NonNull FrameLayout flLiveLargeGiftInfo,
                                              @NonNull FrameLayout flLiveLedTask,
                                              @NonNull FrameLayout flLiveMerchantPush,
                                              @NonNull FrameLayout flLiveMsg,
                                              @NonNull FrameLayout flLivePayMode,
                                              @NonNull FrameLayout flLivePopMsg,
                                              @NonNull FrameLayout flLiveRedEnvelopeOpen,
                                              @NonNull FrameLayout flLiveRoomInfo,
                                              @NonNull FrameLayout flLiveSendGift,
                                              @NonNull FrameLayout flLiveSendMsg,
                                              @NonNull FrameLayout flLiveViewerJoinRoom,
                                              @NonNull FrameLayout flMerchantShoppingNum,
                                              @NonNull LinearLayout llAuctionBanker)
    {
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
        this.flLiveLargeGiftInfo = flLiveLargeGiftInfo;
        this.flLiveLedTask = flLiveLedTask;
        this.flLiveMerchantPush = flLiveMerchantPush;
        this.flLiveMsg = flLiveMsg;
        this.flLivePayMode = flLivePayMode;
        this.flLivePopMsg = flLivePopMsg;
        this.flLiveRedEnvelopeOpen = flLiveRedEnvelopeOpen;
        this.flLiveRoomInfo = flLiveRoomInfo;
        this.flLiveSendGift = flLiveSendGift;
        this.flLiveSendMsg = flLiveSendMsg;
        this.flLiveViewerJoinRoom = flLiveViewerJoinRoom;
        this.flMerchantShoppingNum = flMerchantShoppingNum;
        this.llAuctionBanker = llAuctionBanker;
    }

    /**
     * Returns the same RelativeLayout on every call. The covariant return type lets callers use
     * RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's XML layout parameters are not
     * resolved against any container, and the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static IncludeLiveLayoutViewerNewBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent even when not attaching lets LayoutInflater create layout parameters for the
     * root that suit that parent. Attaching later with addView, rather than through the inflater,
     * means inflate returns the layout's own root instead of the parent, which is what bind needs.
     */
    @NonNull
    public static IncludeLiveLayoutViewerNewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.include_live_layout_viewer_new, parent, false);
        // When attachToParent is true, parent must be non-null; inflate(inflater, null, true)
        // fails with NullPointerException at addView.
        if (attachToParent)
        {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a view is missing, the root has already been
        // added to parent by the time the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any View but needs a tree containing every ID below, because findViewById searches
     * the given view and its descendants. The root must also be a RelativeLayout for the final
     * cast to succeed.
     */
    @NonNull
    public static IncludeLiveLayoutViewerNewBinding bind(@NonNull View rootView)
    {
        // Each lookup records the field name it fills, used in the error when the view is missing
        int id;
        // id changes before each lookup but never reaches the error; the exception message carries
        // only the Java field name.
        String missingName;
        // Labelled block: any break missingId leaves the block, skipping the return and landing on
        // the throw. The block itself never completes normally, because it ends in a return.
        missingId:
        {
            // Lookups run in the same order as the constructor parameters and stop at the first
            // null, so no later ID is searched once one is missing.
            id = R.id.fl_bottom_extend;
            missingName = "flBottomExtend";
            FObservableLayout flBottomExtend = rootView.findViewById(id);
            if (flBottomExtend == null)
            {
                // Example: if fl_bottom_extend is absent, control leaves here with missingName set
                // to "flBottomExtend", and the exception reads "Missing required view with ID:
                // flBottomExtend".
                break missingId;
            }

            id = R.id.fl_container_banker;
            missingName = "flContainerBanker";
            FrameLayout flContainerBanker = rootView.findViewById(id);
            if (flContainerBanker == null)
            {
                break missingId;
            }

            id = R.id.fl_live_auction_countdown;
            missingName = "flLiveAuctionCountdown";
            FrameLayout flLiveAuctionCountdown = rootView.findViewById(id);
            if (flLiveAuctionCountdown == null)
            {
                break missingId;
            }

            id = R.id.fl_live_auction_info;
            missingName = "flLiveAuctionInfo";
            FrameLayout flLiveAuctionInfo = rootView.findViewById(id);
            if (flLiveAuctionInfo == null)
            {
                break missingId;
            }

            id = R.id.fl_live_auction_rank_list;
            missingName = "flLiveAuctionRankList";
            FrameLayout flLiveAuctionRankList = rootView.findViewById(id);
            if (flLiveAuctionRankList == null)
            {
                break missingId;
            }

            id = R.id.fl_live_bottom_menu;
            missingName = "flLiveBottomMenu";
            FrameLayout flLiveBottomMenu = rootView.findViewById(id);
            if (flLiveBottomMenu == null)
            {
                break missingId;
            }

            id = R.id.fl_live_games_panel;
            missingName = "flLiveGamesPanel";
            FrameLayout flLiveGamesPanel = rootView.findViewById(id);
            if (flLiveGamesPanel == null)
            {
                break missingId;
            }

            id = R.id.fl_live_gift_gif;
            missingName = "flLiveGiftGif";
            FrameLayout flLiveGiftGif = rootView.findViewById(id);
            if (flLiveGiftGif == null)
            {
                break missingId;
            }

            id = R.id.fl_live_gift_play;
            missingName = "flLiveGiftPlay";
            FrameLayout flLiveGiftPlay = rootView.findViewById(id);
            if (flLiveGiftPlay == null)
            {
                break missingId;
            }

            id = R.id.fl_live_goods_push;
            missingName = "flLiveGoodsPush";
            FrameLayout flLiveGoodsPush = rootView.findViewById(id);
            if (flLiveGoodsPush == null)
            {
                break missingId;
            }

            id = R.id.fl_live_heart;
            missingName = "flLiveHeart";
            FrameLayout flLiveHeart = rootView.findViewById(id);
            if (flLiveHeart == null)
            {
                break missingId;
            }

            id = R.id.fl_live_large_gift_info;
            missingName = "flLiveLargeGiftInfo";
            FrameLayout flLiveLargeGiftInfo = rootView.findViewById(id);
            if (flLiveLargeGiftInfo == null)
            {
                break missingId;
            }

            id = R.id.fl_live_led_task;
            missingName = "flLiveLedTask";
            FrameLayout flLiveLedTask = rootView.findViewById(id);
            if (flLiveLedTask == null)
            {
                break missingId;
            }

            id = R.id.fl_live_merchant_push;
            missingName = "flLiveMerchantPush";
            FrameLayout flLiveMerchantPush = rootView.findViewById(id);
            if (flLiveMerchantPush == null)
            {
                break missingId;
            }

            // Example of the stop-at-first rule: if both fl_live_msg and ll_auction_banker are
            // absent, the break below fires first and the message names only flLiveMsg. Adding
            // that view can then expose the next missing one on the following run.
            id = R.id.fl_live_msg;
            missingName = "flLiveMsg";
            FrameLayout flLiveMsg = rootView.findViewById(id);
            if (flLiveMsg == null)
            {
                break missingId;
            }

            id = R.id.fl_live_pay_mode;
            missingName = "flLivePayMode";
            FrameLayout flLivePayMode = rootView.findViewById(id);
            if (flLivePayMode == null)
            {
                break missingId;
            }

            id = R.id.fl_live_pop_msg;
            missingName = "flLivePopMsg";
            FrameLayout flLivePopMsg = rootView.findViewById(id);
            if (flLivePopMsg == null)
            {
                break missingId;
            }

            id = R.id.fl_live_red_envelope_open;
            missingName = "flLiveRedEnvelopeOpen";
            FrameLayout flLiveRedEnvelopeOpen = rootView.findViewById(id);
            if (flLiveRedEnvelopeOpen == null)
            {
                break missingId;
            }

            id = R.id.fl_live_room_info;
            missingName = "flLiveRoomInfo";
            FrameLayout flLiveRoomInfo = rootView.findViewById(id);
            if (flLiveRoomInfo == null)
            {
                break missingId;
            }

            id = R.id.fl_live_send_gift;
            missingName = "flLiveSendGift";
            FrameLayout flLiveSendGift = rootView.findViewById(id);
            if (flLiveSendGift == null)
            {
                break missingId;
            }

            id = R.id.fl_live_send_msg;
            missingName = "flLiveSendMsg";
            FrameLayout flLiveSendMsg = rootView.findViewById(id);
            if (flLiveSendMsg == null)
            {
                break missingId;
            }

            id = R.id.fl_live_viewer_join_room;
            missingName = "flLiveViewerJoinRoom";
            FrameLayout flLiveViewerJoinRoom = rootView.findViewById(id);
            if (flLiveViewerJoinRoom == null)
            {
                break missingId;
            }

            id = R.id.fl_merchant_shopping_num;
            missingName = "flMerchantShoppingNum";
            FrameLayout flMerchantShoppingNum = rootView.findViewById(id);
            if (flMerchantShoppingNum == null)
            {
                break missingId;
            }

            id = R.id.ll_auction_banker;
            missingName = "llAuctionBanker";
            LinearLayout llAuctionBanker = rootView.findViewById(id);
            if (llAuctionBanker == null)
            {
                break missingId;
            }

            // Reached only when all 24 lookups succeeded. The cast to RelativeLayout happens here,
            // after the lookups, so a tree with every ID but a different root type fails with
            // ClassCastException, not NullPointerException.
            return new IncludeLiveLayoutViewerNewBinding((RelativeLayout) rootView, flBottomExtend,
                                                         flContainerBanker, flLiveAuctionCountdown,
                                                         flLiveAuctionInfo, flLiveAuctionRankList,
                                                         flLiveBottomMenu, flLiveGamesPanel,
                                                         flLiveGiftGif, flLiveGiftPlay,
                                                         flLiveGoodsPush, flLiveHeart,
                                                         flLiveLargeGiftInfo, flLiveLedTask,
                                                         flLiveMerchantPush, flLiveMsg, flLivePayMode,
                                                         flLivePopMsg, flLiveRedEnvelopeOpen,
                                                         flLiveRoomInfo, flLiveSendGift,
                                                         flLiveSendMsg, flLiveViewerJoinRoom,
                                                         flMerchantShoppingNum, llAuctionBanker);
        }
        // Reached only through break missingId. Although the message says "ID", it carries the
        // camel-case field name, for example "flLiveGiftPlay" rather than fl_live_gift_play, so
        // search the layout for the snake_case form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
