/*
 * A VideoGo playback listener that only logs progress at debug level; every other callback has an
 * empty body.
 */
package com.lorvelia.housekeeper.base.util;

import android.util.Log;

public class VideoPlayStateListener implements VideoGo.PlaybackListener {

    @Override
    public void onStateChanged(VideoGo plr, VideoGo.PlayState state) {
    }

    @Override
    public void onProgress(VideoGo plr, long progress, String progressFormatTime, long duration, String totalFormatTime) {
        // Logs one line on each progress callback, with the player and every time value both raw
        // and formatted.
        Log.d("VideoGoCallbackImp", "onVideoGoUpdateProgress() bbc>> with: videoGo = [" + plr + "], progress = [" + progress + "], progressFormatTime = [" + progressFormatTime + "], duration = [" + duration + "], totalFormatTime = [" + totalFormatTime + "]");
    }


    @Override
    public void onError2(VideoGo plr) {

    }

    @Override
    public void onPrepared2(VideoGo plr) {

    }

    @Override
    public void onCompletion2(VideoGo plr) {

    }




}
