/*
 * Binds the header row of the comment dialog from the item's commentHead: author nickname and
 * description, a circular avatar, the follow button, the total comment count and an empty-state
 * view. The description sits in an expandable text view that is reset to collapsed on every bind.
 * The follow state comes from the data only for a logged-in user. Follow clicks are forwarded to
 * the adapter, and the row is registered under view type 6.
 */
package comment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.CommentHead;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TFollowView;

public class CommentHeadProvider extends BaseItemProvider<TCommentNew.CommentListBean,
        BaseViewHolder> {


    /**
     * Built once in the constructor and reused for every bind: the default head image serves as
     * placeholder and error image, and the avatar is cropped to a circle.
     */
    private final RequestOptions avatarOptions;

    public CommentHeadProvider() {
        this.avatarOptions = new RequestOptions().placeholder(R.mipmap.icon_head_photo_default)
                .error(R.mipmap.icon_head_photo_default)
                .transform(new CircleCrop());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final TCommentNew.CommentListBean item, int position) {
        CommentHead commentHead = item.commentHead;
        helper.setText(R.id.tv_des,  commentHead.authorInfo.getDesc()+"");
        helper.setText(R.id.tv_author, commentHead.authorInfo.getNick());
        ImageView avatarIv = helper.getView(R.id.header);
        // Avatar loading is wrapped, so an exception from Glide only leaves the avatar unset and
        // the rest of the row is still bound.
        try {
            Glide.with(avatarIv)
                    .load(commentHead.authorInfo.headUrl)
                    .apply(avatarOptions)
                    .into(avatarIv);
        } catch (Exception e) {}
        TMUIExpandTextView tmuiExpandTextView =
                helper.getView(R.id.tv_des);
        tmuiExpandTextView.setContent(commentHead.authorInfo.desc + "");
        // Rows are recycled, so the collapsed state is forced here; otherwise a row would keep the
        // expanded state of an earlier item.
        tmuiExpandTextView.setCurrStatus(TMUIExpandTextView.StatusType.STATUS_CONTRACT);
        helper.addOnClickListener(R.id.follow);
        tmuiExpandTextView.setExpandOrContractClickListener(new TMUIExpandTextView.OnExpandOrContractClickListener() {

            @Override
            public void onExpandOrContractClick(TMUIExpandTextView.StatusType status) {
                // The listener only expands. A click while already expanded is ignored, so the
                // text stays open until the row is bound again.
                if (TMUIExpandTextView.StatusType.STATUS_EXPAND == status) {
                    return;
                }
                tmuiExpandTextView.setCurrStatus(TMUIExpandTextView.StatusType.STATUS_EXPAND);
            }

        });

        TFollowView followView = helper.getView(R.id.follow);
        // A logged-out user always sees the not-followed state, whatever hasFollow holds.
        boolean isLogin = TUserManager.getInstance().isLogined();
        if (isLogin) {
            followView.updateView(commentHead.hasFollow);
        } else {
            followView.updateView(false);
        }
        helper.setText(R.id.tv_comment_num, String.format(TBaseModuleApplication.getContext().getResources().getString(R.string.comment_count), commentHead.commentNum));
        // The empty placeholder shows only when the count is exactly zero; any other count hides
        // it.
        if (commentHead.commentNum == 0) {
            helper.getView(R.id.lv_empty).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.lv_empty).setVisibility(View.GONE);
        }
    }


    @Override
    public int layout() {
        return R.layout.include_comment_dialog_head;
    }

    @Override
    public int viewType() {
        return 6;
    }
}
