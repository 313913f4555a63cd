/*
 * Keeps, as a process-wide singleton, the task entities of comment uploads and the comments built
 * from them, so screens can show comments that have not yet succeeded. The queue feeds it through
 * reloadTasks at startup, submitTask for each new comment and updateUploadStatus on each result,
 * and each change is passed on to the registered CommentUploadListener objects. The pending
 * entities are also persisted in ConfigPrefs as a HashMap keyed by entityId, which the queue reads
 * back on the next start to rebuild its tasks.
 */
package app.comment.upload;

import android.text.TextUtils;

import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.ConfigPrefs;
import com.lorvelia.housekeeper.newhome.comment.publish.TNHUploadHomeCommentParam;
import com.lorvelia.housekeeper.newhome.comment.publish.TNHUploadTaskEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentUploadManager {

    private static final CommentUploadManager instance = new CommentUploadManager();

    public static CommentUploadManager getInstance() {
        return instance;
    }

    /**
     * Set by addTaskComment when it appends a new comment and cleared at the start of submitTask,
     * so the value handed to onCommentUpdated tells whether that call added an entry or replaced
     * one.
     */
    private boolean hasChanges;
    /**
     * Entities of every task added since the last clearAll, in insertion order; submitTask relies
     * on the newest being last.
     */
    private List<TNHUploadTaskEntity> pendingEntities = new ArrayList<>();
    /**
     * Comments for pending tasks, tied to their entities through localUniqueId, which holds the
     * entityId; updateUploadStatus drops entries whose state becomes 1 or 3.
     */
    private List<TCommentList.TComment> comments = new ArrayList<>();
    private final List<CommentUploadListener> listeners = new ArrayList<>();
    private CommentUploadManager() {
    }

    private void addTasks(List<UploadTaskBase> tasks) {
        for (UploadTaskBase task : tasks) {
            addTaskComment(task);
        }
    }

    private boolean isHidden(TCommentList.TComment comment) {
        return false;
    }

    private boolean hasCommentList() {
        return comments != null;
    }

    /**
     * State 1 is the value the queue passes on success, so this keeps every comment that has not
     * succeeded.
     */
    private static boolean isNotSucceeded(TCommentList.TComment comment) {
        return comment.uploadState != 1;
    }

    private static boolean matchesYid(int yid, TCommentList.TComment c) {
        return c.getYid() == yid;
    }

    /**
     * Returns null when the entity carries no comment parameters, and addTaskComment then skips a
     * new task.
     */
    private TCommentList.TComment toComment(TNHUploadTaskEntity entity) {
        TNHUploadHomeCommentParam uploadCommentEntity = entity.commentEntity;
        return uploadCommentEntity != null ? uploadCommentEntity.newToComment() : null;
    }

    /**
     * A known entity rebuilds its comment and swaps it into the slot with the same localUniqueId,
     * leaving hasChanges and the entity list alone; a new entity is recorded and its comment
     * appended with hasChanges set. Submitting task A twice leaves one comment for A and reports
     * hasChanges false the second time.
     */
    private TCommentList.TComment addTaskComment(UploadTaskBase task) {
        TNHUploadTaskEntity entity = task.getTaskEntity();
        TCommentList.TComment comment;
        if (pendingEntities.contains(entity)) {
            comment = toComment(entity);
            comment.localUniqueId = entity.entityId;
            comment.taskCreateTime = entity.createTime;
            for (int i = 0; i < comments.size(); i++) {
                if (TextUtils.equals(comments.get(i).localUniqueId, comment.localUniqueId)) {
                    comments.set(i, comment);
                    return comment;
                }
            }
            return comment;
        }

        comment = toComment(entity);
        if (comment == null) {
            return null;
        }
        pendingEntities.add(entity);
        if (!isHidden(comment)) {
            comment.localUniqueId = entity.entityId;
            comment.taskCreateTime = entity.createTime;
            comments.add(comment);
            hasChanges = true;
        }

        return comment;
    }

    /**
     * Adds one task, tells listeners about its comment and then stores its entity in the persisted
     * cache, adding to what was cached rather than replacing it.
     */
    public void submitTask(UploadTaskBase task) {
        hasChanges = false;
        TCommentList.TComment comment = addTaskComment(task);
        if (comment != null) {
            for (CommentUploadListener listener : listeners) {
                listener.onCommentUpdated(comment, hasChanges);
            }
        }

        Object cache = ConfigPrefs.getInstance("task_comment_data_cache").getAsObject("key_task_comment_data_cache");
        // Persists only the newest pending entity, on the assumption that addTaskComment just
        // appended it. A re-submitted entity is not appended, so the last element may then be a
        // different task. If no HashMap is cached yet, a new one is started.
        if (!(cache instanceof HashMap)) {
            cache = new HashMap();
        }
        if (cache instanceof HashMap && pendingEntities.size() > 0) {
            HashMap dataCaches = (HashMap) cache;
            TNHUploadTaskEntity taskEntity = pendingEntities.get(pendingEntities.size() - 1);
            dataCaches.put(taskEntity.entityId, taskEntity);
            ConfigPrefs.getInstance("task_comment_data_cache").put("key_task_comment_data_cache", dataCaches);
        }
    }

    /**
     * Filters the comments to those not in state 1, then, unless yid is 0, to those whose getYid
     * equals yid. For states [1, 2, -1] and yid 0, the comments in states 2 and -1 are returned.
     */
    public List<TCommentList.TComment> getCommentsByYid(int yid) {
        List<TCommentList.TComment> commentList = CollectionUtils.filter(
                this.comments,
                CommentUploadManager::isNotSucceeded
        );

        if (yid == 0) {
            return commentList;
        }

        return CollectionUtils.filter(
                commentList,
                c -> matchesYid(yid, c)
        );
    }

    /**
     * Used by the queue after restoring tasks: adds each one, hands the whole list to listeners,
     * then overwrites the cache with every pending entity so it mirrors pendingEntities.
     */
    public void reloadTasks(List<UploadTaskBase> tasks) {
        addTasks(tasks);
        if (hasCommentList()) {
            for (CommentUploadListener listener : listeners) {
                listener.onCommentsLoaded(comments);
            }
        }

        HashMap map = new HashMap();
        for (TNHUploadTaskEntity entity : pendingEntities) {
            map.put(entity.entityId, entity);
        }
        ConfigPrefs.getInstance("task_comment_data_cache").put("key_task_comment_data_cache", map);
    }

    /**
     *
     * @param entityId 用于匹配任务并更新评论上传状态
     */
    public void updateUploadStatus(int uploadStatus, String entityId) {
        for (TNHUploadTaskEntity uploadEntity : pendingEntities) {
            if (TextUtils.equals(uploadEntity.entityId, entityId)) {
                uploadEntity.uploadStatus = uploadStatus;
                break;
            }
        }

        TCommentList.TComment pendingComment = null;
        // The comment is matched by entityId.
        for (TCommentList.TComment item : comments) {
            if (TextUtils.equals(item.localUniqueId, entityId)) {
                item.uploadState = uploadStatus;
                pendingComment = item;
                break;
            }
        }

        if (pendingComment != null) {
            // States 1 and 3 end the comment's display, so it leaves the list that
            // getCommentsByYid and listeners see.
            if (pendingComment.uploadState == 1 || pendingComment.uploadState == 3) {
                this.comments.remove(pendingComment);
            }
        }

        // Only success deletes the entity from the persisted cache; for other states it stays
        // cached and is restored as a task on the next start.
        if (uploadStatus == 1) {
            Object cache = ConfigPrefs.getInstance("task_comment_data_cache").getAsObject("key_task_comment_data_cache");
            if (cache instanceof HashMap) {
                HashMap map = (HashMap) cache;
                map.remove(entityId);
                ConfigPrefs.getInstance("task_comment_data_cache").put("key_task_comment_data_cache", map);
            }
        }

        for (CommentUploadListener listener : listeners) {
            listener.onUploadStatusChanged(uploadStatus, entityId);
        }
    }

    /**
     * onCommentsLoaded has an empty default, so a listener needs to implement only the status and
     * update callbacks.
     */
    public interface CommentUploadListener {
        default void onCommentsLoaded(List<TCommentList.TComment> comments) {
        }

        void onUploadStatusChanged(int status, String deleteTaskEntityId);

        void onCommentUpdated(TCommentList.TComment comment, boolean hasChanges);
    }

    /**
     * A new listener first receives the current comment list so it can draw pending comments at
     * once, then joins the list notified of later changes; null is ignored.
     */
    public void addListener(CommentUploadListener listener) {
        if (listener != null) {
            if (hasCommentList()) {
                listener.onCommentsLoaded(comments);
            }
            listeners.add(listener);
        }
    }

    /**
     * Called from the queue's release2 on sign-in or sign-out; it also drops every listener, so
     * screens have to add theirs again to hear later changes.
     */
    public void clearAll() {
        try {
            listeners.clear();
            comments.clear();
            hasChanges = false;
            pendingEntities.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns status 2, which the queue reports on failure, into -1 on both entities and comments,
     * then notifies listeners once with -1 and an empty entity id instead of once per task.
     */
    public void resetUploadingStatus() {
        for (TNHUploadTaskEntity entity : pendingEntities) {
            if (entity.uploadStatus == 2) {
                entity.uploadStatus = -1;
            }
        }

        for (TCommentList.TComment comment : comments) {
            if (comment.uploadState == 2) {
                comment.uploadState = -1;
            }
        }

        for (CommentUploadListener listener : listeners) {
            listener.onUploadStatusChanged(-1, "");
        }
    }

    public void removeListener(CommentUploadListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }
}
