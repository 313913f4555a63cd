package community.feed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.entity.TopicFeed;

import community.base.CommunityFeedProvider;

/**
 * Fallback feed item used for the plain feed layout.
 */
public class DefaultFeedProvider extends CommunityFeedProvider {

    @Override
    public void convert(@NonNull BaseViewHolder helper, TopicFeed topicFeed, int position) {
        // For bizType "b0049" the interaction bar is turned off on the shared provider for that
        // row only; the previous setting is restored afterwards for later rows.
        boolean savedShowInteractionBar = this.showInteractionBar;
        if(TextUtils.equals(topicFeed.bizType,
                "b0049")) {
            //关闭交互区域
            this.showInteractionBar = false;
        }

        try {
            super.convert(helper, topicFeed, position);
        } finally {
            this.showInteractionBar = savedShowInteractionBar;
        }
    }

    @Override
    protected boolean shouldShowMore(TopicFeed feed, boolean defaultHide) {
        // The "more" control is always hidden here.
        return false;
    }

    @Override
    public int layout() {
        return R.layout.community_item_feed;
    }

    @Override
    public int viewType() {
        return 0;
    }
}
