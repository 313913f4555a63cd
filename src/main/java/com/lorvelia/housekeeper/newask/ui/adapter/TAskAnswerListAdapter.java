/*
 * Binds answer rows from TAskAnswerListItemBean. Rows with status "4" collapse to nothing. Other
 * rows show the question title, answer text, an optional first image, like and comment counts, the
 * time and a status label. Tapping a row opens TAskWebDetailActivity with the subject and
 * anWebUrl. Delete taps are passed to the adapter's child click listener.
 */
package com.lorvelia.housekeeper.newask.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newask.bean.TAskAnswerListItemBean;
import com.lorvelia.housekeeper.newask.ui.detail.TAskWebDetailActivity;

import app.inspiration.ResourceTextResolver;

/**
 * 问答 - 我的回答adapter
 */
public class TAskAnswerListAdapter extends BaseQuickAdapter<TAskAnswerListItemBean,BaseViewHolder> {

    /**
     * This is read on every bind, so after setShowDeleteButton the visible rows change only when
     * they are bound again, for example after notifyDataSetChanged.
     */
    private boolean showDeleteButton;

    public TAskAnswerListAdapter() {
        super(R.layout.ask_answer_list_item);
        showDeleteButton = false;
    }

    public void setShowDeleteButton(boolean showDeleteButton) {
        this.showDeleteButton = showDeleteButton;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TAskAnswerListItemBean item) {

        // Holders are recycled, so the else branch must restore VISIBLE and
        // MATCH_PARENT/WRAP_CONTENT. Without that, a holder collapsed for a status "4" row would
        // stay zero-sized for the next item.
        if (TextUtils.equals(item.getStatus(),"4")){
            helper.itemView.setVisibility(View.GONE);
            helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(0,0));
        }else {
            helper.itemView.setVisibility(View.VISIBLE);
            helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            // An askStatus of 4 shows a fixed deleted-question text instead of the subject, and
            // the click handler below ignores taps on such rows.
            helper.setText(R.id.tv_answer_title, item.getAskStatus() == 4 ? "该条提问已被用户删除" : item.getSubject());
            helper.setText(R.id.tv_answer, item.getContent());
            ImageView imageView = helper.getView(R.id.iv_ask_answer_image);
            if (item.getFisrtImage() != null && !TextUtils.isEmpty(item.getFisrtImage())){
                imageView.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getFisrtImage()).into((ImageView) helper.getView(R.id.iv_ask_answer_image));
            }else {
                imageView.setVisibility(View.GONE);
            }
            // In BaseQuickAdapter, setGone(id, true) means visible and false means gone, so a zero
            // count hides the whole group. For example, praiseNum 12 shows the group with the text
            // produced by resolveText.
            if (item.getPraiseNum() == 0) {
                helper.setGone(R.id.like_num_group, false);
            } else {
                helper.setGone(R.id.like_num_group, true);
                helper.setText(R.id.tv_like_num, ResourceTextResolver.resolveText(item.getPraiseNum()));
            }

            if (item.getCommentNum() == 0) {
                helper.setGone(R.id.answer_num_group, false);
            } else {
                helper.setGone(R.id.answer_num_group, true);
                helper.setText(R.id.tv_answer_nums, ResourceTextResolver.resolveText(item.getCommentNum()));
            }

            helper.setText(R.id.tv_answer_time, item.getCreateTime());
            // Like the status check above, this comparison treats a null status as not matching.
            if (TextUtils.equals(item.getStatus(), "3")) {
                helper.setVisible(R.id.tv_answer_status, true);
            } else {
                helper.setGone(R.id.tv_answer_status, false);
            }

            // A new listener is set on every bind and replaces the previous one, so the captured
            // item always matches the row currently bound.
            helper.getView(R.id.answer_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getAskStatus() == 4) return;
                    String title = item.getSubject();
                    String url = item.getAnWebUrl();
                    TAskWebDetailActivity.start(mContext,title,url,null);
                }
            });

            // A true showDeleteButton makes the button visible. addOnClickListener routes its taps
            // to the adapter's OnItemChildClickListener, so deletion is handled by whoever sets
            // that listener.
            helper.setGone(R.id.btn_delete_answer,showDeleteButton);
            helper.addOnClickListener(R.id.btn_delete_answer);
        }

    }
}
