/*
 * Supplies the footer row a paged list shows while it loads more items. It names the layout and
 * the loading, failure and end views. On each bind it lets the base class set visibility first,
 * then overrides the texts by status. Status 5 is shown as a network error through the failure
 * view.
 */
package com.lorvelia.housekeeper.base.paging

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.lorvelia.housekeeper.base.R

open class PagingLoadMoreView : LoadMoreView() {

    var loadFailText = "加载失败，请点击重试"

    var networkErrorText = "网络出问题了，请检查网络连接"

    var loadEndText = "— 到底了 —"

    companion object {}

    override fun convert(holder: BaseViewHolder?) {
        super.convert(holder)
        // Statuses 3 and 4 only change the text on views the base class already shows. Status 5
        // sets all three visibilities itself, then reuses the failure view for the network text.
        when (getLoadMoreStatus()) {
            // load ended
            4 -> {
                holder?.setText(R.id.load_more_load_end_view, loadEndText)
            }
            // network error
            5 -> {
                holder?.setGone(getLoadingViewId(), false)
                //加载失败
                holder?.setGone(getLoadFailViewId(), true)
                //加载结束
                if (loadEndViewId != 0&&holder!=null) {
                    holder.setGone(loadEndViewId, false)
                }
                holder?.setText(R.id.load_more_load_fail_view,networkErrorText)
            }
            // load failed
            3 -> {
                holder?.setText(R.id.load_more_load_fail_view,loadFailText)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.base_item_load_more
    }

    override fun getLoadingViewId(): Int {
        return R.id.lottie_load_more_loading_view
    }

    override fun getLoadFailViewId(): Int {

        return R.id.load_more_load_fail_view
    }

    override fun getLoadEndViewId(): Int {
        return R.id.load_more_load_end_view
    }

}
