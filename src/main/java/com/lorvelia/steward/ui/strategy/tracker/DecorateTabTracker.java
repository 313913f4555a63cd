package com.lorvelia.steward.ui.strategy.tracker;

import com.lorvelia.steward.util.StatisticsUtil;

/**
 * The guide pages' chosen tabs: each choice goes to the click stream, and the lucky page opens again on the tab
 * chosen last.
 */
public class DecorateTabTracker {
    private static int luckyTabPosition;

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
