package com.lorvelia.housekeeper.newhome.comment.detail.providers

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.commentsdk.view.CommentListLayout
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType

/**
 * 回复的itemData
 */
class ReplyItemProvider(private val commentType: Int, private val activity: FragmentActivity) :
    BaseItemProvider<TUgcPicDetailItemType, BaseViewHolder>() {


    private var pageSource: String = "onlineStoreComment"


    override fun viewType(): Int {
        return 120

    }

    override fun layout(): Int {
        return R.layout.comment_detail_item_reply
    }

    override fun convert(helper: BaseViewHolder, item: TUgcPicDetailItemType?, position: Int) {

        // Null items and other item types are left untouched.
        if (item != null && item is TUgcPicDetail2.TUgcCommentItem) {
            // Each item is bound only once per view. Later convert calls for the same item on the
            // same view, such as after scrolling back, return here and leave the layout as it is.
            if (item.isCommentInit && helper.getView<CommentListLayout>(com.lorvelia.housekeeper.R.id.sub_comment_layout).tag === item) return
            helper.getView<CommentListLayout>(com.lorvelia.housekeeper.R.id.sub_comment_layout).apply {
                tag = item
                setLineVisibility(false)
                bindData(
                    pageSource,
                    commentType,
                    item.authorId.toString(), activity
                )
                // 查看更多评论的点击事件，做空实现
                setAllCommentClickListener(object : CommentListLayout.OnMoreCommentClickListener {
                    override fun onMoreCommentClick() {

                    }
                })
            }

            // This is set after bindData, so the early return above skips later binds of this
            // item to the same view.
            item.isCommentInit = true
        }
    }
}
