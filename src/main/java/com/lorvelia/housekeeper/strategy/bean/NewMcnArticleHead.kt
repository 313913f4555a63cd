/*
 * Carries an article's author, category, material class and title as one header item, separate
 * from the body item. All fields are mutable and nullable.
 */
package com.lorvelia.housekeeper.strategy.bean

import com.lorvelia.housekeeper.ugc.pic.detail.enity.CategoryData
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType

/**文章用户信息*/
class NewMcnArticleHead (

    var userInfo: UserInfo? = null,

    var categoryData: CategoryData? = null,

    var materialClassId: Int? = null,

    var title:String?=null
): TUgcPicDetailItemType() {
    override fun getType(): Int {
        // Type 129 differs from the body item's 128.
        return 129
    }
}
