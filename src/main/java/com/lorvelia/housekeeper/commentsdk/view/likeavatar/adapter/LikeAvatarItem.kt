/*
 * Holds one liker's avatar image URL plus optional arguments for opening the like list.
 */
package com.lorvelia.housekeeper.commentsdk.view.likeavatar.adapter

import android.os.Bundle

data class LikeAvatarItem(
    /**
     * 图片url
     */
    val imageUrl: String,

    /**
     * 打开点赞列表的参数
     */
    val bundle: Bundle?
)
