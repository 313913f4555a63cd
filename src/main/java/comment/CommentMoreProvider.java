/*
 * Binds the load-more row under a comment. The label comes from item.t's content, and the arrow
 * drawable is picked from that label. The whole row is forwarded to the adapter as a click, and
 * the divider is always shown. The row is registered under view type 3.
 */
package comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;

public class CommentMoreProvider extends BaseItemProvider<TCommentNew.CommentListBean,
        BaseViewHolder> {
    private final RequestOptions avatarOptions;

    public CommentMoreProvider() {
        this.avatarOptions = new RequestOptions().placeholder(R.mipmap.icon_head_photo_default)
                .error(R.mipmap.icon_head_photo_default)
                .transform(new CircleCrop());
    }

    /**
     * A label containing 查看 gets the right arrow; any other label, an empty one included, gets the
     * down arrow.
     */
    private void updateArrow(String text,ImageView imageView) {
        if(text.contains("查看")) {
            imageView.setBackgroundResource(R.drawable.ic_cmt_arrow_right);
        }else {
            imageView.setBackgroundResource(R.drawable.ic_cmt_arrow_down);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final TCommentNew.CommentListBean item, int position) {
        TextView textView = helper.getView(R.id.tv_load_more);
        textView.setText(item.t.getContent());
        helper.addOnClickListener(helper.itemView.getId());
        updateArrow(item.t.getContent(), helper.getView(R.id.arrow));
        helper.getView(R.id.divider).setVisibility(View.VISIBLE);
    }


    @Override
    public int layout() {
        return R.layout.item_comment_more;
    }

    @Override
    public int viewType() {
        return 3;
    }
}
