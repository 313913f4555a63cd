/*
 * Acts as a routed entry point that copies four extras from the launching intent into a
 * LiveRoomModel, hands the model to LiveRoomLauncher and then closes itself, so it never shows a
 * screen of its own. The static helpers forward straight to LivePlayManager to start or stop all
 * playback.
 */
package com.raltedex.module_live.activity;

import android.os.Bundle;

import lib.live.room.business.LivePlayManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_live.utils.IntentCompat;
import com.lorvelia.tianeye.annotation.TrackPage;

/*
 * 直播间Activity
 */
@TrackPage
@Route(path = "/fan/liveRoom")
public class FanLiveActivity extends BaseActivity
{
    /**
     * These public static keys are the extra names read in onCreate, so callers must put their
     * values under exactly these strings.
     */
    public static String EXTRA_CREATOR_ID = "creatorId";
    public static String EXTRA_ROOM_ID = "roomId";
    public static String EXTRA_LIVE_IN = "liveIn";
    public static String EXTRA_LOADINGIMG_URL = "loadingImgUrl";

    public static void startAllPlay()
    {
        LivePlayManager.startAll();
    }

    public static void stopAllPlay()
    {
        LivePlayManager.stopAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        try
        {
            IntentCompat intentCompat = new IntentCompat(getIntent());

            LiveRoomModel model = new LiveRoomModel();
            model.setUser_id(intentCompat.getStringOrNull(EXTRA_CREATOR_ID));
            model.setRoom_id(intentCompat.getIntOrZero(EXTRA_ROOM_ID));
            model.setLive_in(intentCompat.getIntOrZero(EXTRA_LIVE_IN));
            model.setLive_image(intentCompat.getStringOrNull(EXTRA_LOADINGIMG_URL));

            LiveRoomLauncher.launch(model, this);
            // Finishing after the launch removes this activity from the back stack, so going back
            // skips it.
            finish();
        } catch (Exception e)
        {
            // Any exception while reading the intent or launching also closes the activity,
            // leaving nothing shown and no error reported to the user.
            finish();
        }
    }
}
