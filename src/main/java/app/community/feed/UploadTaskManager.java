/*
 * Keeps the list of upload task entities, passes upload events to registered UploadListeners and
 * mirrors the tasks into the task_data_cache ConfigPrefs entry as a map keyed by entityId. It
 * receives queue events as an UploadTaskObserver: onQueueLoaded and onTaskAdded pass each
 * BaseUploadTask to trackTask, which attaches an UploadCallback and records the entity once. That
 * callback sends success and failure to updateTaskStatus as status 1 and 2. onQueueLoaded,
 * onTaskAdded, onTaskDeleted and a successful upload rewrite the cached map. A listener added
 * after loading receives the current list through onTasksLoaded when it registers.
 */
package app.community.feed;

import android.text.TextUtils;

import app.util.toast.TsdkLogger;

import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.ConfigPrefs;
import com.lorvelia.housekeeper.ugc.pic.publish.BaseUploadTask;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskEntity;

import transfer.UploadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发布任务管理器
 * <p>
 * 职责：
 * 1. 管理发布任务列表，处理任务的添加、删除、状态更新等操作
 * 2. 统一管理上传任务的回调和监听器
 * 3. 持久化任务数据到缓存
 * <p>
 * 单例模式：全局唯一实例，通过 {@link #getInstance()} 获取
 */
public class UploadTaskManager implements com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskManager.UploadTaskObserver {

    /**
     * Created eagerly when the class loads; the private constructor prevents any other instance.
     */
    private static final UploadTaskManager instance = new UploadTaskManager();

    /**
     * 任务列表
     */
    private List<UploadTaskEntity> tasks = new ArrayList<>();

    /**
     * 注册列表
     */
    private final List<UploadListener> listeners = new ArrayList<>();

    private boolean taskAddPending;

    private UploadTaskManager() {
    }

    public static UploadTaskManager getInstance() {
        return instance;
    }


    /**
     * 添加所有任务到管理器
     *
     * @param tasks 任务列表
     */
    private void addAllTasks(List<BaseUploadTask> tasks) {
        // Every task goes through trackTask, so an entity already in the list gets a fresh
        // callback but no second entry.
        for (BaseUploadTask task : tasks) {
            trackTask(task);
        }
    }

    /**
     * 检查是否有任务
     *
     * @return 如果有任务返回 true，否则返回 false
     */
    private boolean hasTasks() {
        return null != tasks && tasks.size() > 0;
    }


    private void trackTask(BaseUploadTask task) {
        // This callback replaces any set earlier on the task: progress is dropped, a start is
        // broadcast with status -1, and success and failure become status 1 and 2.
        task.setCallback(new UploadTask.UploadCallback() {
            @Override
            public void onUploaded(String id) {
                updateTaskStatus(1, task);
            }

            @Override
            public void onUploadProgress(long c, long t) {

            }

            @Override
            public void onUploadStart() {
                for (UploadListener ra : listeners) {
                    ra.onUploadStarted(-1, task.getTaskId());
                }
            }

            @Override
            public void onFailed(String id, int errorCode) {
                updateTaskStatus(2, task);
            }
        });

        UploadTaskEntity entity = task.getTaskEntity();
        // Duplicates are found with contains, that is with the entity's equals, so tracking the
        // same task again does not grow the list.
        if (!this.tasks.contains(entity)) {
            this.tasks.add(entity);
        }
    }

    @Override
    public void onQueueLoaded(List<BaseUploadTask> tasks) {
        addAllTasks(tasks);
        // Listeners receive onTasksLoaded only when the list is non-empty after merging.
        if (hasTasks()) {
            for (UploadListener ra : listeners) {
                ra.onTasksLoaded(this.tasks);
            }
        }
        // The cache is rebuilt from the whole list and replaces the stored map, so entries for
        // tasks not in the list are dropped, and for equal entityIds the later entity wins.
        HashMap<String, UploadTaskEntity> map = new HashMap<>();
        for (UploadTaskEntity task : this.tasks) {
            map.put(task.entityId, task);
        }
        TsdkLogger.debugTagged("Upload>> FakeEntityHelper", "initTask() put cache: " + map);
        ConfigPrefs.getInstance("task_data_cache").put("key_task_data_cache", map);
    }

    @Override
    public void onReset() {
        for (UploadTaskEntity task : tasks) {
            // Only status 2, which failure sets, is reset to -1; listeners then get a single
            // onStatusChanged(-1, "") with an empty task id for the whole reset.
            if (task.uploadStatus == 2) {
                task.uploadStatus = -1;
            }
        }
        for (UploadListener ra : listeners) {
            ra.onStatusChanged(-1, "");
        }
    }

    @Override
    public void onTaskDeleted(String taskId) {
        // Keeps the entities whose entityId differs from taskId, so the deleted id is matched
        // against entityId.
        this.tasks = CollectionUtils.filter(tasks, i -> isOtherTask(taskId, i));
        for (UploadListener ra : listeners) {
            ra.onTaskRemoved(taskId);
        }
        // The same key is removed from the cached map, which is then written back; if no map is
        // cached, nothing is written.
        Object o = ConfigPrefs.getInstance("task_data_cache").get("key_task_data_cache");
        if (o instanceof HashMap) {
            HashMap<String, UploadTaskEntity> _cache = (HashMap<String, UploadTaskEntity>) o;
            _cache.remove(taskId);
            ConfigPrefs.getInstance("task_data_cache").put("key_task_data_cache", _cache);
        }
    }

    private static boolean isOtherTask(String taskId, UploadTaskEntity it) {
        return !TextUtils.equals(it.entityId, taskId);
    }

    @Override
    public void onTaskAdded(BaseUploadTask task) {
        taskAddPending = false;
        // A null task is ignored, but only after the pending flag has been cleared.
        if (null == task) {
            return;
        }
        trackTask(task);
        // Listeners are told only when the task has an entity; the cache is updated below either
        // way.
        if (task.getTaskEntity() != null) {
            for (UploadListener ra : listeners) {
                ra.onTaskAdded(task.getTaskEntity(), taskAddPending);
            }
        }
        Object o = ConfigPrefs.getInstance("task_data_cache").get("key_task_data_cache");
        // With no HashMap cached (cleared at sign-in or sign-out) a new one is started.
        if (!(o instanceof HashMap)) {
            o = new HashMap<String, UploadTaskEntity>();
        }
        if (o instanceof HashMap) {
            HashMap<String, UploadTaskEntity> _cache = (HashMap<String, UploadTaskEntity>) o;
            if (tasks.size() > 0) {
                TsdkLogger.debugTagged("Upload>> FakeEntityHelper", "onTaskAdd() get cache: " + _cache);
                // Writes the entity of the task just tracked to the cache, whether or not an
                // equal entity was already present in the list.
                UploadTaskEntity current = task.getTaskEntity();
                _cache.put(current.entityId, current);
                ConfigPrefs.getInstance("task_data_cache").put("key_task_data_cache", _cache);
                TsdkLogger.debugTagged("Upload>> FakeEntityHelper", "onTaskAdd() put cache: " + _cache);
            }
        }
    }

    /**
     * 获取任务列表
     *
     * @return 任务列表
     */
    public List<UploadTaskEntity> getTasks() {
        // Returns the list itself rather than a copy, so callers see later changes until
        // onTaskDeleted assigns a filtered list to the field.
        return tasks;
    }

    /**
     * 更新任务状态
     *
     * @param status 新状态
     * @param task   任务实体
     */
    public void updateTaskStatus(int status, BaseUploadTask task) {
        UploadTaskEntity uploadTaskEntity = task.getTaskEntity();
        // The status is written onto the entity in place, so the matching entry in the tasks list
        // changes as well.
        uploadTaskEntity.uploadStatus = status;
        // Only success (status 1) removes the entry, keyed by getTaskId; a failed task stays in
        // the cache.
        if (status == 1) {
            Object o = ConfigPrefs.getInstance("task_data_cache").get("key_task_data_cache");
            if (o instanceof HashMap) {
                HashMap<String, UploadTaskEntity> _cache = (HashMap<String, UploadTaskEntity>) o;
                TsdkLogger.debugTagged("Upload>> FakeEntityHelper", "onTaskUpload success get cache: " + _cache);
                _cache.remove(task.getTaskId());
                ConfigPrefs.getInstance("task_data_cache").put("key_task_data_cache", _cache);
                TsdkLogger.debugTagged("Upload>> FakeEntityHelper", "onTaskUpload success put cache: " + _cache);
            }
        }
        for (UploadListener listener : listeners) {
            listener.onStatusChanged(status, task.getTaskId());
        }
    }

    public void addListener(UploadListener listener) {
        if (null != listener) {
            // A new listener first receives the current list, if it is non-empty, and only then
            // joins; adding the same listener twice makes it receive every event twice.
            if (hasTasks()) {
                listener.onTasksLoaded(tasks);
            }
            listeners.add(listener);
        }
    }

    public void removeListener(UploadListener listener) {
        if (null != listener) {
            listeners.remove(listener);
        }
    }

    /**
     * 释放所有资源，重置管理器状态。
     * <p>
     * 清空任务列表和监听器。
     */
    @Override
    public void release() {
        // Only the in-memory state is cleared; the map cached in ConfigPrefs is left as it is.
        try {
            listeners.clear();
            taskAddPending = false;
            tasks.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传监听器接口
     * <p>
     * 定义上传过程中的各种回调方法，
     * 实现类可以按需重写有默认实现的回调方法。
     */
    public interface UploadListener {
        /**
         * 上传状态变化回调
         *
         * @param status 上传状态
         * @param taskId 任务ID
         */
        void onStatusChanged(int status, String taskId);

        /**
         * 上传开始回调
         *
         * @param status 上传状态
         * @param taskId 任务ID
         */
        default void onUploadStarted(int status, String taskId) {
        }

        /**
         * 任务添加回调
         *
         * @param taskEntity 任务实体
         * @param pending    是否为挂起添加
         */
        void onTaskAdded(UploadTaskEntity taskEntity, boolean pending);

        /**
         * 任务列表加载完成回调
         *
         * @param tasks 任务列表
         */
        default void onTasksLoaded(List<UploadTaskEntity> tasks) {
        }

        /**
         * 任务删除通知
         *
         * @param id 任务id
         */
        default void onTaskRemoved(String id) {
        }
    }


}
