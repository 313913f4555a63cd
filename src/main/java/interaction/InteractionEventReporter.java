/*
 * Reports collects, likes, their cancellations and comment-button clicks as analytics events. Each
 * method builds an event with source as the page id. Every method except the comment-click one
 * also sets scene as the widget id. It then merges any extras into the event and reports it at
 * once, so one call sends one event.
 */
package interaction;

import android.os.Bundle;

import com.lorvelia.interaction.event.CollectEvent;
import com.lorvelia.interaction.event.LikeEvent;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

public class InteractionEventReporter {

    public static void reportCollect(Bundle extras, String source, String scene) {
        AppEvent appEvent = CollectEvent.build("collect").setPageUid(source).setWidgetUid(scene);
        // Null extras are allowed; the event is then reported with only the page and widget ids.
        if (null != extras) {
            appEvent.putAll(extras);
        }
        appEvent.report();

    }

    public static void reportLike(Bundle extras, String source, String scene) {
        AppEvent appEvent = LikeEvent.build("like").setPageUid(source).setWidgetUid(scene);
        if (null != extras) {
            appEvent.putAll(extras);
        }
        appEvent.report();
    }

    public static void reportCommentClick(Bundle extras, String source, String scene) {
        // Comment clicks are sent as a plain widget click with the fixed widget id comment_btn,
        // whatever scene is passed.
        AppEvent appEvent = AppWidgetClickEvent.build().setPageUid(source).setWidgetUid("comment_btn");
        if (null != extras) {
            appEvent.putAll(extras);
        }
        appEvent.report();
    }

    public static void reportCancelCollect(Bundle extras, String source, String scene) {
        // Cancellations reuse the collect and like event builders and differ only in the action
        // name given to build.
        AppEvent appEvent = CollectEvent.build("cancelCollect").setPageUid(source).setWidgetUid(scene);
        if (null != extras) {
            appEvent.putAll(extras);
        }
        appEvent.report();
    }

    public static void reportCancelLike(Bundle extras, String source, String scene) {
        AppEvent appEvent = LikeEvent.build("cancelLike").setPageUid(source).setWidgetUid(scene);
        if (null != extras) {
            appEvent.putAll(extras);
        }
        appEvent.report();
    }
}
