/*
 * Renders a topic-and-discussion card. The constructor inflates one layout into this view; callers
 * then take the author-list container, cover and tag-icon views to populate, and three setters
 * write answer count, tag and title text. No view references are kept: each call resolves its
 * child by id, so all methods depend only on the inflated layout.
 */
package com.lorvelia.housekeeper.base.flowcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;

public class FlowTopicAndDiscussCardView extends FrameLayout {
    public FlowTopicAndDiscussCardView(Context context, AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    public FlowTopicAndDiscussCardView(Context context,
                                       AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(attrs);
    }

    private void inflateLayout(AttributeSet attrs) {
        // Passing this with attachToRoot true is what places the layout's children inside this
        // card for the later lookups.
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //this,一定要传的
        inflater.inflate(R.layout.layout_flow_topic_and_discuss_card_view, this, true);
    }

    public ViewGroup getAuthorListWrapper() {
        return findViewById(R.id.layout_flow_topic_and_discuss_card_view_author_list_wrapper);
    }

    public ImageView getCoverImgView() {
        return findViewById(R.id.layout_flow_topic_and_discuss_card_view_iv_cover);
    }

    public ViewGroup getTagIcon() {
        return findViewById(R.id.layout_flow_topic_and_discuss_card_view_iv_tag_icon);
    }

    /**
     * The given string is shown unchanged in the answer-count text view.
     */
    public void setAnswerNum(String tag) {
        TextView mTv = findViewById(R.id.layout_flow_topic_and_discuss_card_view_tv_answer_num);
        mTv.setText(tag);
    }

    public void setTag(String tag) {
        TextView mTv = findViewById(R.id.layout_flow_topic_and_discuss_card_view_tv_tag);
        mTv.setText(tag);
    }

    public void setTitle(String title) {
        TextView mTv = findViewById(R.id.layout_flow_topic_and_discuss_card_view_tv_title);
        mTv.setText(title);
    }
}
