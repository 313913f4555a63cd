/*
 * Singleton WidgetReporter sending inherited feed reports with the owner-said fragment as page and
 * list_trends as widget id; forPage maps OwnerSaidPage objects here.
 */
package app.community.feed;

import com.lorvelia.housekeeper.newucenter.homepage.subpage.THomePagePersonalOwnerSaidFragment;

public class OwnerSaidReporter extends WidgetReporter {
    private static final OwnerSaidReporter instance = new OwnerSaidReporter();

    private OwnerSaidReporter() {
        this.pageClass = THomePagePersonalOwnerSaidFragment.class;
        this.widgetUid = "list_trends";
    }

    public static OwnerSaidReporter getInstance() {
        return instance;
    }
}
