package com.raltedex.live.common;

import android.app.Activity;
import android.content.Intent;

import com.live.common.cache.InitActModelCache;
import com.raltedex.live.R;
import com.raltedex.live.model.CreateLiveData;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.JoinPlayBackData;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.model.JoinLiveData;
import com.raltedex.live.module.msg.navigation.MsgNavigation;
import com.raltedex.module_live.activity.LiveActivity;
import com.raltedex.module_live.activity.LivePushCreaterActivity;
import com.raltedex.module_live.activity.LivePushViewerActivity;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.context.AppContext;

import java.util.List;

/**
 * Opens live rooms (as viewer, or as creator the room just created) and gives the names the server's init settings use for the
 * currencies.
 */
public final class LiveRoomLauncher
{
    private LiveRoomLauncher()
    {
    }

    /**
     * Opens the room as viewer; nothing without a room id.
     */
    public static boolean joinRoom(LiveRoomModel model, Activity activity)
    {
        if (model == null || activity == null || model.getRoom_id() <= 0)
        {
            return false;
        }
        final Intent intent = new Intent(activity, LivePushViewerActivity.class);
        intent.putExtra(LiveActivity.EXTRA_ROOM_ID, model.getRoom_id());
        activity.startActivity(intent);
        return true;
    }

    /**
     * Opens the room that a video's author is showing live in.
     */
    public static boolean joinRoom(JoinLiveData data, Activity activity)
    {
        if (data == null)
        {
            return false;
        }
        final LiveRoomModel model = new LiveRoomModel();
        model.setRoom_id(data.getRoomId());
        model.setUser_id(data.getCreatorId());
        model.setLive_image(data.getLoadingVideoImageUrl());
        return joinRoom(model, activity);
    }

    public static boolean launch(LiveRoomModel model, Activity activity)
    {
        return joinRoom(model, activity);
    }

    /**
     * Opens the room just created, for its creator; nothing without a room id.
     */
    public static boolean startLive(CreateLiveData data, Activity activity)
    {
        if (data == null || activity == null || data.getRoomId() <= 0)
        {
            return false;
        }
        final Intent intent = new Intent(activity, LivePushCreaterActivity.class);
        intent.putExtra(LiveActivity.EXTRA_ROOM_ID, data.getRoomId());
        activity.startActivity(intent);
        return true;
    }

    /**
     * The live categories of the server's init settings, null before they arrive.
     */
    public static List<HomeTabTitleModel> getTags()
    {
        final InitActModel model = InitActModelCache.get();
        return model == null ? null : model.getVideo_classified();
    }

    /**
     * Opens the recording of a finished room.
     */
    public static boolean joinPlayBack(JoinPlayBackData data, Activity activity)
    {
        if (data == null)
        {
            return false;
        }
        final LiveRoomModel model = new LiveRoomModel();
        model.setRoom_id(data.getRoomId());
        model.setLive_image(data.getLoadingVideoImageUrl());
        return joinRoom(model, activity);
    }

    public static boolean joinPlayback(JoinPlayBackData data, Activity activity)
    {
        return joinPlayBack(data, activity);
    }

    /**
     * Opens the user's home page (where the message screens lead, MsgNavigation).
     */
    public static void openUserHome(Activity activity, String userId)
    {
        MsgNavigation.navigation.toUserHome(activity, userId);
    }

    /**
     * A user picked from a list: no room id is known, so the user's home page opens.
     */
    public static void startByUserId(Activity activity, String userId)
    {
        openUserHome(activity, userId);
    }

    private static String text(int id)
    {
        return AppContext.get().getString(id);
    }

    public static String getDiamondName()
    {
        return text(R.string.live_diamond_name);
    }

    public static String getCoinName()
    {
        return text(R.string.live_coin_name);
    }

    public static String getTicketName()
    {
        return text(R.string.live_ticket_name);
    }

    /**
     * The currency that profits are exchanged from: tickets.
     */
    public static String getCurrencyName()
    {
        return getTicketName();
    }

    public static String getGameCurrencyName()
    {
        return text(R.string.live_game_currency_name);
    }

    public static String getDiamondText()
    {
        return getDiamondName();
    }

    public static String getTicketText()
    {
        return getTicketName();
    }

    /**
     * Which beauty the rooms apply (live_beauty_type): above 0, the streaming SDK's beauty that LiveBeautySettings
     * sets; 0 or below, none.
     */
    public static int getBeautyType()
    {
        return AppContext.get().getResources().getInteger(R.integer.live_beauty_type);
    }

    public static String getAccountText()
    {
        return text(R.string.live_account_name);
    }
}
