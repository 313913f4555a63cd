/*
 * Sends a case to a group conversation through TCaseAPI and reports the outcome on submitLiveData.
 * Ids arrive as strings and are turned into ints before the call. Observers get either success
 * carrying 1 or an error carrying a message.
 */
package com.lorvelia.housekeeper.welnovik.planb

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fenmenix.Result2
import app.util.toast.TsdkLogger
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import com.lorvelia.housekeeper.welnovik.api.TCaseAPI
import com.lorvelia.supreme.sdk.net.ApiError
import netcallback.ResponseCallback

class TCaseListViewModel : ViewModel() {
    /**
     * Assigning value calls setValue, which LiveData allows only on the main thread, so the
     * callbacks below must arrive there.
     */
    var submitLiveData: MutableLiveData<Result2<Int?>> = MutableLiveData()

    fun sendCaseToDesignerIM(caseID: String?, conversationID: String?, toUserID: String?) {
        TCaseAPI.sendCaseToGroup(
            TBaseModuleApplication.getContext(),
            caseID?.toIntOrNull() ?: 0,
            toUserID?.toIntOrNull() ?: 0,
            conversationID,
            object : ResponseCallback<Any?>() {
                override fun onError(apiError: ApiError) {
                    TsdkLogger.debugTagged("sendCaseToDesignerIM", "onError")
                    submitLiveData.value = Result2.error(
                        apiError.message.run {
                            // A null or empty message, or the literal text "null", is replaced by
                            // a retry prompt.
                            if (this.isNullOrEmpty() || TextUtils.equals(
                                    apiError.getMessage(),
                                    "null"
                                )
                            ) {
                                "请重试～"
                            } else {
                                apiError.getMessage()
                            }
                        },
                        null
                    )
                }

                override fun onSuccess(t: Any?) {
                    TsdkLogger.debugTagged("sendCaseToDesignerIM", "onSuccess")
                    // The response body is ignored, and 1 only signals that the send finished.
                    submitLiveData.value = Result2.success(1)
                }

            })
    }
}
