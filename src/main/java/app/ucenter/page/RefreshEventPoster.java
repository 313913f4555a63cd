package app.ucenter.page;

import core.kit.app.event.EventBus2;

/**
 * 刷新事件发布者
 */
public final class RefreshEventPoster {

    public static void postEndRefresh() {
        EventBus2.getDefault().post(new RefreshEndEvent());
    }

    public static void postStartRefresh() {
        EventBus2.getDefault().post(new RefreshStartEvent());
    }

    public static void postProgress(int progress) {
        EventBus2.getDefault().post(new ProgressEvent(progress));
    }
}
