/*
 * Builds upload tasks: each comment parameter becomes a VideoCommentUploadTask bound to the
 * application context, and createTaskFromEntity returns null when the entity or its comment
 * parameters are missing, which loadPendingTasks then skips.
 */
package app.comment.upload;

import android.content.Context;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.newhome.comment.publish.TNHUploadHomeCommentParam;
import com.lorvelia.housekeeper.newhome.comment.publish.TNHUploadTaskEntity;

public final class CommentUploadTaskFactory {

    public static UploadTaskBase createTask(TNHUploadHomeCommentParam param) {
        Context context = TBaseModuleApplication.getContext();
        return new VideoCommentUploadTask(context, param);
    }

    public static UploadTaskBase createTaskFromEntity(TNHUploadTaskEntity entity) {
        if (entity != null) {
            TNHUploadHomeCommentParam commentEntity = entity.commentEntity;
            if (commentEntity != null) {
                return createTask(commentEntity);
            }
        }

        return null;
    }
}
