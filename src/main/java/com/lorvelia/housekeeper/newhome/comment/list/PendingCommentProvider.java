/*
 * Binds one pending-comment stage bean into a list row for a provider-based adapter. convert fills
 * the title and four time fields and wires the comment button. A click on that button opens the
 * first button's route and reports a click event with the stage name and company id.
 */
package com.lorvelia.housekeeper.newhome.comment.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.newhome.bean.TPendingCommentBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

public class PendingCommentProvider extends BaseItemProvider<TPendingCommentBean, BaseViewHolder> {

    @Override
    public int layout() {
        return R.layout.item_pendding_comment;
    }


    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TPendingCommentBean item, int position) {

        // The condition holds when isEmpty2 is false for at least one of the four time strings.
        // Then all nine detail views get setGone(true) and the four texts are filled. Only when
        // all four are empty does the else branch pass false for the same views. Example: a row
        // with only updateTimeStr set still takes this branch.
        if(!(ObjectUtil.isEmpty2(item.startTimeStr)&& ObjectUtil.isEmpty2(item.expectedCompletionTimeStr)&& ObjectUtil.isEmpty2(item.realCompletionTimeStr)&& ObjectUtil.isEmpty2(item.updateTimeStr))){
            holder.setGone(R.id.tv_content_1,true)
                    .setGone(R.id.tv_content_2,true)
                    .setGone(R.id.tv_content_3,true)
                    .setGone(R.id.tv_content_4,true)
                    .setGone(R.id.tv_subtitle_1,true)
                    .setGone(R.id.tv_subtitle_2,true)
                    .setGone(R.id.tv_subtitle_3,true)
                    .setGone(R.id.tv_subtitle_4,true)
                    .setGone(R.id.tv_status, true)
                    .setText(R.id.tv_content_1, item.startTimeStr)
                    .setText(R.id.tv_content_2, item.expectedCompletionTimeStr)
                    .setText(R.id.tv_content_3, item.realCompletionTimeStr)
                    .setText(R.id.tv_content_4, item.updateTimeStr);

        }else{
            holder          .setGone(R.id.tv_content_1,false)
                    .setGone(R.id.tv_content_2,false)
                    .setGone(R.id.tv_content_3,false)
                    .setGone(R.id.tv_content_4,false)
                    .setGone(R.id.tv_subtitle_1,false)
                    .setGone(R.id.tv_subtitle_2,false)
                    .setGone(R.id.tv_subtitle_3,false)
                    .setGone(R.id.tv_subtitle_4,false)
                    .setGone(R.id.tv_status, false);
        }

        holder
                .setGone(R.id.tv_title, true)
                .setText(R.id.tv_title, item.stageName)
                .getView(R.id.btn_comment).setOnClickListener(v -> {
            onCommentButtonClick(item, v);
        });
    }

    private static void onCommentButtonClick(TPendingCommentBean item, View v) {
        // Null or empty buttons do nothing at all, neither navigation nor the click report;
        // otherwise only the first button's url is used.
        if (item.buttons != null && item.buttons.size() > 0) {
            TRoute.go(item.buttons.get(0).url);

            AppWidgetClickEvent.build()
                .setWidgetUid("comment_btn")
                .setWidgetTitle("评价")
                    .putString("widget_type",item.stageName)
                    .putInt("cmp_id",item.companyId)
                .report();


        }
    }
}
