/*
 * Reads and writes the user's saved filter choices in the PreferenceStore named by userInfoKey.
 * Budget, time and type are stored as plain strings and the progress id as an int. The home-type
 * filter and the style filters are stored as Gson JSON, so each getter must be given a Gson that
 * reads what its setter wrote. getUser2 returns the signed-in user from TUserManager, or a new
 * TUser when there is none.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;

import common.PreferenceStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FilterPreferences {
    /**
     * The keys are public and non-final, so reassigning one changes where both the getter and the
     * setter for that value read and write.
     */
    public static String budgetKey = "budget";//预算
    public static String timeKey = "time";//时间
    public static String typeKey = "type";//类型
    public static String homeTypeKey = "homeType";
    public static String stylesKey = "styles";//风格
    public static String userInfoKey = "userinfo";
    public static String progressIdKey = "progressId";//阶段id

    public static String getBudget() {
        return PreferenceStore.getInstance(userInfoKey).getString(budgetKey);
    }

    public static String getTime() {
        return PreferenceStore.getInstance(userInfoKey).getString(timeKey);
    }

    public static String getType2() {
        return PreferenceStore.getInstance(userInfoKey).getString(typeKey);
    }

    public static TBaseFilter getHomeTypeFilter(Gson gson) {
        Type type = new TypeToken<TBaseFilter>() {
        }.getType();
        // Parses the JSON string saved by setHomeTypeFilter back into a TBaseFilter.
        return gson.fromJson(PreferenceStore.getInstance(userInfoKey).getString(homeTypeKey), type);
    }

    public static int getProgressId() {
        return PreferenceStore.getInstance(userInfoKey).getInt(progressIdKey);
    }

    public static List<TBaseFilter> getStylesFilters(Gson gson) {
        // The anonymous TypeToken subclass keeps the generic type ArrayList<TBaseFilter>, which
        // Gson needs in order to build TBaseFilter elements instead of generic maps.
        Type type = new TypeToken<ArrayList<TBaseFilter>>() {
        }.getType();
        return gson.fromJson(PreferenceStore.getInstance(userInfoKey).getString(stylesKey), type);
    }

    public static TUser getUser2(Context context) {
        // Never returns null: a missing user yields a fresh TUser.
        return TUserManager.getInstance().getUser() == null ? new TUser() : TUserManager.getInstance().getUser();
    }

    public static void setBudget(String budget) {
        PreferenceStore.getInstance(userInfoKey).putString(budgetKey, budget);
    }

    public static void setTime(String time) {
        PreferenceStore.getInstance(userInfoKey).putString(timeKey, time);
    }

    public static void setType(String type) {
        PreferenceStore.getInstance(userInfoKey).putString(typeKey, type);
    }

    public static void setHomeTypeFilter(Gson gson, TBaseFilter filter) {
        // Serialising the filter to JSON lets the whole object fit in one string preference.
        String filterStr = gson.toJson(filter);
        PreferenceStore.getInstance(userInfoKey).putString(homeTypeKey, filterStr);
    }

    public static void setProgressId(int progressId) {
        // Stored as an int, so getProgressId reads it back with getInt rather than as a string.
        PreferenceStore.getInstance(userInfoKey).putInt(progressIdKey, progressId);
    }

    public static void setStylesFilters(Gson gson, List<TBaseFilter> list) {
        // The list is stored as a single JSON array string under stylesKey.
        String filterStr = gson.toJson(list);
        PreferenceStore.getInstance(userInfoKey).putString(stylesKey, filterStr);
    }

}
