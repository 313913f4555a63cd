/*
 * Binds a mixed list of comment entities to a RecyclerView and routes each item to a provider
 * chosen by its getItemType value. Each constructor hands the data to the library and then calls
 * finishInitialize, which makes the library call registerItemProvider. That method configures and
 * registers the five providers.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import app.comment.CommentHeadProvider;
import app.comment.CommentNumProvider;
import app.comment.MoreCommentProvider;
import app.comment.ParentCommentProvider;
import app.comment.SubCommentProvider;

public class TCommentListAdapter extends MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Defaults to false, and only the two-argument constructor sets it. It must be assigned before
     * finishInitialize runs, because registerItemProvider reads it.
     */
    private boolean isSingleLine;

    public TCommentListAdapter(@Nullable List<MultiItemEntity> data, boolean isSingleLine) {
        super(data);
        this.isSingleLine = isSingleLine;

        finishInitialize();
    }

    public TCommentListAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);

        finishInitialize();
    }

    @Override
    public void registerItemProvider() {

        ParentCommentProvider parentCommentProvider = new ParentCommentProvider();
        SubCommentProvider subCommentProvider = new SubCommentProvider();

        parentCommentProvider.setSingleLine(isSingleLine);
        // Passes the item count only as it stands at registration. Nothing in this class updates
        // the provider when the list later grows or shrinks.
        parentCommentProvider.setItemCount(getItemCount());

        subCommentProvider.setSingleLine(isSingleLine);

        mProviderDelegate.registerProvider(parentCommentProvider);
        mProviderDelegate.registerProvider(subCommentProvider);
        mProviderDelegate.registerProvider(new CommentNumProvider());
        mProviderDelegate.registerProvider(new MoreCommentProvider());
        mProviderDelegate.registerProvider(new CommentHeadProvider());
    }

    @Override
    protected int getViewType(MultiItemEntity multiItemEntity) {
        return multiItemEntity.getItemType();
    }
}
