package com.lorvelia.housekeeper.base.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the failing picture indexes that an upload failure (error 20012) gives in its reason,
 * such as "[0,3]" or "0,3".
 */
public class ReasonUtils {

    private static final Pattern NUMBER = Pattern.compile("\\d+");

    /** The indexes in the reason, in order; empty when it holds none. */
    public static ArrayList<Integer> parseReasonList(String reason) {
        ArrayList<Integer> list = new ArrayList<>();
        if (TextUtils.isEmpty(reason)) {
            return list;
        }
        Matcher matcher = NUMBER.matcher(reason);
        while (matcher.find()) {
            try {
                list.add(Integer.parseInt(matcher.group()));
            } catch (NumberFormatException ignored) {
                // too long to be an index
            }
        }
        return list;
    }
}
