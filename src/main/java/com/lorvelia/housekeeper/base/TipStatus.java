package com.lorvelia.housekeeper.base;

import pagestatus2.LoadViewHost;
import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;

/**
 * The tip view of the base screens: the page's empty status (3) showing the given text and icon;
 * hiding it brings the content (status 6) back.
 */
final class TipStatus {
    private TipStatus() {
    }

    static void show(LoadViewHost host, String tip, int iconRes) {
        if (host.getTMUIPageStatusManager() == null) {
            // The first status request creates and binds the manager.
            host.showCustomStatusView(6);
        }
        PageStatusManager manager = host.getTMUIPageStatusManager();
        if (manager != null) {
            PageStatusConfig config = new PageStatusConfig();
            config.setEmptyText(tip);
            config.setEmptyIcon(iconRes);
            manager.switchStatus(3, config);
        }
    }

    static void hide(LoadViewHost host) {
        host.showCustomStatusView(6);
    }
}
