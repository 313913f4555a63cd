/*
 * Adapts an article screen's callbacks: comment-view events go to an InterActionObjHelper bound to
 * the view model's mCollectData, share submissions go to a ShareDelegate built from the article id
 * and "ugcArticle", and a back click finishes the activity. Both helpers are created lazily on
 * their first use. The collect helper therefore keeps whatever mCollectData object existed at that
 * moment, and later replacing that property on the view model is not seen.
 */
package com.lorvelia.housekeeper.strategy.activity

import androidx.activity.ComponentActivity
import com.lorvelia.housekeeper.commentsdk.view.EmptyCommentViewListener
import com.lorvelia.housekeeper.strategy.viewmodel.TNewMcnArticleViewModel
import com.lorvelia.housekeeper.ugc.pic.detail.listener.ActionBarScrollerHelper.BackClickListener
import share.ScrollActionListener
import share.ShareDelegate

class McnArticleActionPresenter(
    private val mActivity: ComponentActivity, private val articleId: Int,
    private var viewModel: TNewMcnArticleViewModel
) : EmptyCommentViewListener(), ScrollActionListener, BackClickListener {

    /**
     * Built on the first submitComment call, so creating the presenter does no share setup.
     */
    private val shareHelper: ShareDelegate by lazy {
        ShareDelegate(
            mActivity,
            articleId.toString(),
            "ugcArticle"
        )
    }

    /**
     * mCollectData is read once, at first use, and may be null, in which case every forwarded
     * callback is ignored.
     */
    private val collectHelper: InterActionObjHelper by lazy {
        InterActionObjHelper(viewModel.mCollectData)
    }

    override fun onCommentDeleted(position: Int, type: String) {
        collectHelper.onCommentDeleted(position, type)
    }

    override fun onCommentLiked(position: Int, type: String) {
        collectHelper.onCommentLiked(position, type)
    }

    override fun onReplyAdded(position: Int, type: String) {
        collectHelper.onReplyAdded(position, type)
    }

    override fun onCommentReported(position: Int, type: String) {
        collectHelper.onCommentReported(position, type)
    }

    override fun onPageChanged(page: Int) {
        collectHelper.onPageChanged(page)
    }

    /**
     * The share method string is passed through unchanged.
     */
    override fun submitComment(shareMethod: String) {
        shareHelper.submitComment(shareMethod)
    }

    /**
     * Back closes the whole activity.
     */
    override fun onBackClick() {
        mActivity.finish()
    }

}
