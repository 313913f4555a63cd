package com.lorvelia.im.base;

/**
 * Where taps in the chat lead: the current design-case designer (and its robot) with their home
 * pages, and the target of the latest quality welcome card. Set as configs and cards arrive.
 */
public class TConversationClickListener {

    public static long designerId;
    public static long designerRobotId;
    public static String homepageRouter;
    public static String homepageRobotRouter;
    public static String targetUrl;

    /** The home page of the designer (or its robot) with this IM user id; null for anyone else. */
    public static String homepageOf(String userId) {
        if (userId == null) return null;
        if (userId.equals(String.valueOf(designerId))) return homepageRouter;
        if (userId.equals(String.valueOf(designerRobotId))) return homepageRobotRouter;
        return null;
    }
}
