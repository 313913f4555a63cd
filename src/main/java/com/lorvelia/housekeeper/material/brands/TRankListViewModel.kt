/*
 * Posts a paged brand-list request to either the ranking endpoint or the certified-brand endpoint
 * and publishes the outcome through LiveData. Callers observe `mutableLiveData()` and then call
 * `getBrandListWithoutTab` for each page.
 */
package com.lorvelia.housekeeper.material.brands

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest
import com.lorvelia.housekeeper.material.brands.bean.BrandListInfo
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import app.util.toast.TsdkLogger
import netcallback.ApiCallback
import app.fenmenix.Result2

class TRankListViewModel : ViewModel() {

    /**
     * Holds the latest result as a success with the list, or an error with its message and null
     * data.
     */
    private val data: MutableLiveData<Result2<List<BrandListInfo>?>> = MutableLiveData<Result2<List<BrandListInfo>?>>()

    /**
     * Subclassing `TypeToken` keeps the `List<BrandListInfo>` type argument at runtime so Gson can
     * deserialize the response list.
     */
    internal class BrandListTypeToken : TypeToken<List<BrandListInfo>>()

    fun mutableLiveData(): MutableLiveData<Result2<List<BrandListInfo>?>> {
        return data
    }

    fun getBrandListWithoutTab(context: Context, categoryId: Int = 0, page: Int, isRanking: Boolean) {


        // `isRanking` picks the ranking endpoint, and false picks the certified-brand list.
        var url = if (isRanking) "tls/materialV3/brandRanking" else "tls/material/v3/certifiedBrandList"

        var params: MutableMap<String, Any> = HashMap()
        params["categoryId"] = categoryId
        // Pages are one-based, and any value of 0 or below is sent as 1. So page 0 requests page
        // 1, while page 3 stays 3.
        if (page <= 0) {
            params["page"] = 1
        } else {
            params["page"] = page
        }

        // Every request asks for 20 items, and callers can use this count to judge whether more
        // pages follow.
        params["size"] = 20

        val request = TCommonJavaC2PostRequest<List<BrandListInfo>?>(
            params,
            url,
            BrandListTypeToken().type
        )

        // `prepare` pairs the request with this callback under a context-scoped manager, and
        // nothing is sent until `execute`.
        val request2 = NetManager.getContextGroupManager(context)
            .prepare(request, object : ApiCallback<List<BrandListInfo>?>() {

                override fun onError(error: ApiError) {
                    TsdkLogger.errorTagged("getBrandListWithoutTab", "onError getBrandList : " + error.message)
                    data.value = Result2.error(error.message, null)
                }

                override fun onSuccess(data1: List<BrandListInfo>?, flag: Int) {
                    data.value = Result2.success(data1)
                }
            })

        request2.execute()
    }

}
