package com.lorvelia.housekeeper.base.util;

/**
 * A title as a list row shows it: the text itself, none as empty (the user centre's live notice
 * list shows its titles as they come).
 */
public class TextFormatUtil {

    public static String format(String text) {
        return text == null ? "" : text;
    }
}
