package app.provider2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;

import common.DensityUtil2;

/**
 * Stage header row in the diary timeline, drawn with connector lines above and below.
 */
public class StageTitleProvider extends BaseItemProvider<TLocaleDetailItem, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, TLocaleDetailItem item, int position) {
        // The diary's first stage name is used when there is one, otherwise the item's own stage
        // title.
        viewHolder.setText(R.id.tv_diary_time, item.diaryDetail == null ? item.stageTitleName : item.diaryDetail.getFirstStageName())
                .setGone(R.id.item_line_up, !item.isFirstStage)
                .setGone(R.id.item_line_bottom, !item.isLastStageWithOneDiary);

        // The top margin is only ever set, never reset, so a recycled first-stage view keeps its
        // 30dp on later rows.
        if (item.isFirstStage) {
            View timeView = viewHolder.getView(R.id.tv_diary_time);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) timeView.getLayoutParams();
            layoutParams.topMargin = DensityUtil2.dp2px(30);
            timeView.setLayoutParams(layoutParams);
        }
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
