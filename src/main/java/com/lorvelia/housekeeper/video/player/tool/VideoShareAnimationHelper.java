/*
 * Decides whether the share animation may play for a video, allowing at most five plays per day
 * and each video key at most once per day. The count is kept under today's date in one ConfigPrefs
 * store, and per-video markers in another. The first check of a new day clears the markers. A
 * single instance is created lazily through the holder class.
 */
package com.lorvelia.housekeeper.video.player.tool;

import android.util.ArrayMap;

import com.lorvelia.housekeeper.base.util.ConfigPrefs;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;

import java.util.Date;
import java.util.Map;

public class VideoShareAnimationHelper {

    public Map<String, Boolean> shownAnimations = new ArrayMap<>();

    /**
     * The holder class is loaded on the first getInstance call, and class initialization makes the
     * single construction thread-safe.
     */
    public static class SingletonHolder {
        static final VideoShareAnimationHelper INSTANCE = new VideoShareAnimationHelper();
    }

    public static VideoShareAnimationHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private VideoShareAnimationHelper() {
    }

    private String getTodayDateKey() {
        return AppUtils.formatDate(new Date(), "yyyy-MM-dd");
    }

    /**
     * Trace: the day's first call stores count 1 and returns true; calls at counts 1 to 4 each
     * mark a new key and add one; at count 5 every call returns false, giving five plays per day.
     */
    private boolean shouldShowForKey(String key) {
        ConfigPrefs mDatePrefs = ConfigPrefs.of("video_share_animation_date");
        ConfigPrefs mAniPrefs = ConfigPrefs.of("video_share_animation");
        String todayDateKey = getTodayDateKey();
        String mImpressionCount = mDatePrefs.getString(todayDateKey);
        if (null == mImpressionCount) {
            mDatePrefs.putString(todayDateKey, String.valueOf(1));
            // Markers from earlier days are cleared here, so a video blocked yesterday can play
            // again today.
            mAniPrefs.clear();
            // The first key of the day is still stored, with an empty value, so the non-null check
            // below blocks repeats of it.
            mAniPrefs.putString(key, "");
            return true;
        }
        try {
            int mImpressionCountNum = Integer.parseInt(mImpressionCount);
            if (mImpressionCountNum < 5) {
                if (mAniPrefs.getString(key) != null) {
                    return false;
                } else {
                    mAniPrefs.putString(key, "exist");
                    mDatePrefs.putString(todayDateKey, String.valueOf(mImpressionCountNum + 1));
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            // An unparsable stored count makes the animation play without updating either store.
            e.printStackTrace();
            return true;
        }
    }

    public boolean shouldShowAnimation(TVideoItemInfo itemInfo) {
        if (itemInfo == null) {
            return false;
        }
        // Concatenating with "" forces string joining of referId, bizType and bizId into one
        // per-video key.
        String uuid = itemInfo.referId + "" + itemInfo.bizType + "" + itemInfo.getBizId();
        return shouldShowForKey(uuid);
    }
}
