/*
 * Fetches the detail of one site and the appointment-entrance info of a company, and publishes
 * each result through its own LiveData. getData posts TDataResource status codes to mSiteDetail.
 * It also keeps the last successful bean in data, so callers can read it without observing.
 * getRegisterData posts only on success, and its errors are only logged. LiveData.setValue must
 * run on the main thread, so both callbacks must be delivered there.
 */
package com.lorvelia.housekeeper.company.site.detail

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.toast.TsdkLogger
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.entity.AppointEntranceBean
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest
import com.lorvelia.housekeeper.company.entity.TSiteDetailBean
import com.lorvelia.housekeeper.company.entity.vm.TDataResource
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import netcallback.ResponseCallback

class TSiteDetailXViewModel : ViewModel() {
    val mSiteDetail = MutableLiveData<TDataResource<TSiteDetailBean>>()
    val mRegisterInfo = MutableLiveData<AppointEntranceBean>()
    var data: TSiteDetailBean? = null
    /**
     * Posts companyId and feeds the AppointEntranceBean result, which may be null, into
     * mRegisterInfo. It passes a FragmentActivity-scoped manager.
     */
    fun getRegisterData(activity: TBaseUiActivity, id: Int) {
        val params = HashMap<String?, Any?>()
        params["companyId"] = id
        NetManager.getFragmentActivityManager(activity).request( TCommonJavaPostRequest<AppointEntranceBean?>(params, "dcs/companyinfo/appDetail/appointEntrance", AppointEntranceTypeToken().getType()), object : ResponseCallback<AppointEntranceBean?>() {

            override fun onSuccess(appointEntranceBean: AppointEntranceBean?) {
                mRegisterInfo.setValue(appointEntranceBean)
            }

            override fun onError(error: ApiError?) {
                TsdkLogger.error(error?.getMessage())
            }
        }).execute()
    }

    /**
     * Posts sceneId to the scene-detail endpoint. It passes an Activity-scoped manager.
     */
    fun getData(activity: Activity, id: Int) {
        val params = HashMap<String?, Any?>()
        params["sceneId"] = id

      NetManager.getActivityManager(activity).request( TCommonJavaPostRequest<TSiteDetailBean?>(params, "views/scene/appSceneDetail", SiteDetailTypeToken().getType()), object : ResponseCallback<TSiteDetailBean?>() {

            override fun onSuccess(bean: TSiteDetailBean?) {
                // Status 1 carries the bean. data is updated only here, so a failed request leaves
                // the previous bean in place.
                mSiteDetail.setValue(TDataResource(1, bean, null))
                data = bean
            }

            override fun onError(error: ApiError?) {
                TsdkLogger.error(error?.getMessage())
                // Status 2 carries no bean, and data is left unchanged.
                mSiteDetail.setValue(TDataResource(2, null, null))
            }
        }).execute()

        // Status 3 is posted right after execute() returns. Observers receive it before the
        // callback sets status 1 or 2, as long as that callback arrives later.
        mSiteDetail.setValue(TDataResource(3, null, null))
    }
}
