/*
 * Builds and sends tracking events for search results through the AppWidgetEvent builder. The
 * click and show helpers for list pages all pass through getClickOrShowEvent, which turns a
 * content name into a type key, an id key and a type value. Some helpers add a widget_value before
 * reporting. collectOrCancel builds a separate like or cancelLike event from its own name-to-key
 * table and sends nothing for names it does not know. Every method is static and holds no state.
 */
package com.lorvelia.housekeeper.search;

import android.text.TextUtils;

import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

/**
 * <p>des：搜索 天眼 </p>
 */

public class TSearchTianYan {

    /**
     * Builds the event through getClickOrShowEvent and reports it at once; action becomes the
     * event name, so callers pass either the click or the show action.
     */
    public static void clickOrReport(int id, String action, String find_entry_point, int location, String key_word, String search_method, int search_result_num, String type, Object diary_type) {
        getClickOrShowEvent(id, action, find_entry_point, location, key_word, search_method, search_result_num, type, diary_type).report();
    }

    /**
     * 所有页-点击-天眼上报
     *
     * @see #getClickOrShowEvent
     */
    public static void clickReportAllFragment(int id, int location, String key_word, String search_method, int search_result_num, String type, Object diary_type) {
        // Uses the recommend_list entry point, unlike the list-based case and fragment helpers
        // below.
        clickOrReport(id, "appWidgetClick", "recommend_list", location, key_word, search_method, search_result_num, type, diary_type);
    }


    /**
     * 所有页-展示-天眼上报
     *
     * @see #getClickOrShowEvent
     */
    public static void showReportAllFragment(int id, int location, String key_word, String search_method, int search_result_num, String type, Object diary_type) {
        clickOrReport(id, "appWidgetShow", "recommend_list", location, key_word, search_method, search_result_num, type, diary_type);
    }

    public static void showReportCaseFragment(int id, int location, String key_word, String search_method, int search_result_num, String type, String tag_value) {
        // The case variants pass no diary_type, so a "video" name always reports plain video here,
        // and tag_value goes into widget_value.
        getClickOrShowEvent(id, "appWidgetShow", "list", location, key_word, search_method, search_result_num, type, null).putString("widget_value", tag_value).report();
    }

    public static void clickReportCaseFragment(int id, int location, String key_word, String search_method, int search_result_num, String type, String tag_value) {
        getClickOrShowEvent(id, "appWidgetClick", "list", location, key_word, search_method, search_result_num, type, null).putString("widget_value", tag_value).report();
    }


    public static void clickReportFragment(int id, int location, String key_word, String search_method, int search_result_num, String type) {
        getClickOrShowEvent(id, "appWidgetClick", "list", location, key_word, search_method, search_result_num, type, null).report();
    }

    /** 攻略栏具体展示的攻略上报点--统计字段放在widgetValue中, event_name=selectContentMore*/
    public static void reportSearchTag(String tag_name){
        // Reports no search fields; only the widget uid and the tag name are sent.
        AppWidgetEvent.build("selectContentMore").setWidgetUid("select_bar").putString("widget_value", tag_name).report();
    }



    public static void showReportFragment(int id, int location, String key_word, String search_method, int search_result_num, String type) {
        getClickOrShowEvent(id, "appWidgetShow", "list", location, key_word, search_method, search_result_num, type, null).report();
    }

    public static void collectOrCancel(boolean isLike, int id, String collectionName) {
        // Passes an empty extra, which makes the four-argument version fall back to the type
        // derived from collectionName.
        collectOrCancel(isLike, id, collectionName, "");
    }

    public static void collectOrCancel(boolean isLike, int id, String collectionName, String extra) {
        String event_name = isLike ? "like" : "cancelLike";
        String photo_type = "video";
        String photo_type_Key = "photo_type";
        String photo_type_Key_id = "photo_id";
        // Switching on a String throws NullPointerException when collectionName is null. Unlisted
        // names return without reporting, and "scene" is among them even though
        // getClickOrShowEvent accepts it.
        switch (collectionName) {
            case "threedCase":
                photo_type = "3d_case";
                photo_type_Key = "case_type";
                photo_type_Key_id = "case_id";
                break;
            case "designerCase":
            case "shejibenCase":
                photo_type = "des_case";
                photo_type_Key = "case_type";
                photo_type_Key_id = "case_id";
                break;
            case "beautyChart":
                photo_type = "des_photo";
                break;
            case "companyCase":
                photo_type = "case";
                photo_type_Key = "case_type";
                photo_type_Key_id = "case_id";
                break;
            case "ugcMeitu":
                photo_type = "ugc_photo";
                break;
            case "ugcVideo":
                photo_type = "ugc_video";
                // falls through
            case "video":
                // Both "video" and "ugcVideo" use the video keys; photo_type stays "video" for the
                // first and is "ugc_video" for the second.
                photo_type_Key = "video_type";
                photo_type_Key_id = "video_id";
                break;
            case "diary":
                photo_type = "sheet";
                photo_type_Key = "diary_type";
                photo_type_Key_id = "diary_id";
                break;
            case "article":
                photo_type = "article";
                photo_type_Key = "article_type";
                photo_type_Key_id = "article_id";
                break;
            case "ugcAsk":
                photo_type = "qa";
                photo_type_Key = "qa_type";
                photo_type_Key_id = "qa_id";
                break;
            default:
                return;
        }
        // A non-empty extra replaces the derived type value but not the keys. For example,
        // collectOrCancel(true, 42, "threedCase", "") sends "like" with case_type=3d_case and
        // case_id=42, while extra "vr" sends case_type=vr.
        String type = extra;
        if (TextUtils.isEmpty(type)) {
            type = photo_type;
        }
        AppWidgetEvent.build(event_name).putString(photo_type_Key, type).putString(photo_type_Key_id, String.valueOf(id)).report();
    }


    /**
     * 构建搜索结果的点击/展示上报事件
     */
    public static AppEvent getClickOrShowEvent(int id, String action, String find_entry_point, int location, String key_word, String search_method, int search_result_num, String name, Object diary_type) {
        // Starts from the photo keys and empty values; each named case below overrides only what
        // differs.
        String search_content = "";
        String photo_type = "";
        String photo_id = "";
        String photo_type_Key = "photo_type";
        String photo_type_Key_id = "photo_id";
        // A null name throws NullPointerException here, as with any String switch.
        switch (name) {
            case "designerCase":
            case "shejibenCase":
                photo_type = "des_case";
                search_content = "case";
                photo_type_Key = "case_type";
                photo_type_Key_id = "case_id";
                break;
            case "threedCase":
                photo_type = "3d_case";
                search_content = "case";
                photo_type_Key = "case_type";
                photo_type_Key_id = "case_id";
                break;
            case "beautyChart":
                photo_type = "des_photo";
                search_content = "photo";
                break;
            case "companyCase":
                photo_type = "case";
                search_content = "case";
                photo_type_Key = "case_type";
                photo_type_Key_id = "case_id";
                break;
            case "video":
                photo_type_Key = "video_type";
                photo_type_Key_id = "video_id";
                String video = "video";
                // For "video", diary_type must be null or a String, since it is cast directly.
                // Only the four listed codes change the value, and any other code keeps "video".
                // For example, name "video" with "b0039" yields video_type=pugc_video and
                // search_content=video.
                if (diary_type != null) {
                    switch ((String) diary_type) {
                        case "b0038":
                            video = "ugc_video";
                            break;
                        case "b0039":
                            video = "pugc_video";
                            break;
                        case "b0041":
                            video = "ogc_video";
                            break;
                        case "b0051":
                            video = "aigc_video";
                            break;
                    }
                }
                photo_type = video;
                search_content = "video";
                break;
            case "diary":
            case "scene":
                photo_type = "sheet";
                search_content = "diary";
                photo_type_Key = "diary_type";
                photo_type_Key_id = "diary_id";
                break;
            case "article":
                photo_type = "article";
                search_content = "article";
                photo_type_Key = "article_type";
                photo_type_Key_id = "article_id";
                break;
            case "ugcMeitu":
                photo_type = "ugc_photo";
                search_content = "photo";
                break;
            case "ugcVideo":
                photo_type = "ugc_video";
                search_content = "video";
                photo_type_Key = "video_type";
                photo_type_Key_id = "video_id";
                break;
            case "ugcAsk":
                photo_type = "qa";
                search_content = "qa";
                photo_type_Key = "qa_type";
                photo_type_Key_id = "qa_id";
                break;
            default:
                // Unknown names clear both keys, and photo_type and search_content stay empty.
                photo_type_Key = "";
                photo_type_Key_id = "";
                break;
        }


        // Returns the event unreported so callers can add fields such as widget_value before
        // calling report(). The id is sent as a decimal string under the chosen id key, and the
        // result count is sent as an int.
        return AppWidgetEvent.build(action)
                .setWidgetIndex(String.valueOf(location))
                .setWidgetUid(find_entry_point)
                .putString(photo_type_Key, photo_type)
                .putString(photo_type_Key_id, String.valueOf(id))
                .putString("search_key_word", key_word)
                .putString("search_method", search_method)
                .putString("search_content", search_content)
                .putInt("search_result_num", search_result_num);
    }

}
