/*
 * Runs one shared countdown that lowers a remaining-seconds count for each registered TickListener
 * on every timer tick, reports the new value to that listener, and calls ExpireListener.onExpire
 * once for each entry that reaches zero. Callers get the process-wide instance from getInstance,
 * may set the interval and expire listener, then call schedule per item. The first schedule starts
 * a single CountDownTimer that serves all entries. reset clears every entry and stops the timer,
 * after which ids can be scheduled again; formatDuration turns a second count into
 * day/hour/minute/second text.
 */
package com.lorvelia.housekeeper.newhome.backlog;

import android.os.CountDownTimer;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 待办详情 倒计时管理类
 */
public class BacklogCountDownManager {

    /**
     * Lazily created in getInstance; all countdown state below is shared by every caller.
     */
    private static BacklogCountDownManager instance;
    private CountDownTimer countDownTimer;
    /**
     * Seconds subtracted from each entry per tick. The tick period is read only when schedule
     * creates the timer, so changing this later alters the step but not the period.
     */
    private int intervalSeconds = 1;

    // 基准时间（秒）
    private final int baseSeconds = 2147483;
    // 各监听对应的剩余秒数
    private final Map<TickListener, Integer> remainingMap = new HashMap<>();
    // 已添加的id，用于去重
    private final List<Integer> addedIds = new ArrayList<>();
    // 到期回调监听
    private ExpireListener expireListener;
    // 已经到期的监听
    private List<TickListener> expiredItems;
    /**
     * Set once the first tick after a timer start has been skipped; cleared only when schedule
     * creates a new timer.
     */
    private boolean warned;

    private BacklogCountDownManager() {
    }

    public static BacklogCountDownManager getInstance() {
        if (instance == null) {
            synchronized (BacklogCountDownManager.class) {
                if (instance == null) {
                    instance = new BacklogCountDownManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registers monitor with expirationSeconds left unless this id was scheduled before; a
     * repeated id is ignored until reset clears addedIds. The map is keyed by listener, so a
     * second id with the same listener overwrites that listener's count.
     */
    public void schedule(int id, int expirationSeconds, TickListener monitor) {
        boolean contains = addedIds.contains(id);
        if (contains) {
            return;
        }
        addedIds.add(id);
        remainingMap.put(monitor, expirationSeconds);

        // Only one timer exists at a time; later entries join the running timer and are
        // decremented from its next tick.
        if (countDownTimer == null) {
            warned = false;
            // Total length is baseSeconds seconds less 100 ms, so the first tick's whole-second
            // remainder rounds down to baseSeconds - 1.
            countDownTimer = new CountDownTimer(baseSeconds * 1000L - 100, intervalSeconds * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // CountDownTimer delivers a tick right at start; with the 100 ms offset that
                    // tick sees millisUntilFinished / 1000 = baseSeconds - 1, a difference of 1,
                    // which is within an interval of 1, so it is skipped and nothing is
                    // decremented.
                    if (baseSeconds - millisUntilFinished / 1000 <= intervalSeconds && !warned) {
                        // 跳过第一次触发
                        warned = true;
                        return;
                    }

                    for (Map.Entry<TickListener, Integer> kvEntry : remainingMap.entrySet()) {

                        TickListener key = kvEntry.getKey();
                        Integer value = kvEntry.getValue();

                        value -= intervalSeconds;

                        // Clamped so listeners never see a negative count; e.g. 1 left with a
                        // 2-second step becomes 0, not -1.
                        if (value < 0) {
                            value = 0;
                        }

                        if (key != null) {
                            key.onTick2(value);
                        }

                        // Entries are collected for removal only when an expire listener is set;
                        // without one, an expired entry stays in the map and gets onTick2(0) on
                        // every tick.
                        if (value < 1) {
                            // 倒计时到期，循环结束后回调
                            if (expireListener != null) {
                                // 已经到期的走完回调循环，暂保存当下清除
                                if (expiredItems == null) {
                                    expiredItems = new ArrayList<>();
                                }
                                // Removal waits until after the loop because removing from
                                // remainingMap while iterating its entry set would throw
                                // ConcurrentModificationException.
                                expiredItems.add(key);
                            }
                        }
                        // Writes the decremented count back; e.g. 3 seconds with a 1-second step
                        // reports 2, 1, then 0, expiring on the third counted tick.
                        kvEntry.setValue(value);
                    }

                    // 清除已经到期的倒计时
                    if (expiredItems != null && !expiredItems.isEmpty()) {
                        // Counted before clearing so onExpire still runs once per expired entry
                        // after the list is emptied.
                        int expiredCount = expiredItems.size();
                        for (TickListener expiredItem : expiredItems) {
                            remainingMap.remove(expiredItem);
                        }
                        expiredItems.clear();
                        // 倒计时到期回调
                        for (int i = 0; i < expiredCount && expireListener != null; i++) {
                            expireListener.onExpire();
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Lets the next schedule call start a fresh timer.
                    countDownTimer = null;
                }
            }.start();
        }
    }

    /**
     * 设置倒计时到期监听
     */
    public void setExpireListener(ExpireListener expireListener) {
        this.expireListener = expireListener;
    }

    /**
     * Takes a count of seconds and splits it into whole days, hours, minutes and seconds,
     * subtracting the larger units from each. Example: 90061 gives day 1, hour 25 - 24 = 1, min
     * 1501 - 1440 - 60 = 1, s 1, formatted as 1天1小时1分钟01秒. Only the seconds part is padded to two
     * digits.
     */
    public String formatDuration(long duration) {
        long day = duration * 1000 / (60 * 60 * 24 * 1000);
        long hour = duration * 1000 / (60 * 60 * 1000) - day * 24;
        long min = duration * 1000 / (60 * 1000) - day * 24 * 60 - hour * 60;
        long s = duration * 1000 / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

        StringBuilder mss = new StringBuilder().append(day).append("天").append(hour)
                .append("小时").append(min).append("分钟");
        if (s > 9) {
            mss.append(s).append("秒");
        } else {
            mss.append("0").append(s).append("秒");
        }

        return TextUtils.isEmpty(mss) ? "" : mss.toString();
    }

    /**
     * Stops the timer and forgets every entry and id, but keeps the expire listener and interval;
     * warned is reset when the next timer is created.
     */
    public void reset() {
        remainingMap.clear();
        addedIds.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void clearExpireListener() {
        expireListener = null;
    }

    public void setIntervalSeconds(int interval) {
        intervalSeconds = interval;
    }

    public interface TickListener {
        /**
         * @param remainingTime 倒计时剩余时间
         */
        void onTick2(int remainingTime);
    }

    public interface ExpireListener {
        /**
         * 倒计时到期回调
         */
        void onExpire();
    }
}
