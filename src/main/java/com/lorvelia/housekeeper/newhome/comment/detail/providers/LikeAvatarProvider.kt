/*
 * Binds the "liked by" row of a detail page: a strip of liker avatars, a footer with the like
 * count, and a like toggle. Binding fills the strip from the item's liker list and sets the toggle
 * from praiseStatus. A tap passes a click throttle and a login check, then sends a like or unlike
 * request. The callbacks update praiseStatus and add or remove the current user's avatar in the
 * strip. A listener reports strip changes as analytics events and rewrites the count text. The
 * current user's avatar entry is a field, so every bound item shares it.
 */
package com.lorvelia.housekeeper.newhome.comment.detail.providers

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.inspiration.ClickThrottle
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.FilterPreferences
import com.lorvelia.housekeeper.base.util.LoginChecker
import com.lorvelia.housekeeper.base.util.ObjectUtil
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
import com.lorvelia.supreme.sdk.net.ApiError
import view.ViewEventListener

class LikeAvatarProvider(
        private val activity: Activity
) : BaseItemProvider<TUgcPicDetail2.TUgcLikeAvatarItem, BaseViewHolder>() {
    /**
     * The current user's avatar entry that showLiked adds and showUnliked removes. It is replaced
     * on every showLiked, so removal always targets the instance stored last.
     */
    private var avatarAdapter:LikeAvatarItem?=null
    /**
     * Built at construction from the stored user. This is the instance showUnliked removes if
     * showLiked has not run yet. A missing user gives empty avatar and uid strings.
     */
    init {
        val me = FilterPreferences.getUser2(activity)
        val avatarUrl = me?.getAvatar()?:""
        avatarAdapter = LikeAvatarItem(avatarUrl, Bundle().apply {
            putString("uid", FilterPreferences.getUser2(activity)?.userId ?: "")
        })

    }
    override fun layout(): Int {
        return R.layout.ugc_pic_detail_item_like_avatar
    }

    override fun viewType(): Int {
        return 130
    }

    private fun onLikeClicked(item: TUgcPicDetail2.TUgcLikeAvatarItem?,
                              helper: BaseViewHolder,
                              avatarView: TLikeAvatarView,
                              animateLikeView: TAnimateLikeView,
                              view: View?
    ) {
        val scopeTime: Long = System.currentTimeMillis()
        // When ClickThrottle.isAcceptedAt is true for this timestamp, the tap is dropped before
        // any login check.
        if (ClickThrottle.isAcceptedAt(scopeTime)) {
            return
        }
        // doLike runs only from the login check's callback, so nothing is sent unless that check
        // calls it back.
        LoginChecker.checkLoginValid(activity
        ) {
            doLike(item, helper, avatarView, animateLikeView)
        }
    }

    private fun doLike(item: TUgcPicDetail2.TUgcLikeAvatarItem?,
                       helper: BaseViewHolder,
                       avatarView: TLikeAvatarView,
                       animateLikeView: TAnimateLikeView) {
        // A null item still sends an event, with object id 0. The position is the adapter position
        // at tap time.
        val event = TLikeEvent.Builder()
                .setObjectId(item?.baseId ?: 0)
                .setPosition2(helper.adapterPosition)
                .setSourcePath2(activity.javaClass.canonicalName)
                .setModuleCode2("onlineStoreComment")
                .build()
        item?.isActionFromLocal = true
        // praiseStatus == 1 can only hold for a non-null item, so item is non-null inside this
        // branch.
        if (item?.praiseStatus == 1) {
            //取消点赞
            TInteractionHelper.getInstance().cancelLikeObject(event, object : RequestCallback<TBaseResponse<Any?>> {
                override fun onSuccess(response: TBaseResponse<Any?>?) {
                    item.praiseStatus = 0
                    showUnliked(avatarView, animateLikeView)
                }

                // An unlike counts as done even on error: status drops to 0 and the avatar is
                // removed either way.
                override fun onError(error: ApiError) {
                    item.praiseStatus = 0
                    showUnliked(avatarView, animateLikeView)
                }
            })
        } else {
            TInteractionHelper.getInstance().likeObject(event, object : RequestCallback<TBaseResponse<Score?>> {
                override fun onSuccess(response: TBaseResponse<Score?>?) {
                    item?:return
                    item.praiseStatus = 1
                    showLiked(avatarView, animateLikeView)
                }

                override fun onError(error: ApiError) {
                    item?:return
                    // Other like errors leave praiseStatus and the UI unchanged. Only code 30007
                    // is treated as success.
                    if (error.getCode() == 30007) {//30007 已经点赞过了
                        item.praiseStatus = 1
                        showLiked(avatarView, animateLikeView)
                    }
                }
            })

        }
    }

    override fun convert(
            helper: BaseViewHolder,
            item: TUgcPicDetail2.TUgcLikeAvatarItem?,
            position: Int
    ) {
        val avatarView = helper.getView<TLikeAvatarView>(R.id.lav_avatar)
        // The footer is rebuilt on every bind. A null item shows 0.
        avatarView.setFooterView(createFooterView(avatarView, item?.praiseNum ?: 0))
        avatarView.setOriginalList(buildAvatarList(item))
        val animateLikeView = helper.getView<TAnimateLikeView>(R.id.iv_like)
        animateLikeView.setLikeAinimation("like.json")
        animateLikeView.setOnClickListener { view ->
            onLikeClicked(
                    item,
                    helper,
                    avatarView,
                    animateLikeView,
                    view)
        }
        //0:未赞 默认   1:已赞
        val status = item?.praiseStatus ?: 0
        // When bound as already liked, isFirstIn = true makes the toggle use false as its second
        // setSelected argument. The same flag is passed to addAvatar.
        if (status == 1) {
            showLiked(avatarView, animateLikeView,true)
        } else {
            animateLikeView.setSelected(false, false)
        }
        // The strip reports its own add and remove through this listener, which updates the count
        // text in the view it passes and sends an analytics event.
        avatarView.onAvatarCountChangeListener = (object : ViewEventListener {
            override fun onViewAttached(child: View?) {
                if (child != null) {
                    val likeCount = child.findViewById<TextView>(R.id.tv_like_count)
                    // The count comes from the bound praiseNum, not from praiseStatus. A null item
                    // shows 1.
                    likeCount?.text = (item?.praiseNum ?: 1).toString()
                }
                AppWidgetEvent.build("like")
                        .putString("widget_position", "midium")
                        .putString("content_id",  if(item==null)"0" else "${item.baseId}")
                        .putString("content_type", "ugc_photo")
                        .report()
            }


            override fun onViewDetached(child: View?) {
                // One less than the bound count. For example, praiseNum 5 shows 4, and a null item
                // shows 0.
                val goodNum = (item?.praiseNum ?: 1) - 1
                if (child != null) {
                    val likeCount = child.findViewById<TextView>(R.id.tv_like_count)
                    likeCount?.text = goodNum.toString()
                }
                AppWidgetEvent.build("cancelLike")
                        .putString("widget_position", "midium")
                        .putString("content_id",  if(item==null)"0" else "${item.baseId}")
                        .putString("content_type", "ugc_photo")
                        .report()

            }

        })
    }

    private fun createFooterView(parent: ViewGroup, praiseNum: Int): View {
        // attachToRoot is false, so the parent only supplies layout params. setFooterView on the
        // strip decides where the view goes.
        return LayoutInflater.from(parent.context).inflate(R.layout.layout_like_avatar_footer, parent, false).apply {
            (findViewById<TextView>(R.id.tv_like_count)).text = praiseNum.toString()
        }
    }

    private fun buildAvatarList(item: TUgcPicDetail2.TUgcLikeAvatarItem?): MutableList<LikeAvatarItem> {
        val list = mutableListOf<LikeAvatarItem>()
        // A null item, or a liker list that ObjectUtil.isNotEmpty rejects, gives an empty,
        // still-mutable list.
        if (item == null || !ObjectUtil.isNotEmpty(item.praiseUserList)) return list
        item.praiseUserList.forEach { bean ->
            val uid = bean.uid
            val bundle = Bundle()
            bundle.putString("uid", uid)
            // Each liker's uid and identity travel in the Bundle next to the avatar URL.
            bundle.putString("authorIdentity", bean.identity)
            val avatar = bean.avatar
            list.add(LikeAvatarItem(avatar, bundle))
        }
        return list
    }

    fun showLiked(avatarView: TLikeAvatarView,animateLikeView: TAnimateLikeView,isFirstIn:Boolean = false) {
        animateLikeView. setSelected(true,!isFirstIn)
        val me = FilterPreferences.getUser2(activity)
        val avatarUrl = me?.getAvatar() ?: ""
        // The stored user is read again on each like, so the added entry matches whoever is logged
        // in at that moment.
        avatarAdapter = LikeAvatarItem(avatarUrl, Bundle().apply {
            putString("uid", FilterPreferences.getUser2(activity)?.userId ?: "")
        })
        avatarView.addAvatar(avatarAdapter!!,isFirstIn)
    }

    private fun showUnliked(avatarView: TLikeAvatarView, animateLikeView: TAnimateLikeView) {
        animateLikeView.setSelected(false, true)
        // Removal passes the last stored instance from showLiked or init. It is the same object
        // the strip was given, so the strip can match it.
        avatarView.removeAvatar(avatarAdapter)
    }
}
