/*
 * Singleton WidgetReporter that tags inherited feed reports with the company detail activity as
 * page and following_list as default widget id.
 */
package app.community.feed;

import com.lorvelia.housekeeper.company.plana.detail.TCompanyDetailActivity;

public class CompanyDetailReporter extends WidgetReporter {
    private static final CompanyDetailReporter instance = new CompanyDetailReporter();

    private CompanyDetailReporter() {
        this.pageClass = TCompanyDetailActivity.class;
        this.widgetUid = "following_list";
    }

    public static CompanyDetailReporter getInstance() {
        return instance;
    }
}
