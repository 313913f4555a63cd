// Stand-in for the chat SDK's io.rong.imkit.utils.RongDateUtils: the time label of a conversation
// row, the clock time today and the date before.
package io.rong.imkit.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

public class RongDateUtils {
    public static String getConversationFormatDate(long time, Context context) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        return DateFormat.format(today ? "HH:mm" : "yyyy/M/d", time).toString();
    }
}
