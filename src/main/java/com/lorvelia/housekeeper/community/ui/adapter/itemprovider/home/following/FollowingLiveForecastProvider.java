/*
 * Renders a live-preview card with header, comments, more menu, interaction bar and topics all
 * switched off, leaving only the live text and a non-clickable poster grid. bindContent sets the
 * text and then calls bindImages, which hides the grid when the feed has no images and otherwise
 * passes the list to bindNineGrid. Each grid cell loads its thumbnail and is labelled with the
 * feed's creation time, formatted by this provider's own date format.
 */
package com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.OutlineHelper;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.entity.TopicFeed.SetBean.DataBean;
import com.lorvelia.supreme.sdk.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import community.feed.LiveNoticeFeedProvider;
import imageload.ImageLoader;

/**
 * 预告提醒
 */
public class FollowingLiveForecastProvider extends LiveNoticeFeedProvider {

    /**
     * Created once per provider and reused by every cell label; the pattern gives minute precision
     * in the device default locale.
     */
    private final SimpleDateFormat dateFormat;

    public FollowingLiveForecastProvider() {
        showHeader = false;
        showComment = false;
        showMoreMenu = false;
        showInteractionBar = false;
        showTopics = false;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }

    @Override
    protected void bindNineGrid(TMUINineGridView grid, List<DataBean> liveImages, TopicFeed feed) {
        // Assumes a non-empty list, which bindImages ensures. The first image's width and height
        // set the single-item ratio, so 1080x1920 gives 0.5625; a zero height is skipped because
        // the float division would give an infinite or NaN ratio.
        DataBean bean = liveImages.get(0);
        if (bean.height != 0) {
            grid.setSingleItemRatio(bean.width * 1f / bean.height);
        }
        grid.setAdapter(new TMUINineGridView.DataAdapter<DataBean>(liveImages) {

            @Override
            public boolean isClickable() {
                return false;
            }

            @Override
            public View createView(@NonNull Context context) {
                View view = View.inflate(context, R.layout.community_item_ninegrid_live_forcast, null);
                view.setOutlineProvider(OutlineHelper.posterOutline);
                view.setClipToOutline(true);
                return view;
            }

            @Override
            public void onItemClick(@NonNull Context context, int position, @NonNull List<DataBean> data) {
                super.onItemClick(context, position, data);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void bindView(@NonNull View view, int position, @NonNull DataBean bean) {
                ImageLoader.with(mContext)
                        .placeholder(R.drawable.default_pic_shape)
                        .load(bean.getThumbnailUrl())
                        .into(view.findViewById(R.id.iv_poster));

                TextView label = view.findViewById(R.id.tv_label);
                // createTime is multiplied by 1000L to turn seconds into the milliseconds Date
                // expects, using long arithmetic so large values cannot overflow int; every cell
                // shows the same feed-level time.
                label.setText("预告 " + dateFormatOf(FollowingLiveForecastProvider.this).format(new java.util.Date(feed.set.createTime * 1000L)));
            }
        });
    }

    @Override
    protected void bindContent(BaseViewHolder holder, TopicFeed feed, int position) {
        holder.setText(R.id.q_content, feed.set.getLiveContent())
                .addOnClickListener(R.id.live_notice_layout);
        bindImages(holder, feed, position);
    }

    @Override
    protected void bindImages(BaseViewHolder holder, TopicFeed feed, int position) {
        List<DataBean> live_images = feed.set.data;
        boolean hasImages = live_images != null && live_images.size() > 0;
        // setGone shows the grid when hasImages is true and removes it from layout when false, so
        // a null or empty list leaves no blank space.
        holder.setGone(R.id.live_notice_layout, hasImages);

        if (hasImages) {
            TMUINineGridView grid = holder.getView(R.id.live_notice_layout);
            bindNineGrid(grid, live_images, feed);
        }
    }

    @Override
    public int layout() {
        return R.layout.community_item_feed_live_forcast;
    }

    static SimpleDateFormat dateFormatOf(FollowingLiveForecastProvider provider) {
        return provider.dateFormat;
    }
}
