/*
 * Binds the row that expands more replies: a label, an arrow icon chosen from the label's text,
 * and a divider that is always made visible. The whole row is registered for clicks. When the
 * entity has no label yet, one is built from subTotal and stored back on it, so later binds reuse
 * that text.
 */
package app.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TMoreComment;

/**
 * @description: 展开更多评论
 */
public class MoreCommentProvider extends BaseItemProvider<TMoreComment, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder helper, TMoreComment moreComment, int position) {
        TextView view = helper.getView(R.id.tv_load_more);
        // An empty or null desc falls back to comment_expand_size formatted with subTotal. A desc
        // that was already set is kept as it is.
        if (TextUtils.isEmpty(moreComment.getDesc())) {
            moreComment.setDesc(String.format(TBaseModuleApplication.getContext().getResources().getString(R.string.comment_expand_size), moreComment.subTotal)
            );
        }
        view.setText(moreComment.getDesc());
        helper.addOnClickListener(helper.itemView.getId());
        ImageView imageView = helper.getView(R.id.arrow);
        setArrowIcon(moreComment.getDesc(), imageView);

        helper.getView(R.id.divider).setVisibility(View.VISIBLE);

    }

    /**
     * Uses the right arrow when the label contains 查看 and the down arrow for any other label.
     */
    private void setArrowIcon(String text, ImageView view) {
        if (text.contains("查看")) {
            view.setBackgroundResource(R.drawable.ic_cmt_arrow_right);
        } else {
            view.setBackgroundResource(R.drawable.ic_cmt_arrow_down);
        }
    }

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_comment_more;
    }
}
