package strategy;

import com.lorvelia.tianeye.event.AppWidgetEvent;

/**
 * The show reports of the guide lists: a row of a tab shown on screen.
 */
public class TrackUtils {

    /** Reports the row at the given position of the named tab of the given page: its id and title. */
    public static void track(Class<?> page, String tabName, String position, String id, String title) {
        AppWidgetEvent.build("appWidgetShow")
                .setPageUid(page)
                .setWidgetUid("strategy_list")
                .setWidgetIndex(position)
                .putString("tab_name", tabName)
                .putString("article_id", id)
                .putString("article_title", title)
                .report();
    }
}
