/*
 * Reports clicks on comparison cards and Q&A cards in search results as widget click events. Each
 * method fills one chained event with the page class, the widget position as a string, the item id
 * and title, and the search keyword, method and result count, then reports it immediately.
 */
package com.lorvelia.housekeeper.base.util;

import android.text.TextUtils;

import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

/**
 * 对比和问答点击事件
 */
public class CompareQaClickEvents {

    /**
     * 上报对比卡片点击事件
     */
    public static void reportCompareCardClick(String widgetUid, Class pageUid, int widgetIndex,
                                              String cmpId, String cmpTitle, String method, String searchKeyWord,
                                              int searchResultNum, String widgetType,String cmpStatus) {

        // cmp_type and search_content are always cmp here, which sets these events apart from the
        // Q&A ones that send qa.
        AppEvent event = AppWidgetClickEvent.build()
                .setPageUid(pageUid).setWidgetIndex(String.valueOf(widgetIndex))
                .setWidgetUid(widgetUid)
                .putString("cmp_type", "cmp")
                .putString("cmp_id", cmpId)
                .putString("cmp_title", cmpTitle)
                .putString("cmp_status",cmpStatus)
                .putString("search_key_word", searchKeyWord)
                .putString("search_method", method)
                .putString("search_content", "cmp")
                .putInt("search_result_num", searchResultNum);
        // widget_type is sent only when non-empty, so a null or empty value leaves the key out.
        if(!TextUtils.isEmpty(widgetType)){
            event.putString("widget_type",widgetType);
        }
        // Only the widget uid design_agency_card gets the extra page_tag value.
        if(TextUtils.equals("design_agency_card",widgetUid)){
            event.putString("page_tag","超级PK装");
        }
        event.report();

    }

    /**
     * 上报问答卡片点击事件
     * @param pageTitle   "page_title":"搜索词/栏目名称"
     * @param qaId        问答id
     * @param qaTitle     问答标题
     */
    public static void reportQaCardClick(Class pageUid, int widgetIndex, String pageTitle, long qaId, String qaTitle,
                                           String method, String searchKeyWord, int searchResultNum) {
        // Widget uid is fixed to list, and the Q&A id is sent as a long rather than as a string.
        AppWidgetClickEvent.build()
                .setPageUid(pageUid).setWidgetIndex(widgetIndex + "")
                .setPageTitle(pageTitle)
                .setWidgetUid("list")
                .putString("qa_type", "qa")
                .putLong("qa_id", qaId)
                .putString("qa_title", qaTitle)
                .putString("search_key_word", searchKeyWord)
                .putString("search_method", method)
                .putString("search_content", "qa")
                .putInt("search_result_num", searchResultNum)
                .report();

    }

}
