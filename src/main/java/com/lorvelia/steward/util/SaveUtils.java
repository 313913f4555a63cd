package com.lorvelia.steward.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.filter.TBaseFilter;

import java.util.List;

import app.toolkit.PreferenceStore;

/**
 * The decoration facts kept on the device for a user not signed in: the home type, the stage and the styles
 * (the home type and styles as JSON).
 */
public class SaveUtils {
    private static final String KEY_HOME_TYPE = "homeType";
    private static final String KEY_PROGRESS_ID = "progressId";
    private static final String KEY_STYLES = "styles";

    public static TBaseFilter getHomeType(Gson gson) {
        String json = PreferenceStore.getDefault().getString(KEY_HOME_TYPE);
        return json == null || json.isEmpty() ? null : gson.fromJson(json, TBaseFilter.class);
    }

    public static int getProgressId() {
        return PreferenceStore.getDefault().getInt(KEY_PROGRESS_ID);
    }

    public static List<TBaseFilter> getStyles(Gson gson) {
        String json = PreferenceStore.getDefault().getString(KEY_STYLES);
        return json == null || json.isEmpty() ? null
                : gson.<List<TBaseFilter>>fromJson(json, new TypeToken<List<TBaseFilter>>() {
                }.getType());
    }
}
