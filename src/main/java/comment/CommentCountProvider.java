/*
 * Adapter item provider for the comment-count row. convert formats the comment_count string
 * resource with the item's total comment number into tv_comment_num, layout supplies
 * item_comment_num, and viewType 5 is the key the multi-type adapter uses to send items to this
 * provider.
 */
package comment;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;

public class CommentCountProvider extends BaseItemProvider<TCommentNew.CommentListBean,
        BaseViewHolder> {


    @Override
    public void convert(@NonNull BaseViewHolder helper, final TCommentNew.CommentListBean item, int position) {
        ((TextView) helper.getView(R.id.tv_comment_num)).setText(String.format(TBaseModuleApplication
                .getContext().getResources().getString(R.string.comment_count), item.t.getAllCommentNum()));
    }


    @Override
    public int layout() {
        return R.layout.item_comment_num;
    }

    @Override
    public int viewType() {
        return 5;
    }
}
