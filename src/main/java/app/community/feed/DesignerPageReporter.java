/*
 * Singleton WidgetReporter that sends inherited feed reports with the DesignerPage class as page
 * and list_trends as default widget id; forPage selects it.
 */
package app.community.feed;

import com.lorvelia.housekeeper.newucenter.homepage.subpage.THomePagePersonalActFragment;

public class DesignerPageReporter extends WidgetReporter {
    private static final DesignerPageReporter instance = new DesignerPageReporter();

    private DesignerPageReporter() {
        this.pageClass = THomePagePersonalActFragment.DesignerPage.class;
        this.widgetUid = "list_trends";
    }

    public static DesignerPageReporter getInstance() {
        return instance;
    }
}
