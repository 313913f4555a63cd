/*
 * Keeps an optional TInterActionObjInfo's praise, collect and comment values in step with
 * callbacks from a comment view; every callback does nothing when no info object was given.
 */
package com.lorvelia.housekeeper.strategy.activity

import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo
import com.lorvelia.housekeeper.commentsdk.view.EmptyCommentViewListener

class InterActionObjHelper(private var interActionInfo: TInterActionObjInfo? = null) :
    EmptyCommentViewListener() {

    /**
     * This callback and onCommentLiked move praiseNum by one in opposite directions, so a balanced
     * sequence of them leaves the count where it started.
     */
    override fun onCommentDeleted(position: Int, type: String) {
        interActionInfo?.let {
            it.praiseStatus = 1
            it.praiseNum += 1
        }
    }

    override fun onCommentLiked(position: Int, type: String) {
        interActionInfo?.let {
            it.praiseStatus = 0
            it.praiseNum -= 1
        }
    }

    /**
     * This callback and onCommentReported form the same paired adjustment for collectStatus and
     * collectNum.
     */
    override fun onReplyAdded(position: Int, type: String) {
        interActionInfo?.let {
            it.collectStatus = 1
            it.collectNum += 1
        }
    }

    override fun onCommentReported(position: Int, type: String) {
        interActionInfo?.let {
            it.collectStatus = 0
            it.collectNum -= 1
        }
    }

    /**
     * commentNum takes the page value as is rather than being incremented.
     */
    override fun onPageChanged(page: Int) {
        interActionInfo?.commentNum = page
    }


}
