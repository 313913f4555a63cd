/*
 * Renders a feed of topic items of several kinds by handing each item to a provider chosen by the
 * item's own type. Both constructors pass no initial data, store the source page, and only then
 * call finishInitialize, which builds the provider delegate and calls registerItemProvider. That
 * order lets registerProvider hand sourcePage to every provider. When a row is attached to the
 * window, a provider flagged fullSpan makes that row span every column, but only under a staggered
 * grid layout.
 */
package com.lorvelia.housekeeper.community.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.lorvelia.housekeeper.community.entity.TopicFeed;

import community.base.CommunityFeedProvider;
import community.feed.AskFeedProvider;
import community.feed.DefaultFeedProvider;
import community.feed.VideoFeedProvider;

public class BaseFeedAdapter extends MultipleItemRvAdapter<TopicFeed, BaseViewHolder> {

    /**
     * Handed to each provider in registerProvider. It has to be assigned before finishInitialize
     * runs, or the providers would receive null.
     */
    protected Object sourcePage; //所在页面
    /**
     * Defaults to false. Only the two-argument constructor changes it.
     */
    protected boolean showPublishTime = false;

    public BaseFeedAdapter(Object sourcePage) {
        super(null);
        this.sourcePage = sourcePage;
        // Must stay the last step of the constructor, because provider registration reads
        // sourcePage.
        finishInitialize();
    }

    public BaseFeedAdapter(Object sourcePage, boolean showPublishTime) {
        super(null);
        this.sourcePage = sourcePage;
        this.showPublishTime = showPublishTime;
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        registerProvider(new AskFeedProvider());
        registerProvider(new DefaultFeedProvider());
        registerProvider(new VideoFeedProvider());
    }

    /**
     * A null provider is skipped without error. A non-null one gets its source set before it is
     * registered, so it already knows its page when it first binds.
     */
    protected void registerProvider(CommunityFeedProvider provider) {
        if (provider != null) {
            provider.setSource(sourcePage);
            mProviderDelegate.registerProvider(provider);
        }
    }

    @Override
    protected int getViewType(TopicFeed topicFeed) {
        // The item's own type is used as the view type, so it must equal the view type of one of
        // the providers registered above.
        return topicFeed.getItemType();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Providers are looked up by view type. A type with no provider gives null, and the
        // instanceof check below then fails, so the row is left alone.
        Object provider = mProviderDelegate.getItemProviders().get(holder.getItemViewType());
        // Under a linear or plain grid layout the item's LayoutParams is not the staggered type,
        // so fullSpan has no effect there.
        if (provider instanceof CommunityFeedProvider && ((CommunityFeedProvider) provider).fullSpan
                && holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }
}
