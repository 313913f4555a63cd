/*
 * Singleton WidgetReporter whose inherited feed reports carry the company personal fragment as
 * page and following_list as default widget id; WidgetReporter.forPage selects it.
 */
package app.community.feed;

import com.lorvelia.housekeeper.company.personal.TCompanyPersonalActFragment;

public class CompanyPersonalReporter extends WidgetReporter {
    private static final CompanyPersonalReporter instance = new CompanyPersonalReporter();

    private CompanyPersonalReporter() {
        this.pageClass = TCompanyPersonalActFragment.class;
        this.widgetUid = "following_list";
    }

    public static CompanyPersonalReporter getInstance() {
        return instance;
    }
}
