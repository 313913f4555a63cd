/*
 * Fetches one page of a topic's content flow with a POST request and publishes the parsed result
 * through flowData. getFlowList sends the page, page size and subjectId through the request
 * manager for the given context. It posts the result on success or null on error, so observers
 * must treat a null value as a failed load.
 */
package com.lorvelia.housekeeper.diary.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.toast.TsdkLogger
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest
import com.lorvelia.housekeeper.diary.entity.TDiaryTopicFlowBean
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import netcallback.ResponseCallback

 class TDiaryTopicViewModel : ViewModel() {

    var flowData : MutableLiveData<TDiaryTopicFlowBean> = MutableLiveData()

    fun getFlowList(context: Context, page : Int,topicId : Int){
        val params = HashMap<String, Any>()
        params["page"] = page
        // Page size is fixed at 20 items per request.
        params["size"] = 20
        params["subjectId"] = topicId

        val javaRequest = TCommonJavaC1PostRequest<TDiaryTopicFlowBean>(params,"ias/contentSubject/subjectDetail", TDiaryTopicFlowTypeToken().type)
         NetManager.getContextGroupManager(context).request(javaRequest, object : ResponseCallback<TDiaryTopicFlowBean>() {
            override fun onSuccess(result: TDiaryTopicFlowBean) {
                TsdkLogger.warnTagged("TDiaryTopicViewModel", "onSuccess getFlowList ")
                flowData.postValue(result)
            }

            override fun onError(error: ApiError) {
                TsdkLogger.errorTagged("TDiaryTopicViewModel", "onError getFlowList :${error.message}")
                // Posting null lets observers tell a failed load apart from a loaded page.
                flowData.postValue(null)
            }
        }).execute()
    }

 }
