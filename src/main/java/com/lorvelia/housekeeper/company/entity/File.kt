/*
 * Holds one attached file's metadata, and can be passed wherever TMUINineGridView.ImageInfo2 is
 * expected.
 */
package com.lorvelia.housekeeper.company.entity

import com.obtenor.tmui.common.view.TMUINineGridView

data class File(
    val fileCoverPath: String?, // string
    val fileName: String?, // string
    val filePath: String?, // string
    val fileType: Int?, // integer
    val id: Int?, // integer
    val relatedId: Int?, // integer
    val relatedType: Int?, // integer
):TMUINineGridView.ImageInfo2 {

    /**
     * Uses filePath, not fileCoverPath, so the thumbnail is null whenever filePath is null.
     */
    override fun getNineThumbUrl(): String? {
        return filePath
    }

}
