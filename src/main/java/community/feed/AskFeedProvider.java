/*
 * Binds a question-type feed row: the content gets a leading question icon, and up to three
 * extra-content entries fill a hot-answer block with one title/content pair and up to three
 * images. The block is hidden when the list is empty or its first entry has no title. Images,
 * interaction bar, comments and expansion are off, and "show more" is never offered.
 */
package community.feed;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.entity.TopicFeed;

import java.util.List;

import common.DensityUtil;
import community.base.CommunityFeedProvider;
import imageload.ImageLoader;
import span.CenteredIconSpan;

public class AskFeedProvider extends CommunityFeedProvider {
    /**
     * Created on the first bind that has content and then shared by all rows of this provider.
     */
    private Drawable askIcon;
    private final int iconPadding = DensityUtil.dp2px( 8);
    public AskFeedProvider() {
        super();
        showImages = false;
        showInteractionBar = false;//不显示交互区域和评论
        showComment = false;
        expandableContent = false;
    }

    @Override
    protected void bindContent(BaseViewHolder helper, final TopicFeed feed, int position) {
        TextView contentView = helper.getView(R.id.q_content);
        if (TextUtils.isEmpty(feed.set.content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            //添加问号
            if (askIcon == null) {
                askIcon = mContext.getResources().getDrawable(R.drawable.community_icon_ask);
                askIcon.setBounds(0, 0, askIcon.getIntrinsicWidth(), askIcon.getIntrinsicHeight());
            }
            CenteredIconSpan imgSpan = new CenteredIconSpan(askIcon, -100, 0,iconPadding);
            // Index 0 is a "_" placeholder that the span over [0,1) draws as the icon, so the real
            // text starts at index 1.
            SpannableString spanString = new SpannableString("_" + feed.set.content);
            spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.setText(spanString);
        }
        List<TopicFeed.SetBean.ExtraContentBean> extraContents = feed.set.extraContents;
        // True for a null or empty list; both blocks are then hidden and the method returns once
        // topics and images are bound.
        boolean layerImagesGone = extraContents == null || extraContents.size() <= 0;

        helper.setGone(R.id.layout_ask_answer, !layerImagesGone)
                .setGone(R.id.layout_three_image_layer, !layerImagesGone);
        bindTopics(helper,feed,position);
        bindImages(helper,feed,position);
        // bindTopics and bindImages run before this return, so they apply on every path.
        if (layerImagesGone) return;
        TopicFeed.SetBean.ExtraContentBean layer0Data = extraContents.get(0);
        // Only the first entry's title decides the block; with an empty title both views are
        // hidden again, even if later entries exist.
        boolean layer0 = TextUtils.isEmpty(layer0Data.title);
        helper.setGone(R.id.layout_ask_answer, !layer0)
                .setGone(R.id.layout_three_image_layer, !layer0);
        if (layer0) return;

        helper.setText(R.id.tv_hot_answer, layer0Data.title)
                .setText(R.id.tv_all_comment, layer0Data.content);
        // These are the optional second and third entries; for example, a list of size 2 sets
        // layer1Data and leaves layer2Data null, which shows iv_layer2 and hides iv_layer3.
        TopicFeed.SetBean.ExtraContentBean layer1Data = extraContents.size() > 1 ? extraContents.get(1) : null;
        TopicFeed.SetBean.ExtraContentBean layer2Data = extraContents.size() > 2 ? extraContents.get(2) : null;

        helper.setGone(R.id.iv_layer2, (layer1Data == null ? false : true));
        helper.setGone(R.id.iv_layer3, (layer2Data == null ? false : true));
        // The first image always loads and falls back to the default avatar drawable on error.
        ImageLoader.with(mContext).centerCrop()
                .error(R.drawable.default_avator)
                .load(layer0Data.imgUrl)
                .into(helper.getView(R.id.iv_layer1));

        if (layer1Data != null) {
            ImageLoader.with(mContext).centerCrop()
                    .error(R.drawable.default_avator)
                    .load(layer1Data.imgUrl)
                    .into(helper.getView(R.id.iv_layer2));
        }
        if (layer2Data != null) {
            ImageLoader.with(mContext).centerCrop()
                    .error(R.drawable.default_avator)
                    .load(layer2Data.imgUrl)
                    .into(helper.getView(R.id.iv_layer3));
        }
    }

    @Override
    protected boolean shouldShowMore(TopicFeed feed, boolean defaultHide) {
        return false;//提问不显示
    }


    @Override
    public int layout() {
        return R.layout.community_item_feed_ask;
    }

    @Override
    public int viewType() {
        return 1;
    }

}
