/*
 * Shortcuts for show and click widget events, prefilled with the current company's id, title, type
 * and page version. These are read from CompanyDetailParams at each call.
 */
package text;

import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class WidgetEvents {
    public static AppWidgetEvent showEvent(String name) {
        return companyEvent("appWidgetShow").setWidgetUid(name);
    }

    public static AppWidgetEvent clickEvent(String name) {
        return companyEvent("appWidgetClick").setWidgetUid(name);
    }

    /**
     * Leaves the widget uid unset.
     */
    public static AppWidgetEvent companyEvent(String name) {
        return new WidgetEventBuilder(name)
                .withCompany(
                        CompanyDetailParams.getInstance().getCompanyId(),
                        CompanyDetailParams.getInstance().getCompanyName()
                )
                .getEvent();
    }
}
