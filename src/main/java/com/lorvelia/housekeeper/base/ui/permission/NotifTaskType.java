package com.lorvelia.housekeeper.base.ui.permission;

/**
 * The actions that other processes report to the main process (as the "type" extra of the
 * notification-permission broadcast), each with its PermissionType number.
 */
public enum NotifTaskType {

    INTERACTION_COLLECT(PermissionType.COLLECT);

    public final int type;

    NotifTaskType(int type) {
        this.type = type;
    }
}
