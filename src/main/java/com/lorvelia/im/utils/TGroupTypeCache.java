/*
 * Persists each group's type code in a named PreferenceStore keyed by group id. The list
 * background is derived from that code: type 20 gets a transparent background, and any other
 * stored value gets the fixed #F0F1F5.
 */
package com.lorvelia.im.utils;

import android.graphics.Color;

import common.PreferenceStore;

public class TGroupTypeCache {
    private static final String CACHE_NAME = "cache_group_name";
    private static final String DEFAULT_LIST_BG= "#F0F1F5";
    /**
     * What an unknown group id returns depends on the default of PreferenceStore's getInt.
     */
    public static int getGroupType(String groupId) {
        return PreferenceStore.getStore(CACHE_NAME).getInt(groupId);
    }

    public static void setGroupType(String groupId, int groupType) {
        PreferenceStore.getStore(CACHE_NAME).putInt(groupId,groupType);
    }

    public static int getGroupTypeBgColor(String groupId) {

        if(isGroupTypeAIOnlineAssign(groupId)){
            return Color.TRANSPARENT;
        }

        return Color.parseColor(DEFAULT_LIST_BG);
    }

    public static boolean isGroupTypeAIOnlineAssign(String groupId) {
        return getGroupType(groupId)==20;
    }
}
