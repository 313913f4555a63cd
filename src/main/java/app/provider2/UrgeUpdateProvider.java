/*
 * Binds the urge-update row. It shows the item's own text, or a built-in default when that text is
 * empty, and reports a widget show event for the row.
 */
package app.provider2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

public class UrgeUpdateProvider extends BaseItemProvider<TLocaleDetailItem, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, TLocaleDetailItem item, int position) {
        if (item == null) {
            return;
        }
        viewHolder.setText(R.id.tv_urge_update_note,
                TextUtils.isEmpty(item.urgeText) ? "屋主还在为自己的家努力，你可以提醒TA继续更新～" : item.urgeText);
        // The hasShown flag lives on the item rather than the view, so the show event is reported
        // once per item even when the row is rebound after scrolling.
        if (!item.hasShown) {
            AppWidgetShowEvent.build()
                    .setWidgetUid("urge_update")
                    .putInt("diary_id", item.diaryBookId)
                    .putString("diary_type", "note")
                    .report();
            item.hasShown = true;
        }
    }

    @Override
    public int layout() {
        return R.layout.diary_item_urge_update;
    }

    @Override
    public int viewType() {
        return 5;
    }
}
