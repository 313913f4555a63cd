/*
 * Formats a message timestamp in milliseconds against the current clock. It also keeps a shared
 * list of already displayed strings, which the message renderers check so that each time label is
 * shown once.
 */
package com.lorvelia.housekeeper.newmessage.ui.render;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MsgTimeFormatter {
    /**
     * The renderers add each time string they display to this list; a later message that formats
     * to a string already here gets its time label hidden unless that message was flagged earlier.
     */
    public static List<String> shownTimes = new ArrayList<>();

    public static String formatTime(long time) {
        Calendar calendar = Calendar.getInstance();
        int yearNow = calendar.get(Calendar.YEAR);
        int dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, hence the +1 for both the current month and the
        // message's month.
        int monthNow = calendar.get(Calendar.MONTH) + 1;
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int HOUR_OF_DAY = calendar.get(Calendar.HOUR_OF_DAY);
        int MINUTE = calendar.get(Calendar.MINUTE);
        String strMon = "";
        if (month < 10) strMon = "0" + month + "";
        else strMon = month + "";

        String strMin = "";
        if (MINUTE < 10) strMin = "0" + MINUTE + "";
        else strMin = MINUTE + "";

        String strDay = "";
        if (dayOfMonth < 10) strDay = "0" + dayOfMonth + "";
        else strDay = dayOfMonth + "";

        String strHor = "";
        if (HOUR_OF_DAY < 10) strHor = "0" + HOUR_OF_DAY;
        else strHor = HOUR_OF_DAY + "";


        // Checks run from coarse to fine: another year gives yyyy-MM-dd, another month gives
        // MM-dd, the same day gives HH:mm (9:05 today becomes 09:05), and an earlier day of this
        // month falls through to MM-dd.
        if (yearNow != year) {
            return year + "-" + strMon + "-" + strDay;
        }
        if (month != monthNow) {
            return strMon + "-" + strDay;
        }
        if (dayOfMonth == dayOfMonthNow) {
            return strHor + ":" + strMin;
        }
        return strMon + "-" + strDay;
    }
}
