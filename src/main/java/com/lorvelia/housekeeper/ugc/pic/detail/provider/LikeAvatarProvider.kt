/*
 * Binds the like section of a UGC picture detail list: a footer with the like count, a strip of
 * liker avatars taken from praiseUserList, and an animated like button. A click passes a time
 * throttle and a login check, then sends a like or a cancel-like request through
 * TInteractionHelper, picking by item.praiseStatus. The callback classes write the new
 * praiseStatus back onto the item and call back into the provider to redraw the button and the
 * avatar strip. The avatarData field is shared state: the current user's avatar entry that
 * updateLikeState adds and showUnliked removes.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.CollectionUtils
import com.lorvelia.housekeeper.base.util.FilterPreferences
import com.lorvelia.housekeeper.base.util.LoginChecker
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper
import com.lorvelia.interaction.entity.Score
import com.lorvelia.interaction.entity.TBaseResponse
import com.lorvelia.interaction.like.TAnimateLikeView
import com.lorvelia.housekeeper.commentsdk.view.likeavatar.TLikeAvatarView
import com.lorvelia.housekeeper.commentsdk.view.likeavatar.adapter.LikeAvatarItem
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.interaction.event.TLikeEvent
import com.lorvelia.tianeye.event.AppWidgetEvent
import view.ViewEventListener
import com.lorvelia.supreme.sdk.net.ApiError
import app.inspiration.ClickThrottle

class LikeAvatarProvider(private val activity: Activity) :
    BaseItemProvider<TUgcPicDetail2.TUgcLikeAvatarItem, BaseViewHolder>() {

    /**
     * The current user's avatar entry, built from the stored user with empty strings when none is
     * stored; updateLikeState replaces it, and showUnliked removes whichever instance was stored
     * last.
     */
    private var avatarData: LikeAvatarItem = run {
        val avatar: String = (FilterPreferences.getUser2(activity)?.avatar) ?: ""
        val userId: String = (FilterPreferences.getUser2(activity)?.userId) ?: ""
        val bundle = Bundle().apply { putString("uid", userId) }
        LikeAvatarItem(avatar, bundle)
    }

    override fun viewType(): Int = 130

    override fun layout(): Int = R.layout.ugc_pic_detail_item_like_avatar

    /**
     * The footer is built from praiseNum (0 when the item is null) and the avatar list from
     * praiseUserList; the button then reflects praiseStatus, where 1 means liked and any other
     * value, or a null item, shows it unselected without animation.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: TUgcPicDetail2.TUgcLikeAvatarItem?,
        position: Int,
    ) {
        val avatarView: TLikeAvatarView = holder.getView(R.id.lav_avatar)
        avatarView.setFooterView(createFooterView(avatarView, item?.praiseNum ?: 0))
        avatarView.setOriginalList(buildAvatarList(item))
        val likeView =
            holder.getView<TAnimateLikeView>(R.id.iv_like).apply {
                this.setLikeAinimation("like.json")
                setOnClickListener {
                    onLikeClick(item, holder, avatarView, this)
                }
            }
        if (item?.praiseStatus == 1) {
            // avoidAnim true selects the button and adds the current user's avatar with no
            // animation, since this is a rebind rather than a fresh tap.
            updateLikeState(avatarView, likeView, true)
        } else {
            likeView.setSelected(false, false)
        }
        avatarView.onAvatarCountChangeListener = LikeCountUpdater(item)
    }

    private fun onLikeClick(
        item: TUgcPicDetail2.TUgcLikeAvatarItem?,
        holder: BaseViewHolder,
        view: TLikeAvatarView,
        likeView: TAnimateLikeView,
    ) {
        // Returns without acting when ClickThrottle.isAcceptedAt reports true for the current
        // time; otherwise the request runs only once LoginChecker accepts the login.
        if (ClickThrottle.isAcceptedAt(System.currentTimeMillis())) return
        LoginChecker.checkLoginValid(activity) {
            doLikeRequest(item, holder, view, likeView)
        }
    }

    /**
     * A null item sends a like with object id 0; its PraiseCallback then returns on the null item,
     * so the views do not change.
     */
    private fun doLikeRequest(
        item: TUgcPicDetail2.TUgcLikeAvatarItem?,
        holder: BaseViewHolder,
        avatarView: TLikeAvatarView,
        likeView: TAnimateLikeView,
    ) {
        val eventBuilder =
            TLikeEvent.Builder().setObjectId(item?.baseId ?: 0).setPosition2(holder.adapterPosition)
                .setSourcePath2(activity.javaClass.canonicalName)
                .setModuleCode2("ugcMeitu")
        val event: TLikeEvent = eventBuilder.build()
        // The flag is set on the item before either request is sent.
        item?.isActionFromLocal = true
        if (item != null && item.praiseStatus == 1) {
            TInteractionHelper.getInstance().cancelLikeObject(event,
                UnpraiseCallback(item, this, avatarView, likeView)
            )
        } else {
            TInteractionHelper.getInstance().likeObject(event, PraiseCallback(item, this, avatarView, likeView))
        }
    }

    /**
     * Inflated against the avatar view without attaching, so setFooterView decides where it is
     * placed.
     */
    private fun createFooterView(
        view: ViewGroup,
        praiseNum: Int,
    ): View {
        return LayoutInflater.from(view.context).inflate(R.layout.layout_like_avatar_footer, view, false).apply {
            findViewById<TextView>(R.id.tv_like_count).text = praiseNum.toString()
        }
    }

    /**
     * Returns an empty list for a null item or an empty praiseUserList; each liker carries its uid
     * and identity in a Bundle next to its avatar.
     */
    private fun buildAvatarList(item: TUgcPicDetail2.TUgcLikeAvatarItem?): List<LikeAvatarItem> {
        val list = ArrayList<LikeAvatarItem>()
        if (item != null && CollectionUtils.isNotEmpty(item.praiseUserList)) {
            for (bean in item.praiseUserList) {
                val bundle = Bundle().apply {
                    putString("uid", bean.uid)
                    putString("authorIdentity", bean.identity)
                }
                val avatar = bean.avatar
                list.add(LikeAvatarItem(avatar, bundle))
            }
        }
        return list
    }

    /**
     * Builds a fresh entry from the stored user and keeps it in avatarData before adding it, so a
     * later showUnliked removes this same instance.
     */
    internal fun updateLikeState(
        view: TLikeAvatarView,
        v2: TAnimateLikeView,
        avoidAnim: Boolean,
    ) {
        v2.setSelected(true, !avoidAnim)
        val avatar: String = (FilterPreferences.getUser2(activity)?.avatar) ?: ""
        val userId: String = (FilterPreferences.getUser2(activity)?.userId) ?: ""
        val bundle = Bundle()
        bundle.putString("uid", userId)
        avatarData = LikeAvatarItem(avatar, bundle)
        view.addAvatar(avatarData, avoidAnim)
    }

    private fun showUnliked(
        view: TLikeAvatarView,
        v2: TAnimateLikeView,
    ) {
        v2.setSelected(false, true)
        view.removeAvatar(avatarData)
    }

    internal class PraiseCallback(
        private val item: TUgcPicDetail2.TUgcLikeAvatarItem?,
        private val provider: LikeAvatarProvider,
        private val view: TLikeAvatarView,
        private val view2: TAnimateLikeView,
    ) : RequestCallback<TBaseResponse<Score>> {
        override fun onSuccess(response: TBaseResponse<Score>) {
            item ?: return
            item.praiseStatus = 1
            provider.updateLikeState(view, view2, false)
        }

        /**
         * Error code 30007 is handled like success, marking the item liked and redrawing; every
         * other error leaves the item and views as they are.
         */
        override fun onError(error: ApiError) {
            item ?: return
            when (error.code) {
                30007 -> {
                    item.praiseStatus = 1
                    provider.updateLikeState(view, view2, false)
                }
            }
        }
    }

    internal class UnpraiseCallback(
        private val item: TUgcPicDetail2.TUgcLikeAvatarItem,
        private val provider: LikeAvatarProvider,
        private val view: TLikeAvatarView,
        private val view2: TAnimateLikeView,
    ) : RequestCallback<TBaseResponse<*>> {
        /**
         * Success and error alike reset praiseStatus to 0 and show the unliked state.
         */
        override fun onSuccess(response: TBaseResponse<*>) {
            item.praiseStatus = 0
            provider.showUnliked(view, view2)
        }

        override fun onError(error: ApiError) {
            item.praiseStatus = 0
            provider.showUnliked(view, view2)
        }
    }

    /**
     * Attached as the avatar view's count-change listener; it rewrites the footer count and
     * reports a "like" or "cancelLike" event with the item's baseId, or "0" without one.
     */
    internal class LikeCountUpdater(private val item: TUgcPicDetail2.TUgcLikeAvatarItem?) : ViewEventListener {
        override fun onViewAttached(view: View?) {
            // Shows praiseNum, or 1 when the item is null; for example praiseNum 5 shows "5".
            view?.findViewById<TextView>(R.id.tv_like_count)?.text = (item?.praiseNum ?: 1).toString()
            AppWidgetEvent.build("like").putString("widget_position", "midium")
                .putString("content_id", item?.baseId?.toString() ?: "0")
                .putString("content_type", "ugc_photo")
                .report()
        }

        override fun onViewDetached(view: View?) {
            // Shows one less than praiseNum: praiseNum 5 shows "4", and a null item gives 1 - 1 =
            // 0.
            val prev = (item?.praiseNum ?: 1) - 1
            view?.findViewById<TextView>(R.id.tv_like_count)?.text = prev.toString()
            AppWidgetEvent.build("cancelLike").putString("widget_position", "midium")
                .putString("content_id", item?.baseId?.toString() ?: "0")
                .putString("content_type", "ugc_photo")
                .report()
        }
    }
}
