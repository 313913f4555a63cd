/*
 * Singleton WidgetReporter that sends inherited feed reports under the selected content activity
 * as page and info_list as the default widget id.
 */
package app.community.feed;

import com.lorvelia.housekeeper.material.content.TSelectedContentActivity;

public class SelectedContentReporter extends WidgetReporter {
    private static final SelectedContentReporter instance = new SelectedContentReporter();

    private SelectedContentReporter() {
        this.pageClass = TSelectedContentActivity.class;
        this.widgetUid = "info_list";
    }

    public static SelectedContentReporter getInstance() {
        return instance;
    }
}
