/*
 * Shows a question-and-answer card by inflating one layout into itself and exposing its children.
 * Callers fetch the cover and tag-icon views to load content into, and push title, tag and content
 * text through setters. Each accessor looks its view up by id on every call rather than caching
 * it, so the layout must already be inflated, which the constructor ensures before any method can
 * run.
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

public class FlowAnswerQuestionCardView extends FrameLayout {
    public FlowAnswerQuestionCardView(Context context, AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    public FlowAnswerQuestionCardView(Context context,
                                      AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(attrs);
    }

    private void inflateLayout(AttributeSet attrs) {
        // Inflating with this as root and attachToRoot true puts the layout's views directly under
        // this FrameLayout, which is what lets the getters and setters below find them with
        // findViewById.
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //this,一定要传的
        inflater.inflate(R.layout.layout_flow_answer_question_card_view, this, true);
    }

    public ImageView getCoverImgView() {
        return findViewById(R.id.layout_flow_answer_question_card_view_iv_cover);
    }

    public ViewGroup getTagIcon() {
        return findViewById(R.id.layout_flow_answer_question_card_view_iv_tag_icon);
    }

    public void setContent(String content) {
        TextView mTv = findViewById(R.id.layout_flow_answer_question_card_view_tv_content);
        mTv.setText(content);
    }

    public void setTag(String tag) {
        TextView mTv = findViewById(R.id.layout_flow_answer_question_card_view_tv_tag);
        mTv.setText(tag);
    }

    public void setTitle(String title) {
        TextView mTv = findViewById(R.id.layout_flow_answer_question_card_view_tv_title);
        mTv.setText(title);
    }
}
