package com.lorvelia.housekeeper.commentsdk.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;

import java.util.List;

/**
 * Reuses the parent adapter's binding for comment rows and comment heads, then limits the body
 * text and the head's detail text to one line ending in an ellipsis.
 */
public class ThreeCommentAdapter extends TBottomCommentListAdapter {

    public ThreeCommentAdapter(List<TCommentNew.CommentListBean> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TCommentNew.CommentListBean item) {
        // The parent binds first, then the line limit is applied. It is set again on every bind,
        // so recycled views always keep one line.
        super.convert(helper, item);
        TextView content = helper.getView(R.id.content);
        content.setMaxLines(1);
        content.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TCommentNew.CommentListBean item) {
        super.convertHead(helper, item);
        TextView detail = helper.getView(R.id.detail);
        detail.setMaxLines(1);
        detail.setEllipsize(TextUtils.TruncateAt.END);
    }
}
