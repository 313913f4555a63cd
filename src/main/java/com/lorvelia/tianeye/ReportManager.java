/*
 * Queues analytics events in a local store and uploads them in batches on a delayed schedule.
 * saveEvent writes each event on the I/O executor and arms a one-shot Handler message. When the
 * message fires, ReportHandler runs a task on the network executor: it reads the pending count,
 * polls pages from the store, splits each page into requests of the configured size and passes
 * each request to every enabled EventSender. The reportScheduled flag keeps at most one message
 * pending, and retryCounter, raised on failed sends and reset on success, stops a run after
 * repeated failures. reportEventNow bypasses the store and sends a single event at once.
 */
package com.lorvelia.tianeye;

import android.os.Handler;
import android.os.Message;

import com.lorvelia.tianeye.event.AppEventWrap;
import com.lorvelia.tianeye.event.Event;
import com.lorvelia.tianeye.util.DeviceUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import observer.EventHub;
import api.EventSender;
import api.EventStore;
import api.LogSink;

class ReportManager {

    private static final String TAG = "com.lorvelia.tianeye.g";

    /**
     * Senders in the order dispatchToStacks calls them; every enabled sender receives every
     * payload.
     */
    private final List<EventSender> interceptors;

    private final LogSink reportConfig;

    private final ExecutorHolder executors;

    private final EventStore eventDao;

    /**
     * True while a report message is pending or its task is running. It is volatile because the
     * network thread clears it while other threads read it in scheduleDelayTask.
     */
    private volatile boolean reportScheduled = false;

    /**
     * Starts at 1, so two failed sends in a row bring it to 3, the value at which report runs
     * stop.
     */
    private final AtomicInteger retryCounter = new AtomicInteger(1);

    /**
     * The no-argument Handler constructor binds to the current thread's Looper, so a ReportManager
     * must be created on a thread that has one.
     */
    private ReportHandler reportHandler = new ReportHandler(this);


    static class ReportHandler extends Handler {
        /**
         * Held weakly so a pending message does not keep the manager alive; if the manager has
         * been collected, the message is ignored.
         */
        private WeakReference<ReportManager> owner;

        ReportHandler(ReportManager object) {
            this.owner = new WeakReference<>(object);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final ReportManager manager = owner.get();
            if (manager != null) {
                // All store and network work runs in this task on the network executor, off the
                // Handler's thread.
                final Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        // 提前结束时只清除排期标记，不再重新排期
                        try {
                            // no network
                            if (!manager.isReportEnabled()) {
                                manager.reportScheduled = false;
                                return;
                            }
                            if (manager.getRetryCount() >= 3) {
                                DeviceUtils.logDebug(TAG, String.format("retryCounter = %d ReportHandler stopDelayTask", manager.getRetryCount()));
                                manager.reportScheduled = false;
                                return;
                            }

                            DeviceUtils.logDebug(TAG, "ReportHandler startDelayTask");
                            int maxSize = manager.eventDao.getEventCount();
                            if (Tianeye.isLoggingEnabled()) {
                                DeviceUtils.logDebug(TAG, String.format("DataReport count is %d", maxSize));
                            }
                            int reportSize = manager.reportConfig.getReportSize();
                            // 根据待上报数量决定每批读取的条数
                            int preReportCount = calcBatchSize(reportSize, maxSize);
                            // A count of -1 is treated as exactly one batch.
                            int totalCount = maxSize == -1 ? preReportCount : maxSize;

                            // Number of pages, rounded up. With a report size of 20 and 70 pending
                            // events the batch size is 60, so 70/60 gives 1, plus 1 for the
                            // remainder, for 2 pages. With 0 pending events the result is 0 and
                            // the run ends.
                            int reportPageSize = totalCount / preReportCount + (totalCount % preReportCount == 0 ? 0 : 1);
                            if (reportPageSize == 0) {
                                manager.reportScheduled = false;
                                return;
                            }

                            for (int page = 0; page < reportPageSize; page++) {
                                // no network
                                if (!manager.isReportEnabled()) {
                                    manager.reportScheduled = false;
                                    return;
                                }

                                if (manager.getRetryCount() >= 3) {
                                    DeviceUtils.logDebug(TAG, String.format("report retryCounter = %d ReportHandler stopDelayTask", manager.getRetryCount()));
                                    manager.reportScheduled = false;
                                    return;
                                }
                                AppEventWrap appEventWrap = manager.loadEventBatch(preReportCount);
                                if (appEventWrap != null && appEventWrap.getEventSize() != 0) {
                                    // 上报
                                    if (Tianeye.isLoggingEnabled()) {
                                        DeviceUtils.logDebug(TAG, "report size: " + appEventWrap.getEventSize());
                                    }
                                    manager.reportBatches(appEventWrap);
                                } else {
                                    // An empty poll ends the run early, even if more pages were
                                    // expected.
                                    break;
                                }
                            }
                            DeviceUtils.logDebug(TAG, "ReportHandler stopDelayTask");
                        } catch (final Throwable ignored) {
                        }
                        // Reached after a full run or a caught error; clearing the flag first lets
                        // scheduleDelayTask arm the next message one interval later.
                        manager.reportScheduled = false;
                        manager.scheduleDelayTask(ReportHandler.this, manager.reportConfig.getReportInterval());
                    }

                    // 根据待上报数量计算每批读取的条数
                    private int calcBatchSize(final int reportSize, final int count) {
                        if (count == -1) {
                            return reportSize;
                        }

                        final int[] expands = {3, 2};
                        for (int expand : expands) {
                            final int expectSize = expand * reportSize;
                            if (count >= expectSize) {
                                return expectSize;
                            }
                        }
                        return reportSize;
                    }
                };
                try {
                    manager.getExecutors().getNetworkExecutor().execute(task);
                } catch (final Throwable e) {
                    // If the executor rejects the task, the flag is cleared and the message is
                    // rearmed so reporting continues on the next interval.
                    manager.reportScheduled = false;
                    manager.scheduleDelayTask(this, manager.reportConfig.getReportInterval());
                }
            }
        }
    }

    ReportManager(List<EventSender> list,
                  EventStore tianEyeEventDao,
                  LogSink reportConfig) {
        interceptors = list;
        eventDao = tianEyeEventDao;
        this.reportConfig = reportConfig;
        // Each manager creates its own executors, and with them its own network and I/O threads.
        executors = new ExecutorHolder();
    }


    private ExecutorHolder getExecutors() {
        return executors;
    }

    private int getRetryCount() {
        return retryCounter.get();
    }

    private boolean isReportEnabled() {
        return DeviceUtils.isNetworkConnected();
    }


    /**
     * 批量发送
     */
    private void reportBatches(AppEventWrap appEventWrap) {
        // Splits one polled page into requests of at most reportSize events each.
        JSONArray jsonArray = appEventWrap.getJSONArray();
        if (jsonArray != null && jsonArray.length() > 0) {
            int eventDataSize = jsonArray.length();
            int reportSize = reportConfig.getReportSize();
            // With 45 events and a size of 20 the chunk count is (45+19)/20 = 3, covering indexes
            // 0-19, 20-39 and 40-44.
            if (eventDataSize > reportSize) {
                // report by 0-x , x-y
                // Rounded up, so an exact multiple sends no empty chunk at the end.
                int batchSize = (eventDataSize + reportSize - 1) / reportSize;
                JSONArray jsonArrayi;
                for (int i = 0; i < batchSize; i++) {
                    jsonArrayi = new JSONArray();
                    for (int j = reportSize * i; j < reportSize * (i + 1); j++) {
                        // Ends the last, shorter chunk at the end of the array.
                        if (j >= eventDataSize) {
                            break;
                        }
                        try {
                            jsonArrayi.put(jsonArray.get(j));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    AppEventWrap wrap = new AppEventWrap(jsonArrayi);
                    PublishEvent eyeEvent = new PublishEvent(wrap);
                    dispatchToStacks(eyeEvent.getJSONObject().toString());
                }
            } else {
                AppEventWrap wrap = new AppEventWrap(jsonArray);
                PublishEvent eyeEvent = new PublishEvent(wrap);
                dispatchToStacks(eyeEvent.getJSONObject().toString());
            }
        }
    }

    /**
     * 分发数据
     */
    private void dispatchToStacks(String data) {
        // Send the event to the interceptor stacks
        int size = interceptors.size();
        // Every sender's result moves the shared counter: a success resets it to 1 and a failure
        // adds 1, so a later success undoes an earlier failure's increment.
        for (int i = 0; i < size; i++) {
            final EventSender netStack = interceptors.get(i);
            if (netStack.isEnabled(data)) {
                boolean ret = netStack.send(data);
                if (ret) {
                    retryCounter.set(1);
                } else {
                    retryCounter.getAndIncrement();
                }
                if (Tianeye.isLoggingEnabled()) {
                    DeviceUtils.logDebug(TAG, "NetStack result =" + ret);
                }
            }
        }
    }


    /**
     * 读取一批待上报的事件
     */
    private AppEventWrap loadEventBatch(int initialCapacity) {
        // Returns null only when there is no store; otherwise the polled array is wrapped as it
        // is, and the caller checks its event count.
        if (eventDao == null) {
            DeviceUtils.logDebug(TAG, "TianEyeEventDao is Null");
            return null;
        }

        JSONArray jsonArray = eventDao.pollEvents(initialCapacity);

        return new AppEventWrap(jsonArray);
    }


    public void saveEvent(final Event event) {
        // Without a report config the event is dropped, not stored.
        if (reportConfig == null) {
            return;
        }

        // 开始上报前，先重置为1
        retryCounter.set(1);

        // 记录事件
        final Runnable eventTask = new Runnable() {
            @Override
            public void run() {
                eventDao.saveEvent(event.getJSONObject());
            }
        };

        // The write runs asynchronously on the single I/O thread, so stored events keep their save
        // order.
        getExecutors().getIoExecutor().execute(eventTask);


        // Arms a report one interval after this save, unless one is already pending or there is no
        // network; in that case no timer is armed until a later save.
        scheduleDelayTask(reportHandler, reportConfig.getReportInterval());
    }

    // 立即上报单个事件
    public void reportEventNow(final Event event) {
        // The event is serialized on the calling thread, before the task is handed off.
        final JSONObject json = event.getJSONObject();
        final Runnable reportNowTask = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(json);
                    AppEventWrap wrap = new AppEventWrap(jsonArray);
                    PublishEvent eyeEvent = new PublishEvent(wrap);
                    // Sent without touching the store, so a failure here is left to each sender to
                    // handle.
                    dispatchToStacks(eyeEvent.getJSONObject().toString());
                } catch (Exception ignored) {

                }
            }
        };
        getExecutors().getNetworkExecutor().execute(reportNowTask);

        if (Tianeye.isLoggingEnabled()) {
            DeviceUtils.logDebug(TAG, String.format("Real Report app event  %s, %d", event.toString(), 1));
            // In logging mode the event is also published to EventHub, which serializes it a
            // second time.
            EventHub.getInstance().publish(event.getJSONObject());
        }
    }

    /**
     * Synchronized so that two callers cannot both see the flag clear and post two messages;
     * handleMessage does not check the message's what value.
     */
    private synchronized void scheduleDelayTask(final Handler handler, long timeout) {
        if (!reportScheduled && isReportEnabled()) {
            DeviceUtils.logDebug(TAG, "startDelayTask");
            reportScheduled = true;
            Message msg = handler.obtainMessage();
            msg.what = 1;
            handler.sendMessageDelayed(msg, timeout);
        }
    }
}
