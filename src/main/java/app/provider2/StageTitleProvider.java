/*
 * Binds a stage title row in the diary list. The label comes from the diary detail's first stage
 * name when a detail is present, and otherwise from the item's own stage title. The connector line
 * above is shown only for the first stage, and the line below only for the last stage with one
 * diary.
 */
package app.provider2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;

import common.DensityUtil;

public class StageTitleProvider extends BaseItemProvider<TLocaleDetailItem, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, TLocaleDetailItem item, int position) {
        viewHolder.setText(R.id.tv_diary_time, item.diaryDetail == null ? item.stageTitleName : item.diaryDetail.getFirstStageName())
                .setGone(R.id.item_line_up, !item.isFirstStage)
                .setGone(R.id.item_line_bottom, !item.isLastStageWithOneDiary);

        // First-stage rows get a 30dp top margin; other rows get the layout's original margin back.
        View timeView = viewHolder.getView(R.id.tv_diary_time);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) timeView.getLayoutParams();
        // The layout's own top margin is cached in a view tag on the first bind, because a
        // first-stage row overwrites topMargin. For example, a 12px margin becomes 30dp and goes
        // back to 12px when the view is rebound for another stage.
        Object originalTopMargin = timeView.getTag(R.id.tv_diary_time);
        if (originalTopMargin == null) {
            originalTopMargin = layoutParams.topMargin;
            timeView.setTag(R.id.tv_diary_time, originalTopMargin);
        }
        layoutParams.topMargin = item.isFirstStage ? DensityUtil.dp2px(30) : (Integer) originalTopMargin;
        timeView.setLayoutParams(layoutParams);
    }

    @Override
    public int layout() {
        return R.layout.diary_item_stage_title;
    }

    @Override
    public int viewType() {
        return 4;
    }
}
