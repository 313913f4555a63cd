/*
 * Static entry points that post a new start, end or progress event on the default dispatcher.
 * Start and end events reach every registered DelegateManager.
 */
package app.ucenter.page;

import app.lib.event.bus.EventDispatcher;

/**
 * 刷新事件发布者
 */
public final class RefreshEventPoster {

    public static void postEndRefresh() {
        EventDispatcher.getDefault().post(new RefreshEndEvent());
    }

    public static void postStartRefresh() {
        EventDispatcher.getDefault().post(new RefreshStartEvent());
    }

    public static void postProgress(int progress) {
        EventDispatcher.getDefault().post(new ProgressEvent(progress));
    }
}
