/*
 * Maps payload objects to concrete upload tasks. createTask rebuilds a task from a cached entity's
 * payload, and createTaskFromObject dispatches on the payload's runtime type, giving null for a
 * type it does not handle. A rebuilt UgcPicUploadTask gets a new random id from the base
 * constructor rather than the cached entity's entityId. createObservers supplies the observers
 * that UploadTaskManager notifies about queue changes.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import android.content.Context;

import com.lorvelia.api.entity.publish.TPublishDiagnoseParam;
import com.lorvelia.api.entity.publish.TUploadPicParam;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.entity.TDiaryJson;
import com.lorvelia.housekeeper.material.comment.CommentUploadTask;
import com.lorvelia.housekeeper.material.revision.bean.TCommentListItem;
import com.lorvelia.housekeeper.newask.bean.TAskQustionContentBean;
import com.lorvelia.housekeeper.newask.ui.TAskUploadTask;

import app.community.feed.FakeFeedHelper;
import app.util.toast.TsdkLogger;

import java.util.ArrayList;
import java.util.List;

public final class UploadTaskFactory {

    /**
     * The fields are checked in a fixed order: diary, then ugc, then ask, then comment, then diagnoseParam.
     */
    public static BaseUploadTask createTask(UploadTaskEntity uploadTaskEntity) {
        // A null entity gives null rather than a task.
        if (uploadTaskEntity == null) {
            return null;
        }

        // Stays null when no payload field is set.
        BaseUploadTask baseUploadTask = null;
        TsdkLogger.debugTagged("Upload>> UploadTaskFactory", "getTask(),entityId: " + uploadTaskEntity.entityId);
        if (uploadTaskEntity.diaryEntity != null) {
            baseUploadTask = createTaskFromObject(uploadTaskEntity.diaryEntity);
        } else if (uploadTaskEntity.ugcEntity != null) {
            baseUploadTask = createTaskFromObject(uploadTaskEntity.ugcEntity);
        } else if (uploadTaskEntity.askEntity != null) {
            baseUploadTask = createTaskFromObject(uploadTaskEntity.askEntity);
        } else if (uploadTaskEntity.commentItem != null) {
            baseUploadTask = createTaskFromObject(uploadTaskEntity.commentItem);
        } else if (uploadTaskEntity.diagnoseParam != null) {
            baseUploadTask = createTaskFromObject(uploadTaskEntity.diagnoseParam);
        }

        return baseUploadTask;
    }

    public static BaseUploadTask createTaskFromObject(Object object) {
        BaseUploadTask baseUploadTaskTemp = null;
        // Each task gets the application-wide context from TBaseModuleApplication, whatever the
        // caller is.
        Context context = TBaseModuleApplication.getContext();
        if (object instanceof TUploadPicParam) {
            TUploadPicParam param = (TUploadPicParam) object;
            // A baseType of 2 builds a VideoUploadTask; any other value builds a picture task.
            if (param.getBaseType() == 2) {
                baseUploadTaskTemp = new VideoUploadTask(context, param);
            } else {
                baseUploadTaskTemp = new UgcPicUploadTask(context, param);
            }
        } else if (object instanceof TDiaryJson) {
            baseUploadTaskTemp = new DiaryUploadTask((TDiaryJson) object, context);
        } else if (object instanceof TAskQustionContentBean) {
            baseUploadTaskTemp = new TAskUploadTask(context, (TAskQustionContentBean) object);
        } else if (object instanceof TPublishDiagnoseParam) {
            baseUploadTaskTemp = new TUploadDiagnoseTask(context, (TPublishDiagnoseParam) object);
        } else if (object instanceof TCommentListItem) {
            baseUploadTaskTemp = new CommentUploadTask((TCommentListItem) object, context);
        }
        if (baseUploadTaskTemp != null) {
            TsdkLogger.debugTagged("Upload>> UploadTaskFactory", "getTask(),new entityId: " + baseUploadTaskTemp.getTaskEntity().entityId);
        }
        // An object of any other type yields null, and addTask then queues nothing.
        return baseUploadTaskTemp;
    }

    /**
     * Builds a new list on each call, in this order; UploadTaskManager.init appends it to its own
     * observer list.
     */
    public static List<UploadTaskManager.UploadTaskObserver> createObservers() {
        List<UploadTaskManager.UploadTaskObserver> observers = new ArrayList<>();
        observers.add(FakeFeedHelper.getInstance());
        observers.add(app.community.feed.UploadTaskManager.getInstance());
        return observers;
    }

}
