/*
 * Singleton WidgetReporter tagging inherited reports with the designer detail activity as page and
 * list_trends as widget id; forPage returns it for a DesignerPage96 object.
 */
package app.community.feed;

import com.lorvelia.housekeeper.company.designer.detail.TCompanyDesignerDetailActivity;

public class DesignerDetailReporter extends WidgetReporter {
    private static final DesignerDetailReporter instance = new DesignerDetailReporter();

    private DesignerDetailReporter() {
        this.pageClass = TCompanyDesignerDetailActivity.class;
        this.widgetUid = "list_trends";
    }

    public static DesignerDetailReporter getInstance() {
        return instance;
    }
}
