/*
 * Turns a stage index into a display label, and a user's home type and area into a short summary.
 * Both static helpers return an empty string rather than failing on out-of-range or missing input.
 */
package com.lorvelia.housekeeper.newucenter.own;

import android.text.TextUtils;

import com.lorvelia.api.entity.user.TUser;

public class HomeStageFormatter {

    private static final String[] STAGE_NAMES = {
        "不限", "准备", "拆改", "水电", "泥工", "油漆", "竣工", "软装"
    };

    /**
     * Negative indices are clamped to 0, and 0 gives the same label as index 1. So -3, 0 and 1 all
     * yield 准备阶段, and 8 or more yields an empty string.
     */
    public static String getStageName(int stageIndex) {
        if (stageIndex < 0) stageIndex = 0;
        if (stageIndex == 0) return "准备阶段";
        if (stageIndex < STAGE_NAMES.length) return STAGE_NAMES[stageIndex] + "阶段";
        return "";
    }

    public static String getHomeSummary(TUser user) {
        if (user == null) return "";
        int area = 0;
        try {
            // Any exception here, including one from a missing value, leaves area at 0, so no size
            // part is shown.
            area = Integer.valueOf(user.getArea());
        } catch (Exception ignored) {
        }
        String homeType = "";
        if (user.getHomeType() != null) {
            homeType = user.getHomeType().getValue();
        }
        // For type X and area 90 this gives X/90㎡; with an empty type it gives 90㎡; with area 0 it
        // gives X/.
        return (TextUtils.isEmpty(homeType) ? "" : homeType + "/")
            + (area > 0 ? area + "㎡" : "");
    }
}
