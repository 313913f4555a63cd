/*
 * Holds one article's data: text, category, cover size, images, goods, author and review fields.
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields, and readers must null-check each one before use.
 */
package com.lorvelia.housekeeper.strategy.bean

import com.lorvelia.housekeeper.ugc.pic.detail.enity.CategoryData
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2

/**
 * As a data class, equality, hashCode and copy cover all listed properties, including the nested
 * lists.
 */
data class NewMcnArticle(
    val categoryData: CategoryData? = null,
    val content: String? = null,
    /**内容文章的图片数据 */
    val contentImgData: List<ContentImgData>? = null,
    val goodsData: List<TUgcPicDetail2.GoodsDataBean>? = null,
    val largeImgList: List<String>? = null,
    val cover: String? = null,
    val coverHeight: Int? = null,
    val coverId: Int? = null,
    val coverWidth: Int? = null,
    val draftId: Int? = null,
    val id: Int? = null,
    val materialClassId: Int? = null,
    val materialClassName: String? = null,
    val title: String? = null,
    val bizType: String? = null,
    val userInfo: UserInfo? = null,
    val yiDunRejectReason: String? = null
)
