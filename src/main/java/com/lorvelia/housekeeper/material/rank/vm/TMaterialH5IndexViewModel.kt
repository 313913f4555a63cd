/*
 * Loads the home page data for one city by sending POST requests through PostRequestHelper on the
 * IO coroutine scope and publishing the results through LiveData. getIndexData runs the header,
 * tab and first content requests concurrently and posts them together as one TMaterialH5IndexBean.
 * getContentBeanData fetches only the next content page into contentBean. Both content paths share
 * the pageSize counter: each sends its current value and advances it after a non-null page, under
 * a mutex so concurrent loads take turns. The cart count and the goods group tree load
 * independently into their own LiveData.
 */
package com.lorvelia.housekeeper.material.rank.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.base.util.PostRequestHelper
import com.lorvelia.housekeeper.base.vm.TBaseViewModel
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5GoodTypeBean
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexBean
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexContentBean
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexHeaderBean
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexTabBean
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Description 数据仓新h5
 */
class TMaterialH5IndexViewModel : TBaseViewModel() {

    /**
     * Only updated when the request returns a non-null count, so a failed request leaves the
     * previous badge value in place.
     */
    var customerCartGoodsNum: MutableLiveData<Int> = MutableLiveData<Int>() //采购车角标

    var materialH5IndexBean: MutableLiveData<TMaterialH5IndexBean> = MutableLiveData<TMaterialH5IndexBean>()

    var contentBean: MutableLiveData<TMaterialH5IndexContentBean.ContentRootBean> =
        MutableLiveData<TMaterialH5IndexContentBean.ContentRootBean>()

    var goodTypeBean: MutableLiveData<TMaterialH5GoodTypeBean.GoodTypeRoot> =
        MutableLiveData<TMaterialH5GoodTypeBean.GoodTypeRoot>()

    /**
     * Next page number sent to listOperationInfos. It starts at PAGE_SIZE, advances by one per
     * non-null page and is reset in onCleared.
     */
    var pageSize: Int = PAGE_SIZE

    /**
     * Serializes the read and increment of pageSize across getIndexData and getContentBeanData, so
     * two overlapping loads do not request the same page number.
     */
    private val contentPageMutex = Mutex()

    companion object {
        // PAGE_SIZE is used as the starting page number. SIZE is the number of items requested per
        // page.
        const val PAGE_SIZE = 1
        const val SIZE = 12
    }

    override fun onCleared() {
        super.onCleared()
        pageSize = PAGE_SIZE
    }

    /**
     * 轮播图
     */
    suspend fun getAdvertisements(cityId: Int): List<TMaterialH5IndexHeaderBean.HeaderBeanBanner?>? {
        val parameter: MutableMap<String, Any> = HashMap()
        parameter["cityId"] = cityId
        // The anonymous TypeToken subclass keeps the generic list type at runtime, which the
        // helper needs to decode the response despite type erasure.
        return PostRequestHelper.request(
            parameter,
            "views/customer/appHomePage/getAdvertisements",
            object : TypeToken<List<TMaterialH5IndexHeaderBean.HeaderBeanBanner>>() {}.type
        )
    }

    /**
     * 金刚区图标
     */
    suspend fun getVariablePositions(cityId: Int): List<TMaterialH5IndexHeaderBean.HeaderBeanJinGang?>? {
        val parameter: MutableMap<String, Any> = HashMap()
        parameter["cityId"] = cityId
        return PostRequestHelper.request(
            parameter,
            "views/customer/appHomePage/getVariablePositions",
            object : TypeToken<List<TMaterialH5IndexHeaderBean.HeaderBeanJinGang>>() {}.type
        )
    }

    suspend fun getPropagandaInfos(cityId: Int): List<TMaterialH5IndexHeaderBean.HeaderBeanGuangGao?>? {
        val parameter: MutableMap<String, Any> = HashMap()
        parameter["cityId"] = cityId
        return PostRequestHelper.request(
            parameter,
            "views/customer/appHomePage/getPropagandaInfos",
            object : TypeToken<List<TMaterialH5IndexHeaderBean.HeaderBeanGuangGao>>() {}.type
        )
    }

    /**
     * 跑马灯
     */
    suspend fun getHomeFlashInfos(cityId: Int): TMaterialH5IndexHeaderBean.HeaderBeanFlash? {
        val parameter: MutableMap<String, Any> = HashMap()
        parameter["cityId"] = cityId
        return PostRequestHelper.request(
            parameter,
            "views/customer/appHomePage/getHomeFlashInfos",
            object : TypeToken<TMaterialH5IndexHeaderBean.HeaderBeanFlash?>() {}.type
        )
    }

    /**
     * tab切换
     */
    suspend fun getShopCategories(cityId: Int): List<TMaterialH5IndexTabBean>? {
        val parameter: MutableMap<String, Any> = HashMap()
        parameter["cityId"] = cityId
        return PostRequestHelper.request(
            parameter,
            "views/customer/appHomePage/getShopCategories",
            object : TypeToken<List<TMaterialH5IndexTabBean?>?>() {}.type
        )
    }

    /**
     * 底部内容
     */
    suspend fun listOperationInfos(cityId: Int, page: Int, tabId: Int): TMaterialH5IndexContentBean.ContentRootBean? {
        val parameter: MutableMap<String, Any> = HashMap()
        parameter["cityId"] = cityId
        parameter["page"] = page
        parameter["size"] = SIZE
        parameter["tabId"] = tabId
        // The type argument is given explicitly because the result is kept in a local for the
        // pageSize check instead of being returned directly.
        val result = PostRequestHelper.request<TMaterialH5IndexContentBean.ContentRootBean?>(
            parameter,
            "views/customer/appHomePage/listOperationInfos",
            object : TypeToken<TMaterialH5IndexContentBean.ContentRootBean?>() {}.type
        )
        // The counter advances only on a non-null result, so a failed page is requested again next
        // time. Example: with pageSize 1, the request sends page=1 and size=12; a result moves
        // pageSize to 2, while null leaves it at 1.
        if (result != null) pageSize++
        return result
    }

    /**
     * 获取采购车商品数量
     */
    private fun handleGetCustomerCartGoodsNum(): Int? {
        val parameter: MutableMap<String, Any> = HashMap()
        // This is a plain, non-suspending call, so callers run it inside getCoroutineScopeIO.
        return PostRequestHelper.request(
            parameter, "views/customer/appHomePage/getCustomerCartGoodsNum",
            object : TypeToken<Int?>() {}.type
        )
    }

    /**
     * 获取商品三级列表
     */
    private fun handleGetShopGroupTree(): TMaterialH5GoodTypeBean.GoodTypeRoot? {
        val parameter: MutableMap<String, Any> = HashMap()
        return PostRequestHelper.request(
            parameter,
            "oos/customer/shopServiceForUI/getShopGroupTree",
            object : TypeToken<TMaterialH5GoodTypeBean.GoodTypeRoot?>() {}.type
        )
    }

    /**
     * 获取采购车商品数量
     */
    fun getCartGoodsNum() {
        getCoroutineScopeIO().launch {
            val it = handleGetCustomerCartGoodsNum()
            if (it != null) {
                customerCartGoodsNum.postValue(it)
            }
        }
    }

    fun getShopGroupTree() {
        getCoroutineScopeIO().launch {
            val it = handleGetShopGroupTree()
            // Unlike the cart count, a null result is posted as well, so observers must handle
            // null.
            goodTypeBean.postValue(it)
        }
    }

    fun getIndexData(cityId: Int, tabId: Int) {
        getCoroutineScopeIO().launch {
            //头部数据
            val listBanner = async { getAdvertisements(cityId) }
            val listJingang = async { getVariablePositions(cityId) }
            val listGuangGao = async { getPropagandaInfos(cityId) }
            val bean = async { getHomeFlashInfos(cityId) }
            //tab数据
            val tabBean = async { getShopCategories(cityId) }
            //底部数据
            val contentBean = async { contentPageMutex.withLock { listOperationInfos(cityId, pageSize, tabId) } }
            // The awaits run in argument order, so the bean is posted only after all six requests
            // finish. A null in any slot is passed through as is.
            materialH5IndexBean.postValue(
                TMaterialH5IndexBean(
                    listBanner.await(),
                    listJingang.await(),
                    listGuangGao.await(),
                    bean.await(),
                    tabBean.await(),
                    contentBean.await()
                )
            )
        }
    }

    /**
     * 列表内容
     */
    fun getContentBeanData(cityId: Int, tabId: Int) {
        getCoroutineScopeIO().launch {
            //底部数据
            val contentBean = async { contentPageMutex.withLock { listOperationInfos(cityId, pageSize, tabId) } }
            // The qualified this is needed because the local contentBean shadows the property of
            // the same name.
            this@TMaterialH5IndexViewModel.contentBean.postValue(contentBean.await())
        }
    }
}
