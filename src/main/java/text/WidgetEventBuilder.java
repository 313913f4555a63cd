/*
 * Fluent wrapper around one AppWidgetEvent. Each with method adds a group of keys and returns
 * this. getEvent hands back the same event for further puts or reporting.
 */
package text;

import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.page.keys.PageKeys;
import appoint.AppointManager;

public class WidgetEventBuilder {
    private final AppWidgetEvent event;

    public WidgetEventBuilder(String eventName) {
        this.event = AppWidgetEvent.build(eventName);
    }

    /**
     * The page version is decided at call time from whether the selected city is in the AB test.
     */
    public WidgetEventBuilder withCompany(int id, String title) {
        event.putInt("cmp_id", id)
                .putString("cmp_title", title)
                .putString("cmp_type", "cmp")
                .putString(PageKeys.PAGE_VERSION, AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId())?"new_page":"old_page");

        return this;
    }

    public WidgetEventBuilder withDesigner(int id, String title) {
        event.putString("designer_type", "designer")
                .putInt("designer_id", id)
                .putString("designer_title", title);
        return this;
    }

    public WidgetEventBuilder withDiscount(String discountType, int discountId) {
        // discount_id is added only for positive ids, while discount_type is always written.
        if (discountId > 0) {
            event.putInt("discount_id", discountId);
        }
        event.putString("discount_type", discountType);
        return this;
    }

    public WidgetEventBuilder withPhoto(int id, String src) {
        event.putInt("photo_id", id);
        event.putString("photo_src", src);
        return this;
    }

    public WidgetEventBuilder withVideo(int id, String src) {
        event.putInt("video_id", id);
        event.putString("video_type", "video").putString("video_src", src);
        return this;
    }

    /**
     * Returns the wrapped instance, not a copy, so later with calls still change it.
     */
    public AppWidgetEvent getEvent() {
        return event;
    }
}
