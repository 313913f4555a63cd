/*
 * Reuses the comment row binding of CommentItemBinder to draw a row as a step heading: the parent
 * fills the row first, then this subclass turns off clicks, hides the author-related views and
 * shows the item's stepName in the nickname view with its own text size and margins.
 */
package com.lorvelia.housekeeper.company.site.detail;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.discover.company.comment.CommentItemBinder;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;

import common.DensityUtil;

public class CommentItemCover extends CommentItemBinder {

    public CommentItemCover() {
        super();
        // Clears the inherited reportEnabled flag for every instance of this binder.
        reportEnabled = false;
    }

    @Override
    public void bind(int position, Context context, BaseViewHolder holder, TCommentInfo item, boolean fromSearch) {
        // Runs first so the changes below replace whatever the parent binding set on the same
        // views.
        super.bind(position, context, holder, item, fromSearch);
        holder.itemView.setClickable(false);
        holder.setGone(R.id.img_portrait, false);
        holder.setGone(R.id.comment_platform_flag, false);
        holder.setGone(R.id.img_verified_type, false);
        holder.setGone(R.id.tv_comment_style, false);
        TextView contentView = holder.getView(R.id.txt_nick);
        contentView.setTextSize(15);
        contentView.setText(item.stepName);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentView.getLayoutParams();
        // goneLeftMargin only takes effect while the view the nickname is constrained to on its
        // left is GONE.
        layoutParams.goneLeftMargin = DensityUtil.dpToPx(20);
        layoutParams.topMargin = DensityUtil.dpToPx(16);
        contentView.setLayoutParams(layoutParams);
    }
}
