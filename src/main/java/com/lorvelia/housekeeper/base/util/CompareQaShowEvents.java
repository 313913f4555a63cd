/*
 * Reports exposure of comparison cards, Q&A cards and articles in search results as widget show
 * events. The comparison and article paths first collect their fields in a Bundle through
 * buildCompareBundle or buildArticleBundle. That bundle is then merged into a show event that
 * already carries the widget index, and the event is reported. The Q&A path sets its fields
 * directly on the event chain instead. page_uid goes into the bundle as the canonical name of the
 * page class.
 */
package com.lorvelia.housekeeper.base.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

/**
 * 对比、问答和文章曝光事件
 */
public class CompareQaShowEvents {
    /**
     * 上报对比卡片曝光事件
     */
    public static void reportCompareCardShow(String widgetUid, Class pageUid, int widgetIndex,
                                             String cmpId, String cmpTitle, String method,
                                             String searchKeyWord, int searchResultNum,
                                             String widgetType,String cmpStatus) {

        // The widget index is set on the event as a string before the bundle fields are merged in.
        AppEvent event = AppWidgetShowEvent.build().setWidgetIndex(String.valueOf(widgetIndex));
        Bundle bundle = buildCompareBundle(pageUid, widgetIndex, cmpId, cmpTitle, method, searchKeyWord, searchResultNum, widgetType);
        // Must come after buildCompareBundle, which writes widget_uid as cmp_list; putting it here
        // overwrites that value with the caller's widget uid.
        bundle.putString("widget_uid", widgetUid);
        // Only design_agency_card gets the page_tag entry, the same rule the click event uses.
        if(TextUtils.equals("design_agency_card",widgetUid)){
            bundle.putString("page_tag","超级PK装");
        }
        // cmp_status is added here rather than in buildCompareBundle, so bundles built directly by
        // that method lack it.
        bundle.putString("cmp_status",cmpStatus);
        event.putAll(bundle);
        event.report();

    }

    /**
     * Builds the shared comparison fields. pageUid must be non-null because its canonical name is
     * read, and widget_type is added only when non-empty.
     */
    public static Bundle buildCompareBundle(Class pageUid, int widgetIndex,
                                                          String cmpId, String cmpTitle, String method,
                                                          String searchKeyWord, int searchResultNum,
                                                          String widgetType) {
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", pageUid.getCanonicalName());
        bundle.putString("search_key_word", searchKeyWord);
        bundle.putString("search_method", method);
        bundle.putString("widget_uid", "cmp_list");
        bundle.putString("cmp_type", "cmp");
        bundle.putString("cmp_id", cmpId);
        bundle.putString("cmp_title", cmpTitle);
        bundle.putString("search_key_word", searchKeyWord);
        bundle.putString("search_method", method);
        bundle.putString("search_content", "cmp");
        bundle.putInt("search_result_num", searchResultNum);
        if(!TextUtils.isEmpty(widgetType)){
            bundle.putString("widget_type",widgetType);
        }
        return bundle;
    }
    /**
     * Same shape as buildCompareBundle, but for articles: widget uid list, article_type and
     * search_content article, and the int article id stored as a string, so 57 becomes "57".
     */
    public static Bundle buildArticleBundle( Class pageUid, int widgetIndex,
                                             int articleId, String method,
                                             String searchKeyWord, int searchResultNum,
                                             String widgetType) {
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", pageUid.getCanonicalName());
        bundle.putString("widget_uid", "list");
        bundle.putString("article_type", "article");
        bundle.putString("article_id", String.valueOf(articleId));
        bundle.putString("search_key_word", searchKeyWord);
        bundle.putString("search_method", method);
        bundle.putString("search_content", "article");
        bundle.putInt("search_result_num", searchResultNum);
        if (!TextUtils.isEmpty(widgetType)) {
            bundle.putString("widget_type", widgetType);
        }
        return bundle;
    }
    public static void reportQaCardShow(Class pageUid, int widgetIndex, String pageTitle,
                                        long qaId, String qaTitle, String method,
                                        String searchKeyWord, int searchResultNum) {
        // Unlike the other two paths, this one uses no bundle: the fields, including widget uid
        // list and the long Q&A id, are chained directly on the show event.
        AppWidgetShowEvent.build().setPageUid(pageUid).setWidgetIndex(widgetIndex + "")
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

    public static void reportArticleShow( Class pageUid, int widgetIndex,
                                          int articleId, String method,
                                          String searchKeyWord, int searchResultNum,
                                          String widgetType) {
        // Sets the widget index on the event, then merges the article bundle and reports.
        AppEvent event = AppWidgetShowEvent.build().setWidgetIndex(String.valueOf(widgetIndex));
        event.putAll(buildArticleBundle(pageUid, widgetIndex, articleId, method, searchKeyWord, searchResultNum, widgetType));
        event.report();
    }
}
