/*
 * Binds one top-level comment row: name, content, creation time, avatar, like count and like
 * state, plus either an author badge or an identification tag. Two settings made from outside
 * change the layout. setItemCount decides which row hides its divider, and setSingleLine truncates
 * the content to one line ending in an ellipsis. Clicks on the avatar, like, reply name, name,
 * identity icon and the whole row are registered for the adapter to handle.
 */
package app.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TComment;

import app.inspiration.ResourceTextResolver;
import common.DensityUtil;
import app.imageloader.ImageRequestBuilder;
import imageload.ImageLoader;

public class ParentCommentProvider extends BaseItemProvider<TComment, BaseViewHolder> {
    /**
     * Converted from dp once when the class loads. itemGap is the top margin given to every row
     * except the first.
     */
    private static final int headSize = DensityUtil.dpToPx(32);
    private static final int itemGap = DensityUtil.dpToPx(20);
    private static final int spacing = DensityUtil.dpToPx(8);


    /**
     * Total row count supplied by the owner. It stays 0 until set, and then position >= -1 holds
     * for every row, so no divider shows.
     */
    private int itemCount;
    private boolean singleLine;


    @Override
    public void convert(@NonNull BaseViewHolder holder, TComment parentComment, int position) {
        THeadView view = holder.getView(R.id.header);
        if (parentComment.showDiviDer) {
            holder.getView(R.id.divider).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.divider).setVisibility(View.GONE);
        }
        // The last row never shows a divider, whatever showDiviDer says. With itemCount 5,
        // position 4 gives 4 >= 4 and the divider is hidden.
        if (position >= itemCount - 1) {
            holder.getView(R.id.divider).setVisibility(View.GONE);
        }
        // The margin is set on every bind because holders are recycled. A view that served row 0
        // would keep topMargin 0 unless it is reset to itemGap here.
        if (position == 0) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = 0;
            view.setLayoutParams(params);
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = itemGap;
            view.setLayoutParams(params);
        }

        holder.setText(R.id.name, parentComment.getNickname());

        TextView tvDetail = holder.getView(R.id.detail);

        // Called before the text is set. Once single-line mode is on, nothing here turns it back
        // off for a recycled view.
        applyEllipsis(tvDetail);
        tvDetail.setText(parentComment.getContent());
        final ImageView author = holder.getView(R.id.ic_identity);
        author.setVisibility(View.VISIBLE);
        // A non-empty authorFlag shows the author badge and hides the identification tag.
        // Otherwise the tag is shown only when identificationStatus is 1, and the badge stays
        // hidden.
        if (!TextUtils.isEmpty(parentComment.getAuthorFlag())) {
            author.setVisibility(View.VISIBLE);
            author.setImageResource(R.mipmap.ic_author_identity);
        } else {
            author.setVisibility(View.GONE);
        }

        final CommonIdentifyView cvIdentification = holder.getView(R.id.btn_identity);
        if (TextUtils.isEmpty(parentComment.getAuthorFlag())) {
            if (parentComment.getIdentificationStatus() == 1) {
                author.setVisibility(View.GONE);
                cvIdentification.setVisibility(View.VISIBLE);
                cvIdentification.bindIdentify(parentComment.getIdentificationType(), parentComment.subCategory, 2);
            } else {
                cvIdentification.setVisibility(View.GONE);
            }
        } else {
            cvIdentification.setVisibility(View.GONE);
            author.setImageResource(R.mipmap.ic_author_identity);
        }

        holder.setText(R.id.time, parentComment.getCreateDate());
        holder.addOnClickListener(R.id.header);
        int commentLike = R.id.iv_like;
        holder.addOnClickListener(commentLike);
        holder.addOnClickListener(R.id.reply_name);
        holder.addOnClickListener(holder.itemView.getId());
        holder.addOnClickListener(R.id.name);
        holder.addOnClickListener(R.id.ic_identity);
        // Loads the avatar into the head view's inner image, using the default head image as
        // placeholder and on error.
        ImageRequestBuilder builder = ImageLoader.with(holder.itemView)
                .uri(parentComment.getHeadimgurl())
                .skipMemoryCache();
        builder.placeholder(R.mipmap.icon_head_photo_default)
                .error(R.mipmap.icon_head_photo_default)
                .into(view.getHeadImageView());
        TextView tvLikeNum = holder.getView(R.id.like_count);
        // Counts of zero or less make the label INVISIBLE, so it keeps its space. Positive counts
        // are shown as text from ResourceTextResolver.
        if (parentComment.getPraiseNum() <= 0) {
            tvLikeNum.setVisibility(View.INVISIBLE);
        } else {
            if (!(tvLikeNum.getVisibility() == View.VISIBLE))
                tvLikeNum.setVisibility(View.VISIBLE);
            if (parentComment.getPraiseNum() <= 0)
                tvLikeNum.setText("");
            else {
                tvLikeNum.setText(ResourceTextResolver.resolveText(parentComment.getPraiseNum()));
            }
        }
        TAnimateLikeView likeAnimateView = holder.getView(commentLike);
        // showAnim is cleared after one animated bind, so a later rebind of the same comment sets
        // the selected state without replaying the animation.
        if (parentComment.isPraiseStatus()) {
            likeAnimateView.setSelected(true, parentComment.showAnim);
            if (parentComment.showAnim) {
                parentComment.showAnim = false;
            }
        } else {
            likeAnimateView.setSelected(false, false);
        }
    }


    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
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
        return R.layout.item_comment_parent;
    }

    @Override
    public int viewType() {
        return 1;
    }
}
