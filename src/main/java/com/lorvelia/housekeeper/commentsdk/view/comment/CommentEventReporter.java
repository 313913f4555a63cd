/*
 * Sends a "comment" widget event tagged with the given page uid and the "content_input_btn" widget
 * uid, plus every entry of extra.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment;

import android.os.Bundle;

import com.lorvelia.tianeye.event.AppWidgetEvent;

public class CommentEventReporter {

    public static void reportInput(String pageUid, Bundle extra) {
        AppWidgetEvent.build("comment").setPageUid(pageUid).setWidgetUid("content_input_btn").putAll(extra).report();
    }
}
