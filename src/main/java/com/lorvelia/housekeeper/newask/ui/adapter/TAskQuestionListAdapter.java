/*
 * Binds the user's question list, using BaseQuickAdapter, to one row layout. Each row shows the
 * answer count, creation time, an optional first image, the title, a status label and a delete
 * button whose clicks reach the adapter's item-child click listener. Tapping the row opens the
 * question's web detail page.
 */
package com.lorvelia.housekeeper.newask.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newask.bean.TAskQuestionListItemBean;
import com.lorvelia.housekeeper.newask.ui.detail.TAskWebDetailActivity;

import app.inspiration.ResourceTextResolver;

public class TAskQuestionListAdapter extends BaseQuickAdapter<TAskQuestionListItemBean, BaseViewHolder> {

    /**
     * When true, the delete button shows on rows; rows already bound change only on their next
     * convert.
     */
    private boolean showDeleteButton = false;

    public TAskQuestionListAdapter() {
        super(R.layout.ask_question_list_item);
    }

    public void setShowDeleteButton(boolean showDeleteButton) {
        this.showDeleteButton = showDeleteButton;
    }

    @Override
    protected void convert(BaseViewHolder helper, TAskQuestionListItemBean item) {
        TextView tvTitle = helper.getView(R.id.tv_question_title);
        // 设置回答数和创建时间
        helper.setText(R.id.tv_ask_words_num, ResourceTextResolver.resolveText(item.getAnswerNums()));
        helper.setText(R.id.tv_question_create_time, item.getCreateTime());
        // 设置图片
        ImageView ivAskImage = helper.getView(R.id.iv_ask_image);
        // With an image, the title gets up to three lines; without one, it is capped at two and
        // the image view is removed from layout.
        if (item.getFisrtImage() != null && !TextUtils.isEmpty(item.getFisrtImage())) {
            ivAskImage.setVisibility(View.VISIBLE);
            tvTitle.setMaxLines(3);
            Glide.with(mContext).load(item.getFisrtImage()).into((ImageView) helper.getView(R.id.iv_ask_image));
        } else {
            ivAskImage.setVisibility(View.GONE);
            tvTitle.setMaxLines(2);
        }
        // 设置标题
        tvTitle.setText(item.getSubject());
        // The status label shows only when status equals 3; otherwise it is made invisible and
        // keeps its space.
        helper.setVisible(R.id.tv_question_status, item.getStatus() == 3);
        // The listener is replaced on each bind, so it opens the page for whichever item is
        // currently bound.
        helper.getView(R.id.question_item).setOnClickListener(v -> TAskWebDetailActivity.start(mContext, item.getSubject(), item.getAskWebUrl(),null));
        helper.setGone(R.id.btn_delete_question,showDeleteButton);
        helper.addOnClickListener(R.id.btn_delete_question);
    }
}
