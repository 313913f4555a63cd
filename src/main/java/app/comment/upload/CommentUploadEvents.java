/*
 * Declares empty EventBus event types; postRetry posts a new RetryEvent on the default bus.
 */
package app.comment.upload;

import org.greenrobot.eventbus.EventBus;

public class CommentUploadEvents {
    public static void postRetry() {
        EventBus.getDefault().post(new RetryEvent());
    }

    public static class RetryEvent {

    }

    public static class DeleteEvent {

    }
}
