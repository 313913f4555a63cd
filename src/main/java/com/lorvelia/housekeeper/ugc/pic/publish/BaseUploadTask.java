/*
 * Base for upload tasks: the constructor gives each task a fresh UploadTaskEntity with a random id
 * and a creation time, and the class keeps a deduplicated list of callbacks that receives every
 * state change and progress update. notifyFinished maps state codes to callbacks: -1 to
 * onUploadStart, 1 to onUploaded and 2 to onFailed. start() only logs and reports -1, so
 * subclasses call super.start() before their own work. The upload helpers are built lazily and
 * tied to the lock shared with UploadTaskManager.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.UUID;

import common.CollectionUtils;
import app.util.toast.TsdkLogger;
import transfer.UploadTask;

public abstract class BaseUploadTask implements UploadTask {

    protected UploadTaskEntity taskEntity;

    protected ArrayList<UploadCallback> listeners;

    protected Context context;

    protected ImageUploadHelper uploadService;

    protected CancelableComposeTask uploadHelper;

    /**
     * The manager owns this object and hands it to every task; requests grouped under it are
     * cancelled together when the manager releases everything.
     */
    protected final Object lock = UploadTaskManager.getInstance().getLock();

    public BaseUploadTask() {
        taskEntity = new UploadTaskEntity();
        // A UUID with its four dashes stripped, so the id is 32 hex characters. Delete events and
        // diary task matching compare against it.
        taskEntity.entityId = UUID.randomUUID().toString().replaceAll("-", "");
        taskEntity.createTime = System.currentTimeMillis();
    }

    @Override
    public void setCallback(UploadCallback listener) {
        if (listeners == null) {
            listeners = new ArrayList<>(3);
        }
        // Duplicates are ignored, so a callback added twice still gets one notification per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void notifyFinished(int state, String message, int errorCode) {
        TsdkLogger.infoTagged("Upload>> BaseUploadTask>", "taskId : " + getTaskId() + " notifyUploadState  state : " + state + " reason : " + message);
        // A state code other than -1, 1 or 2 is logged but reaches no listener.
        if (state == 2) {
            // A null or empty message is replaced by a default failure text before listeners see
            // it.
            String msg = TextUtils.isEmpty(message) ? "发布失败" : message;
            if (CollectionUtils.isNotEmpty(listeners)) {
                for (UploadCallback listener : listeners) {
                    if (listener != null) {
                        listener.onFailed(msg, errorCode);
                    }
                }
            }
            TsdkLogger.error(msg);
        } else if (state == 1) {
            if (CollectionUtils.isNotEmpty(listeners)) {
                for (UploadCallback listener : listeners) {
                    if (listener != null) {
                        listener.onUploaded(message);
                    }
                }
            }
        } else if (state == -1) {
            if (CollectionUtils.isNotEmpty(listeners)) {
                for (UploadCallback listener : listeners) {
                    if (listener != null) {
                        listener.onUploadStart();
                    }
                }
            }
        }
    }

    /**
     * This class only logs here; the manager calls it when a task in state -1 is deleted.
     */
    public void cancel() {
        TsdkLogger.infoTagged("Upload>> BaseUploadTask>", "taskId : " + getTaskId() + " cancel()");
    }

    public String getTaskId() {
        return taskEntity.entityId;
    }

    public UploadTaskEntity getTaskEntity() {
        return taskEntity;
    }

    public ImageUploadHelper getUploadService() {
        if (uploadService == null) {
            // Created on first use with the context held at that moment; after release() that
            // context is null.
            uploadService = new ImageUploadHelper(context, lock, getTaskId());
        }
        return uploadService;
    }

    public CancelableComposeTask getUploadHelper() {
        if (uploadHelper == null) {
            uploadHelper = new CancelableComposeTask(context, lock);
        }
        return uploadHelper;
    }

    public void notifyUploadProgress(long current, long total) {
        TsdkLogger.infoTagged("Upload>> BaseUploadTask>", "taskId : " + getTaskId() + " onUploadProgress  current : " + current + " total : " + total);
        if (CollectionUtils.isNotEmpty(listeners)) {
            for (UploadCallback listener : listeners) {
                if (listener != null) {
                    listener.onUploadProgress(current, total);
                }
            }
        }
    }

    public void removeListener(UploadCallback listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public void release() {
        // Listeners are cleared and dropped, so a setCallback after release starts a new list.
        context = null;
        if (listeners != null) {
            listeners.clear();
        }
        listeners = null;
        TsdkLogger.infoTagged("Upload>> BaseUploadTask>", "taskId : " + getTaskId() + " release()");
    }

    @Override
    public void start() {
        TsdkLogger.infoTagged("Upload>> BaseUploadTask>", "taskId : " + getTaskId() + " start()");
        // Going through notifyFinished lets a subclass override, such as the one that stores
        // state, run for the start state too.
        notifyFinished(-1, "", -1);
    }

    @Override
    public String toString() {
        return "BaseUploadTask{" +
                "uploadTaskEntity=" + taskEntity +
                '}';
    }
}
