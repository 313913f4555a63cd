/*
 * Binds topic category tiles showing a cover, a flag icon and a name. Every bind also sends a
 * display event for the tile.
 */
package com.lorvelia.housekeeper.community.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.entity.TopicIndicator;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import imageload.ImageLoader;

public class TopicIndicatorAdapter extends BaseQuickAdapter<TopicIndicator, BaseViewHolder> {

    public TopicIndicatorAdapter(@Nullable List<TopicIndicator> data) {
        super(R.layout.community_dialog_topic_indicator_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TopicIndicator item) {
        // The cover fills the tile background with corner radius 4 and a placeholder while
        // loading.
        ImageLoader.with(mContext)
                .load(item.cover)
                .placeholder(R.drawable.default_pic_shape)
                .radius(4)
                .into(helper.getView(R.id.iv_bg));

        ImageLoader.with(mContext)
                .load(item.icon)
                .into(helper.getView(R.id.iv_flag));

        // The event below is sent on every bind, so a tile that scrolls back into view is reported
        // again. The index is the holder's adapter position as text.
        helper.setText(R.id.tv_title, item.classifyName);
        // 话题图片曝光上报
        AppWidgetShowEvent.build()
                .setWidgetUid("topic_pic")
                .setWidgetIndex(helper.getAdapterPosition() + "")
                .setWidgetTitle(item.classifyName)
                .report();
    }
}
