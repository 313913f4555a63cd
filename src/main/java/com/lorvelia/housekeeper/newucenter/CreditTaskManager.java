/*
 * Grants coins for reading a diary and watching a video, keeping each grant to once per 24 hours
 * and within the server's task quota. A claim passes three gates in turn: the user must be logged
 * in, no local timestamp for the rule code may be less than 24 hours old, and checkTaskQuota must
 * pass. Only then does requestScore call the score API. A static map of task rules, keyed by rule
 * code and filled from the task-center endpoint, is shared by the quota check, the refresh and the
 * progress increment. getInstance clears that map when the logged-in uid changes. A successful
 * grant stores the current time in a per-kind preference store, which the 24-hour checks read.
 */
package com.lorvelia.housekeeper.newucenter;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.api.ScoreApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import app.toolkit.PreferenceStore;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.housekeeper.newucenter.api.TUserCreditApi;
import com.lorvelia.housekeeper.newucenter.bean.TRuleTypeList;
import com.lorvelia.housekeeper.newucenter.bean.TTaskCenterData;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;
import app.toolkit.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditTaskManager {

    /**
     * Holds only rules whose cycle type is "3", keyed by rule code. requestScore changes the
     * schedule values in place, and getInstance empties the map when the user changes.
     */
    private static final Map<String, TRuleTypeList.TaskInfo> cachedTasks = new HashMap<>();
    private static CreditTaskManager instance;
    /**
     * The uid whose tasks are cached; getInstance compares it with the current uid.
     */
    private static String cachedUid;
    private static Date lastCheckDate;

    /**
     * A positive score shows a coin toast with the given title. A zero or negative score instead
     * reloads the task cache from the server. Either way, the current time is stored under
     * ruleCode in the named store, which blocks another claim for 24 hours. onError stores
     * nothing, so a later claim can try again.
     */
    private ResponseCallback<Score> createScoreCallback(final String ruleCode, final String title, final String cacheName) {
        return new ResponseCallback<Score>() {
            @Override
            public void onSuccess(Score score) {
                if (score.getScore() > 0) {
                    app.toast.ToastUtils.showCoinToast(score.getScore(), title);
                } else {
                    refreshTaskCache();
                }
                PreferenceStore.get(cacheName).putString(ruleCode, String.valueOf(System.currentTimeMillis()));
                TsdkLogger.debug("InteractionToast.show()  获得" + score.getScore() + "金币");
            }

            @Override
            public void onError(ApiError error) {
            }
        };
    }

    private CreditTaskManager() {
    }

    private static class SingletonHolder {
        private static final CreditTaskManager instance = new CreditTaskManager();

        static CreditTaskManager getInstance() {
            return instance;
        }
    }

    /**
     * Worked example: a timestamp saved 23 hours ago returns true; one saved 25 hours ago is
     * removed and false is returned. A missing or unparsable value also gives false.
     */
    private boolean hasDailyScoreToday(String ruleCode) {
        String timeStr = PreferenceStore.get("daily_score_cache").getString(ruleCode);
        if (!TextUtils.isEmpty(timeStr)) {
            try {
                long last = Long.parseLong(timeStr);
                // entries older than 24 hours are dropped
                if (System.currentTimeMillis() - last >= 86400000) {
                    PreferenceStore.get("daily_score_cache").remove(ruleCode);
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same rule as hasDailyScoreToday, but read from the "video_score_cache" store.
     */
    private boolean hasVideoScoreToday(String ruleCode) {
        String timeStr = PreferenceStore.get("video_score_cache").getString(ruleCode);
        if (!TextUtils.isEmpty(timeStr)) {
            try {
                long last = Long.parseLong(timeStr);
                // entries older than 24 hours are dropped
                if (System.currentTimeMillis() - last >= 86400000) {
                    PreferenceStore.get("video_score_cache").remove(ruleCode);
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * On success the caller's callback runs first. Then the cached rule's progress goes up by one,
     * so a later checkTaskQuota that uses the cache sees the new count without fetching again. For
     * example, a schedule of "2" becomes "3".
     */
    public void requestScore(final String ruleCode, final ResponseCallback<Score> callback) {
        ScoreApi.alterScore(ruleCode, new ResponseCallback<Score>() {
            @Override
            public void onSuccess(Score score) {
                if (callback != null) {
                    callback.onSuccess(score);
                }
                final TRuleTypeList.TaskInfo cached = (TRuleTypeList.TaskInfo) getCachedTasks().get(ruleCode);
                if (cached != null) {
                    // Increments the stored schedule value by one; a non-numeric schedule throws
                    // NumberFormatException here.
                    cached.setSchedule(String.valueOf(Integer.parseInt(cached.getSchedule()) + 1));
                }
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    public void claimDiaryReadScore(final Context context, final String ruleCode) {
        if (!TUserManager.getInstance().isLogined()) {
            return;
        }
        // A local 24-hour check that runs before any network call.
        if (hasDailyScoreToday(ruleCode)) {
            return;
        }
        // The quota and the grant are checked under the fixed code "view_diary". The ruleCode
        // argument only keys the 24-hour timestamp.
        checkTaskQuota("view_diary", new TaskQuotaCallback() {
            @Override
            public void onFailed() {
                TsdkLogger.debug("任务不存在或任务已达到上限");
            }

            @Override
            public void onPass() {
                requestScore("view_diary", getScoreCallback(
                        CreditTaskManager.this,
                        ruleCode,
                        "完成日记阅读任务",
                        "daily_score_cache"
                ));
            }
        });
    }

    static ResponseCallback<Score> getScoreCallback(CreditTaskManager creditTaskManager, String ruleCode, String title, String cacheName) {
        return creditTaskManager.createScoreCallback(ruleCode, title, cacheName);
    }

    public void claimVideoWatchScore(final String ruleCode) {
        if (!TUserManager.getInstance().isLogined()) {
            return;
        }
        if (hasVideoScoreToday(ruleCode)) {
            return;
        }
        checkTaskQuota("view_video", new TaskQuotaCallback() {
            @Override
            public void onFailed() {
                TsdkLogger.debug("任务不存在或任务已达到上限");
            }

            @Override
            public void onPass() {
                requestScore("view_video", getScoreCallback(
                        CreditTaskManager.this,
                        ruleCode,
                        "完成看视频任务",
                        "video_score_cache"
                ));
            }
        });
    }

    /**
     * Raw Map type, so callers such as requestScore cast each value to TaskInfo.
     */
    static Map getCachedTasks() {
        return cachedTasks;
    }

    /**
     * Uses the cache only when it already holds taskId; otherwise it fetches the task center
     * first. A task passes while cycleCount exceeds schedule: with cycleCount "3", schedule "2"
     * passes and schedule "3" fails. A task absent even after the fetch passes, and a fetch error
     * fails.
     */
    public void checkTaskQuota(final String taskId, final TaskQuotaCallback callback) {
        if (cachedTasks.size() == 0 || !cachedTasks.containsKey(taskId)) {
            TUserCreditApi.fetchTaskCenter(new ResponseCallback<TTaskCenterData>() {
                @Override
                public void onSuccess(TTaskCenterData taskCenterData) {
                    if (taskCenterData != null && taskCenterData.getRuleTypeList() != null) {
                        for (TRuleTypeList item : taskCenterData.getRuleTypeList()) {
                            cacheTaskRules(item.getRuleList());
                        }
                    }
                    if (cachedTasks.size() != 0 && cachedTasks.containsKey(taskId)) {
                        TRuleTypeList.TaskInfo taskInfo = cachedTasks.get(taskId);
                        // A key mapped to null leads to neither callback being called.
                        if (taskInfo != null) {
                            int cycleCount = Integer.parseInt(taskInfo.getCycleCount());
                            int schedule = Integer.parseInt(taskInfo.getSchedule());
                            if (cycleCount > schedule) {
                                callback.onPass();
                            } else {
                                callback.onFailed();
                            }
                        }
                    } else if (!cachedTasks.containsKey(taskId)) {
                        callback.onPass();
                    }
                }

                @Override
                public void onError(ApiError apiError) {
                    callback.onFailed();
                }
            });
        } else {
            TRuleTypeList.TaskInfo taskInfo = cachedTasks.get(taskId);
            if (taskInfo != null) {
                int cycleCount = Integer.parseInt(taskInfo.getCycleCount());
                int schedule = Integer.parseInt(taskInfo.getSchedule());
                if (cycleCount > schedule) {
                    callback.onPass();
                } else {
                    callback.onFailed();
                }
            }
        }
    }

    public static CreditTaskManager getInstance() {
        // A changed uid drops the cached tasks, so one account's progress is never used for
        // another. The instance itself always comes from SingletonHolder.
        if (instance == null || !TextUtils.equals(TUserManager.getInstance().getuid(), cachedUid)) {
            instance = SingletonHolder.getInstance();
            cachedUid = TUserManager.getInstance().getuid();
            cachedTasks.clear();
        }
        // The two dates are compared as yyyyMMdd strings, so lastCheckDate is only reset when the
        // calendar day changes, not after 24 hours.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        if (lastCheckDate == null || !format.format(lastCheckDate).equals(format.format(new Date()))) {
            lastCheckDate = new Date();
        }
        return instance;
    }

    /**
     * Later rules with the same code replace earlier ones. The map is not cleared first, so
     * entries missing from a new response stay.
     */
    public void cacheTaskRules(List<TRuleTypeList.TaskInfo> ruleList) {
        for (TRuleTypeList.TaskInfo item : ruleList) {
            if (TextUtils.equals("3", item.getCycleType())) {
                cachedTasks.put(item.getRuleCode(), item);
            }
        }
    }

    /**
     * checkTaskQuota calls at most one of these once per check.
     */
    public interface TaskQuotaCallback {
        void onFailed();

        void onPass();
    }

    /**
     * Goes through getInstance(), which can clear the cache if the uid changed, before merging the
     * new rules. Errors are ignored and leave the cache as it was.
     */
    public void refreshTaskCache() {
        TUserCreditApi.fetchTaskCenter(new ResponseCallback<TTaskCenterData>() {
            @Override
            public void onSuccess(TTaskCenterData data) {
                if (data != null && data.getRuleTypeList() != null) {
                    for (TRuleTypeList ruleTypeList : data.getRuleTypeList()) {
                        CreditTaskManager.getInstance().cacheTaskRules(ruleTypeList.getRuleList());
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
            }
        });
    }
}
