/*
 * Reports designer-list analytics: a click event every time and a show event at most once per item
 * bean, each tagged with the list page, widget position and author uid.
 */
package keyboard;

import com.lorvelia.housekeeper.designer.activity.TDesignerListActivity;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerListItemBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

/**
 * 设计师埋点
 */
public class DesignerTrackingHelper {

    /**
     * 设计师点击
     */
    public static void reportClick(int pos, TDesignerListItemBean itemBean) {
        // itemBean must be non-null; a missing author sends an empty designer_id instead of
        // failing.
        String authorUid = itemBean.getAuthor() != null ? itemBean.getAuthor().uid : "";
        AppWidgetClickEvent.build()
                .setPageUid(TDesignerListActivity.class.getCanonicalName())
                .setWidgetUid("designer_list")
                .setWidgetIndex(String.valueOf(pos))
                .putString("designer_type", "t8t_designer")
                .putString("designer_id", authorUid)
                .report();


    }

    /**
     * 设计师曝光
     */
    public static void reportShow(int pos, TDesignerListItemBean itemBean) {
        if (itemBean.isHasShow()) {
            return;
        }
        // The flag is set on the bean before reporting, so rebinding the same bean skips the
        // event, while a new bean for the same designer reports again.
        itemBean.setHasShow(true);
        String authorUid = itemBean.getAuthor() != null ? itemBean.getAuthor().uid : "";
        AppWidgetShowEvent.build()
                .setPageUid(TDesignerListActivity.class.getCanonicalName())
                .setWidgetUid("designer_list")
                .setWidgetIndex(String.valueOf(pos))
                .putString("designer_type", "t8t_designer")
                .putString("designer_id", authorUid)
                .report();

    }
}
