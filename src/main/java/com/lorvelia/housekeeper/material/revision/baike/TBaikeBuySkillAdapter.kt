/*
 * Shows buy-skill articles as cards with a title, author, avatar, cover and like control, and lets
 * a logged-in user like or unlike each card. convert fills the card and wires the like area. A
 * click passes a login check, builds a TLikeEvent and calls like or cancel-like depending on
 * item.likeStatus. Replies change the bean's praiseNum and praiseStatus in place, then call
 * setLike to redraw from the bean.
 */
package com.lorvelia.housekeeper.material.revision.baike

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.custom.headview.THeadView
import com.lorvelia.housekeeper.base.util.LoginChecker
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper
import com.lorvelia.interaction.entity.Score
import com.lorvelia.interaction.entity.TBaseResponse
import com.lorvelia.interaction.like.TAnimateLikeView
import com.lorvelia.housekeeper.material.revision.bean.BuySkillBean
import com.lorvelia.interaction.event.TLikeEvent
import imageload.ImageLoader
import com.lorvelia.supreme.sdk.net.ApiError

class TBaikeBuySkillAdapter (data: List<BuySkillBean>) :
        BaseQuickAdapter<BuySkillBean, BaseViewHolder>(R.layout.adapter_baike_buy_skill, data) {


    override fun convert(helper: BaseViewHolder, item: BuySkillBean) {
        helper.setText(R.id.tv_title,item.title)
        val authorInfo = item.authorInfo
        // Author fields fall back to empty text or 0, so a card without authorInfo still binds.
        val authorName = authorInfo?.nickName ?: ""
        helper.setText(R.id.tv_nickname,authorName)
        val cover = helper.getView<ImageView>(R.id.iv_cover)
        val headView = helper.getView<THeadView>(R.id.iv_head_portrait)
        val linear = helper.getView<ConstraintLayout>(R.id.constraint_like)

        ImageLoader.with(mContext).uri(item.coverInfo?.thumbnailUrl).crop(4f,4f,0f,0f).placeholder(R.drawable.shape_default_img_corner4_top).into(cover)
        headView.setHeadInfo(authorInfo?.authorAvatar ?: "" ,authorInfo?.identificationType ?: 0, authorInfo?.subCategory ?: 0)

        // Drawing the like state during binding makes a recycled row show this item's values, not
        // those of the row it last held.
        setLike(helper,item)
        linear.setOnClickListener {
            LoginChecker.checkLoginValid(mContext) {
                // The event is built inside the click, so layoutPosition is read at click time,
                // not at bind time.
                val event = TLikeEvent.Builder()
                        .setObjectId(item.bizId) //bizId
                        .setPosition2(helper.layoutPosition)
                        .setSourcePath2(mContext.javaClass.canonicalName)
                        .setModuleCode2(item.moduleCode).build()
                if (item.likeStatus == true ){
                    TInteractionHelper.getInstance().cancelLikeObject(event, object : RequestCallback<TBaseResponse<*>?> {
                        override fun onError(error: ApiError) {
                            // A failed unlike changes nothing on the bean, so redrawing restores
                            // the view to its stored state.
                            setLike(helper,item)
                        }

                        override fun onSuccess(response: TBaseResponse<*>?) {
                            // The count changes only after the server confirms. For example, 5
                            // becomes 4.
                            item.praiseNum--
                            item.praiseStatus = "0"
                            setLike(helper,item)
                        }

                    })
                }else{
                    TInteractionHelper.getInstance().likeObject(event, object : RequestCallback<TBaseResponse<Score?>?> {
                        override fun onError(error: ApiError) {
                            // 30007: mark as liked without changing the count
                            if (error.getCode() == 30007) {
                                item.praiseStatus = "1"
                                setLike(helper,item)
                            }
                        }

                        override fun onSuccess(response: TBaseResponse<Score?>?) {
                            // For example, 0 becomes 1, and setLike then makes the counter
                            // visible.
                            item.praiseNum++
                            item.praiseStatus = "1"
                            setLike(helper,item)
                        }

                    })
                }
            }
        }
    }
    /**
     * Reads everything from the bean, so any caller can use it to bring the row back in line with
     * the item.
     */
    fun setLike(helper: BaseViewHolder, item: BuySkillBean) {
        val mAnimateLikeView = helper.getView<TAnimateLikeView>(R.id.like_view)
        val tvNum = helper.getView<TextView>(R.id.tv_like_num)
        mAnimateLikeView.setSelected(item.likeStatus,item.likeStatus)

        tvNum.setSelected(item.likeStatus)
        tvNum.setText(item.praiseNum.toString())
        // A count of 0 or below hides the number with INVISIBLE, which keeps its space, so the
        // layout does not shift when the first like arrives.
        if (item.praiseNum <= 0) {
            tvNum.setVisibility(View.INVISIBLE)
        } else {
            tvNum.setVisibility(View.VISIBLE)
        }
    }
}
