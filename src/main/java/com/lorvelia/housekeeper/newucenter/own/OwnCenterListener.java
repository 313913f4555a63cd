/*
 * Callbacks through which the entrance adapters and router reach the hosting screen: its activity,
 * the yid value, reporting and login-gated clicks.
 */
package com.lorvelia.housekeeper.newucenter.own;

import android.app.Activity;
import android.view.View;

public interface OwnCenterListener {
    void clickReport(String type);

    interface ClickAction {
        void execute();
    }

    boolean checkLoginAndClick(View view, ClickAction action);

    Activity getCurrentContext();

    String getYid();
}
