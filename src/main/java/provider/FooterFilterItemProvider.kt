/*
 * Supplies the spacer row for view type 1000, sizing an empty Space to each item's styleHeight.
 */
package provider

import android.widget.Space
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obtenor.tmui.common.R
import com.obtenor.tmui.common.provider.TMUISpaceItem

class FooterFilterItemProvider: BaseItemProvider<TMUISpaceItem, BaseViewHolder>() {

    override fun viewType(): Int {
        return 1000
    }

    override fun layout(): Int {
        return R.layout.tmui_item_space
    }

    override fun convert(helper: BaseViewHolder, data: TMUISpaceItem, position: Int) {
        val space  = helper.getView<Space>(R.id.space)
        val layoutParams = space.layoutParams
        // Layout params are reassigned only when the height changes, which avoids a layout request
        // on every rebind.
        if (layoutParams.height != data.styleHeight) {
            layoutParams.height = data.styleHeight
            space.layoutParams = layoutParams
        }
    }
}
