/*
 * Runs comment uploads one at a time from a process-wide queue and mirrors each result into
 * CommentUploadManager and its persisted cache. init registers with EventBus, rebuilds tasks from
 * the cached entities, starts the first one and then listens for sign-in and sign-out, either of
 * which tears everything down through release2. Each running task reports back through the
 * UploadListener callbacks: success drops it from the queue, failure moves it to the tail, and
 * both then start the next task. enqueueComment adds new work, and a RetryEvent on the bus resets
 * the tasks and restarts the queue.
 */
package app.comment.upload;

import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.ConfigPrefs;
import com.lorvelia.housekeeper.newhome.comment.publish.TNHUploadHomeCommentParam;
import com.lorvelia.housekeeper.newhome.comment.publish.TNHUploadTaskEntity;
import com.lorvelia.supreme.sdk.net.NetManager;
import app.user.events.AppStateListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import org.greenrobot.eventbus.ThreadMode;

public class CommentUploadQueue implements UploadTask.UploadListener {

    private static final CommentUploadQueue INSTANCE_HOLDER = new CommentUploadQueue();

    public static CommentUploadQueue getInstance() {
        return INSTANCE_HOLDER;
    }

    private CommentUploadQueue() {
    }

    /**
     * Used only as the tag that release2 passes to NetManager.cancelByObject, and handed out by
     * getLock so requests can be tagged with it.
     */
    private final Object lock = new Object();
    private LinkedList<UploadTaskBase> queue = new LinkedList<>();
    /**
     * The task that has this queue as its listener; it is null while nothing runs, which is the
     * condition startNextTask needs to begin another.
     */
    private UploadTaskBase currentTask;

    /**
     * Sign-in and sign-out both call release2, so queued uploads, shown comments and the cache are
     * discarded whenever the user changes.
     */
    private void registerUserListener() {
        AppStateListener mOnUserStatusListener = new AppStateListener() {
            @Override
            public void onSignIn() {
                super.onSignIn();
                CommentUploadQueue.this.release2();
            }

            @Override
            public void onSignOut() {
                super.onSignOut();
                CommentUploadQueue.this.release2();
            }
        };
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(mOnUserStatusListener);
    }

    /**
     * Each cached entity becomes a new task marked -1 before it is queued, in the HashMap's key
     * iteration order rather than the order of submission. reloadTasks then rebuilds the manager's
     * comments and rewrites the cache before the first task starts.
     */
    private void loadPendingTasks() {
        if (queue == null) {
            queue = new LinkedList<>();
        }

        Object obj = ConfigPrefs.getInstance("task_comment_data_cache").getAsObject("key_task_comment_data_cache");
        if (obj instanceof HashMap) {
            HashMap<String, TNHUploadTaskEntity> map = (HashMap<String, TNHUploadTaskEntity>) obj;
            for (String key : map.keySet()) {
                UploadTaskBase task = CommentUploadTaskFactory.createTaskFromEntity(map.get(key));
                if (task != null) {
                    task.onStateChanged(-1, "");
                    queue.offer(task);
                }
            }
        }

        CommentUploadManager.getInstance().reloadTasks(queue);
        startNextTask();
    }

    /**
     * A task counts as pending unless its getUploadState is 2, the state onFailure passes to
     * onStateChanged, so a queue holding only failed tasks starts nothing until retryFailed.
     */
    private boolean hasPendingTasks() {
        if (queue == null) {
            return false;
        }

        for (UploadTask task : queue) {
            if (task.getUploadState() != 2) {
                return true;
            }
        }

        return false;
    }

    public Object getLock() {
        return lock;
    }

    /**
     * isRegistered keeps repeated calls from registering this object on the bus twice.
     */
    public void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        loadPendingTasks();
        registerUserListener();
    }

    private void release2() {
        NetManager.cancelByObject(lock);
        if (currentTask != null) {
            currentTask.release();
            currentTask = null;
        }
        Iterator<UploadTaskBase> iterator = queue.iterator();
        while (iterator.hasNext()) {
            UploadTaskBase task = iterator.next();
            if (task != null) {
                task.release();
            }
        }

        queue.clear();
        CommentUploadManager.getInstance().clearAll();
        // Stores null rather than an empty map; the next submitTask starts a new map.
        ConfigPrefs.getInstance("task_comment_data_cache").put("key_task_comment_data_cache", null);
    }

    /**
     * Also reached through onRetryEvent; every queued task first gets -1, and a task starts only
     * if currentTask is null.
     */
    public void retryFailed() {
        markUploadingAsFailed();
        startNextTask();
    }

    private void markUploadingAsFailed() {
        Iterator<UploadTaskBase> iterator = queue.iterator();
        while (iterator.hasNext()) {
            UploadTaskBase task = iterator.next();
            if (task != null) {
                task.onStateChanged(-1, "");
            }
        }
        CommentUploadManager.getInstance().resetUploadingStatus();
    }

    /**
     * Does nothing while a task runs or when none is pending; otherwise it runs the head of the
     * queue without removing it, so the running task stays queued until onSuccess or onFailure
     * moves it.
     */
    private void startNextTask() {
        if (!hasPendingTasks()) {
            return;
        }
        if (currentTask == null) {
            currentTask = queue.getFirst();
            if (currentTask != null) {
                currentTask.setListener(this);
                currentTask.start();
            }
        }
    }

    @Override
    public void onUploadStart() {
    }

    @Override
    public void onUploadProgress(long uploaded, long total) {
    }

    @Override
    public void onSuccess(String entityId) {
        // A callback arriving after release2 finds currentTask null and only tries to start the
        // next task.
        if (currentTask != null) {
            currentTask.onStateChanged(1, entityId);
            CommentUploadManager.getInstance().updateUploadStatus(1, currentTask.getEntityId());
            queue.remove(currentTask);
            currentTask.release();
            currentTask = null;
        }
        startNextTask();
    }

    @Override
    public void onFailure(String errorMsg) {
        // With queue [A, B, C] and A failing, the queue becomes [B, C, A] and B starts next; A's
        // listener is cleared so A no longer reports to the queue.
        if (currentTask != null) {
            currentTask.onStateChanged(2, errorMsg);
            CommentUploadManager.getInstance().updateUploadStatus(2, currentTask.getEntityId());
            currentTask.setListener(null);
            // 失败的任务移到队尾
            queue.remove(currentTask);
            queue.addLast(currentTask);
            currentTask = null;
        }
        startNextTask();
    }

    /**
     * A null task is neither queued nor shown, but startNextTask still runs so any waiting pending
     * task can begin.
     */
    public void enqueueComment(TNHUploadHomeCommentParam commentParam) {
        UploadTaskBase task = CommentUploadTaskFactory.createTask(commentParam);
        if (task != null) {
            queue.offer(task);
            CommentUploadManager.getInstance().submitTask(task);
        }
        startNextTask();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(CommentUploadEvents.DeleteEvent deleteEvent) {
        throw null;
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so postRetry can be called from any
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRetryEvent(CommentUploadEvents.RetryEvent retryEvent) {
        retryFailed();
    }
}
