/*
 * Contract between a home page and the sub-pages it hosts: who is being viewed, whether that is
 * the current user or a designer, report and navigation hooks, and pull-to-refresh.
 */
package com.lorvelia.housekeeper.newucenter.homepage.helper;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvelia.housekeeper.base.TBaseUiActivity;

public interface THomePageEventListener extends SwipeRefreshLayout.OnRefreshListener{
    /**
     * Bundle key for the viewed user's uid; TDesingerPageFragment writes it in newInstance and
     * reads it back in onCreate.
     */
    String TARGET_UID = "target_uid";

    void clickReport(String uid);

    boolean isCurrentUser();

    boolean isDesigner();

    String getTargetUid();

    void startFromCurrentActivity(Class<? extends Activity> clzz);

    TBaseUiActivity getCurrentContext();

    @Override
    void onRefresh();
}
