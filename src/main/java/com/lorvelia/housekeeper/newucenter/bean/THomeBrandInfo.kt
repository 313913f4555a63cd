package com.lorvelia.housekeeper.newucenter.bean

/**
 * 描 述: 品牌专页
 */
data class THomeBrandInfo(
        var introduction: String? = null,
        var adBannerList: List<THomeBrandContentInfo>? = null,
        var contentList: List<THomeBrandContentInfo>? = null,
        var hasReport: Boolean
)
