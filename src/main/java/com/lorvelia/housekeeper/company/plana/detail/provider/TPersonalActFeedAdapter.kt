/*
 * Feed adapter for a personal activity list that registers several following-feed providers with
 * one shared display setup. Each provider gets the adapter's source page, a block mask, hidden
 * comments, interaction bar and more-menu, non-clickable pictures, 12dp horizontal and 1dp
 * vertical padding, and the custom-adapter flag before registration. PersonalFeedProvider swaps in
 * its own row layout, never asks to show more, and sends taps on an intercepting view to the feed
 * detail page.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.community.entity.TopicFeed
import com.lorvelia.housekeeper.community.ui.adapter.BaseFeedAdapter
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingConditionalFeedProvider
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingDefaultFeedProvider
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingFlaggedFeedProvider
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingLiveForecastProvider
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingLiveStreamProvider
import common.DensityUtil
import app.community.feed.FeedClickHandler
import community.base.CommunityFeedProvider
import community.feed.provider.FeedNineGridProvider

class TPersonalActFeedAdapter(page: Any?) : BaseFeedAdapter(page) {

    private fun registerProviderAndSetSource(provider: CommunityFeedProvider) {
        provider.setSource(sourcePage)
        provider.showBlockMask = true
        provider.showComment = false
        provider.showInteractionBar = false
        provider.showMoreMenu = false
        provider.pictureClickable = false
        provider.horizontalPadding = DensityUtil.dp2px(12)
        provider.verticalPadding = DensityUtil.dp2px(1)
        provider.useCustomAdapter = true
        mProviderDelegate.registerProvider(provider)
    }

    override fun registerItemProvider() {
        registerProviderAndSetSource(FollowingDefaultFeedProvider())

        // PersonalFeedProvider is an inner class so its click handler can hand this adapter to
        // FeedClickHandler.
        registerProviderAndSetSource(PersonalFeedProvider())

        registerProviderAndSetSource(FollowingFlaggedFeedProvider())
        registerProviderAndSetSource(FollowingLiveStreamProvider())
        registerProviderAndSetSource(FollowingLiveForecastProvider())

        val nineGridProvider = FeedNineGridProvider()
        registerProviderAndSetSource(nineGridProvider)
        // The nine-grid provider goes through the shared setup and then has its block mask turned
        // back off, so it alone of these providers runs without the mask.
        nineGridProvider.showBlockMask = false
    }

    inner class PersonalFeedProvider : FollowingConditionalFeedProvider() {

        override fun layout(): Int {
            return R.layout.company_personal_act_item_feed
        }

        override fun viewType(): Int {
            return 0
        }

        /**
         * Always false, so this row never reports that more content should be shown, whatever the
         * expanded state.
         */
        override fun shouldShowMore(data: TopicFeed, expanded: Boolean): Boolean {
            return false
        }

        override fun convert(helper: BaseViewHolder, feed: TopicFeed?, position: Int) {
            super.convert(helper, feed, position)
            // The intercepting view takes the tap and opens the detail for the position captured
            // at bind time, with this adapter passed along.
            helper.setOnClickListener(R.id.view_intercept_click) {
                FeedClickHandler.openFeedDetail(mContext, mContext, this@TPersonalActFeedAdapter, position)
            }
        }
    }
}
