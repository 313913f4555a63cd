/*
 * The contract between a user home page and its parts. It supplies the current activity, the
 * target uid, and who is viewing, and it handles pull-to-refresh and report taps. Defaults return
 * case source 1 for a SheJiBen designer and 5 otherwise, and empty strings for phone number and
 * author type.
 */
package com.lorvelia.housekeeper.newucenter.homepage.controller;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvelia.housekeeper.base.TBaseUiActivity;

public interface THomePageEventListener extends SwipeRefreshLayout.OnRefreshListener {
    /**
     * Key name for passing the target uid.
     */
    String TARGET_UID = "target_uid";

    TBaseUiActivity getCurrentActivity();

    default int getCaseSource() {
        return isSheJiBenDesigner() ? 1 : 5;
    }

    boolean isDesigner();

    default String getPhoneNum() {
        return "";
    }

    boolean isCurrentUser();

    boolean isSheJiBenDesigner();

    @Override
    void onRefresh();

    String getTargetUid();

    default String getAuthorType() {
        return "";
    }

    void clickReport(String type);


}
