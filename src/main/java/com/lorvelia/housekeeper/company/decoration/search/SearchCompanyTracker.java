package com.lorvelia.housekeeper.company.decoration.search;

import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

/**
 * The company search's reports to the analytics engine: a search made, a word shown, a word tapped.
 */
public final class SearchCompanyTracker {
    private SearchCompanyTracker() {
    }

    public static final class SearchTracker {
        /** A search with its words, how it was started and how many companies the server counts. */
        public static void trackSearch(String keyWords, int searchMethod, int total) {
            AppWidgetEvent.build("search").setPageUid(TSearchCompanyActivity.class)
                    .putString("search_key_word", keyWords)
                    .putString("search_method", String.valueOf(searchMethod))
                    .putInt("search_result_num", total)
                    .report();
        }
    }

    public static final class ExposureTracker {
        /** A word of a list (history, guesses, hot companies) shown at its index. */
        public static void trackExposure(String widgetUid, String value, int position) {
            AppWidgetShowEvent.build().setPageUid(TSearchCompanyActivity.class)
                    .setWidgetUid(widgetUid).setWidgetIndex(String.valueOf(position))
                    .setWidgetTitle(value).report();
        }
    }

    public static final class ClickTracker {
        /** A word of a list tapped at its index. */
        public static void trackClick(String widgetUid, String value, int position) {
            AppWidgetClickEvent.build().setPageUid(TSearchCompanyActivity.class)
                    .setWidgetUid(widgetUid).setWidgetIndex(String.valueOf(position))
                    .setWidgetTitle(value).report();
        }
    }
}
