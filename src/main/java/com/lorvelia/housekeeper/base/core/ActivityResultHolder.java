/*
 * Routes the app after a publish flow finishes, using static fields that other code fills in
 * before it calls routeByTarget. Every field here is process-wide static state, so a value stays
 * until a branch clears it.
 */
package com.lorvelia.housekeeper.base.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.housekeeper.base.aroute.TRoute;

public class ActivityResultHolder {

    public static String homeTabUrl;
    public static String jumpTarget;
    /** Which page a publish flow hands its result to (set by the publish route, read by the diary editor). */
    public static String resultType;

    public static boolean topicOpened;
    public static String localeId;
    public static String diaryId;
    public static String topicId;

    /**
     * An empty or null jumpTarget opens the main screen on its first tab and records the feed path
     * in homeTabUrl. Otherwise jumpTarget picks one destination, and a value that matches no case
     * does nothing and stays set.
     */
    public static void routeByTarget(Context context) {
        if (TextUtils.isEmpty(jumpTarget)) {
            String tabBuilderPath = "to8to://tbtbuilder/community/homeFollowingFeed";
            homeTabUrl = tabBuilderPath;
            TRoute.obtain("/app/main")
                    .withString("tabBuilderPath",  tabBuilderPath)
                    .withInt("index", 0)
                    .navigation(context);
        } else {
            switch (jumpTarget) {

                case "result_return":

                    // Clearing the target makes the next call fall back to the main screen.
                    jumpTarget = "";
                    break;

                case "result_user_homepage_list":

                    TRoute.obtain("/ucenter/homePage")
                            .withString("target_uid", TUserManager.getInstance().getuid())
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation();

                    jumpTarget = "";
                    break;

                case "result_diarybook_detail":

                    Log.d("TPublishEntryCallback", "bbcbbc>> 打开了日记列表 with: context = [" + context + "]");

                    // Reads localeId and diaryId, so both must be set before this call; afterwards
                    // they are blanked along with the target.
                    TRoute.obtain("/locale/detail/act")
                            .withString("localeid", localeId)
                            .withString("diary_id", diaryId)
                            .navigation();

                    localeId = "";
                    diaryId = "";
                    jumpTarget = "";
                    break;

                case "result_topic_new_list":

                    // Unlike the other branches, this one leaves jumpTarget and topicId set, so a
                    // second call reopens the same topic.
                    topicOpened = true;

                    TRoute.obtain("/community/topic/detail")
                            .withString("topicId", topicId)
                            .withInt("subIndex", 1)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation();
                    break;
            }
        }
    }
}
