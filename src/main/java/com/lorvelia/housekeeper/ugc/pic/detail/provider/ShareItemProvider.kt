/*
 * Binds the share row in the picture detail list. When the bound item is a share item, tapping the
 * friends or moments view sends a fixed channel key string to the listener set through
 * setShareListener. If no listener has been set, taps do nothing.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType
import share.ScrollActionListener

class ShareItemProvider : BaseItemProvider<TUgcPicDetailItemType, BaseViewHolder>() {
    private var shareListener: ScrollActionListener? = null
    override fun viewType(): Int {
        return 118
    }

    override fun layout(): Int {
        return R.layout.house_case_detail_item_share
    }

    override fun convert(helper: BaseViewHolder, item: TUgcPicDetailItemType?, position: Int) {
        if (item == null) return
        // Any other item type is left unbound, so its views get no click listeners.
        if (item !is TUgcPicDetail2.TUgcShareItem) return
        helper.getView<View>(R.id.tv_share_wechat).setOnClickListener { view: View? ->
            shareToWechatFriends(
                view
            )
        }
        helper.getView<View>(R.id.tv_share_moments).setOnClickListener { view: View? ->
            shareToMoments(
                view
            )
        }
    }

    /**
     * Can be called before or after binding, because the click lambdas read shareListener only
     * when a tap happens.
     */
    fun setShareListener(listener: ScrollActionListener?) {
        shareListener = listener
    }

    private fun shareToWechatFriends(view: View?) {
        "wx_friends".let {
            // The tapped view is not used; only the key string is passed on.
            shareListener?.submitComment(it)
        }
    }

    private fun shareToMoments(view: View?) {
        "wx_circle".let {
            shareListener?.submitComment(it)
        }
    }
}
