/*
 * Fetches featured topic feeds with a POST request and publishes the outcome to observers through
 * a LiveData holder. Set businessId before calling getSelectedContent to narrow the request; each
 * callback replaces the held value with a success or error result.
 */
package com.lorvelia.housekeeper.material.content.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fenmenix.Result2
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest
import com.lorvelia.housekeeper.community.entity.TopicFeed
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import netcallback.ResponseCallback

class TSelectedContentViewModel : ViewModel() {

    var businessId = 0

    var selectedContentData = MutableLiveData<Result2<List<TopicFeed>>>()

    fun getSelectedContent(context: Context, page: Int, businessType: Int = 1) {
        val data = HashMap<String, Any?>()
        data["size"] = 5
        data["businessType"] = businessType
        // Zero or negative ids leave businessId out of the body, so the request is not narrowed to
        // one business.
        if (businessId > 0) data["businessId"] = businessId

        val request = TCommonJavaC2PostRequest<List<TopicFeed>>(
            data,
            "dhs/featured/content/list",
            TopicFeedListToken().type
        )

        NetManager.getContextGroupManager(context).request(request, object : ResponseCallback<List<TopicFeed>>() {
            override fun onError(error: ApiError) {
                // The error result carries only the message and no list, so observers must handle
                // null data.
                selectedContentData.value = Result2.error(error.message, null)
            }

            override fun onSuccess(result: List<TopicFeed>) {
                selectedContentData.value = Result2.success(result)
            }

        })

    }

}
