/*
 * Base for upload jobs: it holds the context and listener and creates a task entity with a random
 * id and a creation time. start records state -1 through onStateChanged and then fires
 * onUploadStart. release clears the context and listener, so subclasses must null-check listener
 * before using it.
 */
package app.comment.upload;

import android.content.Context;

import com.lorvelia.housekeeper.newhome.comment.publish.TNHUploadTaskEntity;

import java.util.UUID;

public abstract class UploadTaskBase implements UploadTask {

    protected Context context;
    protected UploadListener listener;
    protected TNHUploadTaskEntity taskEntity = new TNHUploadTaskEntity();
    protected final Object lock;

    public UploadTaskBase() {
        // Every task takes the same object from the CommentUploadQueue singleton and passes it on
        // to its network requests.
        lock = CommentUploadQueue.getInstance().getLock();
        // The random UUID has its dashes removed, which leaves 32 hex characters.
        taskEntity.entityId = UUID.randomUUID().toString().replaceAll("-", "");
        taskEntity.createTime = System.currentTimeMillis();
    }

    @Override
    public void onStateChanged(int state, String msg) {

    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public String getEntityId() {
        return taskEntity.entityId;
    }

    public TNHUploadTaskEntity getTaskEntity() {
        return this.taskEntity;
    }

    public void start() {
        // The state is set before the listener hears onUploadStart, so the listener already sees
        // the new state.
        onStateChanged(-1, "");
        if(listener != null){
            listener.onUploadStart();
        }
    }

    @Override
    public void release() {
        context = null;
        listener = null;
    }
}
