/*
 * Binds participant rows, each with a name, an avatar and a follow button, and lets the user
 * follow, unfollow or open the participant's page. A tap on the button reads the item's
 * followStatus. A value of 0 sends a follow request at once; any other value first asks for
 * confirmation in a dialog. Both paths pass a login check before calling the follow API. The
 * response callback writes the new status into the same item object and redraws the button only if
 * the holder still shows that item. Follow taps and page opens are reported as widget events
 * tagged with categoryId.
 */
package com.lorvelia.housekeeper.material.revision.baike

import android.app.Activity
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.api.TFollowApi
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.aroute.TRouteTable
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView
import com.lorvelia.housekeeper.base.custom.headview.THeadView
import com.lorvelia.housekeeper.base.util.LoginChecker
import com.lorvelia.interaction.follow.CommonFollow
import com.lorvelia.housekeeper.material.revision.bean.BaikeHeaderBean
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetEvent
import common.DensityUtil
import app.dialog2.ConfirmDialog
import netcallback.ResponseCallback
import common.ToastUtils

/**
 * categoryId is not shown in any row; it is used only to tag the reported events.
 */
class UnionWriteAdapter(
    private val mActivity: Activity,
    data: List<BaikeHeaderBean.ParticipantInfo>,
    private val categoryId: Int,
) :
    BaseQuickAdapter<BaikeHeaderBean.ParticipantInfo, BaseViewHolder>(R.layout.adapter_union_write, data) {
    
    //处理关注回调
    internal class FollowCallback(
        val info: BaikeHeaderBean.ParticipantInfo,
        private val adapter: UnionWriteAdapter,
        private val holder: BaseViewHolder
    ) :
        ResponseCallback<TFollowApi.TFollowResBean>() {
        /**
         * Writes the server's status back into the shared item so later taps and rebinds see it,
         * then redraws this holder's button if it still shows that item.
         */
        override fun onSuccess(result: TFollowApi.TFollowResBean) {
            info.followStatus = result.followStatus
            // Layout position counts header views, so subtracting headerLayoutCount gives the data
            // index; with one header, position 3 maps to item 2. Identity, not equality, decides
            // the match.
            if (adapter.getItem(holder.layoutPosition - adapter.headerLayoutCount) === info) {
                adapter.updateFollowBtn(info, holder)
            }
            // Only a follow result with status 1 shows a toast; a successful unfollow is silent.
            if (result.followStatus == 1) {
                ToastUtils.show("关注成功")
            }
        }
        
        override fun onError(error: ApiError?) {
        
        }
        
    }
    
    private fun doFollowRequest(
        follow: Boolean,
        uid: Int,
        info: BaikeHeaderBean.ParticipantInfo,
        holder: BaseViewHolder
    ) {
        val callback = FollowCallback(info, this, holder)
        
        LoginChecker.checkLoginWithCallback(mActivity, object : LoginChecker.LoginResultCallback{
            override fun onLoginValid() {
                TFollowApi.updateFollow(mActivity, uid.toString(), follow, callback)
            }
    
            // Without a valid login no request is made, and the item's status stays as it was.
            override fun onLoginInvalid() {
                callback.onError(null)
            }
        })
        
    }
    
    private fun goToUserPage(info: BaikeHeaderBean.ParticipantInfo) {
        // Identification type 14 opens the company detail screen with empty extra arguments; every
        // other type opens the user home page by uid.
        if (14 == info.identificationType) {
            TRouteTable.Company.startCompanyDetail(info.uid, "", "")
        } else {
            TRoute.go("/ucenter/homePage?target_uid=${info.uid}")
        }
        // The page-open event is reported whichever route was taken.
        reportUserPage()
    }
    
    private fun showUnFocusDialog(
        uid: Int,
        info: BaikeHeaderBean.ParticipantInfo,
        holder: BaseViewHolder
    ) {
        // Only the positive button sends the unfollow; any button closes the dialog.
        ConfirmDialog(mActivity) { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                doFollowRequest(false, uid, info, holder)
            }
            dialog.dismiss()
        }.show()
    }
    
    private fun reportFollow(action: String, userId: Int) {
        AppWidgetEvent.build(action)
            .setWidgetUid("follow_btn")
            .putString("widget_target", categoryId.toString())
            .putString("widget_user_id", userId.toString())
            .report()
    }
    
    private fun reportUserPage() {
        AppWidgetClickEvent.build().setWidgetUid("t8t_proficient_pop")
            .putString("widget_target", "$categoryId")
            .report()
    }
    
    /**
     * The holder may have been rebound to another item by the time a response arrives, so the
     * callback checks that the holder still shows info before calling this.
     */
    private fun updateFollowBtn(
        info: BaikeHeaderBean.ParticipantInfo,
        holder: BaseViewHolder
    ) {
        val button = holder.getView<CommonFollow>(R.id.btn_follow)
        if (button == null)
            return
        button.setFollowStatus(info.followStatus)
    }
    
    override fun convert(helper: BaseViewHolder, item: BaikeHeaderBean.ParticipantInfo) {
        val line = helper.getView<View>(R.id.line)
        // The row at the adapter's final position hides its divider and is 70dp tall instead of
        // 64dp. Both rules are set again on every bind because holders are recycled.
        if (helper.layoutPosition == itemCount - 1) {
            line.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
        }

        val constraintRoot = helper.getView<ConstraintLayout>(R.id.constraint_root)
        val lp = constraintRoot.layoutParams
        if (helper.layoutPosition == itemCount - 1) {
            lp.height = DensityUtil.dp2px(70)
        } else {
            lp.height = DensityUtil.dp2px(64)
        }
        constraintRoot.layoutParams = lp

        val tvName = helper.getView<TCustomPingFangMediumTextView>(R.id.tv_name)
        tvName.text = item.nickName ?: ""

        val ivAvatar = helper.getView<THeadView>(R.id.iv_avatar)
        ivAvatar.setHeadInfo(item.authorAvatar ?: "", item.identificationType, item.subCategory)

        val btnFollow = helper.getView<CommonFollow>(R.id.btn_follow)
        btnFollow.updateTheme(5)
        btnFollow.setNeedHied(false)

        // Uids are compared as strings. On the current user's own row the button stays invisible
        // but keeps its space.
        if (!TextUtils.equals(item.uid.toString(), TUserManager.getInstance().getuid())) {
            btnFollow.visibility = View.VISIBLE
            updateFollowBtn(item, helper)
            btnFollow.setOnClickListener {
                // Status is read at click time, not bind time, so an update written by the
                // callback is seen on the next tap.
                val follow = item.followStatus == 0
                // The unfollow event is reported when the dialog opens, whether or not the user
                // confirms.
                if (!follow) {
                    showUnFocusDialog(item.uid, item, helper)
                    //弹窗后取消
                    reportFollow("cancleFollow", item.uid)
                } else {
                    doFollowRequest(follow, item.uid, item, helper)
                    reportFollow("follow", item.uid)
                }

            }
        } else {
            btnFollow.visibility = View.INVISIBLE
        }
        // The name and the avatar both open the same page.
        tvName.setOnClickListener {
            goToUserPage(item)
        }
        ivAvatar.setOnClickListener {
            goToUserPage(item)
        }
    }
}
