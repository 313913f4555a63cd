/*
 * Loads each section of the material index screen and publishes every section on its own LiveData.
 * Each public get...Data method launches a coroutine on the IO scope from TBaseViewModel, awaits
 * one or more suspend request methods, wraps the result and calls postValue, so observers get it
 * on the main thread. Each request method builds a new parameter map and passes it to
 * PostRequestHelper with a path and the type of a private TypeToken subclass, which describes the
 * shape of the parsed result. The screen decides the order of calls; the only chained requests are
 * inside getCommunicateData.
 */
package com.lorvelia.housekeeper.material.revision.index.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.base.util.PostRequestHelper
import com.lorvelia.housekeeper.base.vm.TBaseViewModel
import com.lorvelia.housekeeper.material.revision.bean.TMaterialColorSystemBean
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexBean
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexCommunicationBean
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexHeadContentBean
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexHotGoodsBean
import com.lorvelia.housekeeper.material.revision.bean.TMaterialPicTabBean
import com.lorvelia.housekeeper.material.revision.bean.TMaterialRealShootingBean
import kotlinx.coroutines.launch

class TMaterialNewIndexViewModel : TBaseViewModel() {


    /**
     * Receives only the top tab list, with the head half of TMaterialIndexBean posted as null;
     * materialIndexHeadBean gets the opposite split, so each observer should read only the filled
     * half.
     */
    var materialIndexTabBean = MutableLiveData<TMaterialIndexBean>()

    var materialIndexHeadBean = MutableLiveData<TMaterialIndexBean>()

    /**
     * Carries both a fresh load, with tag labels and the first page, and later pages or tag
     * switches, where the tag list is posted as null.
     */
    var materialCommunicationBean = MutableLiveData<TMaterialIndexCommunicationBean>()

    var materialHotGoodsBean = MutableLiveData<TMaterialIndexHotGoodsBean>()

    var materialPicTabBean = MutableLiveData<TMaterialPicTabBean>()

    var materialColorSystemBean = MutableLiveData<TMaterialColorSystemBean.RootBean>()

    /**
     * Holds one load-more result whose position field has been set to the caller's position, so
     * the observer knows which group to extend; it may be posted as null.
     */
    var materialColorSystemMoreBean =
        MutableLiveData<TMaterialColorSystemBean.SubTagComplexDataList>()

    /**
     * The batch result leaves out groups whose request returned null, so its size can be smaller
     * than the input list and indexes need not line up with it.
     */
    var materialColorSystemPreMoreBean = MutableLiveData<List<TMaterialColorSystemBean.SubTagComplexDataList>>()

    var materialRealShootingBean = MutableLiveData<TMaterialRealShootingBean>()

    /**
     * Starts at 0 and is overwritten only when an effect list response is non-null; it is set
     * directly from the IO coroutine rather than through LiveData.
     */
    var mTotal = 0

    companion object {
        const val COMMUNICATION_SIZE = 15
        /**
         * Pages count from 1; a fresh communication load or tag switch always asks for this page.
         */
        const val START_PAGE = 1
        /**
         * Sent as the size parameter of every hot goods request.
         */
        const val HOT_GOODS_SIZE = 15
        const val PIC_REAL_SHOOTING_SIZE = 10
    }

    fun getIndexData() {
        getCoroutineScopeIO().launch {
            materialIndexTabBean.postValue(TMaterialIndexBean(getIndexTopTab(), null))
        }
    }

    fun getIndexHeadData(categoryId: Int) {
        getCoroutineScopeIO().launch {
            materialIndexHeadBean.postValue(TMaterialIndexBean(null, getIndexEntrance(categoryId)))
        }
    }

    fun getHotGoodsListData(categoryId: Int, page: Int) {
        getCoroutineScopeIO().launch {
            materialHotGoodsBean.postValue(
                TMaterialIndexHotGoodsBean(
                    getIndexQuaListGoods(
                        categoryId, page
                    )
                )
            )
        }
    }

    fun getCommunicateData(categoryId: Int, wholeCode: String?) {
        getCoroutineScopeIO().launch {
            // A null wholeCode means a fresh load: the tag labels are fetched first, then page 1
            // for the first tag. If the tag list is null or empty, or its first entry is null, the
            // list request goes without a wholeCode. For example, tags [A, B] load A's page 1,
            // while an empty tag list loads the list unfiltered.
            if (wholeCode == null) {
                //获取沟通说标签
                val communicationTagBeans = getIndexCommunicateLabel(categoryId)
                //获取沟通说首个标签内容
                val communicateList =
                    getIndexCommunicateList(categoryId, START_PAGE,
                        if (communicationTagBeans.isNullOrEmpty()) null else communicationTagBeans[0]?.wholeCode)
                materialCommunicationBean.postValue(
                    TMaterialIndexCommunicationBean(
                        communicationTagBeans, communicateList)
                )

            } else {
                // A given wholeCode means a tag switch, so only that tag's first page is fetched
                // and the tag list is posted as null.
                val communicateList = getIndexCommunicateList(categoryId, START_PAGE, wholeCode)
                materialCommunicationBean.postValue(
                    TMaterialIndexCommunicationBean(
                        null, communicateList)
                )
            }

        }
    }

    fun getCommunicateMoreListData(categoryId: Int, page: Int, wholeCode: String?) {
        getCoroutineScopeIO().launch {
            // The page is passed through unchanged, and a null wholeCode leaves the tag filter out
            // of the request.
            materialCommunicationBean.postValue(TMaterialIndexCommunicationBean(
                null,
                getIndexCommunicateList(categoryId, page, wholeCode)
            )
            )
        }
    }

    fun getRealShotTopTabData(categoryId: Int) {
        getCoroutineScopeIO().launch {
            materialPicTabBean.postValue(TMaterialPicTabBean(getRealShotTopTab(categoryId)))
        }
    }

    //真实案例 - 效果图
    fun getRealShotEffectListData(categoryId: Int, page: Int) {
        getCoroutineScopeIO().launch {
            val realShotEffectList = getRealShotEffectList(categoryId, page)
            // A null response posts nothing and leaves mTotal as it was, so observers see no
            // update for that page.
            if (realShotEffectList != null) {
                materialRealShootingBean.postValue(TMaterialRealShootingBean(realShotEffectList.contents,
                    realShotEffectList.total))
                mTotal = realShotEffectList.total
            }
        }
    }

    //真实案例 - 多风格图
    fun getRealShotMultiTagListData(categoryId: Int, wholeCode: String) {
        getCoroutineScopeIO().launch {
            materialColorSystemBean.postValue(getRealShotMultiTagList(categoryId, wholeCode))
        }
    }

    //真实案例 - 多风格图 loadMore
    fun getRealShotMultiTagListMoreData(categoryId: Int, wholeCode: String, position: Int, offset: Int) {
        getCoroutineScopeIO().launch {
            val loadMore = getRealShotMultiTagListLoadMore(categoryId, wholeCode, offset)
            // The position is attached only to a non-null result, but the result is posted either
            // way, so observers of materialColorSystemMoreBean must handle null.
            if (loadMore != null) {
                loadMore.position = position
            }
            materialColorSystemMoreBean.postValue(loadMore)
        }
    }

    fun getRealShotMultiTagListMoreData(categoryId: Int, colorSystemBeans: List<TMaterialColorSystemBean>) {
        // The requests run one after another in input order inside one coroutine, and the list is
        // posted once after all of them finish. For example, three groups whose second request
        // returns null post a list of two results.
        getCoroutineScopeIO().launch {
            var loadMoreList = mutableListOf<TMaterialColorSystemBean.SubTagComplexDataList>()
            colorSystemBeans.forEach {
                // Each group pages with its own tag code and offset from pictureItems, so groups
                // can be at different depths.
                val subTagWholeCode = it.pictureItems.tagWholeCode
                val offset = it.pictureItems.offset
                //请求接口
                val loadMore = getRealShotMultiTagListLoadMore(categoryId, subTagWholeCode, offset)
                if (loadMore != null) {
                    loadMoreList.add(loadMore)
                }
            }
            materialColorSystemPreMoreBean.postValue(loadMoreList)
        }
    }

    /**
     * 获取沟通说数据标签
     */
    suspend fun getIndexCommunicateLabel(categoryId: Int): List<TMaterialIndexCommunicationBean.CommunicationTagBean>? {
        // The label request carries only the category.
        val params: MutableMap<String, Any> = HashMap()
        params["categoryId"] = categoryId

        return PostRequestHelper.request(params,
            "tls/materialV3/communicate/label",
            CommunicateLabelTypeToken().type)
    }

    /**
     * A subclass of TypeToken keeps the generic List element type at runtime, which plain
     * List::class would lose to erasure; the same pattern is used for every response type below.
     */
    private class CommunicateLabelTypeToken :
        TypeToken<List<TMaterialIndexCommunicationBean.CommunicationTagBean>>()

    suspend fun getIndexQuaListGoods(
        categoryId: Int,
        page: Int,
    ): TMaterialIndexHotGoodsBean.HotDataBean? {
        val params: MutableMap<String, Any> = HashMap()
        params["categoryId"] = categoryId
        params["page"] = page
        /**
         * The hot goods request is the only one here that sends a page size.
         */
        params["size"] = HOT_GOODS_SIZE
        return PostRequestHelper.request(params,
            "tls/material/v3/qualityGoods",
            HotGoodsTypeToken().type)
    }

    private class HotGoodsTypeToken : TypeToken<TMaterialIndexHotGoodsBean.HotDataBean>()

    suspend fun getIndexEntrance(categoryId: Int): TMaterialIndexHeadContentBean? {
        val params: MutableMap<String, Any> = HashMap()
        params["categoryId"] = categoryId
        return PostRequestHelper.request(params,
            "tls/materialV3/index/entrance",
            IndexEntranceTypeToken().type)
    }

    private class IndexEntranceTypeToken : TypeToken<TMaterialIndexHeadContentBean>()

    suspend fun getIndexTopTab(): List<TMaterialIndexHeadContentBean.HomeTabBean>? {
        /**
         * The top tab request is sent with an empty parameter map.
         */
        val params: MutableMap<String, Any> = HashMap()
        return PostRequestHelper.request(params,
            "tls/materialV3/index/topTab",
            TopTabTypeToken().type)
    }

    private class TopTabTypeToken :
        TypeToken<List<TMaterialIndexHeadContentBean.HomeTabBean>>()

    suspend fun getIndexCommunicateList(
        categoryId: Int,
        page: Int,
        wholeCode: String?
    ): List<TMaterialIndexCommunicationBean.CommunicationContentBean>? {
        val params: MutableMap<String, Any> = HashMap()
        params["categoryId"] = categoryId
        params["page"] = page
        /**
         * The map holds non-null values only, so a null wholeCode is left out instead of being
         * stored.
         */
        if (wholeCode != null) {
            params["wholeCode"] = wholeCode
        }
        return PostRequestHelper.request(params,
            "tls/materialV3/communicate/list",
            CommunicateListTypeToken().type)
    }


    private class CommunicateListTypeToken :
        TypeToken<List<TMaterialIndexCommunicationBean.CommunicationContentBean>>()

    suspend fun getRealShotEffectList(categoryId: Int, page: Int): TMaterialRealShootingBean.DataBean? {
        val params: MutableMap<String, Any> = HashMap()
        params["categoryId"] = categoryId
        params["page"] = page
        return PostRequestHelper.request(params,
            "tls/materialV3/realShot/effectList",
            RealShotEffectTypeToken().type)
    }

    private class RealShotEffectTypeToken :
        TypeToken<TMaterialRealShootingBean.DataBean>()

    suspend fun getRealShotTopTab(categoryId: Int): List<TMaterialPicTabBean>? {
        val params: MutableMap<String, Any> = HashMap()
        params["categoryId"] = categoryId
        return PostRequestHelper.request(params,
            "tls/materialV3/realShot/topTab",
            RealShotTopTabTypeToken().type)
    }

    private class RealShotTopTabTypeToken :
        TypeToken<List<TMaterialPicTabBean>>()

    /**
     * Unlike the list overload above, wholeCode here is non-null and always sent.
     */
    suspend fun getRealShotMultiTagList(categoryId: Int, wholeCode: String): TMaterialColorSystemBean.RootBean? {
        val params: MutableMap<String, Any> = HashMap()
        params["categoryId"] = categoryId
        params["wholeCode"] = wholeCode
        return PostRequestHelper.request(params,
            "tls/materialV3/realShot/multiTagList",
            MultiTagTypeToken().type)
    }

    private class MultiTagTypeToken : TypeToken<TMaterialColorSystemBean.RootBean>()

    suspend fun getRealShotMultiTagListLoadMore(categoryId: Int, wholeCode: String, offset: Int): TMaterialColorSystemBean.SubTagComplexDataList? {
        val params: MutableMap<String, Any> = HashMap()
        params["categoryId"] = categoryId
        params["wholeCode"] = wholeCode
        /**
         * The offset tells the endpoint where to continue within the tag group, so callers pass
         * the offset they last got for that group.
         */
        params["offset"] = offset
        return PostRequestHelper.request(params,
            "tls/materialV3/realShot/loadMore",
            LoadMoreTypeToken().type)
    }

    private class LoadMoreTypeToken : TypeToken<TMaterialColorSystemBean.SubTagComplexDataList>()

}
