package com.lorvelia.housekeeper.base.ui.permission;

/**
 * The actions after which the app asks for notification permission (NotifShowManager.dispatchTrigger);
 * other processes and modules send them as these numbers.
 */
public final class PermissionType {

    public static final int NOTIFICATION = 0;
    public static final int FOLLOW = 1;
    public static final int LIKE = 2;
    public static final int COMMENT = 3;
    public static final int COLLECT = 4;
    public static final int UPLOAD_SUCCESS = 5;
    public static final int MESSAGE_SENT = 6;
    public static final int PUSH_NOTIFICATION = 7;
    public static final int HOME_FLOW_TRIGGER = 8;
    public static final int FLOW_SCROLL = 9;
    public static final int FEED_SCROLL_DEPTH = 10;
    public static final int VIDEO_LIST = 11;

    private PermissionType() {
    }
}
