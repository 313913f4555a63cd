package com.lorvelia.tianeye.util;

/**
 * The kinds of SDK log output that can be switched on one by one (see Tianeye.enableLogBehavior).
 */
public enum LogBehavior {
    DEVELOPER_ERRORS,
    APP_EVENTS,
    REQUESTS
}
