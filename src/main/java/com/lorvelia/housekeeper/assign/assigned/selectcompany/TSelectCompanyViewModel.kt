/*
 * Lets the user pick companies and submit the choice to the server. `requestCompanyList` posts the
 * device's last known location to fetch candidate companies, and `submitSelect` posts
 * `checkedIds`. Each outcome is published as a `Result2` on its own LiveData, which the screen
 * observes. The location is read once when the model is built, and `checkedIds` must be filled
 * before `submitSelect` is called.
 */
package com.lorvelia.housekeeper.assign.assigned.selectcompany

import app.util.toast.TsdkLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.database.entity.TLocation
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.assign.entity.TAssignedCompanyEntity
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import com.lorvelia.housekeeper.base.core.LocationManager2
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import netcallback.ResponseCallback
import app.fenmenix.Result2

class TSelectCompanyViewModel : ViewModel() {
    /**
     * Success carries the parsed list as it is, which may be null; failure carries the error
     * message and null data.
     */
    val companyListValue = MutableLiveData<Result2<List<TAssignedCompanyEntity>?>>()
    val submitValue = MutableLiveData<Result2<Any?>>()
    /**
     * Sent unchanged as companyIdList by `submitSelect`; an empty list is still posted.
     */
    var checkedIds: MutableList<Int> = ArrayList()
    var location: TLocation? = null

    init {
        // Taken once per ViewModel instance, so every later list request reuses this snapshot; it
        // may be null when no fix is available.
        location = LocationManager2.getInstance().getLocator(TBaseModuleApplication.getContext()).getLastLocation()
    }

    fun requestCompanyList() {
        TsdkLogger.debugTagged(ASSIGNED_TAG, "TSelectCompanyViewModel  requestCompanyList")
        val param = HashMap<String, Any>()
        // A missing location falls back to 0.0, which fails the positivity check below, so the
        // request then goes out without coordinates.
        val lat: Double = location?.latitude?.toDouble() ?: 0.0
        val lng: Double = location?.longitude?.toDouble() ?: 0.0
        // Coordinates are only sent when both are positive
        if (location != null && lat > 0 && lng > 0) {
            param["longitude"] = lng
            param["latitude"] = lat
        }
        // The TypeToken tells the request how to parse the body into a list; the callbacks assign
        // LiveData.value directly, which LiveData only allows on the main thread.
        NetManager.getInstance().newCall(TCommonJavaC1PostRequest<List<TAssignedCompanyEntity>>(param, "tls/company/add/list",
                object : TypeToken<List<TAssignedCompanyEntity>>() {}.type),
                object : ResponseCallback<List<TAssignedCompanyEntity>?>() {
                    override fun onSuccess(entity: List<TAssignedCompanyEntity>?) {
                        companyListValue.value = Result2.success(entity)
                        TsdkLogger.infoTagged(ASSIGNED_TAG,
                                "TSelectCompanyViewModel requestCompanyList success " + entity?.size + " ")
                    }

                    override fun onError(apiError: ApiError) {
                        TsdkLogger.infoTagged(ASSIGNED_TAG,
                                "TSelectCompanyViewModel  requestCompanyList error " + apiError.message + " ")
                        companyListValue.value = Result2.error(apiError.message, null)
                    }
                }).enqueue()
    }

    fun submitSelect() {
        TsdkLogger.debugTagged(ASSIGNED_TAG, "TSelectCompanyViewModel submitSelect")
        val param = HashMap<String, Any>()
        param["companyIdList"] = checkedIds
        NetManager.getInstance().newCall(TCommonJavaC1PostRequest<Any>(param,
                "tls/company/add",
                object : TypeToken<Any>() {}.type),
                object : ResponseCallback<Any?>() {
                    override fun onSuccess(entity: Any?) {
                        TsdkLogger.info("${ASSIGNED_TAG}TSelectCompanyViewModel submitSelect success $entity")
                        submitValue.value = Result2.success(entity)
                    }

                    override fun onError(apiError: ApiError) {
                        TsdkLogger.info("${ASSIGNED_TAG}TSelectCompanyViewModel submitSelect : ${apiError.message}")
                        // Unlike the list request, the failure result carries the API error code
                        // as its data, so observers can branch on it.
                        submitValue.value = Result2.error(apiError.message, apiError.code)
                    }
                }).enqueue()
    }

    private companion object {
        /**
         * Prefix used in every log line so this flow can be filtered.
         */
        const val ASSIGNED_TAG = "Assigned>> "
    }
}
