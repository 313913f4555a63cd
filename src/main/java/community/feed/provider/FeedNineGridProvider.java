/*
 * Binds a feed card's picture grid, registered under view type 6, using a 3D-style cell layout for
 * each picture. Each cell is clipped to a shared outline and loads the picture's thumbnail with a
 * placeholder. On tap, a cell runs the grid's default click handling, reports the click when the
 * feed's source is the following-feed fragment, then routes to the feed's cover scheme.
 */
package community.feed.provider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.view.OutlineHelper;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.ui.HomeFollowingFeedFragment;

import java.util.List;

import community.base.CommunityFeedProvider;
import app.community.feed.CommunityReporter;
import imageload.ImageLoader;

/**
 * 3D效果九宫格
 */
public class FeedNineGridProvider extends CommunityFeedProvider {

    @Override
    protected void bindNineGrid(TMUINineGridView nineGridView, List<TopicFeed.SetBean.DataBean> pics, final TopicFeed feed) {
        TopicFeed.SetBean.DataBean dataBean = pics.get(0);
        nineGridView.setAdapter(new TMUINineGridView.DataAdapter<TopicFeed.SetBean.DataBean>(pics) {
            @NonNull
            @Override
            public View createView(@NonNull Context context) {
                View view = View.inflate(context, R.layout.community_item_ninegrid_threed, null);
                // Setting the outline provider alone does not clip; setClipToOutline(true) is what
                // makes the cell's content follow the shared outline shape.
                view.setOutlineProvider(OutlineHelper.outlineProvider);
                view.setClipToOutline(true);
                return view;
            }

            @Override
            public void onItemClick(@NonNull Context context, int index, @NonNull List<TopicFeed.SetBean.DataBean> pics) {
                super.onItemClick(context, index, pics);
                if (source instanceof HomeFollowingFeedFragment){
                    CommunityReporter.FollowingFeedReporter.getInstance().reportFeedClick(feed);
                }
                // Every picture in the grid routes to the same cover scheme; the tapped index only
                // matters to the default handler above.
                TRoute.go(feed.set.extra.coverScheme);
            }

            @Override
            public void bindView(@NonNull View view, int index, @NonNull TopicFeed.SetBean.DataBean data) {
                ImageView ivPic = view.findViewById(R.id.iv_pic);
                // The thumbnail URL is loaded, with the placeholder drawable shown until it
                // arrives.
                ImageLoader.with(mContext)
                        .placeholder(R.drawable.community_bg_pic_shape)
                        .load(data.getThumbnailUrl())
                        .into(ivPic);
            }
        });
    }


    @Override
    public int viewType() {
        return 6;
    }

    @Override
    public int layout() {
        return R.layout.community_item_feed;
    }
}
