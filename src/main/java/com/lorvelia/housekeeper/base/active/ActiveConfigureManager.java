package com.lorvelia.housekeeper.base.active;

import common.PreferenceStore;

/**
 * The app's active (campaign) configuration, kept on the device as the server last sent it; the
 * launch reads the kept copy into memory once it has a location, for the pages that show it.
 */
public class ActiveConfigureManager {

    private static final ActiveConfigureManager INSTANCE = new ActiveConfigureManager();

    private volatile String activeJson;

    public static ActiveConfigureManager getInstance() {
        return INSTANCE;
    }

    /** Reads the kept configuration into memory; empty when none was kept yet. */
    public void setUpCache() {
        activeJson = PreferenceStore.getInstance("active_configure").getString("active", "");
    }
}
