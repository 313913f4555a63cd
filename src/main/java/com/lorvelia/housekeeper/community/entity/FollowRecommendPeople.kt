/*
 * Packs a list of recommended people into one multi-type list entry of the following feed's
 * ITEM_TYPE_RECOMMEND type (-5).
 */
package com.lorvelia.housekeeper.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvelia.housekeeper.community.ui.adapter.HomeFollowingFeedAdapter

data class FollowRecommendPeople(var recommendList: List<PersonFollow>) : MultiItemEntity {
    override fun getItemType(): Int = HomeFollowingFeedAdapter.ITEM_TYPE_RECOMMEND
}
