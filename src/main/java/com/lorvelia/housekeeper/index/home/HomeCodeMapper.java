/*
 * Static lookups between home-feed action codes, entry codes, channel names and integer type ids.
 * mapVideoTypeToCode turns a video type string into an entry code, and mapCodeToChannel turns
 * entry codes back into channel names. Every video code it produces maps to "video", so
 * "ugc_video" becomes "b0038" and then "video".
 */
package com.lorvelia.housekeeper.index.home;

import android.text.TextUtils;

public class HomeCodeMapper {
    /**
     * Null, empty or unknown types all give an empty string.
     */
    public static String mapVideoTypeToCode(String actionCode) {

        if (TextUtils.isEmpty(actionCode)) {
            return "";
        }
        switch (actionCode) {
            case "video":
                return "b0037";
            case "ugc_video":
                return "b0038";
            case "pugc_video":
                return "b0039";
            case "ogc_video":
                return "b0041";
            case "aigc_video":
                return "b0051";
            default:
                return "";
        }
    }

    /**
     * entryCode must not be null, because a switch on a null String throws NullPointerException;
     * unknown codes fall through to the empty string.
     */
    public static String mapCodeToChannel(String entryCode) {
        switch (entryCode) {
            case "b0001":
                return "beautyChart";
            case "b0003":
                return "threedCase";
            case "b0007":
                return "article";
            case "b0011":
                return "diary";
            case "b0014":
                return "designerCase";
            case "b0016":
                return "ugcMeitu";
            case "b0017":
                return "companyCase";
            case "b0019":
                return "topic";
            case "b0021":
                return "ugcAnswer";
            case "b0022":
                return "ugcAsk";
            case "b0024":
                return "scene";
            case "b0033":
                return "ugcArticle";
            case "b0035":
                return "shejibenCase";
            case "b0043":
                return "to8toDesignerCase";
            // These five are exactly the codes mapVideoTypeToCode can return, so they share the
            // "video" channel.
            case "b0041":
            case "b0037":
            case "b0038":
            case "b0039":
            case "b0051":
                return "video";

        }
        return "";

    }

    /**
     * Returns 14 only for "b0011" (compared null-safely by TextUtils.equals) and -1 for anything
     * else, including null.
     */
    public static int getDiaryTypeId(String actionCode) {
        int venderId = -1;
        if (TextUtils.equals(actionCode, "b0011")) {
            venderId = 14;
        }
        return venderId;
    }


    /**
     * Starts at 7 and changes only for "ugc_video" (8) or "pugc_video" (9); null, empty,
     * "ogc_video", "aigc_video" and any other value keep 7.
     */
    public static int getVideoTypeId(String actionCode) {
        int venderId = 7;
        if (!TextUtils.isEmpty(actionCode)) {
            switch (actionCode) {
                case "ugc_video":
                    venderId = 8;
                    break;
                case "pugc_video":
                    venderId = 9;
                    break;
            }
        }
        return venderId;
    }
}
