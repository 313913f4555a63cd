/*
 * Wraps the online-shop activity endpoints under dcs/activityForOnlineShop, and every method takes
 * a company id. requestBlindBoxGift posts through NetManager and delivers its result to a
 * ResponseCallback. The other methods pass a parameter map, an endpoint path and a Gson TypeToken
 * to PostRequestHelper.request and return the parsed result. The object holds no state, so the
 * calls can be made in any order.
 */
package com.lorvelia.housekeeper.company.plana.detail.active

import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest
import com.lorvelia.housekeeper.base.util.PostRequestHelper
import com.lorvelia.housekeeper.company.entity.TCompanyActiveBean
import com.lorvelia.housekeeper.company.entity.TCompanyActiveSearchVO
import com.lorvelia.housekeeper.company.plana.entity.detail.TCompanyActiveResult
import com.lorvelia.supreme.sdk.net.NetManager
import netcallback.ResponseCallback
import java.util.HashMap

object CompanyActiveRepository {

    /**
     * 领取优惠礼盒
     */
    fun requestBlindBoxGift(companyId:Int,callback:ResponseCallback<TCompanyActiveResult>) {
        val params = HashMap<String, Any>()
        // The company id is sent as its decimal string here, while isParticipatingCompany and
        // isPopUpBlindBox put the Int itself.
        params["companyId"] = companyId.toString()
        // A new group carries just this one request, and the parsed TCompanyActiveResult or the
        // failure reaches the caller through callback rather than a return value.
        NetManager.newGroupManager()
            .addRequest(
                TCommonJavaPostRequest<TCompanyActiveResult>(
                    params,
                    "dcs/activityForOnlineShop/getBlindBoxGift",
                    TCompanyActiveResult::class.java),
                callback)
            .start()
    }

    /**
     * 判断当前公司是否允许潜客领取盲盒礼盒
     */
    suspend fun isParticipatingCompany(companyId: Int): TCompanyActiveBean? {
        val params = HashMap<String, Any>()
        params["companyId"] = companyId
        // The anonymous TypeToken subclass keeps the target type at runtime so the response body
        // can be parsed into TCompanyActiveBean.
        return PostRequestHelper.request(
            params,
            "dcs/activityForOnlineShop/isParticipatingCompany",
            object : TypeToken<TCompanyActiveBean>() {}.type)
    }

    /**
     * 判断是否弹出盲盒领取礼盒弹框
     */
    suspend fun isPopUpBlindBox(companyId: Int): TCompanyActiveBean? {
        val params = HashMap<String, Any>()
        params["companyId"] = companyId
        return PostRequestHelper.request(
            params,
            "dcs/activityForOnlineShop/isPopUpBlindBox",
            object : TypeToken<TCompanyActiveBean>() {}.type
        )
    }

    /**
     * 查询活动记录
     */
    suspend fun queryGiftRecordPage(companyId: Int): List<TCompanyActiveResult>? {
        val params = HashMap<String, Any>()
        // Page 1 with size 1 asks for only the first record.
        params["page"] = 1
        params["size"] = 1

        val companyActiveSearchVO = TCompanyActiveSearchVO()
        companyActiveSearchVO.companyId = companyId
        // If the uid does not parse as an integer, for example an empty string, the exception is
        // logged and uid stays unset on the search object, but the request is still sent.
        try {
            val uid = Integer.parseInt(TUserManager.getInstance().getuid())
            companyActiveSearchVO.uid = uid
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // The search object is nested under "search" beside the paging keys rather than merged
        // into them.
        params["search"] = companyActiveSearchVO
        return PostRequestHelper.request(
            params,
            "dcs/activityForOnlineShop/queryGiftRecordPage",
            object : TypeToken<List<TCompanyActiveResult>>() {}.type
        )
    }

    /**
     * 根据店铺id 获取 潜客是否已领取过优惠
     */
    fun isGiftObtained(companyId: Int): Boolean? {
        val params = HashMap<String, Any>()
        // As in requestBlindBoxGift, the id goes out as a string here.
        params["companyId"] = companyId.toString()
        return PostRequestHelper.request(
            params,
            "dcs/activityForOnlineShop/ifGetActivityGift",
            object : TypeToken<Boolean>() {}.type
        )
    }
}
