/*
 * Binds an answer-type feed row: the content text gets a leading answer icon, the asked question's
 * title and optional cover fill a nested block, and then the shared base binders fill images and
 * topics. Upload status and images are on, while the interaction bar, comments and content
 * expansion are off.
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

import common.DensityUtil;
import community.base.CommunityFeedProvider;
import imageload.ImageLoader;
import span.CenteredIconSpan;

public class AnswerFeedProvider extends CommunityFeedProvider {

    private final int iconPadding = DensityUtil.dp2px( 8);
    /**
     * Loaded on the first bind that has content and then reused for every later row this provider
     * binds, with bounds set to the drawable's intrinsic size.
     */
    private Drawable answerIcon;

    public AnswerFeedProvider() {
        super();
        showUploadStatus = true;
        showImages = true;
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
            //在内容前添加回答图标
            if (answerIcon == null) {
                answerIcon = mContext.getResources().getDrawable(R.drawable.community_icon_answer);
                answerIcon.setBounds(0, 0, answerIcon.getIntrinsicWidth(), answerIcon.getIntrinsicHeight());
            }
            CenteredIconSpan imgSpan = new CenteredIconSpan(answerIcon, -100, 0,iconPadding);
            // The "_" placeholder sits at index 0, so the span over [0,1) replaces it with the
            // icon; for example, content "abc" becomes "_abc" and is drawn as icon then "abc".
            SpannableString spanString = new SpannableString("_" + feed.set.content);
            spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.setText(spanString);
        }
        //提问
        if (!TextUtils.isEmpty(feed.set.title)) {
            // Passing true shows the question block; the else branch hides it, so a recycled row
            // keeps no stale question.
            helper.setGone(R.id.layout_ask_answer, true);
            helper.setText(R.id.tv_hot_answer, "提问： " + feed.set.title);
            String coverImg = feed.set.getAskCoverImg();
            boolean noneCover = TextUtils.isEmpty(coverImg);
            // The cover view is shown only when getAskCoverImg returns a non-empty URL.
            helper.setGone(R.id.iv_question_cover, !noneCover);
            if (!noneCover)
                ImageLoader.with(mContext).load(coverImg).roundedCorners(2).into(helper.getView(R.id.iv_question_cover));
        } else {
            helper.setGone(R.id.layout_ask_answer, false);
        }
        bindImages(helper,feed,position);
        bindTopics(helper,feed,position);
    }

    @Override
    protected boolean shouldShowMore(TopicFeed feed, boolean defaultHide) {
        // Passes the base decision through unchanged.
        return defaultHide;
    }

    @Override
    public int layout() {
        return R.layout.community_item_feed_answer;
    }

    @Override
    public int viewType() {
        return 3;
    }


}
