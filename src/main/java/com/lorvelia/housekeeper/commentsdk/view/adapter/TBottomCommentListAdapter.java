/*
 * Binds a sectioned comment list in two ways. Header entries show a top-level comment through
 * convertHead. Non-header entries go through convert and show either a reply or, when the wrapped
 * entry's id is -1000, a load-more row. Both paths fill in the name, identity badge, time, Glide
 * avatar with shared circle-crop options, like count and like state, and each clears showAnim once
 * a selected like has been bound with it. The load-more arrow is built lazily, once per adapter,
 * and its direction comes from format_Msg_Id at that moment. The click handlers call
 * getOnCommentItemListener and discard the result.
 */
package com.lorvelia.housekeeper.commentsdk.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;
import com.lorvelia.interaction.like.TAnimateLikeView;

import common.DensityUtil;

import java.util.List;

import app.inspiration.ResourceTextResolver;

public class TBottomCommentListAdapter extends BaseSectionQuickAdapter<TCommentNew.CommentListBean, BaseViewHolder> {
    /**
     * Shared by every avatar load: the default head image is used as placeholder and error image,
     * and the result is cropped to a circle.
     */
    private final RequestOptions mRequestOptions;
    private OnCommentItemClickListener mListener;
    /**
     * createArrowDrawable compares against this to pick the arrow; the default value selects the
     * right-pointing arrow.
     */
    private int format_Msg_Id = R.string.comment_click_size;
    /**
     * Cached after its first creation, so later setFormat_Msg_Id calls do not change an arrow that
     * was already built.
     */
    private Drawable arrowDraw;

    public TBottomCommentListAdapter(List<TCommentNew.CommentListBean> data) {
        // The first layout is used for non-header items and the second for section headers,
        // following BaseSectionQuickAdapter's constructor order.
        super(R.layout.layout_sub_comment_item, R.layout.layout_item_bottom_comment_list, data);

        mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_head_photo_default)
                .error(R.mipmap.icon_head_photo_default)
                .transform(new CircleCrop());
    }

    // The listener is never handed out; click handlers always receive null.
    static OnCommentItemClickListener getOnCommentItemListener(TBottomCommentListAdapter adapter) {
        return null;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final TCommentNew.CommentListBean item) {

        // An id of -1000 marks a load-more row: interaction, info, time, content and avatar are
        // hidden, and only tv_load_more may show.
        if (item != null && item.t != null && item.t.getId() == -1000) {
            helper.getView(R.id.ll_interaction).setVisibility(View.GONE);
            helper.getView(R.id.ll_interaction).setVisibility(View.GONE);
            helper.getView(R.id.ll_interaction).setVisibility(View.GONE);
            helper.getView(R.id.ll_interaction).setVisibility(View.GONE);
            helper.getView(R.id.ll_interaction).setVisibility(View.GONE);
            helper.getView(R.id.ll_interaction).setVisibility(View.GONE);
            helper.getView(R.id.ll_interaction).setVisibility(View.GONE);
            helper.getView(R.id.ll_interaction).setVisibility(View.GONE);
            helper.getView(R.id.ll_interaction).setVisibility(View.GONE);
            helper.setVisible(R.id.layout_info, false);
            helper.setVisible(R.id.time, false);
            helper.setVisible(R.id.content, false);

            helper.setVisible(R.id.header, false);

            helper.setVisible(R.id.tv_load_more, true);
            TextView tv_load_more = (TextView) helper.getView(R.id.tv_load_more);
            if (arrowDraw == null) {
                arrowDraw = createArrowDrawable(tv_load_more.getContext());
            }

            // The arrow goes on the right side; setCompoundDrawables uses the bounds already set
            // in createArrowDrawable.
            tv_load_more.setCompoundDrawables(null, null, arrowDraw, null);

            // loadComplete hides the row in every case. Otherwise showLoadMoreFirstPage shows the
            // entry's own content, a subIndex of 0 or more shows the fixed more_reply string, and
            // anything else hides the row. Example: loadComplete false, showLoadMoreFirstPage
            // false, subIndex 0 shows more_reply.
            if (!item.t.loadComplete) {
                if (item.t.showLoadMoreFirstPage) {
                    tv_load_more.setVisibility(View.VISIBLE);
                    tv_load_more.setText(item.t.getContent());
                } else if (item.t.subIndex > -1) {
                    tv_load_more.setVisibility(View.VISIBLE);
                    tv_load_more.setText(mContext.getString(R.string.more_reply));
                } else {
                    tv_load_more.setVisibility(View.GONE);
                }
            } else {
                tv_load_more.setVisibility(View.GONE);
            }
            tv_load_more.setOnClickListener(v -> {



            });
        } else {
            // Every view is set visible again, because a recycled holder may last have shown a
            // load-more row with these views hidden.
            helper.setVisible(R.id.ll_interaction, true);
            helper.setVisible(R.id.layout_info, true);
            helper.setVisible(R.id.time, true);
            helper.setVisible(R.id.content, true);
            helper.setVisible(R.id.header, true);

            helper.setVisible(R.id.tv_load_more, false);
            // For non-header section entries, the t field carries the reply data bound below.
            TCommentNew.CommentListBean.SecondLevelCommentBean item1 = item.t;
            helper.setText(R.id.name, item1.getNickname());
            ImageView mIdIconIm = helper.getView(R.id.ic_identity);

            // The reply marker and name show only when isShowReplyUserName is set, but the name
            // text is set either way so the view is never left with stale text.
            if (item1.isShowReplyUserName) {
                helper.setVisible(R.id.reply, true);
                helper.setVisible(R.id.reply_name, true);
            } else {
                helper.setVisible(R.id.reply, false);
                helper.setVisible(R.id.reply_name, false);
            }
            helper.setText(R.id.reply_name, item1.getReplyUserName());

            helper.getView(R.id.name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnCommentItemListener(TBottomCommentListAdapter.this);
                }
            });

            helper.getView(R.id.reply_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnCommentItemListener(TBottomCommentListAdapter.this);
                }
            });

            helper.setText(R.id.content, item1.getContent());
            helper.setText(R.id.time, item1.getCreateDate());

            // Visibility is reset first, because a recycled badge may have been hidden by an
            // earlier bind.
            mIdIconIm.setVisibility(View.VISIBLE);
            // An author flag overrides the identity type. Without one, types 10, 11, 12 and 14
            // each pick a badge and any other type hides the icon.
            if (TextUtils.isEmpty(item1.getAuthorFlag())) {
                switch (item1.getIdentificationType()) {
                    case 11:
                        mIdIconIm.setImageResource(R.mipmap.ic_designer_company);
                        break;
                    case 14:
                        mIdIconIm.setImageResource(R.mipmap.ic_decorate_company);
                        break;
                    case 10:
                        mIdIconIm.setImageResource(R.mipmap.ic_home_furning);
                        break;
                    case 12:
                        mIdIconIm.setImageResource(R.mipmap.ic_official_identity);
                        break;
                    default:
                        mIdIconIm.setVisibility(View.GONE);
                }
            } else {
                mIdIconIm.setImageResource(R.mipmap.ic_author_identity);
            }

            THeadView az_header = helper.getView(R.id.header);
            az_header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnCommentItemListener(TBottomCommentListAdapter.this);
                }
            });

            // The error drawable set after apply takes the place of the one in mRequestOptions,
            // but only for reply avatars.
            Glide.with(helper.itemView).load(item1.getHeadimgurl()).apply(mRequestOptions)
                    .error(R.drawable.ic_user_head_default).into(az_header.getHeadImageView());

            TextView likeCountView = helper.getView(R.id.like_count);

            // A count of zero or less hides the label; a positive count is shown and formatted by
            // ResourceTextResolver.
            if (item1.getPraiseNum() <= 0) {
                likeCountView.setVisibility(View.GONE);
            } else {
                if (likeCountView.getVisibility() != View.VISIBLE) {
                    likeCountView.setVisibility(View.VISIBLE);
                }

                if (item1.getPraiseNum() <= 0) {
                    likeCountView.setText("");
                } else {
                    likeCountView.setText(ResourceTextResolver.resolveText(item1.getPraiseNum()));
                }
            }

            TAnimateLikeView likeView = helper.getView(R.id.iv_like);
            // The animation flag is used up here, so rebinding the same item, for example after
            // scrolling back, shows the selected state without playing the animation again.
            if (item1.isPraiseStatus()) {
                likeView.setSelected(true, item1.showAnim);
                if (item1.showAnim) {
                    item1.showAnim = false;
                }
            } else {
                likeView.setSelected(false, false);
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnCommentItemListener(TBottomCommentListAdapter.this);
                }
            });
            likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnCommentItemListener(TBottomCommentListAdapter.this);
                }
            });
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TCommentNew.CommentListBean item) {
        // Header rows show the top-level comment. There is no load-more case here and no separate
        // error drawable, so a failed avatar load falls back to the default in mRequestOptions.
        helper.setText(R.id.name, item.getNickname());
        TextView textView = (TextView) helper.getView(R.id.detail);
        textView.setText(item.getContent());

        ImageView mIdIconIm = helper.getView(R.id.ic_identity);
        // Reset to visible before the identity switch, since a recycled header may have had the
        // badge hidden.
        mIdIconIm.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.getAuthorFlag())) {
            switch (item.getIdentificationType()) {
                case 11:
                    mIdIconIm.setImageResource(R.mipmap.ic_designer_company);
                    break;
                case 14:
                    mIdIconIm.setImageResource(R.mipmap.ic_decorate_company);
                    break;
                case 10:
                    mIdIconIm.setImageResource(R.mipmap.ic_home_furning);
                    break;
                case 12:
                    mIdIconIm.setImageResource(R.mipmap.ic_official_identity);
                    break;
                default:
                    mIdIconIm.setVisibility(View.GONE);
            }
        } else {
            mIdIconIm.setImageResource(R.mipmap.ic_author_identity);
        }

        helper.setText(R.id.time, item.getCreateDate());

        THeadView headView = (THeadView) helper.getView(R.id.header);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnCommentItemListener(TBottomCommentListAdapter.this);
            }
        });

        Glide.with(helper.itemView).load(item.getHeadimgurl()).apply(mRequestOptions)
                .into(headView.getHeadImageView());
        TextView likeCountView = helper.getView(R.id.like_count);

        if (item.getPraiseNum() <= 0) {
            likeCountView.setVisibility(View.GONE);
        } else {
            if (likeCountView.getVisibility() != View.VISIBLE) {
                likeCountView.setVisibility(View.VISIBLE);
            }

            if (item.getPraiseNum() <= 0) {
                likeCountView.setText("");
            } else {
                likeCountView.setText(ResourceTextResolver.resolveText(item.getPraiseNum()));
            }
        }

        TAnimateLikeView likeView = helper.getView(R.id.iv_like);
        // Same one-time animation handling as in convert: showAnim is cleared after the first
        // selected bind.
        if (item.isPraiseStatus()) {
            likeView.setSelected(true, item.showAnim);
            if (item.showAnim) {
                item.showAnim = false;
            }
        } else {
            likeView.setSelected(false, false);
        }

        helper.getView(R.id.layout_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnCommentItemListener(TBottomCommentListAdapter.this);
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnCommentItemListener(TBottomCommentListAdapter.this);
            }
        });
        likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnCommentItemListener(TBottomCommentListAdapter.this);
            }
        });
    }

    /**
     * Returns null for a null context. Otherwise it returns a 10dp square arrow that points right
     * while format_Msg_Id equals comment_click_size and points down for any other id. Bounds must
     * be set because setCompoundDrawables draws with the drawable's own bounds.
     */
    public Drawable createArrowDrawable(Context context) {
        if (context == null) {
            return null;
        }

        Drawable drawable;
        if (format_Msg_Id == R.string.comment_click_size) {
            drawable = context.getDrawable(R.drawable.ic_cmt_arrow_right);
        } else {
            drawable = context.getDrawable(R.drawable.ic_cmt_arrow_down);
        }
        drawable.setBounds(0, 0, DensityUtil.dp2px(context, 10),
                DensityUtil.dp2px(context, 10));
        return drawable;
    }

    public int getFormat_Msg_Id() {
        return format_Msg_Id;
    }

    /**
     * Takes effect only before the first load-more row is bound, because convert caches the arrow
     * it builds.
     */
    public void setFormat_Msg_Id(int format_Msg_Id) {
        this.format_Msg_Id = format_Msg_Id;
    }

    public void setOnCommentItemClickListener(OnCommentItemClickListener listener) {
    }

    public interface OnCommentItemClickListener {
    }

    /**
     * Offsets for a sectioned list. Non-header rows are indented on the left and get an 8dp top
     * gap only at position 0. Header rows get the given space above them, except at position 0.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;
        private final int dp60;
        private final int dp8;
        private final int dp32;
        TCommentListAdapter adapter;

        public SpacesItemDecoration(int space, Context context, TCommentListAdapter adapter) {
            this.space = space;
            // Despite the field name, this holds 63dp converted to pixels; it is used as the left
            // indent for non-header rows.
            this.dp60 = DensityUtil.dp2px(context, 63);
            this.dp32 = DensityUtil.dp2px(context, 32);
            this.dp8 = DensityUtil.dp2px(context, 8);
            this.adapter = adapter;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Entries for which getItem returns null get no offsets at all.
            int pos = parent.getChildAdapterPosition(view);
            SectionEntity section = adapter.getItem(pos);
            if (section == null) {
                return;
            }

            if (!section.isHeader) {

                if (pos == 0) {
                    outRect.top = dp8;
                }
                //二级或多级Item左侧缩进
                outRect.left = dp60;

            } else {
                //一级item上面间距

                if (pos != 0) {
                    outRect.top = space;
                }
            }

        }

    }

}
