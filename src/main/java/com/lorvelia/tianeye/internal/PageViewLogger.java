package com.lorvelia.tianeye.internal;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.util.BehaviorLogger;
import com.lorvelia.tianeye.util.LogBehavior;
import com.lorvelia.tianeye.util.PageUtils;

/**
 * Debug-only printing of page view transitions, done only when logging is enabled.
 */
class PageViewLogger {
    private static String TAG = "DebugPrinter";

    public static void logActivityPageView(Activity activity) {
        if (Tianeye.isLoggingEnabled()) {
            SimplePageHandler.PageNode pageNode = PageUtils.getPageNode(activity);
            StringBuilder sb = new StringBuilder("•ᴥ• PageView pageUid: " + pageNode.getPageId());
            // Assumes the node always has a previous node; a null one would throw here.
            sb.append(" --> pageReferUid: " + pageNode.getPreviousPageNode().getPageId());
            if (!TextUtils.isEmpty(pageNode.getPreviousPageNode().getPageReferUrl())) {
                sb.append(" --> pageReferUrl: " + pageNode.getPreviousPageNode().getPageReferUrl());
            }
            sb.append(" ⇣");
            BehaviorLogger.logChunked(LogBehavior.APP_EVENTS, TAG, "%s", sb.toString());
        }
    }

    public static void logFragmentPageView(Fragment fragment) {
        if (Tianeye.isLoggingEnabled()) {
            SimplePageHandler.PageNode pageNode = PageUtils.getFragmentPageNode(fragment);
            // Fragments without a page id are not logged, while activities are logged without that
            // check.
            if (TextUtils.isEmpty(pageNode.pageId))
                return;
            // The fragment prefix differs from the activity one so the two kinds can be told apart
            // in the log.
            StringBuilder sb = new StringBuilder("\u25d4.\u032e\u25d4 PageView pageUid: " + pageNode.getPageId());
            sb.append(" --> pageReferUid: " + pageNode.getPreviousPageNode().getPageId());
            if (!TextUtils.isEmpty(pageNode.getPreviousPageNode().getPageReferUrl())) {
                sb.append(" --> pageReferUrl: " + pageNode.getPreviousPageNode().getPageReferUrl());
            }
            sb.append(" ⇣");
            BehaviorLogger.logChunked(LogBehavior.APP_EVENTS, TAG, "%s", sb.toString());
        }
    }

}
