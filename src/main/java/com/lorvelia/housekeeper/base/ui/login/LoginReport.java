package com.lorvelia.housekeeper.base.ui.login;

import com.lorvelia.module.login.utils.LoginTracker;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

/**
 * The login pages' click reports: a tapped widget by its uid, through the login module's tracker.
 */
public class LoginReport {

    public static void reportWidgetClick(String widgetUid) {
        LoginTracker.track(AppWidgetClickEvent.build().setWidgetUid(widgetUid));
    }
}
