package com.lorvelia.housekeeper.ugc.pic.detail.provider

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.commentsdk.view.CommentListLayout
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType

/**
 * Binds the comment list once per TUgcCommentItem and view; ugcId and activity are passed through
 * to CommentListLayout.
 */
class DorroVoProvider(private val ugcId: Int, private val activity: FragmentActivity) : BaseItemProvider<TUgcPicDetailItemType, BaseViewHolder>() {
    var moduleName="ugcMeitu"
    override fun layout(): Int {
        return R.layout.house_case_detail_item_comment
    }

    override fun viewType(): Int {
        // Must not collide with the other providers' view types (114 to 117) on the same adapter.
        return 120
    }

    override fun convert(helper: BaseViewHolder, type: TUgcPicDetailItemType?, i: Int) {
        if (type is TUgcPicDetail2.TUgcCommentItem) {
            val commentLayout: CommentListLayout = helper.getView(R.id.sub_comment_layout)
            // Skips re-binding once the item is marked initialised on this view, so scrolling back
            // does not reload comments.
            if (type.isCommentInit && commentLayout.tag === type) return
            commentLayout.tag = type
            commentLayout.setLineVisibility(false)
            commentLayout.bindData(moduleName,ugcId, type.authorId.toString(), activity)
            commentLayout.setAllCommentClickListener(object : CommentListLayout.OnMoreCommentClickListener {
                // Left empty, so tapping "all comments" does nothing here.
                override fun onMoreCommentClick() {
                }
            })
            // Set only after bindData, so a throw during binding leaves the item eligible for a
            // retry.
            type.isCommentInit = true
        }
    }
}
