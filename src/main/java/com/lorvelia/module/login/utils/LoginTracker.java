package com.lorvelia.module.login.utils;

import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.event.Event;

/**
 * Hands the login module's analytics events (login, logout, third-party login failures, widget
 * clicks) to Tianeye; before Tianeye is initialized there is nowhere to record them and they are dropped.
 */
public final class LoginTracker {

    private LoginTracker() {
    }

    public static void report(Event event) {
        if (Tianeye.isInitialized()) {
            Tianeye.getInstance().logEvent(event);
        }
    }

    public static void track(Event event) {
        report(event);
    }

    public static void trackEvent(Event event) {
        report(event);
    }
}
