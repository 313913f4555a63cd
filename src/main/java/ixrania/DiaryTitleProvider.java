package ixrania;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.community.entity.TopicIndicator;
import com.lorvelia.housekeeper.diary.entity.DiaryItemWrapper;
import com.mirovo.tmui.widget.TMUIFloatLayout;

import common.DensityUtil;

/**
 * The diary page's tag row: the stage and the community topic, one label each; a topic that can be
 * opened (its icon id is positive) opens the topic page.
 */
public class DiaryTitleProvider extends BaseItemProvider<DiaryItemWrapper.TDiaryTopicItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return DiaryItemWrapper.TYPE_TOPIC;
    }

    @Override
    public int layout() {
        return R.layout.diary_detail_item_topic;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DiaryItemWrapper.TDiaryTopicItem item, int position) {
        TMUIFloatLayout layout = (TMUIFloatLayout) helper.itemView;
        layout.removeAllViews();
        if (item == null || item.topicIndicators == null) return;
        int padding = DensityUtil.dpToPx(8);
        layout.setChildHorizontalSpacing(padding);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        for (TopicIndicator indicator : item.topicIndicators) {
            TextView label = new TextView(mContext);
            label.setText(indicator.classifyName);
            label.setPadding(padding, padding / 2, padding, padding / 2);
            label.setBackgroundColor(0xFFF6F8F6);
            if (indicator.canJump()) {
                label.setCompoundDrawablesWithIntrinsicBounds(indicator.resId, 0, 0, 0);
                label.setOnClickListener((View v) -> TRoute.obtain("/community/topic/detail")
                        .withString("topicId", indicator.classifyId)
                        .navigation());
            }
            layout.addView(label);
        }
    }
}
