/*
 * Loads the deposit summary for one yid and publishes it through LiveData. requestData posts the
 * current uid and the yid to the "Manage"/"Deposit" endpoint. On success it builds a new bean with
 * fallback values. On error it publishes null, which observers treat as the failure signal.
 */
package com.lorvelia.housekeeper.money.refund

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest
import com.lorvelia.housekeeper.money.bean.refund.TDepositBean
import com.lorvelia.housekeeper.money.bean.refund.TDepositBeanWrapper
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import netcallback.ResponseCallback

class TDepositManageViewModel : ViewModel() {
    var data = MutableLiveData<TDepositBean>()

    fun getPageData() = data
    fun requestData(activity: Activity, yid: String) {
        val map = HashMap<String, Any>()
        map["uid"] = TUserManager.getInstance().getuid()
        map["yid"] = yid
        val request = TCommonPhpPostRequest<TDepositBeanWrapper>("Manage", "Deposit", map, TDepositBeanWrapper::class.java)
        NetManager.getActivityManager(activity).request(request, object : ResponseCallback<TDepositBeanWrapper>() {
            override fun onSuccess(mT: TDepositBeanWrapper?) {
                // A fresh bean is built on every success, so a response with no data still gives a
                // non-null value: the totals default to "0.0" and depositOrder defaults to 1.
                val depositBean = TDepositBean().apply {
                    totalPay = mT?.data?.totalPay?: "0.0"
                    totalMoney = mT?.data?.totalMoney?: "0.0"
                    balance = mT?.data?.balance?: "0.0"
                    depositOrder = mT?.data?.depositOrder?: 1
                }
                data.value = depositBean
            }

            override fun onError(error: ApiError?) {
                data.value = null
            }
        }).execute()
    }
}
