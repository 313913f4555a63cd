package com.lorvelia.steward.ui.index.message.main;

import android.content.Context;

import com.lorvelia.api.entity.msg.TMsgDBAdData;
import com.lorvelia.api.entity.msg.TMsgDBPushData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.toolkit.PreferenceStore;

/**
 * The message centre's unread counts per column, and the push and ad read records kept on the device: a push
 * or ad counts as read when it came before the red-dot time started, or when its time is recorded as read.
 */
public class MessageCenter {
    private static final String KEY_PUSH_READ = "msgPushRead";
    private static final String KEY_AD_READ = "msgAdRead";
    private static final String KEY_RED_DOT_TIME = "msgRedDotTime";
    private static final String KEY_LAST_AD = "msgLastAd";
    private static MessageCenter instance;

    private int progressCount;
    private int pushCount;
    private int diariesCount;
    private int adCount;
    private int askCount;

    public static synchronized MessageCenter getInstance() {
        if (instance == null) {
            instance = new MessageCenter();
        }
        return instance;
    }

    public void setProgressCount(int count) {
        progressCount = count;
    }

    public void setPushCount(int count) {
        pushCount = count;
    }

    public void setDiariesCount(int count) {
        diariesCount = count;
    }

    public void setAdCount(int count) {
        adCount = count;
    }

    public int getAskCount() {
        return askCount;
    }

    public void setAskCount(int count) {
        askCount = count;
    }

    public int getAdCount() {
        return adCount;
    }

    public void clearAdCount() {
        adCount = 0;
    }

    /** All the columns' unread messages together: the home page's badge. */
    public int getTotalCount() {
        return progressCount + pushCount + diariesCount + adCount + askCount;
    }

    /** True for an ad other than the last one asked about, which this one becomes. */
    public boolean isNewAd(Context context, String adId) {
        if (adId == null || adId.equals(PreferenceStore.getDefault().getString(KEY_LAST_AD))) {
            return false;
        }
        PreferenceStore.getDefault().putString(KEY_LAST_AD, adId);
        return true;
    }

    /** The time of the ad last opened: the message count asks for the ads after it. */
    public void saveAdClickTime(Context context, long time) {
        PreferenceStore.getDefault().putLong("adClickTime", time);
    }

    /** Starts the red-dot time: pushes before it count as read; the push records exist from then on. */
    public void startPushRedDotTime(Context context, long time) {
        PreferenceStore.getDefault().putLong(KEY_RED_DOT_TIME, time);
        if (PreferenceStore.getDefault().getStringSet(KEY_PUSH_READ, null) == null) {
            PreferenceStore.getDefault().putStringSet(KEY_PUSH_READ, new HashSet<String>());
        }
    }

    /** The time (seconds) the red-dot time started; 0 before it did. */
    public long getDeadlineTime() {
        return PreferenceStore.getDefault().getLong(KEY_RED_DOT_TIME);
    }

    /** The read pushes, or null before the red-dot time started. */
    public List<TMsgDBPushData> getDbPushDataList(Context context) {
        Set<String> times = PreferenceStore.getDefault().getStringSet(KEY_PUSH_READ, null);
        if (times == null) {
            return null;
        }
        List<TMsgDBPushData> list = new ArrayList<>();
        for (String time : times) {
            list.add(new TMsgDBPushData(Long.parseLong(time)));
        }
        return list;
    }

    /** The read ads, or null while none was read. */
    public List<TMsgDBAdData> getDbAdDataList(Context context) {
        Set<String> times = PreferenceStore.getDefault().getStringSet(KEY_AD_READ, null);
        if (times == null) {
            return null;
        }
        List<TMsgDBAdData> list = new ArrayList<>();
        for (String time : times) {
            list.add(new TMsgDBAdData(Long.parseLong(time)));
        }
        return list;
    }

    public void markPushRead(Context context, long time) {
        markRead(KEY_PUSH_READ, time);
    }

    public void markAdRead(Context context, long time) {
        markRead(KEY_AD_READ, time);
    }

    private void markRead(String key, long time) {
        Set<String> times = new HashSet<>(PreferenceStore.getDefault().getStringSet(key, new HashSet<String>()));
        times.add(String.valueOf(time));
        PreferenceStore.getDefault().putStringSet(key, times);
    }
}
