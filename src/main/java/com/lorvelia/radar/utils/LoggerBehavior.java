/*
 * Lists four logging categories: requests, developer errors, app events, access keys.
 */
package com.lorvelia.radar.utils;

public enum LoggerBehavior {
    REQUESTS,

    DEVELOPER_ERRORS,

    APP_EVENTS,

    INCLUDE_ACCESS_KEY
}
