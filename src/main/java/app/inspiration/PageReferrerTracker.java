/*
 * Works out referrer page ids for analytics bundles from SimplePageHandler's page history, limited
 * to a fixed list of feed and topic fragment class names. The static block fills that list once,
 * and isTrackedPage tests membership. resolvePageId uses the id from getCurrentPageId when it is
 * in the list and otherwise falls back to the last page node's previousPage. addPageReferrer
 * copies previousPage into a bundle only when it is in the list.
 */
package app.inspiration;

import android.os.Bundle;

import com.lorvelia.housekeeper.community.detail.TopicHotFragment;
import com.lorvelia.housekeeper.community.detail.TopicNewsFragment;
import com.lorvelia.housekeeper.community.ui.CommunityHomeFragment;
import com.lorvelia.housekeeper.community.ui.HomeFollowingFeedFragment;
import com.lorvelia.housekeeper.community.ui.HomeHotFeedFragment;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PageReferrerTracker {

    /**
     * Holds fully qualified class names, and page ids are compared against them as plain strings.
     */
    public static List<String> pageClassNames = new ArrayList<>();

    static {
        // If a ClassNotFoundException is thrown, the entries after the failing one are not added
        // and the error is only printed.
        try {
            pageClassNames.add(
                    Class.forName(HomeHotFeedFragment.class.getName()).getName());//home tab page
            pageClassNames.add(
                    Class.forName(HomeFollowingFeedFragment.class.getName()).getName());//home tab page
            pageClassNames.add(
                    Class.forName(TopicHotFragment.class.getName()).getName());//topic home
            pageClassNames.add(
                    Class.forName(TopicNewsFragment.class.getName()).getName());//topic home
            pageClassNames.add(
                    Class.forName(CommunityHomeFragment.class.getName()).getName());//click home tab of main page
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static boolean isTrackedPage(String key) {
        return pageClassNames.contains(key);
    }


    public static String resolvePageId() {
        String referrerPageId = getCurrentPageId();
        if (isTrackedPage(referrerPageId)) {
            return referrerPageId;
        }
       // This fallback is returned without the tracked-page check.
       return SimplePageHandler.getLastPageNode().previousPage;
    }

    public static void addPageReferrer(Bundle bundle) {
        String refer = SimplePageHandler.getLastPageNode().previousPage;

        // A null or untracked referrer leaves the bundle unchanged.
        if (isTrackedPage(refer)) {
            bundle.putString("page_refer_uid", refer);
        }

    }

    /**
     * Returns the pageId of the next-to-last entry in dumpPageNodes' iteration order, not the last
     * one. Example with entries A, B, C: size is 3, and on the third pass last is set to current
     * before next() advances, so last is B. With zero or one entry, last stays null and so does
     * the result; any exception also yields null.
     */
    public static String getCurrentPageId() {
        String currentPageId = null;
        try {
            Iterator<Map.Entry<String, SimplePageHandler.PageNode>> iterator =
                    SimplePageHandler.dumpPageNodes().entrySet()
                            .iterator();

            Map.Entry<String, SimplePageHandler.PageNode> current = null;
            Map.Entry<String, SimplePageHandler.PageNode> last = null;

            int size = SimplePageHandler.dumpPageNodes().size();
            int i = 0;
            while (iterator.hasNext()) {
                i++;

                if (i == size) {
                    last = current;
                }

                current = iterator.next();

            }

            if (last != null) {
                currentPageId = last.getValue().pageId;
            }
        } catch (Exception e) {
        }
        return currentPageId;
    }
}
