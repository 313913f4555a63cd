/*
 * Renders a feed row of recommended people as a horizontal strip of cards built by hand, one per
 * PersonFollow in the row's FollowRecommendPeople payload. convert clears the row's container and
 * fills one card per person: avatar, counts, first label, identity badge and follow button. It
 * also stores the list in shownPeople, which reportExposure reads once until resetExposure is
 * called. Follow buttons are driven by FollowButtonController with a ProviderFollowCallback per
 * card. A lazily created RecommendPeopleAdapter is reachable through getRecommendAdapter and
 * setFollowListener2.
 */
package com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.helper.UserRouteHelper
import com.lorvelia.housekeeper.base.util.FollowButtonController
import com.lorvelia.housekeeper.base.view.CommonIdentifyView
import com.lorvelia.interaction.follow.CommonFollow
import com.lorvelia.housekeeper.community.entity.FollowRecommendPeople
import com.lorvelia.housekeeper.community.entity.PersonFollow
import com.lorvelia.housekeeper.community.entity.TopicFeed
import com.lorvelia.housekeeper.newucenter.homepage.adapter.TFollowUserAdapter
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import imageload.ImageLoader
import common.ToastUtils
import app.util.toast.TsdkLogger
import common.DensityUtil

class FollowingFeedRecManItemProvider : BaseItemProvider<TopicFeed, BaseViewHolder>() {


    /**
     * Holds the ll_layout container of the most recently bound FollowRecommendPeople row, and
     * convert reassigns it on each such bind. Reading it before the first such bind throws,
     * because it is lateinit.
     */
    private lateinit var recyclerView: LinearLayout

    /**
     * Each card gets this margin on both sides, so neighbouring cards sit 16dp apart and the outer
     * cards are 8dp from the strip's edges. With the 130dp width below, each card takes 146dp of
     * horizontal space.
     */
    private val itemMargin = DensityUtil.dp(8)
    private val itemWidth = DensityUtil.dp(130)

    private val stringCache: SparseArray<String> = SparseArray(6)

    /**
     * The lazy property gets a JVM getter with the same signature as the explicit
     * getRecommendAdapter() below, and the renamed getter keeps the two from clashing. The adapter
     * is created only on first access.
     */
    @get:JvmName("recommendAdapterLazy")
    private val recommendAdapter: RecommendPeopleAdapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): RecommendPeopleAdapter {
        return RecommendPeopleAdapter()
    }

    override fun layout(): Int {
        return R.layout.community_fragment_follow_item_recommend_people
    }

    override fun viewType(): Int {
        return -5
    }

    /**
     * Binds only when otherItemType is a FollowRecommendPeople; for any other payload the row's
     * views are left untouched.
     */
    override fun convert(helper: BaseViewHolder, data: TopicFeed, position: Int) {
        if (data.otherItemType is FollowRecommendPeople) {
            recyclerView = helper.getView(R.id.ll_layout)
            // Holders are recycled, so cards from a previously bound row must be removed first;
            // otherwise each rebind would append another full set of cards.
            recyclerView.removeAllViews()
            // Kept for reportExposure. Replacing it does not reset exposureReported, so a newly
            // bound list is not reported until resetExposure runs.
            shownPeople = (data.otherItemType as FollowRecommendPeople).recommendList
            (data.otherItemType as FollowRecommendPeople).recommendList.forEach { person ->
                val itemView = createItemView(mContext)
                val avatarImg = itemView.findViewById<ImageView>(R.id.iv_user_avatar)

                val nameText = itemView.findViewById<TextView>(R.id.tv_name)
                val infoText = itemView.findViewById<TextView>(R.id.tv_info)
                val sloganText = itemView.findViewById<TextView>(R.id.tv_slogan)

                ImageLoader.with(avatarImg.context)
                    .load(person.authorAvatar)
                    .placeholder(R.drawable.icon_head_photo_default)
                    .circleCrop()
                    .into(avatarImg)

                nameText.setText(person.authorName)

                // Null counts show as 0. For example, fansNum null and releaseNum 12 give 0 fans
                // and 12 posts, separated by a full-width space.
                val fans = person.fansNum ?: "0"
                val release = person.releaseNum ?: "0"
                val infoStr = "粉丝$fans\u3000发布$release"
                infoText.setText(infoStr)

                val label = person.operationLabelList.getOrNull(0)
                val slogan = if (label == null) {
                    ""
                }else {
                    label
                }
                sloganText.setText(slogan)

                itemView.setOnClickListener {
                    UserRouteHelper.navigateByType(
                        person.uid.toString(),
                        person.authorIdentity?:"0"
                    )
                    // The reported index is the feed row's adapter position, read at click time,
                    // not the person's index in the strip. Every card in one row therefore reports
                    // the same index.
                    AppWidgetClickEvent
                        .build()
                        .setWidgetIndex(helper.adapterPosition.toString())
                        .setWidgetUid("recommend_author")
                        .putString("author_type", person.reportAuthorType)
                        .putInt("author_id", person.uid)
                        .report()
                }

                /**
                 * 设置大咖标识
                 */
                itemView.findViewById<CommonIdentifyView>(R.id.identify).bindIdentify(
                    person.identificationType
                )

                /**
                 * 关注点击
                 */
                val mCmnFollow = itemView.findViewById<CommonFollow>(R.id.follow)
                // The follow button is hidden on the viewer's own card. TextUtils.equals treats a
                // null current uid as unequal, so in that case the button stays visible.
                if (TextUtils.equals(TUserManager.getInstance().getuid(), person.uid.toString())) {
                    mCmnFollow.visibility = View.GONE
                } else {
                    mCmnFollow.visibility = View.VISIBLE
                    // The controller starts from status 0 and does not fetch the real status
                    // remotely. The button shows the not-followed state until a callback updates
                    // it.
                    FollowButtonController.Builder()
                        .setView(mCmnFollow)
                        .setSourceUid(TUserManager.getInstance().getuid())
                        .setTargetUid(person.uid.toString())
                        .setFetchRemote(false)
                        .setFollowStatus3(0)
                        .setClickToOpen(true)
                        .setListener(ProviderFollowCallback(mCmnFollow,helper, person))
                        .apply {
                            if (mContext is Activity) {
                                this.setActivity(mContext as Activity)
                            }
                        }.build()

                }

                // The card was inflated with a null parent, so its root layout parameters are not
                // applied. Width and margins are set here instead, and the height wraps the
                // content.
                val layoutParams = LinearLayout.LayoutParams(
                    itemWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.leftMargin = itemMargin
                layoutParams.rightMargin = itemMargin
                recyclerView.addView(itemView, layoutParams)
            }
        }
    }



    fun getRecommendAdapter(): RecommendPeopleAdapter{
        return recommendAdapter
    }
    fun createItemView(context: Context): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.community_fragment_follow_item_recommend_people_layout, null)
    }

    fun release(){}

    /** The people of the last bound row; their exposure is reported once until resetExposure. */
    private var shownPeople: List<PersonFollow> = emptyList()
    private var exposureReported = false

    /** Reports each shown recommended person (widget "recommend_author", with its index) once. */
    fun reportExposure() {
        // An empty list returns without setting the flag, so a call made before any people are
        // bound does not block a later report.
        if (exposureReported || shownPeople.isEmpty()) return
        exposureReported = true
        // Here the index is the person's position in the list (0, 1 and 2 for three people). Click
        // and follow events use the row's adapter position instead.
        shownPeople.forEachIndexed { index, person ->
            AppWidgetShowEvent.build()
                .setWidgetIndex(index.toString())
                .setWidgetUid("recommend_author")
                .putString("author_type", person.reportAuthorType)
                .putInt("author_id", person.uid)
                .report()
        }
    }

    fun resetExposure() {
        exposureReported = false
    }

    fun clearCache() {
        stringCache.clear()
    }

    /**
     * Accessing the adapter here creates it if needed. Its RecommendFollowCallback hands follow
     * clicks to this listener.
     */
    fun setFollowListener2(followListener: TFollowUserAdapter.FollowActionListener){
        getRecommendAdapter().followListener = followListener
    }

    class ProviderFollowCallback(
        private val commonFollow: CommonFollow,
        private val holder: BaseViewHolder,
        private val person: PersonFollow,
    )  :FollowButtonController.FollowCallback{
        override fun onFollowClicked(position: Int, controller: FollowButtonController?) {

        }

        /**
         * Status 0 shows the unfollow toast and any other value shows the follow toast. Only
         * status 1 also reports a follow event, indexed by the row's adapter position.
         */
        override fun onFollowChanged(status: Int) {
            commonFollow.setFollowStatus(status)
            ToastUtils.show(
                if (status == 0)
                    R.string.unfollow_success_toast else R.string.follow_success_toast
            )
            if (status == 1) {
                AppWidgetEvent
                    .build("follow")
                    .setWidgetIndex(holder.adapterPosition.toString())
                    .setWidgetUid("recommend_author")
                    .putString("author_type", person.reportAuthorType)
                    .putInt("author_id", person.uid)
                    .report()
            }
        }

        override fun onNotLoggedIn() {
            TsdkLogger.info("FollowUserAdapter> unLogin : ")
        }

        override fun onStatusLoaded(status: Int) {
            commonFollow.setFollowStatus(status)
            ToastUtils.show(
                if (status == 0)
                    R.string.unfollow_success_toast else R.string.follow_success_toast
            )
        }
    }
}
