/*
 * A clickable card showing a poster, a flag icon and a title, clipped to the card outline, for one
 * recommended topic or link. setTopicRecommend fills the views and reports an impression. onClick
 * reports a click and routes either to the topic detail page or to the item's target URL. The
 * bound item is the only shared state, and clear drops it so later clicks do nothing.
 */
package com.lorvelia.housekeeper.community.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.community.feed.CommunityReporter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.view.OutlineHelper;
import com.lorvelia.housekeeper.community.entity.TopicRecommend;

import imageload.ImageLoader;

public class CommunityTopicCardView extends ConstraintLayout implements View.OnClickListener {
    protected Context mContext;

    private TextView mTvTitle;
    private ImageView mIvPoster;
    private ImageView mIvFlag;

    private TopicRecommend mTopicRecommend;

    public CommunityTopicCardView(Context context) {
        this(context, null);
    }

    public CommunityTopicCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityTopicCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Called from the constructor through init, so a subclass override runs before the subclass's
     * own fields are initialized.
     */
    @LayoutRes
    protected int getLayoutRes() {
        return R.layout.community_subitem_hot_header;
    }

    protected void init() {
        View view = View.inflate(mContext, getLayoutRes(), this);
        mIvPoster = view.findViewById(R.id.iv_poster);
        mIvFlag = view.findViewById(R.id.iv_flag);
        mTvTitle = view.findViewById(R.id.tv_title);
        setOutlineProvider(OutlineHelper.cardOutline);
        setClipToOutline(true);

        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks before binding, after clear, or refused by ActionThrottle are ignored and not
        // reported.
        if (mTopicRecommend == null || !ActionThrottle.allowClick()) {
            return;
        }
        CommunityReporter.HotFeedReporter.getInstance().reportRecommendClick(mTopicRecommend);
        // Topics open the detail route with their id passed as a string; other items navigate to
        // targetUrl only when it is non-empty, and otherwise only the click report happens.
        if (mTopicRecommend.isTopic()) {
            TRoute.obtain("/community/topic/detail")
                    .withString("topicId", String.valueOf(mTopicRecommend.getId()))
                    .navigation();
        } else if (!TextUtils.isEmpty(mTopicRecommend.getTargetUrl())) {
            TRoute.go(mTopicRecommend.getTargetUrl());
        }
    }

    public ImageView getIvPoster() {
        return mIvPoster;
    }

    public ImageView getIvFlag() {
        return mIvFlag;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public void setTopicRecommend(@NonNull TopicRecommend recommend) {
        mTopicRecommend = recommend;

        if (TextUtils.isEmpty(mTopicRecommend.getSetTitleIcon())) {
            // INVISIBLE rather than GONE keeps the flag's space in the layout.
            mIvFlag.setVisibility(INVISIBLE);
        } else {
            mIvFlag.setVisibility(VISIBLE);
            ImageLoader.with(mContext).load(mTopicRecommend.getSet().getTitleIcon()).into(mIvFlag);
        }

        if (!TextUtils.isEmpty(mTopicRecommend.getSetCover())) {
            mIvPoster.setVisibility(VISIBLE);
            ImageLoader.with(mContext).load(mTopicRecommend.getSetCover()).into(mIvPoster);
        } else {
            mIvPoster.setVisibility(INVISIBLE);
        }

        mTvTitle.setText(recommend.getTitle());
        // Reported on every bind, so rebinding the same card in a recycled list reports the
        // impression again.
        CommunityReporter.HotFeedReporter.getInstance().reportRecommendShow(mTopicRecommend);
    }

    public void clear() {
        mTopicRecommend = null;
    }
}
