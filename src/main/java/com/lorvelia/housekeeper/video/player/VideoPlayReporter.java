/*
 * Sends the video play analytics event only when playback reached the end of the video. For any
 * other play it records nothing except the entry mode for the next report. It uses the same
 * per-item attach gate and the same switchType chaining as the base class.
 */
package com.lorvelia.housekeeper.video.player;

import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.event.TMCNDetailEvent;

import app.util.toast.TsdkLogger;

public class VideoPlayReporter extends VideoReporter {
    @Override
    public void reportVideoPlay(TVideoItemInfo videoInfo, long progress, long duration, int item) {
        if (videoInfo == null) {
            return;
        }

        // A play is counted at most once per attachWindow call for this item. The flag is cleared
        // just below, so a repeat call returns here, as does an item that was never attached,
        // since SparseBooleanArray reads missing keys as false.
        if (!attachedWindows.get(item)) {
            TsdkLogger.debug("video -- reportVideoPlay  ********************** detachWindow 作祟  " + item + "   **********************");
            return;
        }
        attachedWindows.put(item, false);

        // The event carries the entry mode left by the previous report. This play's outcome ("1"
        // finished, "0" not) is stored for the next one.
        String originalSwitchType = switchType;
        // Finished means progress exactly equals duration. Zero duration is excluded so that an
        // unloaded video (0 == 0) does not count as complete.
        if (progress == duration && duration != 0) {
            switchType = "1";

            TMCNDetailEvent.build(TMCNDetailEvent.VIDEO_PLAY).setPageUid(pageUid)
                    .putString("video_time", String.valueOf(duration / 1000))
                    .putString("play_duration", String.valueOf(progress / 1000))
                    .putInt("play_is_finish", 1)
                    .putString("video_type", videoInfo.getReportCode())
                    .putInt("video_id", videoInfo.getVideoId())
                    .putString("video_title", videoInfo.getTitle())
                    .putString("switch_type", originalSwitchType)
                    .putString("page_refer_uid", videoInfo.previousPage)
                    .putAll(videoInfo.getReportBundle())
                    .report();

            TsdkLogger.debug("video -- reportVideoPlay  item = " + item + " switch_type(进入方式) " + originalSwitchType + " finish(是否完整) = " + 1 + " 播放时间 =" + progress);
        } else {
            switchType = "0";
        }
    }
}
