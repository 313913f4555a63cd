/*
 * Singleton that runs upload tasks one at a time from a FIFO queue. init registers with the event
 * bus, adds observers, rebuilds tasks from the "task_data_cache" prefs map and hooks sign-in and
 * sign-out to releaseAll. uploadNext starts the first queued task whose state is not 2 when no
 * task is current. onUploaded removes the finished task, onFailed moves it to the queue's end, and
 * both then call uploadNext. retry resets every task to -1 so failed ones can run again. Observers
 * hear of loads, additions, deletions, resets and release.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import android.text.TextUtils;

import com.lorvelia.api.entity.publish.TPublishDiagnoseParam;
import com.lorvelia.api.entity.publish.TUploadPicParam;
import com.lorvelia.housekeeper.base.entity.TDiaryJson;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.housekeeper.base.util.ConfigPrefs;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.newask.bean.TAskQustionContentBean;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import app.util.toast.TsdkLogger;
import transfer.UploadTask;
import app.user.events.AppStateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class UploadTaskManager implements UploadTask.UploadCallback {
    /**
     * Created once and handed to every task through getLock; releaseAll cancels all requests
     * grouped under it.
     */
    private final Object lock;
    /**
     * Created eagerly because each BaseUploadTask reads the lock from this instance in its field
     * initializer.
     */
    private final static UploadTaskManager instance = new UploadTaskManager();
    /**
     * A running task stays in the queue until it succeeds or is deleted. Failed tasks stay in the
     * queue with state 2.
     */
    private LinkedList<BaseUploadTask> taskQueue;
    /**
     * At most one task runs at a time; null lets uploadNext pick the next one.
     */
    private BaseUploadTask currentTask;
    private final List<UploadTaskObserver> observers;

    private UploadTaskManager() {
        observers = new ArrayList<>();
        taskQueue = new LinkedList<>();
        lock = new Object();
    }

    public static UploadTaskManager getInstance() {
        return instance;
    }

    public Object getLock() {
        return lock;
    }

    /**
     * Returns the live queue itself, not a copy.
     */
    public LinkedList<BaseUploadTask> getTaskQueue() {
        return taskQueue;
    }

    public void init() {
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }

        // Bus registration is guarded, but observers are appended on every call, so a second init
        // would notify each observer twice.
        observers.addAll(UploadTaskFactory.createObservers());
        // Observers are added before initTask so that they receive onQueueLoaded for the restored
        // tasks.
        initTask();
        initReceiver();

        TsdkLogger.infoTagged("Upload>> UploadTaskManager", "init(),after init mUploadTaskQueue size: " + taskQueue.size() + ", mUploadTaskQueue: " + taskQueue);
    }

    private void releaseAll() {
        TsdkLogger.debugTagged("Upload>> UploadTaskManager", "release()");
        // 取消未执行完成的请求
        NetManager.cancelByObject(lock);
        // The current task is still in the queue, so the loop below calls release on it a second
        // time; BaseUploadTask.release checks listeners for null, so a second call does nothing
        // more than clear the context and log.
        if (currentTask != null) {
            currentTask.release();
            currentTask = null;
        }
        for (UploadTask uploadTask : taskQueue) {
            if (uploadTask != null) {
                uploadTask.release();
            }
        }
        taskQueue.clear();
        // Observers are released but kept in the list.
        for (UploadTaskObserver observer : observers) {
            if (observer != null) {
                observer.release();
            }
        }
        // 清除本地缓存
        ConfigPrefs.of("task_data_cache").put("key_task_data_cache", null);
    }

    private void initReceiver() {
        TsdkLogger.debugTagged("Upload>> UploadTaskManager", "initReceiver()");
        // Signing in and signing out both clear every task and the cache.
        AppStateListener userStatusReceiver = new AppStateListener() {
            @Override
            public void onSignIn() {
                super.onSignIn();
                // 登录时全量清理一次
                releaseAll();
            }

            @Override
            public void onSignOut() {
                super.onSignOut();
                // 登出时进行释放
                releaseAll();
            }
        };
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(userStatusReceiver);
    }

    private void initTask() {
        if (taskQueue == null) {
            taskQueue = new LinkedList<>();
        }

        // Only a HashMap is read, and it is treated as entity id to UploadTaskEntity; any other
        // stored value restores nothing.
        Object uploadTaskMap = ConfigPrefs.of("task_data_cache").get("key_task_data_cache");
        if (uploadTaskMap instanceof HashMap<?, ?>) {
            HashMap<String, UploadTaskEntity> uploadTaskEntities = (HashMap<String, UploadTaskEntity>) uploadTaskMap;
            TsdkLogger.debugTagged("Upload>> UploadTaskManager", "initTask() get cache: " + uploadTaskMap);
            // HashMap iteration order is unspecified, and createTime is not used to sort, so
            // restored tasks may run in a different order from the one they were created in.
            for (String key : uploadTaskEntities.keySet()) {
                BaseUploadTask task = UploadTaskFactory.createTask(uploadTaskEntities.get(key));
                if (task != null) {
                    // Restored tasks start at -1, so a task that failed before the restart is
                    // eligible again.
                    task.notifyFinished(-1, "", -1);
                    taskQueue.offer(task);
                }
            }
        }
        for (UploadTaskObserver observer : observers) {
            if (observer != null) {
                observer.onQueueLoaded(taskQueue);
            }
        }
        uploadNext();
    }

    private boolean isValidQueue() {
        if (taskQueue == null) {
            TsdkLogger.infoTagged("Upload>> UploadTaskManager", "isValidQueue(): mUploadTaskQueue null");
            return false;
        }
        return true;
    }

    /**
     * Does nothing while a task is current, so callers can invoke it freely. For example, with
     * queue [A(state 2), B(-1)] and no current task, A is skipped and B starts.
     */
    private void uploadNext() {
        TsdkLogger.infoTagged("Upload>> UploadTaskManager", "upload(), mUploadTaskQueue size: " + taskQueue.size() + ", mUploadTaskQueue: " + taskQueue);
        if (!isValidQueue()) {
            TsdkLogger.infoTagged("Upload>> UploadTaskManager", "upload() isValidQueue false");
            return;
        }
        if (currentTask == null) {
            for (BaseUploadTask task : taskQueue) {
                // If every task has state 2, nothing starts until retry resets them.
                if (task.getState() != 2) {
                    currentTask = task;
                    break;
                }
            }
            if (currentTask != null) {
                currentTask.setCallback(this);
                currentTask.start();
            }
        }
    }

    /**
     * If a task is running, the reset also sets its state to -1, and uploadNext then leaves it
     * running rather than starting another.
     */
    public void retry() {
        TsdkLogger.debugTagged("Upload>> UploadTaskManager", "retry()");
        resetTaskState();
        uploadNext();
    }

    private static boolean matchesDiaryTask(TDiaryJson diaryEntity, BaseUploadTask task) {
        // Matches by the diary's own taskId against the task's entity id.
        return TextUtils.equals(diaryEntity.taskId, task.getTaskId());
    }

    private void resetTaskState() {
        TsdkLogger.infoTagged("Upload>> UploadTaskManager", "resetTaskState() event : ");
        for (UploadTask uploadTask : taskQueue) {
            if (uploadTask != null) {
                // Each task reports the start state to its listeners, and a UgcPicUploadTask also
                // stores -1 in its parameters.
                uploadTask.notifyFinished(-1, "", -1);
            }
        }
        for (UploadTaskObserver observer : observers) {
            if (observer != null) {
                observer.onReset();
            }
        }
    }

    // ===========================================================================================================
    // public methods
    // ===========================================================================================================

    public BaseUploadTask addTask(Object object) {
        if (object == null) {
            return null;
        }
        TsdkLogger.infoTagged("Upload>> UploadTaskManager", "addTask," + object);
        // For an unsupported type, the task is null: nothing is queued, uploadNext still runs, and
        // null is returned.
        BaseUploadTask task = UploadTaskFactory.createTaskFromObject(object);
        if (task != null) {
            taskQueue.offer(task);
            for (UploadTaskObserver observer : observers) {
                if (observer != null) {
                    observer.onTaskAdded(task);
                }
            }
        }
        uploadNext();

        return task;
    }

    public BaseUploadTask addUgcPicTask(TUploadPicParam params) {
        return addTask(params);
    }

    public BaseUploadTask addAskTask(TAskQustionContentBean entity) {
        return addTask(entity);
    }

    public BaseUploadTask addDiagnoseTask(TPublishDiagnoseParam param) {
        return addTask(param);
    }

    /**
     * An existing task with the same id is reused rather than queued again: its diary payload is
     * replaced, its state is reset to -1, observers receive onTaskAdded for it again, and the
     * queue advances.
     */
    public BaseUploadTask addDiaryTask(TDiaryJson diaryEntity) {
        if (diaryEntity == null) {
            return null;
        }
        TsdkLogger.infoTagged("Upload>> UploadTaskManager", "addDiaryTask," + diaryEntity);
        BaseUploadTask matchedDiaryTask = CollectionUtils.find(taskQueue, task -> matchesDiaryTask(diaryEntity, task));
        if (matchedDiaryTask != null) {
            matchedDiaryTask.getTaskEntity().diaryEntity = diaryEntity;
            matchedDiaryTask.notifyFinished(-1, "", -1);
            for (UploadTaskObserver observer : observers) {
                if (observer != null) {
                    observer.onTaskAdded(matchedDiaryTask);
                }
            }
            uploadNext();
            return matchedDiaryTask;
        } else {
            return addTask(diaryEntity);
        }
    }

    // ===========================================================================================================
    // inner classes
    // ===========================================================================================================

    public interface UploadTaskObserver {
        void onTaskAdded(BaseUploadTask task);

        void onTaskDeleted(String taskId);

        void onQueueLoaded(List<BaseUploadTask> queue);

        void onReset();

        void release();
    }

    // ===========================================================================================================
    // uploadTask callback
    // ===========================================================================================================

    @Override
    public void onUploaded(String message) {
        // Fires the upload-success trigger once for each finished task.
        NotifShowManager.getInstance().dispatchTrigger(PermissionType.UPLOAD_SUCCESS);
        if (currentTask != null) {
            // release also clears the task's listeners, including this manager, so the task sends
            // no further callbacks here.
            taskQueue.remove(currentTask);
            currentTask.release();
            currentTask = null;
        }
        uploadNext();
    }

    @Override
    public void onFailed(String message, int errorCode) {
        if (currentTask != null) {
            // 移除当前监听器
            currentTask.removeListener(this);
            taskQueue.remove(currentTask);
            // The task keeps state 2, so uploadNext skips it. For example, if A fails in [A, B,
            // C], the queue becomes [B, C, A] and B starts.
            taskQueue.addLast(currentTask);//添加到末尾
            currentTask = null;
        }
        uploadNext();
    }

    @Override
    public void onUploadProgress(long current, long total) {

    }

    @Override
    public void onUploadStart() {

    }

    // ===========================================================================================================
    // event callbacks
    // ===========================================================================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(UploadEvents.UploadMessageEvent event) {
        // The event's message carries the id of the task to delete; an empty one deletes nothing.
        if (!TextUtils.isEmpty(event.message)) {
            //根据id寻找匹配的任务
            BaseUploadTask uploadTask = null;
            for (BaseUploadTask task : taskQueue) {
                if (TextUtils.equals(task.getTaskId(), event.message)) {
                    uploadTask = task;
                    break;
                }
            }
            if (uploadTask != null) {
                // 找到任务并移除
                taskQueue.remove(uploadTask);
                // Only a task in state -1 is cancelled and makes the queue advance; a failed task
                // is just dropped. If the deleted task was not current, the running task continues
                // and uploadNext does nothing.
                if (uploadTask.getState() == -1) {
                    uploadTask.cancel();
                    if (currentTask == uploadTask) {
                        // 清除当前执行的上传任务
                        currentTask = null;
                    }
                    // 执行队列中的下一个任务
                    uploadNext();
                }

                // Observers are told about every task that was found and removed.
                for (UploadTaskObserver observer : observers) {
                    if (observer != null) {
                        observer.onTaskDeleted(event.message);
                    }
                }
            }
        }
        TsdkLogger.infoTagged("Upload>> UploadTaskManager", "DeleteEvent() event taskId : " + event.message);
    }

    /**
     * The event's state is only logged; every queued task is reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRetryEvent(UploadEvents.UploadResetEvent event) {
        TsdkLogger.infoTagged("Upload>> UploadTaskManager", "onRetryEvent() event taskId : " + event.state);
        retry();
    }


}
