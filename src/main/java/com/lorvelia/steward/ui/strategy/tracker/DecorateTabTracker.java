package com.lorvelia.steward.ui.strategy.tracker;

import com.lorvelia.steward.util.StatisticsUtil;

/**
 * The guide pages' chosen tabs: each choice goes to the click stream, and the lucky page opens again on the tab
 * chosen last, the material manual on the filter chosen last.
 */
public class DecorateTabTracker {
    private static int luckyTabPosition;
    private static int savedType;
    private static int savedPosition;

    /** The material manual's last chosen column (0: none yet). */
    public static int getSavedType() {
        return savedType;
    }

    /** The type id of the filter last chosen in that column. */
    public static int getSavedPosition() {
        return savedPosition;
    }

    public static void trackSelect(int level, int typeId) {
        savedType = level;
        savedPosition = typeId;
        StatisticsUtil.onEventValue("decorate_notebook_" + level + "_" + typeId);
    }

    public static int getLuckyTabPosition() {
        return luckyTabPosition;
    }

    public static void onLuckyTabSelected(String value, int position) {
        luckyTabPosition = position;
        StatisticsUtil.onEventValue("decorate_lucky_tab_" + value);
    }

    public static void onLineTabSelected(int state, String value, int position) {
        StatisticsUtil.onEventValue("decorate_line_tab_" + state + "_" + value);
    }
}
