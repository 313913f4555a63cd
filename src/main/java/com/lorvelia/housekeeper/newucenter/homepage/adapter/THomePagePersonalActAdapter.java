/*
 * Shows a user's TopicFeed items in a multi-type list. The type each item reports picks which
 * registered provider renders it. Every provider gets the page source and the showPublishTime flag
 * before it is registered. Two providers are kept in fields so that callers can later pass in a
 * video click listener, and the author id and type used for reporting.
 */
package com.lorvelia.housekeeper.newucenter.homepage.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.lorvelia.housekeeper.community.entity.TopicFeed;

import java.util.List;

import community.feed.provider.DiaryBookItem;
import community.feed.provider.ExcludeBizFeedProvider;
import community.feed.provider.FeedNineGridProvider;
import community.feed.provider.FeedVisibilityProvider;
import community.feed.provider.PinnedFeedProvider;
import community.feed.provider.PlainFeedProvider;
import community.feed.provider.ReturnFlagFeedProvider;
import community.feed.DefaultFeedProvider;

import community.base.CommunityFeedProvider;

import community.feed.VideoFeedProvider;

public class THomePagePersonalActAdapter extends MultipleItemRvAdapter<TopicFeed, BaseViewHolder> {

    private final Object sourcePage;
    private final boolean showPublishTime;
    private ReturnFlagFeedProvider followingFeedAskItemProvider;
    private DiaryBookItem diaryBookItemProvider;
    private VideoFeedProvider.OnVideoClickListener itemClick;

    public THomePagePersonalActAdapter(List<TopicFeed> data, Object sourcePage, boolean showPublishTime) {
        super(data);
        this.sourcePage = sourcePage;
        this.showPublishTime = showPublishTime;
        // finishInitialize calls registerItemProvider, which reads sourcePage and showPublishTime,
        // so both fields must be assigned before this line.
        finishInitialize();
    }

    private void registerProviderAndSetSource(CommunityFeedProvider mProviderDelegate) {
        mProviderDelegate.setSource(sourcePage);
        // The showPublishTime flag is stored as the provider's showBlockMask.
        mProviderDelegate.showBlockMask = showPublishTime;
        // The parameter shadows the adapter's delegate field: this.mProviderDelegate is the
        // adapter's delegate, and the bare name is the new provider.
        this.mProviderDelegate.registerProvider(mProviderDelegate);
    }

    @Override
    public void registerItemProvider() {
        registerProviderAndSetSource(new FeedVisibilityProvider());
        registerProviderAndSetSource(new ExcludeBizFeedProvider());
        followingFeedAskItemProvider = new ReturnFlagFeedProvider();
        registerProviderAndSetSource(followingFeedAskItemProvider);
        registerProviderAndSetSource(new DefaultFeedProvider());
        registerProviderAndSetSource(new PlainFeedProvider());
        registerProviderAndSetSource(new PinnedFeedProvider());
        registerProviderAndSetSource(new FeedNineGridProvider());
        diaryBookItemProvider = new DiaryBookItem();
        registerProviderAndSetSource(diaryBookItemProvider);
    }

    /**
     * Passes the listener to the ReturnFlagFeedProvider only; the other providers get no video
     * click listener.
     */
    public void setItemClick(VideoFeedProvider.OnVideoClickListener itemClick) {
        if (followingFeedAskItemProvider != null){
            followingFeedAskItemProvider.setVideoClickListener(itemClick);
        }
    }

    /**
     * Note the order: userType goes to setAuthorType and userId to setAuthorId, and only on the
     * diary book provider.
     */
    public void setReportPublicParams(String userType, String userId){
        if (null != diaryBookItemProvider) {
            diaryBookItemProvider.setAuthorId(userId);
            diaryBookItemProvider.setAuthorType(userType);
        }
    }

    @Override
    protected int getViewType(TopicFeed item) {
        // The type comes from the item itself, so the data decides which provider renders each
        // feed.
        return item.getItemType();
    }


}
