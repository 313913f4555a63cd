/*
 * Fetches category data for this feature over POST requests and hands each result to the UI
 * through its own LiveData. Each public method builds a parameter map and wraps it with an
 * endpoint path and a Gson type, so the response is parsed into the matching bean. It then queues
 * the request on the request group for the given context. Success callbacks filter or reshape the
 * bean before posting it, while errors post null. Values are set with postValue, so observers get
 * them on the main thread whichever thread the callback ran on. No request depends on another, so
 * the methods need no call order.
 */
package com.lorvelia.housekeeper.material.revision.baike

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.material.revision.bean.BaikeHeaderBean
import com.lorvelia.housekeeper.material.revision.bean.BuySkillBean
import com.lorvelia.housekeeper.material.revision.bean.CalcInfoBean
import com.lorvelia.housekeeper.material.revision.bean.CalcResultBean
import com.lorvelia.housekeeper.material.revision.bean.CommonQuestionBean
import com.lorvelia.housekeeper.material.revision.bean.CommonQuestionTabBean
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import app.util.toast.TsdkLogger
import netcallback.ResponseCallback

class TBaikeViewModel : ViewModel() {

    /**
     * Each LiveData below is written only by its own request method: headerData by getHeaderInfo,
     * buySkillData by requestBuySkillData, and so on. Each receives null when its request fails,
     * and several also receive null when the response is empty.
     */
    var headerData = MutableLiveData<BaikeHeaderBean?>()
    var buySkillData = MutableLiveData<List<BuySkillBean>?>()
    var questionData = MutableLiveData<List<CommonQuestionBean.QuestionAndAnswer>?>()
    var questionTabData = MutableLiveData<List<CommonQuestionTabBean>?>()
    var calcInfoData = MutableLiveData<List<CalcInfoBean>?>()
    var flowData = MutableLiveData<List<THomeFlowBean>?>()

    /**
     * Subclassing TypeToken keeps the full generic type, such as List<THomeFlowBean>, so getType()
     * gives Gson the element class instead of an erased List.
     */
    private class HomeFlowListTypeToken : TypeToken<List<THomeFlowBean>>()

    private class BuySkillListTypeToken : TypeToken<List<BuySkillBean>>()

    private class BaikeHeaderTypeToken : TypeToken<BaikeHeaderBean>()

    private class CommonQuestionTypeToken : TypeToken<CommonQuestionBean>()

    private class CommonQuestionTabListTypeToken : TypeToken<List<CommonQuestionTabBean>>()

    private class CalcInfoTypeToken : TypeToken<CalcInfoBean>()
    private class CalcResultTypeToken : TypeToken<CalcResultBean>()

    /**
     * Splits one calculator response into four step items, each copying only the fields that step
     * uses; brand and scene share the same ruleMap. The list is posted in the order brand, scene,
     * size, category. getCalcInfo calls this only after its emptiness check passes, and
     * categoryType is copied without any check.
     */
    private fun handleCalcInfoData(data: CalcInfoBean) {
        val result = mutableListOf<CalcInfoBean>()
        // one list item per calculator step, keyed by item type
        val chooseBrand = CalcInfoBean(256).apply {
            brandList = data.brandList
            ruleMap = data.ruleMap
        }

        val chooseScene = CalcInfoBean(257).apply {
            usedScenesList = data.usedScenesList
            ruleMap = data.ruleMap
        }

        val choseSize = CalcInfoBean(258).apply {
            sizeList = data.sizeList
            selectUnit = data.selectUnit
        }

        val chooseCategory = CalcInfoBean(259).apply {
            categoryType = data.categoryType
        }

        with(result) {
            add(chooseBrand)
            add(chooseScene)
            add(choseSize)
            add(chooseCategory)
        }
        calcInfoData.postValue(result)
    }

    /**
     * Unlike the other requests, the parsed result goes straight to the caller's callback and no
     * LiveData is touched. sizeStr is sent under the key "size", and brandIdList is placed in the
     * map as a whole list value.
     */
    fun calcSpend(
        context: Context,
        categoryId: Int,
        brandIdList: List<Int>,
        usedScenesType: Int,
        sizeStr: String,
        constructionLoss: Int,
        area: Int,
        callback: ResponseCallback<CalcResultBean>
    ) {
        val params = hashMapOf<String, Any>()
        params["brandIdList"] = brandIdList
        params["categoryId"] = categoryId
        params["usedScenesType"] = usedScenesType
        params["size"] = sizeStr
        params["constructionLoss"] = constructionLoss
        params["area"] = area
        val requestToken = TCommonJavaC1PostRequest<Any>(
            params,
            "tls/materialV3/calc/spend",
            CalcResultTypeToken().getType()
        )
        NetManager.getContextGroupManager(context).addRequest(requestToken, callback).execute()
    }

    /**
     * Loads the calculator options for one category and posts either the four step items from
     * handleCalcInfoData or null.
     */
    fun getCalcInfo(context: Context, categoryId: Int) {
        val params = hashMapOf<String, Any>()
        params["categoryId"] = categoryId
        val requestToken = TCommonJavaC1PostRequest<Any>(
            params,
            "tls/materialV3/calc/chooseBrand",
            CalcInfoTypeToken().getType()
        )
        NetManager.getContextGroupManager(context).addRequest(
            requestToken,
            object : ResponseCallback<CalcInfoBean>() {
                override fun onSuccess(data: CalcInfoBean) {
                    TsdkLogger.warnTagged("TBaikeViewModel", "onSuccess getCalcInfo ")
                    // If any one of the four collections is empty, the whole response is dropped
                    // and null is posted. For example, a response with brands and scenes but an
                    // empty sizeList yields null, not three steps.
                    when {
                        ObjectUtil.isEmpty2(data.brandList) || ObjectUtil.isEmpty2(data.usedScenesList) || ObjectUtil.isEmpty2(
                            data.sizeList
                        ) || ObjectUtil.isEmpty2(
                            data.ruleMap
                        ) -> {
                            calcInfoData.postValue(null)
                        }
                        else -> {
                            handleCalcInfoData(data)
                        }
                    }
                }

                override fun onError(error: ApiError) {
                    TsdkLogger.errorTagged(
                        "TBaikeViewModel",
                        "onError getCalcInfo :${error.message}"
                    )
                    calcInfoData.postValue(null)
                }

            }).execute()
    }

    /**
     * questionCategoryId is optional. When it is null the key is left out of the body entirely
     * rather than sent as null, so the request then carries only categoryId.
     */
    fun getCommonQuestion(context: Context, categoryId: Int, questionCategoryId: Int? = null) {
        val params = hashMapOf<String, Any>()
        params["categoryId"] = categoryId
        questionCategoryId?.let {
            params["questionCategoryId"] = it
        }
        val requestToken = TCommonJavaC1PostRequest<Any>(
            params,
            "tls/materialV3/category/question",
            CommonQuestionTypeToken().getType()
        )
        NetManager.getContextGroupManager(context).addRequest(
            requestToken,
            object : ResponseCallback<CommonQuestionBean>() {
                override fun onSuccess(data: CommonQuestionBean) {
                    TsdkLogger.debugTagged("TBaikeViewModel", "onSuccess getCommonQuestion ")
                    when {
                        ObjectUtil.isEmpty2(data.questionAndAnswerList) -> {
                            questionData.postValue(null)
                        }
                        else -> {
                            // Marks the first question as expanded before posting, so the list
                            // starts with its first answer open. first() throws on an empty list,
                            // so this branch relies on the isEmpty2 check above to catch that
                            // case.
                            data?.questionAndAnswerList?.first()?.apply {
                                isExpand = true
                            }
                            questionData.postValue(data.questionAndAnswerList)
                        }
                    }
                }

                override fun onError(error: ApiError) {
                    TsdkLogger.errorTagged(
                        "TBaikeViewModel",
                        "onError getCommonQuestion :${error.message}"
                    )
                    questionData.postValue(null)
                }

            }).execute()
    }

    /**
     * Posts the tab list as received, except that an empty list is turned into null.
     */
    fun getCommonQuestionTab(context: Context, categoryId: Int) {
        val params = hashMapOf<String, Any>()
        params["categoryId"] = categoryId
        val requestToken = TCommonJavaC1PostRequest<Any>(
            params,
            "tls/materialV3/question/category/tab",
            CommonQuestionTabListTypeToken().getType()
        )
        NetManager.getContextGroupManager(context).addRequest(
            requestToken,
            object : ResponseCallback<List<CommonQuestionTabBean>>() {
                override fun onSuccess(data: List<CommonQuestionTabBean>) {
                    TsdkLogger.debugTagged("TBaikeViewModel", "onSuccess getCommonQuestionTab ")
                    when {
                        ObjectUtil.isEmpty2(data) -> {
                            questionTabData.postValue(null)
                        }
                        else -> {
                            questionTabData.postValue(data)
                        }
                    }
                }

                override fun onError(error: ApiError) {
                    TsdkLogger.errorTagged(
                        "TBaikeViewModel",
                        "onError getCommonQuestionTab :${error.message}"
                    )
                    questionTabData.postValue(null)
                }

            }).execute()
    }

    /**
     * Requests one page of a fixed 20 items for the given page number. Unlike the other list
     * requests, the page is posted as received even when it is empty. Null therefore marks only a
     * failed request, and an empty list marks a page with no items.
     */
    fun getFlowList(context: Context, page: Int, categoryId: Int) {
        val params = hashMapOf<String, Any>()
        params["page"] = page
        params["size"] = 20
        params["categoryId"] = categoryId
        val requestToken = TCommonJavaC1PostRequest<Any>(
            params,
            "tls/materialV3/category/effectList",
            HomeFlowListTypeToken().getType()
        )
        NetManager.getContextGroupManager(context).addRequest(
            requestToken,
            object : ResponseCallback<List<THomeFlowBean>>() {
                override fun onSuccess(data: List<THomeFlowBean>) {
                    TsdkLogger.debugTagged("TDiaryTopicViewModel", "onSuccess getFlowList ")
                    flowData.postValue(data)
                }

                override fun onError(error: ApiError) {
                    TsdkLogger.errorTagged(
                        "TDiaryTopicViewModel",
                        "onError getFlowList :${error.message}"
                    )
                    flowData.postValue(null)
                }

            }).execute()
    }

    fun getHeaderInfo(context: Context, categoryId: Int) {
        val params = hashMapOf<String, Any>()
        params["categoryId"] = categoryId
        val requestToken = TCommonJavaC1PostRequest<Any>(
            params,
            "tls/materialV3/category/introduction",
            BaikeHeaderTypeToken().getType()
        )
        NetManager.getContextGroupManager(context).addRequest(
            requestToken,
            object : ResponseCallback<BaikeHeaderBean>() {
                override fun onSuccess(data: BaikeHeaderBean) {
                    TsdkLogger.debugTagged("TBaikeViewModel", "onSuccess getHeaderInfo ")
                    // Caps profileList at 10 entries: a list of 15 is cut to its first 10 with
                    // subList, and a list of 10 or fewer is left as is. The header is posted even
                    // when profileList is empty.
                    if (!ObjectUtil.isEmpty2(data.profileList) && data.profileList.size > 10) {
                        data.profileList = data.profileList.subList(0, 10)
                    }
                    headerData.postValue(data)
                }

                override fun onError(error: ApiError) {
                    TsdkLogger.errorTagged(
                        "TBaikeViewModel",
                        "onError getHeaderInfo :${error.message}"
                    )
                    headerData.postValue(null)
                }

            }).execute()
    }

    /**
     * page and operateType both default to 1, and size is fixed at 20, so a call with only context
     * and categoryId asks for the first page. An empty list is posted as null, the same as a
     * failure.
     */
    fun requestBuySkillData(
        context: Context,
        categoryId: Int,
        page: Int = 1,
        operateType: Int = 1
    ) {
        val params = hashMapOf<String, Any>()
        params["categoryId"] = categoryId
        params["operateType"] = operateType
        params["page"] = page
        params["size"] = 20
        val requestToken = TCommonJavaC1PostRequest<Any>(
            params,
            "tls/materialV3/category/operate",
            BuySkillListTypeToken().getType()
        )
        NetManager.getContextGroupManager(context).addRequest(
            requestToken,
            object : ResponseCallback<List<BuySkillBean>>() {
                override fun onSuccess(data: List<BuySkillBean>) {
                    TsdkLogger.debugTagged("TBaikeViewModel", "onSuccess getHeaderInfo ")
                    when {
                        ObjectUtil.isEmpty2(data) -> {
                            buySkillData.postValue(null)
                        }
                        else -> {
                            buySkillData.postValue(data)
                        }
                    }
                }

                override fun onError(error: ApiError) {
                    TsdkLogger.errorTagged(
                        "TBaikeViewModel",
                        "onError getHeaderInfo :${error.message}"
                    )
                    buySkillData.postValue(null)
                }

            }).execute()
    }
}
