/*
 * Holds one content entry as nullable string fields for ids, images, target and price, and picks
 * which image URL to show.
 */
package com.lorvelia.housekeeper.newucenter.bean

import android.text.TextUtils

data class THomeBrandContentInfo(
        var id: String? = null,
        var title: String? = null,
        var coverUrl: String? = null,
        var thumbnailUrl: String? = null,
        var coverWidth: String? = null,
        var coverHeight: String? = null,
        var businessType: String? = null,
        var businessId: String? = null,
        var targetUrl: String? = null,
        var price: String? = null,
        var hasReport: Boolean
) {
    fun getImgUrl():String?{
        // The thumbnail wins whenever it is non-empty; a null or empty thumbnail falls back to
        // coverUrl, which may itself be null.
        return if(TextUtils.isEmpty(thumbnailUrl)) coverUrl else thumbnailUrl
    }
}
