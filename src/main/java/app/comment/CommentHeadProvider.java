/*
 * Binds the header row of a comment list: author nickname, description, circular avatar, follow
 * button, and the formatted total comment count. It also shows an empty-state view when that count
 * is zero. convert fills every view from one CommentHead on each bind. Clicks on the avatar and
 * follow views are only registered with the holder here, so handling them is left to the adapter's
 * child-click listener. The description goes into an expandable text view whose content is set
 * after its first layout pass.
 */
package app.comment;

import android.view.View;
import android.view.ViewTreeObserver;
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
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.CommentHead;

public class CommentHeadProvider extends BaseItemProvider<CommentHead, BaseViewHolder> {
    /**
     * Built once in the constructor and reused for every bind. Placeholder and error share the
     * default head image, and CircleCrop crops each loaded avatar to a circle.
     */
    private final RequestOptions requestOptions;

    public CommentHeadProvider() {
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_head_photo_default)
                .error(R.mipmap.icon_head_photo_default)
                .transform(new CircleCrop());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final CommentHead commentBean, int position) {
        helper.setText(R.id.tv_des, "" + commentBean.authorInfo.getDesc());
        helper.setText(R.id.tv_author, commentBean.authorInfo.getNick());
        final ImageView headImg = (ImageView) helper.getView(R.id.header);
        helper.addOnClickListener(R.id.header);
        // A failure while starting the Glide load is caught and printed, so the remaining views
        // still get bound.
        try {
            Glide.with(headImg)
                    .load(commentBean.authorInfo.headUrl)
                    .apply(requestOptions)
                    .into(headImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final TMUIExpandTextView tv_des = (TMUIExpandTextView) helper.getView(R.id.tv_des);
        // The listener waits for the first layout so the expandable view has its width before
        // content is set. It removes itself first so later layout passes do not reset the text.
        tv_des.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv_des.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                tv_des.setContent("" + commentBean.authorInfo.desc);
            }
        });

        int followId = R.id.follow;
        helper.addOnClickListener(followId);
        // A click only ever moves the text to expanded; if it is already expanded the click is
        // ignored, so this listener never contracts it.
        tv_des.setExpandOrContractClickListener(new TMUIExpandTextView.OnExpandOrContractClickListener() {
            @Override
            public void onExpandOrContractClick(TMUIExpandTextView.StatusType statusType) {
                if (TMUIExpandTextView.StatusType.STATUS_EXPAND == statusType) {
                    return;
                }
                tv_des.setCurrStatus(TMUIExpandTextView.StatusType.STATUS_EXPAND);
            }
        });
        final CommonFollow follow = helper.getView(followId);
        follow.setVisibility(View.VISIBLE);
        // Logged-out users always see follow status 0, and logged-in users see 1 when hasFollow is
        // set and 0 otherwise. The button becomes INVISIBLE, keeping its space, when the author
        // uid equals the current user's uid.
        if (TUserManager.getInstance().isLogined()) {
            if (commentBean.hasFollow) {
                follow.setFollowStatus(1);
            } else {
                follow.setFollowStatus(0);
            }
            if (TUserManager.getInstance().getuid().equals(commentBean.authorInfo.uid)) {
                follow.setVisibility(View.INVISIBLE);
            }
        } else {
            follow.setFollowStatus(0);
        }
        helper.setText(R.id.tv_comment_num, String.format(TBaseModuleApplication.getContext().getResources().getString(R.string.comment_count), commentBean.commentNum));

        if (commentBean.commentNum == 0) {
            helper.getView(R.id.lv_empty).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.lv_empty).setVisibility(View.GONE);
        }
    }

    @Override
    public int viewType() {
        return 6;
    }

    @Override
    public int layout() {
        return R.layout.include_comment_dialog_head;
    }
}
