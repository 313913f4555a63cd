/*
 * Works out which earlier page a share or comment-list action came from, and reports it only when
 * that page is one of a fixed set of feed pages. The class names are resolved once, at class load,
 * into targetPages. getPrePrePage walks the page history dumped by SimplePageHandler.
 * getPageReferForShare uses that result when it is a feed page, and otherwise falls back to the
 * last node's previous page. setPageRefer writes the previous page into a Bundle under
 * "page_refer_uid", but only for feed pages.
 */
package com.lorvelia.module_share.utils;

import android.os.Bundle;

import com.lorvelia.tianeye.internal.SimplePageHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MSTPageReferUtil {
    /**
     * Holds names as returned by Class.getName, so a page matches only by its fully qualified
     * class name.
     */
    public static List<String> targetPages = new ArrayList<>();
    //设置来源的页面
    static {
        // Each add is tried on its own, so a missing class leaves out only itself.
        addPage("com.lorvelia.housekeeper.community.ui.HomeHotFeedFragment");
        addPage("com.lorvelia.housekeeper.community.ui.HomeFollowingFeedFragment");
        addPage("com.lorvelia.housekeeper.community.detail.TopicHotFragment");
        addPage("com.lorvelia.housekeeper.community.detail.TopicNewsFragment");
        addPage("com.lorvelia.housekeeper.community.ui.CommunityHomeFragment");
    }

    /**
     * Resolving the class before adding means a name is listed only when that class exists at
     * runtime; otherwise the stack trace is printed and the name is left out.
     */
    private static void addPage(String className) {
        try {
            targetPages.add(Class.forName(className).getName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matching is exact string equality against the stored names, and a null pageName finds no
     * entry, so it yields false.
     */
    public static boolean checkFromFeed(String pageName) {
        if(targetPages.contains(pageName)){
            return true;
        }
        return false;
    }

    /**
     * Counts entries while iterating; when the count reaches size minus one, it returns the pageId
     * of the entry before the current one. With four nodes, the loop stops at the third entry and
     * returns the second's pageId. With three nodes it returns the first's. With one or two nodes,
     * or when any step throws, the result is null.
     */
    public static String getPrePrePage() {
        String prePrePage = null;
        try {
            Iterator entries = SimplePageHandler.dumpPageNodes().entrySet().iterator();
            int prePrePageIndex = SimplePageHandler.dumpPageNodes().size() - 1;
            Map.Entry<String, SimplePageHandler.PageNode> entry = null;
            Map.Entry<String, SimplePageHandler.PageNode> prePageEntry = null;
            int count = 0;
            while (entries.hasNext()) {
                count++;
                prePageEntry = entry;
                entry = (Map.Entry) entries.next();
                if (count == prePrePageIndex) {
                    prePrePage = prePageEntry != null ? prePageEntry.getValue().pageId : null;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return prePrePage;
    }

    /**
     * 找到上一 feed 页面用于分享
     */
    public static String getPageReferForShare() {
        // A null result from getPrePrePage fails checkFromFeed, so the fallback branch is taken.
        String uid = getPrePrePage();
        if (checkFromFeed(uid)) {
            return uid;
        } else {
            return SimplePageHandler.getLastPageNode().previousPage;
        }
    }

    public static void setPageRefer(Bundle bundle) {
        // Only the immediate previous page is checked here; when it is not a feed page nothing is
        // written, so the bundle lacks the key.
        String referKey = SimplePageHandler.getLastPageNode().previousPage;
        if (checkFromFeed(referKey)) {
            bundle.putString("page_refer_uid", referKey);
        }
    }

    /**
     * Uses the same lookup as sharing, so both report the same refer page.
     */
    public static String getPageReferForCommentList() {
        return getPageReferForShare();
    }
}
