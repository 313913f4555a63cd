/*
 * Case image entry that feeds a nine-grid image view through getNineThumbUrl.
 */
package com.lorvelia.housekeeper.assign.entity

import com.obtenor.tmui.common.view.TMUINineGridView
import java.io.Serializable

class DesignerCaseListVO(
    var thumbnail: String? = null,// 缩略图
    var caseCover: String? = null //客户案例封面
) : Serializable, TMUINineGridView.ImageInfo2 {

    /**
     * A non-null thumbnail wins, even if it is empty; if both fields are null, the result is an
     * empty string.
     */
    override fun getNineThumbUrl(): String? =
        if (thumbnail != null) thumbnail else caseCover.orEmpty()
}
