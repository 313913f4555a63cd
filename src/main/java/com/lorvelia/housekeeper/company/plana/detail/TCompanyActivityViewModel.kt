/*
 * Fetches a company's online-shop activity status for one company id. It queries
 * CompanyActiveRepository twice at once on an IO coroutine scope, merges the two answers into one
 * bean and posts it to mutableLiveData for observers.
 */
package com.lorvelia.housekeeper.company.plana.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorvelia.housekeeper.base.vm.TBaseAndroidViewModel
import com.lorvelia.housekeeper.company.entity.TCompanyActiveBean
import com.lorvelia.housekeeper.company.entity.vm.TDataResource
import com.lorvelia.housekeeper.company.plana.detail.active.CompanyActiveRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TCompanyActivityViewModel(application: Application) : TBaseAndroidViewModel(application) {
    companion object {
        const val path = "dcs/activityForOnlineShop/isParticipatingCompany"
        const val path2 = "dcs/activityForOnlineShop/isPopUpBlindBox"
    }

    /**
     * Holds only the latest merged result. It is never set when loadCompanyActive returns early.
     */
    var mutableLiveData = MutableLiveData<TDataResource<TCompanyActiveBean>>()

    // Runs both activity queries in parallel and posts the merged result
    fun loadCompanyActive(companyId: Int) {
        // An id of 0 means no company, so nothing is queried or posted.
        if (companyId == 0) return
        coroutineScopeIO.launch {
            val activeBean = async {
                CompanyActiveRepository.isParticipatingCompany(companyId)
            }
            val dissolveActiveBean = async {
                CompanyActiveRepository.isPopUpBlindBox(companyId)
            }
            // If the first query returns null, a default bean is used so the second query's flags
            // still get posted.
            var result = activeBean.await() ?: TCompanyActiveBean()

            // If the second query returns a bean, only these two flags are taken from it and they
            // overwrite the first query's values. If it returns null, the first query's flags
            // stay.
            dissolveActiveBean.await()?.let {
                result.isOnlineShopActivityCompany = it.isOnlineShopActivityCompany
                result.isPopUpBlindBox = it.isPopUpBlindBox
            }
            // postValue is used because this runs on a background coroutine, not the main thread.
            mutableLiveData.postValue(TDataResource(1,result, path))
        }
    }
}
