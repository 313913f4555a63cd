/*
 * Holds one LiveData of Result2<BigBrandOnlineDataBean> that every loader here writes into and
 * that TCertifiedBrandActivity observes. getLocalTabData fills it synchronously with a single
 * local tab, while getBrandList and getBrandListWithoutTab post to the same endpoint with
 * different parameters and write the response through BrandListCallback or an inline callback.
 * Because all of them share the one field, the latest finished call decides what observers see.
 */
package com.lorvelia.housekeeper.material.brands

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fenmenix.Result2
import app.util.toast.TsdkLogger
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest
import com.lorvelia.housekeeper.material.brands.bean.BigBrandOnlineDataBean
import com.lorvelia.housekeeper.material.brands.bean.SubCategoryBean
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import netcallback.ResponseCallback

class TCertifiedBrandViewModel : ViewModel() {
    /**
     * Internal so BrandListCallback can set results on it directly.
     */
    internal var mBigBrandOnlineData: MutableLiveData<Result2<BigBrandOnlineDataBean>> = MutableLiveData()

    fun getBigBrandOnlineData(): MutableLiveData<Result2<BigBrandOnlineDataBean>> {
        if (mBigBrandOnlineData == null) {
            mBigBrandOnlineData = MutableLiveData()
        }
        return mBigBrandOnlineData
    }

    /**
     * 获取大牌在线数据
     */
    fun getBrandList(context: Context, subCategoryId: Int = -1, page: Int) {
        val paramsMap: MutableMap<String, Any> = HashMap()
        // Any id above 0 filters to that sub-category and skips the top list; 0 or the default -1
        // requests the top sub-category list instead.
        if (subCategoryId > 0) {
            paramsMap["subCategoryId"] = subCategoryId
            paramsMap["needTopSubCategoryList"] = 0
        } else {
            paramsMap["needTopSubCategoryList"] = 1
        }
        // Pages start at 1: page 0 or -3 is sent as 1, page 2 stays 2; each page asks for 20
        // items.
        if (page <= 0) {
            paramsMap["page"] = 1
        } else {
            paramsMap["page"] = page
        }
        paramsMap["size"] = 20
        val netHandle = NetManager.getContextGroupManager(context).request(
            TCommonJavaC1PostRequest<BigBrandOnlineDataBean>(
                paramsMap,
                "tls/material/big/online/list",
                BigBrandOnlineDataType().type
            ), BrandListCallback(subCategoryId, this@TCertifiedBrandViewModel))
        netHandle.execute()
    }

    /**
     * 获取大牌在线数据
     */
    fun getBrandListWithoutTab(context: Context, subCategoryId: Int = 0, page: Int) {
        val paramsMap: MutableMap<String, Any> = HashMap()
        // Unlike getBrandList, the top list is never requested and subCategoryId is sent even when
        // it is 0 or negative.
        paramsMap["needTopSubCategoryList"] = 0
        paramsMap["subCategoryId"] = subCategoryId
        if (page <= 0) {
            paramsMap["page"] = 1
        } else {
            paramsMap["page"] = page
        }
        paramsMap["size"] = 20
        val netHandle = NetManager.getContextGroupManager(context).request(
            TCommonJavaC1PostRequest<BigBrandOnlineDataBean>(
                paramsMap,
                "tls/material/big/online/list",
                BigBrandOnlineDataWithoutTabType().type
            ), object : ResponseCallback<BigBrandOnlineDataBean>() {
                override fun onSuccess(bigBrand: BigBrandOnlineDataBean) {
                    TsdkLogger.warnTagged("getBrandListWithoutTab", "onSuccess getBrandList")
                    // No emptiness check here: any successful response is posted as success.
                    mBigBrandOnlineData.value = Result2.success(bigBrand)
                }

                override fun onError(error: ApiError) {
                    TsdkLogger.errorTagged("getBrandListWithoutTab", "onError getBrandList : ${error.message}")
                    mBigBrandOnlineData.value = Result2.error(error.message, null)
                }
            })
        netHandle.execute()
    }

    /**
     * Builds the tab list locally with one 全部 entry whose categoryId is 0, without a network call;
     * because it assigns value directly, it must run on the main thread.
     */
    fun getLocalTabData() {
        val bean = BigBrandOnlineDataBean()
        val subCategoryBean = SubCategoryBean()
        subCategoryBean.categoryId = 0
        subCategoryBean.categoryName = "全部"
        val list = ArrayList<SubCategoryBean>()
        list.add(subCategoryBean)
        bean.subCategoryList = list
        mBigBrandOnlineData.value = Result2.success(bean)
    }
}
