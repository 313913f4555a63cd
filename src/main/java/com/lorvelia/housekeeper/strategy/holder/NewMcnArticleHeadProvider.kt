/*
 * Shows the article header in a recycler item: its title, category tag with icon, and author name
 * and avatar, with clicks that open the category or the author's page. `convert` only captures
 * view references, and `bindHead` fills them. `bindHead` can run before the views exist: the
 * header is stored and applied on the next `convert`. Author clicks route by identity and report a
 * click event.
 */
package com.lorvelia.housekeeper.strategy.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.api.entity.base.TIdentifyEntity
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.aroute.TRouteTable
import com.lorvelia.housekeeper.base.custom.headview.THeadView
import com.lorvelia.interaction.follow.CommonFollow
import com.lorvelia.housekeeper.strategy.bean.NewMcnArticleHead
import com.lorvelia.housekeeper.strategy.bean.UserInfo
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import imageload.ImageLoader

class NewMcnArticleHeadProvider : BaseItemProvider<NewMcnArticleHead, BaseViewHolder>() {


    private var imageView: ImageView? = null
    private var detailTitleView: TextView? = null
    private var titleView: TextView? = null
    private var tagLayout: ViewGroup? = null
    private var nameView: TextView? = null
    private var avatarView: THeadView? = null
    private var userLayout: ViewGroup? = null

    /**
     * Exposed read-only so code outside can reach the follow button after binding.
     */
    var followButton: CommonFollow? = null
        private set
    /**
     * Last header passed to `bindHead`, reapplied whenever the views are bound again.
     */
    private var head: NewMcnArticleHead? = null

    override fun viewType(): Int {
        return 129
    }

    override fun layout(): Int {
        return R.layout.layout_item_new_article_head
    }

    override fun convert(helper: BaseViewHolder, item: NewMcnArticleHead?, position: Int) {

        detailTitleView = helper.getView(R.id.tv_detail_title)
        titleView = helper.getView(R.id.title)
        imageView = helper.getView(R.id.img)
        tagLayout = helper.getView(R.id.taglayout)

        //用户
        nameView = helper.getView(R.id.tv_name)
        avatarView = helper.getView(R.id.iv_avatar)
        userLayout = helper.getView(R.id.ll_user)
        followButton = helper.getView(R.id.btn_follow)

        // Replays a header that was delivered before this item's views were looked up.
        head?.run {
            bindHead(this)
        }


    }

    fun bindHead(head: NewMcnArticleHead?) {

        // A null header leaves the views and the stored header unchanged.
        head ?: return

        this.head = head
        detailTitleView?.run {
            text = head.title
        }
        tagLayout?.run {
            // With no category name the tag is hidden, though its click listener is still
            // attached.
            visibility = if (head.categoryData?.categoryName.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                openCategory(head, it)
            }
        }

        titleView?.run {
            text = (head.categoryData?.categoryName) ?: ""
        }


        // A missing icon URL is passed as an empty string rather than null.
        ImageLoader.with(imageView?.context)
                .uri((head.categoryData?.categoryIconUrl) ?: "")
                .into(imageView)

        head.userInfo?.apply {

            nameView?.run {
                text = this@apply.nickname
            }

            avatarView?.run {

                // The verification badge uses status 0 and an empty image when the author has no
                // identify data.
                loadImages(this@apply.imgUrl, this@apply.identify?.status
                        ?: 0, this@apply.identify?.imgUrl ?: "")
            }

            userLayout?.setOnClickListener {
                navigateToAuthor(this@apply, it)
            }

        }


    }

    companion object {

        private fun navigateToAuthor(info: UserInfo, view: View) {
            // Identity 2 opens the company detail screen, falling back to uid 0 when uid is null.
            // Any other identity opens the user's home page.
            if (info.identity == 2) {
                TRouteTable.Company.startCompanyDetail(info.uid
                        ?: 0, "", "")
            } else {
                TRoute.obtain("/ucenter/homePage")
                        .withString("target_uid", info.uid.toString())
                        .navigation()
            }

            // Reported after either route, tagged as an avatar click with the author's id and a
            // report type derived from identify.type.
            AppWidgetClickEvent.build()
                    .putString("widget_uid", "avatar")
                    .putInt("author_id", info.uid ?: 0)
                    .putString("author_type", TIdentifyEntity.getReportAuthorType(info.identify?.type
                            ?: 0))
                    .report()


        }

        private fun openCategory(head: NewMcnArticleHead, view: View) {

            // Only routes when a category detail URL is present, so a tap on a category without
            // one does nothing.
            if (!head.categoryData?.categoryDetailUrl.isNullOrEmpty()) {
                TRoute.go(head.categoryData?.categoryDetailUrl)
            }
        }

    }
}
