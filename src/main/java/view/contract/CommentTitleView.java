/*
 * View contract for a comment header that binds data, resets, refreshes, shows a count and
 * forwards child clicks.
 */
package view.contract;

import android.content.Context;
import android.view.View;

/**
 * @功能描述: 评论标题
 */
public interface CommentTitleView<T> {

    View getLayout();

    void reset();
    void bindData(Context context, T t);
    void refresh();

    void setChildViewClickListener(View.OnClickListener onClickListener);

    void setCommentCount(int count);
}
