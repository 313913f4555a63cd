/*
 * Binds one designer comment per row of a paged list. The avatar is reset to a default image and
 * replaced by a remote photo only when one is given. Nickname, time and text are set directly, and
 * the numeric credits value picks a rating badge background. Paging itself is handled by the base
 * adapter, as set up by the caller's config.
 */
package com.lorvelia.housekeeper.company.designbook.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerComment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.PagingConfig;

import imageload.ImageLoader;

public class TBookDesignerCommentAdapter extends TBaseQuickPagingAdapter<TDesignerComment, BaseViewHolder> {
    /**
     * Passes the recycler view and paging config through to the base class, along with the row
     * layout every item uses.
     */
    public TBookDesignerCommentAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig config) {
        super(recyclerView, config, R.layout.company_design_book_all_comment);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TDesignerComment item) {
        ImageView header = baseViewHolder.getView(R.id.head_pic);
        // Resetting first matters because rows are recycled: when the photo URL is empty, the row
        // would otherwise keep the previous comment's avatar.
        header.setImageResource(R.drawable.default_portrait);
        if (!TextUtils.isEmpty(item.headphoto)) {
            ImageLoader.with(header).load(item.headphoto).applyDefaultOptions().into(header);
        }
        baseViewHolder.setText(R.id.nick, item.nick);
        baseViewHolder.setText(R.id.createTime, item.createTime);
        baseViewHolder.setText(R.id.comment, item.comment);
        View view = baseViewHolder.getView(R.id.img);

        // Only credits 1, 2 and 3 set a background; any other value clears the background the
        // recycled view last had.
        switch (item.credits) {
            case 1:
                view.setBackgroundResource(R.drawable.company_design_book_comment_good);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.company_design_book_comment_mid);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.company_design_book_comment_bad);
                break;
            default:
                view.setBackgroundResource(0);
                break;
        }
    }
}
