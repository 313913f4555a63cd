/*
 * Adapts a URL string to the nine-grid image interface, returning it as the thumbnail.
 */
package com.lorvelia.housekeeper.base.tmuicustom

import com.obtenor.tmui.common.view.TMUINineGridView
import java.io.Serializable

class NineImageProxyBean(var url: String) : Serializable, TMUINineGridView.ImageInfo2 {
    override fun getNineThumbUrl(): String {
        return url
    }
}
