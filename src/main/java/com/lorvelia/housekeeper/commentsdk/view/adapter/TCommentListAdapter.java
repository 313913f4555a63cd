/*
 * Multi-type adapter for comment rows. getViewType sorts each CommentListBean into a numeric type,
 * and registerItemProvider registers the provider objects that render those types.
 * registerItemProvider runs during the base class's finishInitialize and reads isSingleLine then,
 * so the two-argument constructor assigns the flag before calling finishInitialize. format_Msg_Id
 * decides which arrow createArrowDrawable loads. The nested SpacesItemDecoration reads items back
 * from the adapter to indent non-header rows and to space header rows apart.
 */
package com.lorvelia.housekeeper.commentsdk.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;

import comment.CommentCountProvider;
import comment.CommentHeadProvider;
import comment.CommentItemProvider;
import comment.CommentMoreProvider;
import comment.CommentSubProvider;

import common.DensityUtil;

import java.util.List;

public class TCommentListAdapter extends MultipleItemRvAdapter<TCommentNew.CommentListBean, BaseViewHolder> {

    /**
     * Package-private and false unless the two-argument constructor sets it; it is read only when
     * providers are registered, so changing it afterwards does not reach existing providers.
     */
    boolean isSingleLine;

    /**
     * A string resource id, used here only as a switch: equal to comment_click_size gives the
     * right arrow, any other id gives the down arrow.
     */
    private int format_Msg_Id = R.string.comment_click_size;
    private Drawable arrowDraw;
    private CommentItemClickListener mListener;

    /**
     * Returns null for a null context; otherwise the loaded arrow gets explicit bounds of 10dp by
     * 10dp from the origin, converted to pixels for this context.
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
        drawable.setBounds(0, 0, DensityUtil.dpToPx(context, 10), DensityUtil.dpToPx(context, 10));
        return drawable;
    }

    private RequestOptions mRequestOptions;

    public int getFormat_Msg_Id() {
        return format_Msg_Id;
    }

    public void setFormat_Msg_Id(int format_Msg_Id) {
        this.format_Msg_Id = format_Msg_Id;
    }

    public void setOnCommentItemClickListener(CommentItemClickListener listener) {
    }

    public interface CommentItemClickListener {
    }

    public TCommentListAdapter(@Nullable List<TCommentNew.CommentListBean> data) {
        super(data);
        finishInitialize();
    }

    /**
     * Checks run in a fixed order, so a positive id wins over every other field: id 5 with
     * isMHeader true still gives 1. With id of zero or less, isMHeader gives 6; otherwise a
     * non-null t gives 5 when its comment count is positive, 3 when its id is -1000, and 2
     * otherwise. A bean with none of these gives 0.
     */
    @Override
    protected int getViewType(TCommentNew.CommentListBean bean) {
        if (bean.getId() > 0)
            return 1;
        else if (bean.isMHeader) {
            return 6;
        } else if (bean.t != null) {
            if (bean.t.getAllCommentNum() > 0) {
                return 5;

            } else if (bean.t.getId() == -1000) {
                return 3;

            } else {
                return 2;

            }
        }
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Only the item and sub providers receive the single-line setting; the more, count and
        // head providers keep their own defaults.
        CommentItemProvider provider = new CommentItemProvider();
        CommentSubProvider subProvider = new CommentSubProvider();

        provider.setSingleLineMode(isSingleLine);
        subProvider.setSingleLine(isSingleLine);

        mProviderDelegate.registerProvider(provider);
        mProviderDelegate.registerProvider(subProvider);
        mProviderDelegate.registerProvider(new CommentMoreProvider());
        mProviderDelegate.registerProvider(new CommentCountProvider());
        mProviderDelegate.registerProvider(new CommentHeadProvider());
    }

    public TCommentListAdapter(@Nullable List<TCommentNew.CommentListBean> data, boolean isSingleLine) {
        super(data);
        this.isSingleLine = isSingleLine;
        finishInitialize();
    }

    /**
     * Left and top offsets from the adapter's data. Non-header rows are indented by the 63dp
     * value, and only the one at position 0 also gets 8dp on top. Header rows get the space value
     * on top unless they are at position 0.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private final int space;
        private final int dp60;
        private final int dp32;
        private final int dp8;
        TCommentListAdapter adapter;

        public SpacesItemDecoration(int space, Context context, TCommentListAdapter adapter) {
            this.space = space;
            // Despite the field name, this holds 63dp converted to pixels.
            this.dp60 = DensityUtil.dpToPx(context, 63);
            this.dp32 = DensityUtil.dpToPx(context, 32);
            this.dp8 = DensityUtil.dpToPx(context, 8);
            this.adapter = adapter;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // A position outside the data, such as NO_POSITION while a view is being removed,
            // yields a null item, and that view keeps zero offsets.
            TCommentNew.CommentListBean item = adapter.getItem(position);
            if (item != null) {
                // This reads isHeader, not the isMHeader flag that getViewType checks. Example: a
                // header at position 3 gets top = space pixels, and a non-header row at position 0
                // gets top 8dp and left 63dp.
                if (!item.isHeader) {
                    if (position == 0) {
                        outRect.top = dp8;
                    }
                    outRect.left = dp60;
                } else {
                    if (position != 0) {
                        outRect.top = space;
                    }
                }
            }
        }
    }
}
