/*
 * Binds a reply row: nickname, content with an optional colored reply prefix, time, avatar, like
 * count and state, and either an author badge or an identification tag. buildSpannable produces
 * the content text, and setContentText puts it in the view. setSingleLine together with
 * applyEllipsis can cut the content to one line ending in an ellipsis. Clicks on the name, avatar,
 * like, identity icon and the whole row are registered for the adapter to handle.
 */
package app.comment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TSubComment;

import app.inspiration.ResourceTextResolver;
import app.imageloader.ImageRequestBuilder;
import imageload.ImageLoader;

/**
 * @description: 子评论
 */
public class SubCommentProvider extends BaseItemProvider<TSubComment, BaseViewHolder> {

    private boolean singleLine;

    /**
     * 如果是回复某人的评论则显示回复某某：回复内容
     *
     * @param reply            回复的内容
     * @param replyUserName 被回复人昵称
     */
    public Spannable buildSpannable(String reply, String replyUserName) {
        // With no reply name, the content is returned unchanged as a plain spannable. With name
        // "Ann" and reply "hi", the text becomes "回复 Ann:hi". The span runs from index 3 to 4 + 3
        // = 7 and colors "Ann:", because the prefix "回复 " is three characters long.
        if (!TextUtils.isEmpty(replyUserName)) {
            reply = "回复 " + replyUserName + ":" + reply;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(reply);
        if (!TextUtils.isEmpty(replyUserName)) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#5F6277")), 3, 4 + replyUserName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannable;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TSubComment comment, int position) {

        // The divider follows showDiviDer alone; these rows have no last-row check.
        if (comment.showDiviDer) {
            holder.getView(R.id.divider).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.divider).setVisibility(View.GONE);
        }
        int userName = R.id.name;
        holder.addOnClickListener(userName);
        int headImg = R.id.header;
        holder.addOnClickListener(headImg);
        int commentLike = R.id.iv_like;
        holder.addOnClickListener(commentLike);
        int idTag = R.id.ic_identity;
        holder.addOnClickListener(idTag);
        holder.addOnClickListener(holder.itemView.getId());
        holder.setText(userName, comment.getNickname());
        final ImageView identity = holder.getView(idTag);
        TextView tvContent = holder.getView(R.id.content);
        // The reply name is passed only when isShowReplyUserName is true, and passing null skips
        // the prefix.
        setContentText(tvContent, comment.getContent(), comment.isShowReplyUserName() ? comment.getReplyUserName() : null);
        // Applied after the text is set, and only has an effect when setSingleLine(true) was
        // called beforehand.
        applyEllipsis(holder.getView(R.id.content));
        holder.setText(R.id.time, comment.getCreateDate());
        if (!TextUtils.isEmpty(comment.getAuthorFlag())) {
            identity.setVisibility(View.VISIBLE);
            identity.setImageResource(R.mipmap.ic_author_identity);
        } else {
            identity.setVisibility(View.GONE);
        }
        // When authorFlag is empty, the identification tag is shown and bound with
        // identificationType and subCategory, whatever its status. Otherwise the tag is hidden and
        // the author badge shows instead.
        if (TextUtils.isEmpty(comment.getAuthorFlag())) {
            CommonIdentifyView tagIdentify = holder.getView(R.id.btn_identity);
            tagIdentify.setVisibility(View.VISIBLE);
            tagIdentify.bindIdentify(comment.identificationType, comment.subCategory, 2);
        } else {
            holder.getView(R.id.btn_identity).setVisibility(View.GONE);
        }

        THeadView headView = holder.getView(headImg);
        // The loader is tied to the adapter context rather than the row view. The default user
        // head drawable serves as both placeholder and error image.
        ImageRequestBuilder builder = ImageLoader.with(mContext)
                .uri(comment.getHeadimgurl())
                .skipMemoryCache();
        builder.error(R.drawable.ic_user_head_default)
                .placeholder(R.drawable.ic_user_head_default)
                .into(headView.getHeadImageView());
        TextView tvLikeNum = holder.getView(R.id.like_count);
        // A count of zero or less removes the label with GONE, so it takes no space. Top-level
        // rows use INVISIBLE instead.
        if (comment.getPraiseNum() <= 0) {
            tvLikeNum.setVisibility(View.GONE);
        } else {
            if (!(tvLikeNum.getVisibility() == View.VISIBLE))
                tvLikeNum.setVisibility(View.VISIBLE);
            if (comment.getPraiseNum() <= 0)
                tvLikeNum.setText("");
            else
                tvLikeNum.setText(ResourceTextResolver.resolveText(comment.getPraiseNum()));
        }
        TAnimateLikeView likeAnimateView = holder.getView(commentLike);
        // The animation plays once: showAnim is reset after an animated bind, so rebinding the row
        // shows the liked state without animating.
        if (comment.isPraiseStatus()) {
            likeAnimateView.setSelected(true, comment.showAnim);
            if (comment.showAnim) {
                comment.showAnim = false;
            }
        } else {
            likeAnimateView.setSelected(false, false);
        }
    }


    public void setContentText(TextView tvContent, String reply, String replyUserName) {
        tvContent.setText(buildSpannable(reply, replyUserName));
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public void applyEllipsis(TextView textView) {
        if (singleLine) {
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }


    @Override
    public int layout() {
        return R.layout.item_comment_sub;
    }

    @Override
    public int viewType() {
        return 2;
    }
}
