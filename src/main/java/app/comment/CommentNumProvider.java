/*
 * Binds a single row showing the total comment count, taken from the bean's t field. viewType 5
 * and item_comment_num tie this provider to that row type in a multi-type adapter.
 */
package app.comment;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;

/**
 * @description: 评论总条数
 */
public class CommentNumProvider extends BaseItemProvider<TCommentNew.CommentListBean, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder holder, TCommentNew.CommentListBean bean, int position) {

        TextView tvCommentNum = holder.getView(R.id.tv_comment_num);
        // comment_count is a format pattern, and getAllCommentNum fills its placeholder on every
        // bind.
        tvCommentNum.setText(String.format(TBaseModuleApplication.getContext().getResources().getString(R.string.comment_count), bean.t.getAllCommentNum()));
    }

    @Override
    public int viewType() {
        return 5;
    }

    @Override
    public int layout() {
        return R.layout.item_comment_num;
    }
}
