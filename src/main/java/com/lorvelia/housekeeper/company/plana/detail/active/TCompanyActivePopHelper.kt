/*
 * Opens the company activity gift pop-up and chooses between two pop-up activities by activity
 * type. The showCompanyActiveGift entries start the pop-up directly unless one is already on top.
 * The showCompanyActiveGiftAlways entries first pass a throttle and a login check, and then
 * getAppointStatus runs on the main dispatcher. That method can refetch the blind box images and
 * the real activity type, queries the gift state and launches the chosen activity. Both paths
 * start the pop-up for result with request code 257 and no transition animation, passing the box
 * image URLs and explain text as extras.
 */
package com.lorvelia.housekeeper.company.plana.detail.active

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDiscount
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.ui.login.LoginHelper
import com.lorvelia.housekeeper.base.util.ActionThrottle
import com.lorvelia.housekeeper.company.entity.TCompanyActiveBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import common.ToastUtils

@Keep
object TCompanyActivePopHelper {

    /**
     * Returns true, meaning skip, when no top activity is known or the top activity's toString
     * contains "TCompanyActivePop", which both pop-up class names include; it returns false only
     * when another page is on top.
     */
    private fun checkStart(): Boolean {
        //顶部页面为空或已是活动弹窗时返回true
        TBaseModuleApplication.sAppLoginOutStateHelper.topActivity?.let {
            if (it.toString().contains("TCompanyActivePop").not()) {
                return false
            }
        }
        return true
    }

    private fun getAppointStatus(
        activity: Activity,
        companyId: Int,
        titleBox: String,
        titleBoxSuccess: String,
        bindBoxExplain: String,
        needBean: Boolean = false,
        activityType: Int = 2,
        bundle: Bundle?,
        discount: TAppointParamsDiscount?
    ){
        // Each async is awaited at once, so the repository calls run one after another inside this
        // main-dispatcher scope.
        CoroutineScope(Dispatchers.Main).launch {
            var titleBoxUrl = titleBox
            var titleBoxUrlSuccess = titleBoxSuccess
            var titleBoxUrlExplain = bindBoxExplain
            var systemActivityType = activityType

            //需要请求盲盒状态的重新获取图片和文案，实际活动类型
            if (needBean) {
                // When the lookup returns null, the caller's images, explain and type stay as
                // given. When it returns a bean, the explain becomes "" if the bean has none, even
                // if the caller passed text.
                async { CompanyActiveRepository.isPopUpBlindBox(companyId) }.await()?.let {
                    it.beforeOpenBindBoxImage?.let { before->
                        titleBoxUrl = before.imageUrl
                    }
                    it.afterOpenBindBoxImage?.let { after->
                        titleBoxUrlSuccess = after.imageUrl
                    }
                    titleBoxUrlExplain = it.beforeOpenBindBoxExplain ?: ""
                    systemActivityType = it.activityType
                }
            }

            //与点击时活动类型不一致，不需要执行
            if (activityType != systemActivityType){
                activity.runOnUiThread {
                    ToastUtils.showToast("活动已结束哦~")
                }
                return@launch
            }

            lateinit var intent: Intent
            // Type 1 opens the plan B pop-up and every other type opens TCompanyActivePopActivity,
            // which is the reverse of showCompanyActiveGift, where only type 2 maps to it.
            if (activityType == 1) {
                val hasAppoint = async { CompanyActiveRepository.isGiftObtained(companyId) }.await()
                intent = Intent(activity, TCompanyActivePopPlanBActivity::class.java)
                // The hasAppoint extra is added only when the lookup returns true; null or false
                // leaves it absent.
                hasAppoint?.apply {
                    if (this) {
                        intent.putExtra("hasAppoint", true)
                    }
                }
            } else {
                intent = Intent(activity, TCompanyActivePopActivity::class.java)
                val array = async {
                    CompanyActiveRepository.queryGiftRecordPage(companyId)
                }.await()
                // Only the first record is forwarded, and only when its giftVOList has at least
                // one entry.
                array?.apply {
                    if (isNotEmpty()) {
                        val result = array[0]
                        if (result != null && (result.giftVOList?.size ?: 0) > 0) {
                            intent.putExtra("data", result)
                        }
                    }
                }
            }


            intent.putExtra("companyId", companyId)
            intent.putExtra("eyeBundle", bundle)
            intent.putExtra("appointParams", discount)
            intent.putExtra("titleBox", titleBoxUrl)
            intent.putExtra("titleBoxSuccess", titleBoxUrlSuccess)
            intent.putExtra("bindBoxExplain", titleBoxUrlExplain)
            // Uses the same request code 257 as the direct path in showCompanyActiveGift.
            activity.startActivityForResult(intent, 257)
            activity.overridePendingTransition(0, 0)

        }
    }

    @JvmStatic
    fun showCompanyActiveGift(companyId: Int, activity: Activity,bean:TCompanyActiveBean?) {
        // A null bean falls back to the defaults: type 2, empty image URLs and an empty explain.
        if(bean==null){
            showCompanyActiveGift(activity, companyId)
        }else{
            showCompanyActiveGift(activity, companyId,
                bean.activityType,
                bean.beforeOpenBindBoxImage?.imageUrl ?:"",
                bean.afterOpenBindBoxImage?.imageUrl ?:"",
                bean.beforeOpenBindBoxExplain ?:""
            )
        }

    }

    @JvmStatic
    fun showCompanyActiveGift(
        activity: Activity,
        companyId: Int,
        activityType: Int = 2,
        titleBox: String = "",
        titleBoxSuccess: String = "",
        bindBoxExplain: String = ""
    ) {
        //当前已在活动弹窗页面时不需要执行
        if (checkStart())
            return

        // Any type other than 2, such as 1, 0 or a negative value, opens the plan B pop-up; this
        // path skips login, network lookups and the bundle and discount extras.
        var pop = Intent(activity, TCompanyActivePopPlanBActivity::class.java)
        if (activityType == 2) {
            pop = Intent(activity, TCompanyActivePopActivity::class.java)
        }
        pop.putExtra("companyId", companyId)
        pop.putExtra("titleBox", titleBox)
        pop.putExtra("titleBoxSuccess", titleBoxSuccess)
        pop.putExtra("bindBoxExplain", bindBoxExplain)
        activity.startActivityForResult(pop, 257)
        activity.overridePendingTransition(0, 0)

    }


    /**
     * 展示公司活动红包
     * 会请求活动数据确定活动类型
     */
    @Keep
    @JvmStatic
    fun showCompanyActiveGiftAlways(companyId: Int?,activityType: Int?) {
        // A null or non-positive type ends here with the ended toast, while a null companyId
        // afterwards returns silently.
        if (activityType == null || activityType <= 0) {
            ToastUtils.showToast("活动已结束哦~")
            return
        }
        companyId?.let {
            // The current top page hosts the pop-up, and needBean is true so the type given here
            // is checked against the refetched one.
            val activity = TBaseModuleApplication.sAppLoginOutStateHelper.topActivity
            showCompanyActiveGiftAlways(activity, it,activityType = activityType,needBean = true)
        }
    }

    /**
     * 展示公司活动红包
     */
    @JvmStatic
    fun showCompanyActiveGiftAlways(companyId: Int, activity: Activity,bean:TCompanyActiveBean?) {
        if(bean==null){
            showCompanyActiveGiftAlways(activity, companyId)
        }else{
            // Arguments are positional, so the order here (images, explain, then type) follows
            // this overload's parameters, unlike showCompanyActiveGift, where the type comes
            // first.
            showCompanyActiveGiftAlways(activity, companyId,
                bean.beforeOpenBindBoxImage?.imageUrl ?:"",
                bean.afterOpenBindBoxImage?.imageUrl ?:"",
                bean.beforeOpenBindBoxExplain ?:"",
                bean.activityType
            )
        }
    }

    /**
     * 展示公司活动红包
     * 通用接口,本身调用接口会判断登录，是否领取过
     */
    @JvmStatic
    fun showCompanyActiveGiftAlways(
        activity: Activity,
        companyId: Int,
        blindBoxTitleUrl: String = "",
        blindBoxSuccessTitleUrl: String = "",
        bindBoxExplain: String = "",
        activityType: Int = 2,
        needBean:Boolean = false,
        bundle: Bundle? = null,
        discount: TAppointParamsDiscount?=null
    ) {
        //防连点
        if(!ActionThrottle.allowKey("showCompanyActiveGiftAlways")){
            return
        }
        // Logged-in users go straight to the lookup. Others get the login prompt, and
        // getAppointStatus runs with the same arguments only after login passes; cancelling does
        // nothing.
        if (TUserManager.getInstance().isLogined()) {
            getAppointStatus(activity, companyId, blindBoxTitleUrl, blindBoxSuccessTitleUrl, bindBoxExplain, needBean, activityType,bundle, discount)
        } else {
            LoginHelper.checkLoginWithListener(activity, object : LoginHelper.LoginCheckListener {
                override fun onCancelLogin() {}

                override fun onPassLoginCheck() {
                    getAppointStatus(activity, companyId, blindBoxTitleUrl, blindBoxSuccessTitleUrl, bindBoxExplain, needBean, activityType,bundle, discount)
                }
            })
        }
    }

}
