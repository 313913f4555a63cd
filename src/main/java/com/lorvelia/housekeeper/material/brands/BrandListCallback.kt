/*
 * Receives the brand list response and turns it into a Result2 on the view model's shared
 * mBigBrandOnlineData, so the observing activity sees either data or an error. On failure the
 * ApiError message is forwarded with no data.
 */
package com.lorvelia.housekeeper.material.brands

import app.util.toast.TsdkLogger
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.material.brands.bean.BigBrandOnlineDataBean
import com.lorvelia.supreme.sdk.net.ApiError
import netcallback.ResponseCallback
import app.fenmenix.Result2

class BrandListCallback(private val subCategoryId: Int, private val model: TCertifiedBrandViewModel) :
    ResponseCallback<BigBrandOnlineDataBean>() {
    override fun onSuccess(bigBrand: BigBrandOnlineDataBean) {
        TsdkLogger.warnTagged("TCertifiedBrandViewModel", "onSuccess getBrandList")

        // Only the default id -1 checks for content, although getBrandList also asks for the top
        // list when the id is 0; a missing bean or an empty subCategoryList then becomes an error
        // with no message.
        if (subCategoryId == -1) {
            if (ObjectUtil.isEmpty2(bigBrand) || ObjectUtil.isEmpty2(bigBrand.subCategoryList)) {
                model.mBigBrandOnlineData.value = Result2.error(null, null)
            } else {
                model.mBigBrandOnlineData.value = Result2.success(bigBrand)
            }
        } else {
            model.mBigBrandOnlineData.value = Result2.success(bigBrand)
        }
    }

    override fun onError(error: ApiError) {
        TsdkLogger.errorTagged("TCertifiedBrandViewModel", "onError getBrandList : ${error.message}")
        model.mBigBrandOnlineData.value = Result2.error(error.message, null)
    }
}
