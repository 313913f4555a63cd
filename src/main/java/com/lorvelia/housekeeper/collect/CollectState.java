package com.lorvelia.housekeeper.collect;

import app.lib.event.bus.EventDispatcher;

/**
 * The message state shown on the message icon and the main screen's message tab: the red point, the unread count,
 * and whether the message centre has been seen since the last change. One shared instance, posted on the event bus
 * when it changes.
 */
public class CollectState {

    private static final CollectState INSTANCE = new CollectState();

    public boolean collected;
    /** Set while the collect tab's lists are to load again on the next state posted. */
    public boolean needRefresh;
    public int count;
    public boolean showRedPoint;
    public int unreadCount;
    private boolean followed;

    public static CollectState getInstance() {
        return INSTANCE;
    }

    /** Sets the unread count and posts the state, so the message icons show it. */
    public void setCount(int count) {
        this.count = count;
        EventDispatcher.getDefault().post(this);
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
