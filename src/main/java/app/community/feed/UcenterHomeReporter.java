/*
 * Singleton WidgetReporter tagging inherited reports with the personal activity fragment as page
 * and list_trends as widget id; forPage returns it for two page types.
 */
package app.community.feed;

import com.lorvelia.housekeeper.newucenter.homepage.subpage.THomePagePersonalActFragment;

public class UcenterHomeReporter extends WidgetReporter {
    private static final UcenterHomeReporter instance = new UcenterHomeReporter();

    private UcenterHomeReporter() {
        this.pageClass = THomePagePersonalActFragment.class;
        this.widgetUid = "list_trends";
    }

    public static UcenterHomeReporter getInstance() {
        return instance;
    }
}
