package com.lorvelia.housekeeper.base.ui.permission;

/**
 * What an action counts toward the notification-permission prompt once it is done (a collect counts
 * one).
 */
public final class NotifPoints {

    public static final long COLLECT = 1;

    private NotifPoints() {
    }
}
