/*
 * Binds square topic cards, each showing a title, a cover and a flag icon. The card side is
 * computed once from the screen width so three and a half cards fit across.
 */
package com.lorvelia.housekeeper.community.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.view.CommunityTopicCardView;

import common.DensityUtil;
import app.toolkit.ScreenUtils;
import imageload.ImageLoader;

public class FollowTopicAdapter extends BaseQuickAdapter<CommunityTopic, BaseViewHolder> {

    /**
     * Used as both width and height, so cards are square.
     */
    private final int mItemWidth;

    public FollowTopicAdapter() {
        super(R.layout.community_item_follow_topic, null);
        // Example: a 1080px screen at density 3 gives (1080 - 132) / 3.5 = 270.86, which truncates
        // to 270px.
        mItemWidth = (int) ((ScreenUtils.getScreenWidth() - DensityUtil.dp2px(44)) / 3.5F);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommunityTopic item) {
        // The layout's root view must be a CommunityTopicCardView, or this cast fails.
        CommunityTopicCardView topicCardView = (CommunityTopicCardView) helper.itemView;

        // A new params object is created on each bind, so no state is shared between cards.
        topicCardView.setLayoutParams(new ViewGroup.LayoutParams(mItemWidth, mItemWidth));

        topicCardView.getTvTitle().setText(item.getTitle());

        // The cover has rounded corners of radius 2 and shows the default shape while loading.
        ImageLoader.with(mContext)
                .placeholder(R.drawable.default_pic_shape)
                .radius(2)
                .load(item.getCover())
                .into(topicCardView.getIvPoster());

        ImageLoader.with(mContext)
                .placeholder(R.drawable.default_pic_shape)
                .load(item.getTweetIcon())
                .into(topicCardView.getIvFlag());

    }
}
