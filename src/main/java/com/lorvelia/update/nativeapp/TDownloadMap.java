/*
 * Translates the action strings carried in update intents into int codes to switch on; the static
 * block fills the table once.
 */
package com.lorvelia.update.nativeapp;

import java.util.HashMap;

public class TDownloadMap {

    private static HashMap<String, Integer> actionType = new HashMap<>();
    public static final int START_UPDATE = 0;
    public static final int START_DOWNLOAD = 1;
    public static final int UPDATE_DOWNLOAD = 2;
    public static final int COMPLETE_DOWNLOAD = 3;
    public static final int PAUSE_DOWNLOAD = 4;
    public static final int ON_CLICK = 5;

    static {
        actionType.put("start_update", START_UPDATE);
        actionType.put("start_download", START_DOWNLOAD);
        actionType.put("update_download", UPDATE_DOWNLOAD);
        actionType.put("complete_download", COMPLETE_DOWNLOAD);
        actionType.put("pause_download", PAUSE_DOWNLOAD);
        actionType.put("on_click", ON_CLICK);
    }

    public static int getAction(String type) {
        int action = -1;
        try {
            // An unknown or null type makes get return null, and unboxing that null throws; the
            // catch prints the error and the method returns -1.
            action = actionType.get(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return action;
    }
}
