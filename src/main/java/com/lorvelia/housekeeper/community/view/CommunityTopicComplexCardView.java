/*
 * Renders a topic recommendation card with extra detail: a styled discussion count, a pile of up
 * to four avatar heads, and a flipper that cycles through content snippets. The base card class
 * takes its layout from getLayoutRes and is extended in init and setTopicRecommend, where this
 * class does its own work after the base call. setTopicRecommend empties the pile and the flipper
 * before refilling them, so a reused card keeps no children from an earlier topic.
 */
package com.lorvelia.housekeeper.community.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.entity.TopicRecommend;

import common.DensityUtil;
import imageload.ImageLoader;

public class CommunityTopicComplexCardView extends CommunityTopicCardView {
    private TextView mTvTweetNum;
    private PileLayout mPileLayout;
    private ViewFlipper mViewFlipper;
    /**
     * Side length in pixels of each square avatar head, converted from 14dp in init.
     */
    private int mHeadSize;

    public CommunityTopicComplexCardView(Context context) {
        this(context, null);
    }

    public CommunityTopicComplexCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityTopicComplexCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.community_subitem_hot_header_complex;
    }

    @Override
    protected void init() {
        super.init();
        mHeadSize = DensityUtil.dp2px(14);
        mTvTweetNum = findViewById(R.id.tv_person_num);
        mPileLayout = findViewById(R.id.pile_layout);
        mViewFlipper = findViewById(R.id.flipper_topic);
        // The flipper's rounded background drawable is built once here with a fixed color, not
        // once per topic.
        RoundGradientDrawable drawable = new RoundGradientDrawable();
        drawable.setRadiusAdjustBounds(true);
        drawable.setColor(Color.parseColor("#33000000"));
        mViewFlipper.setBackground(drawable);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setTopicRecommend(@NonNull TopicRecommend topic) {
        // Base card fields are bound first; only the extra section is handled below.
        super.setTopicRecommend(topic);
        TopicRecommend.SetBean.ExtraBean extraBean = topic.getSet().getExtra();
        // Both containers are cleared before the null check, so a topic without extra data also
        // shows no stale avatars or snippets.
        mPileLayout.removeAllViews();
        mViewFlipper.removeAllViews();
        if (extraBean != null) {
            String tweetNum = String.valueOf(extraBean.getTweetNum());
            int tweetNumLen = tweetNum.length();
            // The count and the five-character suffix get separate text appearances. For a count
            // of 1234, the number span covers offsets 0 to 4 and the hint span covers 4 to 9, end
            // exclusive.
            SpannableString spanNumHint = new SpannableString(tweetNum + "人正在热议");
            TextAppearanceSpan numSpan = new TextAppearanceSpan(mContext, R.style.community_span_topic_card_num);
            TextAppearanceSpan hintSpan = new TextAppearanceSpan(mContext, R.style.community_span_topic_card_hint);
            spanNumHint.setSpan(numSpan, 0, tweetNumLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanNumHint.setSpan(hintSpan, tweetNumLen, tweetNumLen + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTweetNum.setText(spanNumHint);

            if (extraBean.getImgUrlList() != null) {
                // The loop stops after index 3, so at most four heads are added. A list of four or
                // more entries gives three loaded heads plus the more icon, and a list of two
                // gives just two loaded heads.
                for (int i = 0; i < extraBean.getImgUrlList().size() && i <= 3; i++) {
                    ImageView itemHead = new ImageView(mContext);
                    itemHead.setLayoutParams(new ViewGroup.MarginLayoutParams(mHeadSize, mHeadSize));
                    // The fourth image (index 3) shows the fixed "more" icon instead of loading
                    // its URL; no images are added after it.
                    if (i == 3) {
                        itemHead.setImageResource(R.drawable.community_ic_head_more);
                    } else {
                        ImageLoader.with(mContext).load(extraBean.getImgUrlList().get(i)).into(itemHead);
                    }
                    mPileLayout.addView(itemHead);
                }
            }
            if (extraBean.getContentList() != null) {
                int size = extraBean.getContentList().size();
                for (int i = 0; i < size; i++) {
                    TopicRecommend.SetBean.ExtraBean.ContentListBean bean = extraBean.getContentList().get(i);
                    // Null entries are skipped, but size still counts them when choosing whether
                    // to flip.
                    if (bean != null) {
                        View view = View.inflate(mContext, R.layout.community_item_flipper_topic_card, null);
                        ImageLoader.with(mContext).load(bean.getAuthorImgUrl()).into(view.findViewById(R.id.iv_head));
                        TextView tvDesc = view.findViewById(R.id.tv_desc);
                        tvDesc.setText(bean.getContent());
                        mViewFlipper.addView(view);
                    }
                }

                // Only a list of exactly one entry stops flipping. A list of three with one null
                // entry adds two views and still flips.
                if (size == 1) {
                    mViewFlipper.stopFlipping();
                } else {
                    mViewFlipper.startFlipping();
                }
            }
        } else {
            // Without extra data only the count text needs clearing, because both containers were
            // already emptied above.
            mTvTweetNum.setText("");
        }
    }
}
