/*
 * Binds one recommended person per list row, filling the same card that
 * FollowingFeedRecManItemProvider builds by hand: avatar, fan and post counts, first operation
 * label, identity badge, profile navigation on click and a follow button. Follow clicks go through
 * RecommendFollowCallback, which passes the actual follow to followListener, so the host decides
 * whether and when performFollow runs.
 */
package com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.helper.UserRouteHelper
import com.lorvelia.housekeeper.base.util.FollowButtonController
import com.lorvelia.housekeeper.base.view.CommonIdentifyView
import com.lorvelia.interaction.follow.CommonFollow
import com.lorvelia.housekeeper.community.entity.PersonFollow
import com.lorvelia.housekeeper.newucenter.homepage.adapter.TFollowUserAdapter
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetEvent
import imageload.ImageLoader
import common.ToastUtils
import app.util.toast.TsdkLogger

class RecommendPeopleAdapter :
    BaseQuickAdapter<PersonFollow, BaseViewHolder>(R.layout.community_fragment_follow_item_recommend_people_layout){
    /**
     * Set through FollowingFeedRecManItemProvider.setFollowListener2. While it is null,
     * RecommendFollowCallback never calls performFollow.
     */
    var followListener: TFollowUserAdapter.FollowActionListener? = null
    override fun convert(helper: BaseViewHolder, item: PersonFollow) {
        val imgUrl = item.authorAvatar
        val ivUserAvatar = helper.getView<ImageView>(R.id.iv_user_avatar)
        ImageLoader.with(ivUserAvatar.context)
            .load(imgUrl)
            .placeholder(R.drawable.icon_head_photo_default)
            .circleCrop()
            .into(ivUserAvatar)

        /**
         * 名字
         */
        helper.setText(R.id.tv_name,item.authorName)

        /**
         * 粉丝 & 发布数
         */
        val fans = item.fansNum?:"0"
        val release = item.releaseNum?:"0"
        // Missing counts show as 0. For example, fansNum 5 and releaseNum null give 5 fans and 0
        // posts.
        val infoStr = "粉丝$fans\u3000发布$release"
        helper.setText(R.id.tv_info,infoStr)

        /**
         * 标签
         */
        val label = item.operationLabelList.getOrNull(0)
        // An empty label list and a null first label both give an empty slogan.
        val slogan = if (label == null) {
            ""
        }else {
            label
        }
        helper.setText(R.id.tv_slogan,slogan)

        /**
         * 跳转事件
         */
        helper.itemView.setOnClickListener {
            UserRouteHelper.navigateByType(
                item.uid.toString(),
                item.authorIdentity?:"0"
            )
            // Here the index is this person's adapter position in this list, read at click time.
            AppWidgetClickEvent
                .build()
                .setWidgetIndex(helper.adapterPosition.toString())
                .setWidgetUid("recommend_author")
                .putString("author_type", item.reportAuthorType)
                .putInt("author_id", item.uid)
                .report()
        }

        /**
         * 设置大咖标识
         */
        helper.getView<CommonIdentifyView>(R.id.identify).bindIdentify(
            item.identificationType
        )

        /**
         * 关注点击
         */
        val mCmnFollow = helper.getView<CommonFollow>(R.id.follow)
        // The follow button is hidden on the viewer's own card. A null current uid never equals
        // the person's uid, so in that case the button is shown.
        if (TextUtils.equals(TUserManager.getInstance().getuid(), item.uid.toString())) {
            mCmnFollow.visibility = View.GONE
        } else {
            mCmnFollow.visibility = View.VISIBLE
            // The controller starts at status 0 without fetching the remote status, and callbacks
            // update the button afterwards.
            FollowButtonController.Builder()
                .setView(mCmnFollow)
                .setSourceUid(TUserManager.getInstance().getuid())
                .setTargetUid(item.uid.toString())
                .setFetchRemote(false)
                .setFollowStatus3(0)
                .setClickToOpen(true)
                .setListener(RecommendFollowCallback(mCmnFollow,helper,item,this))
                .apply {
                    if (mContext is Activity) {
                        this.setActivity(mContext as Activity)
                    }
                }.build()

        }
    }

    class RecommendFollowCallback(
        private val commonFollow: CommonFollow,
        private val holder: BaseViewHolder,
        private val person: PersonFollow,
        private val adapter: RecommendPeopleAdapter,
    ) :FollowButtonController.FollowCallback{
        override fun onFollowClicked(position: Int, controller: FollowButtonController?) {
            // The listener receives a block that performs the follow, and it may run that block at
            // once, later or never. With no listener set, nothing is run.
            adapter.followListener?.onFollowAction{
                controller?.performFollow()
            }
        }

        override fun onFollowChanged(status: Int) {
            commonFollow.setFollowStatus(status)
            ToastUtils.show(
                if (status == 0)
                    R.string.unfollow_success_toast else R.string.follow_success_toast
            )
            // Only a new follow (status 1) is reported. Unfollows only update the button and show
            // a toast.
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

        /**
         * Applies the loaded status and shows the same toast that a status change does.
         */
        override fun onStatusLoaded(status: Int) {
            commonFollow.setFollowStatus(status)
            ToastUtils.show(
                if (status == 0)
                    R.string.unfollow_success_toast else R.string.follow_success_toast
            )
        }
    }
}
