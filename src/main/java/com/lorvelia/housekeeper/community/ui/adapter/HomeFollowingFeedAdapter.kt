/*
 * Sets up the home following feed adapter by registering one item provider per view type. The
 * providers cover several feed cards, a nine-grid card, an empty placeholder, a recommended-people
 * header and a recommended-person item. Negative companion constants mark the non-feed rows. Most
 * feed providers get the source page and a block-mask flag through one helper. The nested
 * providers bind the empty view and the header's change-batch button, which calls back into the
 * owning fragment.
 */
package com.lorvelia.housekeeper.community.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.community.entity.TopicFeed
import com.lorvelia.housekeeper.community.ui.HomeFollowingFeedFragment
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingConditionalFeedProvider
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingDefaultFeedProvider
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingFeedRecManItemProvider
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingFlaggedFeedProvider
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingLiveForecastProvider
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingLiveStreamProvider
import com.lorvelia.housekeeper.community.view.FollowingFeedEmptyHeaderView
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import community.base.CommunityFeedProvider
import community.feed.provider.FeedNineGridProvider

/**
 * JvmOverloads adds a Java constructor taking only the source page, with showPublishTime
 * defaulting to false.
 */
class HomeFollowingFeedAdapter @JvmOverloads constructor(sourcePage: Any, showPublishTime: Boolean = false) :
    BaseFeedAdapter(sourcePage, showPublishTime) {

    /**
     * View types for the non-feed rows; FollowRecommendPeople reports ITEM_TYPE_RECOMMEND, and the
     * nested providers below return -1 and -2.
     */
    companion object {

        /**
         * 空白item
         */
        const val ITEM_TYPE_EMPTY = -1

        /**
         * 推荐达人 标题
         */
        const val ITEM_TYPE_RECOMMEND_PEOPLE_HEADER = -2

        /**
         * 推荐达人 列表
         */
        const val ITEM_TYPE_RECOMMEND_PEOPLE = -3

        /**
         * 热门达人推荐 标题
         */
        const val ITEM_TYPE_RECOMMEND_HOT_HEADER = -4

        /**
         * 推荐的人
         */
        const val ITEM_TYPE_RECOMMEND = -5
    }

    // 注册itemType
    override fun registerItemProvider() {
        registerProviderAndSetSource(FollowingDefaultFeedProvider())
        registerProviderAndSetSource(
            FollowingConditionalFeedProvider()
        )
        registerProviderAndSetSource(FollowingFlaggedFeedProvider())
        registerProviderAndSetSource(FollowingLiveStreamProvider())
        registerProviderAndSetSource(FollowingLiveForecastProvider())
        // Registered directly, so its block mask stays off whatever showPublishTime is.
        mProviderDelegate.registerProvider(FeedNineGridProvider().also { it.setSource(sourcePage); it.showBlockMask = false })
        mProviderDelegate.registerProvider(EmptyItemProvider())
        mProviderDelegate.registerProvider(RecommendPeopleHeaderProvider(sourcePage))
        mProviderDelegate.registerProvider(FollowingFeedRecManItemProvider())
    }

    /**
     * Each provider passed here takes showBlockMask from showPublishTime, so both flags switch
     * together.
     */
    private fun registerProviderAndSetSource(adapter: CommunityFeedProvider) {
        adapter.setSource(sourcePage)
        adapter.showBlockMask = showPublishTime
        mProviderDelegate.registerProvider(adapter)
    }

    /**
     * The argument is used as the lookup into the delegate's provider collection, not as a list
     * row, and the cast to a provider of Any is unchecked.
     */
    fun getProvider(position: Int): BaseItemProvider<Any, BaseViewHolder> {
        val providers = mProviderDelegate.getItemProviders()
        return providers[position] as BaseItemProvider<Any, BaseViewHolder>
    }

    class EmptyItemProvider : BaseItemProvider<TopicFeed, BaseViewHolder>() {

        /**
         * The row's data is ignored; the layout root must be a FollowingFeedEmptyHeaderView or
         * this cast throws.
         */
        override fun convert(helper: BaseViewHolder, data: TopicFeed?, position: Int) {
            (helper.itemView as FollowingFeedEmptyHeaderView).showEmptyView()
        }

        override fun layout(): Int {
            return R.layout.community_fragment_follow_item_empty
        }

        override fun viewType(): Int {
            return ITEM_TYPE_EMPTY
        }
    }

    class RecommendPeopleHeaderProvider(private val sourcePage: Any) : BaseItemProvider<TopicFeed, BaseViewHolder>() {

        /**
         * The click listener is set again on every bind; if the source page is not a
         * HomeFollowingFeedFragment, taps do nothing and nothing is reported.
         */
        override fun convert(helper: BaseViewHolder, data: TopicFeed?, position: Int) {
            // 换一批
            helper.getView<View>(R.id.tv_change).setOnClickListener {
                (sourcePage as? HomeFollowingFeedFragment)?.let {
                    it.getRecommendPeople()
                    // 换一批点击埋点
                    AppWidgetClickEvent.build()
                        .setWidgetUid("change_btn")
                        .report()
                }
            }
        }

        override fun layout(): Int {
            return R.layout.community_fragment_follow_item_recommend_people_header
        }

        override fun viewType(): Int {
            return ITEM_TYPE_RECOMMEND_PEOPLE_HEADER
        }
    }
}
