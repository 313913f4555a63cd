package com.lorvelia.housekeeper.base.active;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Observable;

import common.PreferenceStore;

/**
 * The app's active (campaign) configuration, kept on the device as the server last sent it; the
 * launch reads the kept copy into memory once it has a location, for the pages that show it
 * (the bottom tabs observe it).
 */
public class ActiveConfigureManager extends Observable {

    private static final ActiveConfigureManager INSTANCE = new ActiveConfigureManager();

    private volatile ActiveConfigureBean active;

    public static ActiveConfigureManager getInstance() {
        return INSTANCE;
    }

    /** The configuration in memory, or null when none was kept or it could not be read. */
    public ActiveConfigureBean getActive() {
        return active;
    }

    /** The configuration in memory, or an empty one (every value its default) when none is there. */
    public ActiveConfigureBean getUnNullActive() {
        ActiveConfigureBean bean = active;
        return bean == null ? new ActiveConfigureBean() : bean;
    }

    /** Reads the kept configuration into memory and hands it to the observers; none when none was kept yet. */
    public void setUpCache() {
        String activeJson = PreferenceStore.getInstance("active_configure").getString("active", "");
        ActiveConfigureBean bean = null;
        if (!TextUtils.isEmpty(activeJson)) {
            try {
                bean = new Gson().fromJson(activeJson, ActiveConfigureBean.class);
            } catch (JsonSyntaxException e) {
                bean = null;
            }
        }
        active = bean;
        if (bean != null) {
            setChanged();
            notifyObservers(bean);
        }
    }
}
