/*
 * Fetches one real-shot picture's detail by id with a POST request and publishes the result in
 * picDetail for the UI to observe. A failed request publishes null.
 */
package com.lorvelia.housekeeper.material.pic

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.util.toast.TsdkLogger
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest
import com.lorvelia.housekeeper.material.bean.TMaterialPicDetail
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import netcallback.ResponseCallback
import java.util.LinkedHashMap

class TMaterialPicVm(application: Application) : AndroidViewModel(application) {

     var picDetail: MutableLiveData<TMaterialPicDetail?> = MutableLiveData()


    /**
     * Sends the id as the only parameter. The TypeToken tells the request to parse the response
     * body into TMaterialPicDetail. Nothing is returned here; the result arrives later through
     * picDetail.
     */
    fun getPicDetail(context: Context, id:Int){
        val params = LinkedHashMap<String,Any>()
        params.put("id",id)
        val request = TCommonJavaC1PostRequest<TMaterialPicDetail?>(params,"tls/materialV3/realShot/picDetail",object : TypeToken<TMaterialPicDetail?>() {}.type)
        NetManager.getContextManager(context).newCall(request, object : ResponseCallback<TMaterialPicDetail?>(){
            override fun onError(error: ApiError?) {
                TsdkLogger.errorTagged("TMaterialPicVm", "onError getFlowList :${error?.message}")
                // postValue works from any thread. Posting null lets observers react to a failed
                // load as well as a successful one.
                picDetail.postValue(null)
            }

            override fun onSuccess(p0: TMaterialPicDetail?) {
                picDetail.postValue(p0)
            }

        }).ensureConfig()
    }
}
