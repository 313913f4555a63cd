/*
 * Renders an ask-question card from one inflated layout. Callers get the author-list container,
 * cover image and tag-icon views to fill, and use setters for answer count, tag and title text.
 * The constructor inflates the layout into this view, and every accessor then finds its child by
 * id on each call instead of keeping a reference, so results always reflect whatever the layout
 * currently holds.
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

public class FlowAskQuestionCardView extends FrameLayout {
    public FlowAskQuestionCardView(Context context, AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    public FlowAskQuestionCardView(Context context,
                                   AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(attrs);
    }

    private void inflateLayout(AttributeSet attrs) {
        // attachToRoot true makes this FrameLayout the direct parent of the inflated views;
        // without it the id lookups below would not reach them.
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //this,一定要传的
        inflater.inflate(R.layout.layout_flow_ask_question_card_view, this, true);
    }

    public ViewGroup getAuthorListWrapper() {
        return findViewById(R.id.layout_flow_ask_question_card_view_author_list_wrapper);
    }

    public ImageView getCoverImgView() {
        return findViewById(R.id.layout_flow_ask_question_card_view_iv_cover);
    }

    public ViewGroup getTagIcon() {
        return findViewById(R.id.layout_flow_ask_question_card_view_iv_tag_icon);
    }

    /**
     * Takes the count already formatted as text; no number parsing or formatting happens here.
     */
    public void setAnswerNum(String answerNum) {
        TextView mTv = findViewById(R.id.layout_flow_ask_question_card_view_tv_answer_num);
        mTv.setText(answerNum);
    }

    public void setTag(String tag) {
        TextView mTv = findViewById(R.id.layout_flow_ask_question_card_view_tv_tag);
        mTv.setText(tag);
    }

    public void setTitle(String title) {
        TextView mTv = findViewById(R.id.layout_flow_ask_question_card_view_tv_title);
        mTv.setText(title);
    }
}
