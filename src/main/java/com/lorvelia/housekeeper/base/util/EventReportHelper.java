/*
 * Wraps one analytics Bundle together with a page uid. Each report method first rewrites the value
 * under key from "-1" to defaultValue. It then copies every bundle entry into a widget click,
 * comment or comment button event and reports it.
 */
package com.lorvelia.housekeeper.base.util;

import android.os.Bundle;

import com.lorvelia.housekeeper.base.analysis.event.CommentEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class EventReportHelper {

    private final Bundle params;
    private final String key;
    private final String pageUid;
    private final int defaultValue;

    public EventReportHelper(Bundle params, String key,String pageUid, int defaultValue) {
        this.params =params;
        this.key = key;
        this.defaultValue = defaultValue;
        this.pageUid = pageUid;
    }

    /**
     * 把值为 -1 的参数替换为默认值
     */
    public void replaceDefaultValues() {
        // The caller's Bundle is changed in place, so the replacement stays after reporting. Any
        // exception, for example from a null params bundle, is swallowed and the value is left as
        // it was.
        try {
            if ("-1".equals(params.getString(key))) {
                params.putString(key, defaultValue + "");
            }
        } catch (Exception e) {

        }
    }

    /**
     * 上报输入按钮点击事件
     */
    public void reportWidgetClick() {
        replaceDefaultValues();
        AppWidgetEvent.build("appWidgetClick")
                .setWidgetUid("content_input_btn")
                .setPageUid(pageUid)
                .putAll(params)
                .report();
    }

    /**
     * 上报评论事件
     */
    public void reportComment() {
        replaceDefaultValues();
        CommentEvent.build()
                .setPageUid(pageUid)
                .putAll(params)
                .report();
    }

    public void reportCommentButtonClick() {
        replaceDefaultValues();
        AppWidgetClickEvent.build()
                .setPageUid(pageUid)
                .setWidgetUid("comment_btn")
                .putAll(params)
                .report();
    }

}
