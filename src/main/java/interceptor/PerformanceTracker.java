/*
 * Shared registry that ties tracked page URLs to per-request performance records and reports them
 * as "appLoad" events. getTracker hands out one TrackedUrl per URL hash, and that tracker's
 * buildUrl registers its params under its track id through putParams. An interceptor stores a
 * Performance under the same id with putPerformance and calls report3 when the request ends.
 * report3 merges the record and the params into one Bundle and reports it. Param groups are kept
 * for at most MAP_CAPACITY ids, and the oldest is evicted first.
 */
package interceptor;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.entity.Performance;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;

public class PerformanceTracker {

    private static PerformanceTracker instance;

    private final HashMap<String, Performance> performances = new HashMap<>();

    private final HashMap<String, HashMap<String, String>> paramsByTrack = new HashMap<>();

    private final Random random = new Random();

    private final HashMap<String, TrackedUrl> trackers = new HashMap<>();

    private final LinkedList<String> trackIds = new LinkedList<>();

    public PerformanceTracker() {
    }

    public static PerformanceTracker getInstance() {
        if (instance == null) {
            instance = new PerformanceTracker();
        }
        return instance;
    }

    public TrackedUrl newTracker(String url) {
        return new TrackedUrl(url);
    }

    /**
     * The first call for a URL creates and stores a tracker. Later calls with a URL of the same
     * hash code return the stored tracker marked reported, so its buildUrl no longer adds a track
     * id. An empty URL gets a fresh tracker each time, and that tracker is not stored.
     */
    public TrackedUrl getTracker(String url) {
        if (TextUtils.isEmpty(url)) return newTracker("");
        // 以url的hashCode区分重复的url链接
        String hashCode = String.valueOf(url.hashCode());
        TrackedUrl trackedUrl = null;
        if (trackers.containsKey(hashCode)) {
            TrackedUrl tracker = trackers.get(hashCode);
            if (tracker != null) {
                tracker.setReported(true);
                trackedUrl = tracker;
            } else {
                trackedUrl = newTracker(url);// 存在但可能为 null
                trackers.put(hashCode, trackedUrl);
            }
        } else {
            trackedUrl = newTracker(url);// 不存在
            trackers.put(hashCode, trackedUrl);
        }
        return trackedUrl;
    }

    /**
     * 最多保留的参数组数量，超出时移除最早的一组
     */
    private final static int MAP_CAPACITY = 500;

    /**
     * Adds the random int twice to the current millis, then takes the hash code of that decimal
     * string. Ids are therefore decimal ints and may be negative, e.g. "-1482930157".
     */
    public String generateId() {
        int randomValue = random.nextInt();
        return String.valueOf(("" + (System.currentTimeMillis() + (long) randomValue + randomValue)).hashCode());
    }

    public void putPerformance(String trackId, Performance performance) {
        if (!TextUtils.isEmpty(trackId)) {
            performances.put(trackId, performance);
        }
    }

    /**
     * Eviction runs before the new id is checked, so a full queue drops its oldest id even when
     * this call stores nothing.
     */
    public void putParams(String trackId, HashMap<String, String> trackedParams) {
        // trackIds keeps insertion order, so the oldest param group can be found here and removed.
        if (trackIds.size() >= MAP_CAPACITY) {
            String pullKey = null;
            pullKey = trackIds.removeFirst();
            if (!TextUtils.isEmpty(pullKey)) {
                paramsByTrack.remove(pullKey);
            }
        }
        if (!TextUtils.isEmpty(trackId) && trackedParams != null) {
            paramsByTrack.put(trackId, trackedParams);
            trackIds.add(trackId);
        }

    }


    /**
     * The performance record is removed as soon as it is read, so a second call for the same id
     * reports nothing. The param group stays until it is evicted.
     */
    public void report3(String trackId) {
        if (!TextUtils.isEmpty(trackId) && performances.containsKey(trackId)) {
            Performance performance = performances.get(trackId);
            performances.remove(trackId);

            if (performance != null) {
                Bundle bundle = new Bundle();
                bundle.putString("page_url", performance.getUrl());
                bundle.putString("status", performance.getStatus() + "");
                bundle.putString("cost_time", performance.getTime() + "");
                bundle.putString("task_type", performance.getRequestType());
                if (!TextUtils.isEmpty(performance.getMsg())) {
                    bundle.putString("task_content", performance.getMsg());
                }
                // Tracked params are added after the standard keys, so a param named like "status"
                // overwrites that key. Pairs with an empty key or value are skipped.
                if (paramsByTrack.containsKey(trackId)) {
                    HashMap<String, String> trackedParams = paramsByTrack.get(trackId);
                    if (trackedParams != null && !trackedParams.isEmpty()) {
                        for (Map.Entry<String, String> entry : trackedParams.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                bundle.putString(key, value);
                            }
                        }
                    }
                }
                AppWidgetEvent.build("appLoad")
                        .setBundle(bundle)
                        .report();
            }

        }

    }
}
