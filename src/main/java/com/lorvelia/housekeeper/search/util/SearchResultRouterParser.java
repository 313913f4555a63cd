/*
 * Reads query-style values from router strings and decides whether a router leads to video
 * content. Each parse method finds the first occurrence of its key anywhere in the string and
 * returns the text after it up to the next '&' or the end.
 */
package com.lorvelia.housekeeper.search.util;

import android.text.TextUtils;

public class SearchResultRouterParser {
    private static final String PATH_VIDEO = "tbtrouter/video/slide";

    private static final String BIZ_ID = "bizId";

    private static final String BIZ_TYPE = "bizType";

    private static final String CONTENT_ID = "contentId";


    public static boolean isVideo(String router) {
        if (TextUtils.isEmpty(router)) {
            return false;
        }
        // A router counts as video either by containing the video path, or, failing that, by
        // carrying non-empty bizId, bizType and contentId values.
        boolean isVideo = router.contains(PATH_VIDEO);
        if (!isVideo) {
            if (!TextUtils.isEmpty(parseBizId(router)) && !TextUtils.isEmpty(parseBizType(router))) {
                if (!TextUtils.isEmpty(parseContentId(router))) {
                    isVideo = true;
                }
            }
        }
        return isVideo;
    }

    public static String parseBizId(String router) {
        if (TextUtils.isEmpty(router) || !router.contains(BIZ_ID)) {
            return null;
        }
        String bizId = null;
        // For "a?bizId=7&bizType=2", the key is found at index 2 and '&' at index 9. The substring
        // starts at 2 + 5 + 1 = 8, skipping the key and one separator character, and gives "7".
        int startIndex = router.indexOf(BIZ_ID);
        int endIndex = router.indexOf('&', startIndex);
        // With no '&' after the key, the value runs to the end of the string; "x?bizId=" gives "".
        if (endIndex == -1) {
            bizId = router.substring(startIndex + BIZ_ID.length() + 1);
        } else {
            bizId = router.substring(startIndex + BIZ_ID.length() + 1, endIndex);
        }
        return bizId;
    }

    public static String parseBizType(String router) {
        if (TextUtils.isEmpty(router) || !router.contains(BIZ_TYPE)) {
            return null;
        }
        String bizType = null;
        int startIndex = router.indexOf(BIZ_TYPE);
        int endIndex = router.indexOf('&', startIndex);
        if (endIndex == -1) {
            bizType = router.substring(startIndex + BIZ_TYPE.length() + 1);
        } else {
            bizType = router.substring(startIndex + BIZ_TYPE.length() + 1, endIndex);
        }
        return bizType;
    }

    public static String parseContentId(String router) {
        if (TextUtils.isEmpty(router) || !router.contains(CONTENT_ID)) {
            return null;
        }
        String contentId = null;
        int startIndex = router.indexOf(CONTENT_ID);
        int endIndex = router.indexOf('&', startIndex);
        if (endIndex == -1) {
            contentId = router.substring(startIndex + CONTENT_ID.length() + 1);
        } else {
            contentId = router.substring(startIndex + CONTENT_ID.length() + 1, endIndex);
        }
        return contentId;
    }
}
