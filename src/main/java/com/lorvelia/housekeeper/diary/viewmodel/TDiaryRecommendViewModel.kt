/*
 * Builds the item list for a diary recommendation screen. It fetches recommended, watched and
 * special-topic records from server endpoints, and for special-topic feeds it also loads ads. Each
 * record is wrapped in a TDiaryRecommendBean tagged with a view type number, and the finished list
 * is posted to diaryRecommendData. The suspend fetchers run concurrently in coroutines from
 * getCoroutineScopeIO, and their results are merged by handleAllData, handleRecommendData or
 * handleSpecialAdvData. The callback-based getWatchedList(context, page) and
 * getSpecialList(context, ...) also feed handleRecommendData, so whichever request posts last
 * decides what observers see.
 */
package com.lorvelia.housekeeper.diary.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ad.AdLoader
import app.location.LocationManager2
import app.util.toast.TsdkLogger
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest
import com.lorvelia.housekeeper.base.util.CollectionUtils
import com.lorvelia.housekeeper.base.util.PostRequestHelper
import com.lorvelia.housekeeper.base.vm.TBaseViewModel
import com.lorvelia.housekeeper.diary.entity.TDiaryRecommendBean
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import netcallback.ResponseCallback

class TDiaryRecommendViewModel : TBaseViewModel() {

    /**
     * Shared output of every loading path. Each post replaces the whole list rather than appending
     * to it, and the two callback requests post null when they fail, so observers must accept a
     * null value.
     */
    var diaryRecommendData = MutableLiveData<List<TDiaryRecommendBean>>()
    /**
     * Set only by the success callback of getSpecialList(context, ...); the ad-aware path in
     * getSpecialListFeed never updates it.
     */
    var pageTitle = MutableLiveData<String>()

    /**
     * Mutates the given map in place. Adds lon/lat only when a cached location exists, both
     * coordinate strings pass isEmpty2, and both parsed values are greater than 0. For example,
     * "116.4" and "39.9" are added, but a zero or negative coordinate leaves the map unchanged.
     */
    private fun getLocationInfo(parameter: HashMap<String,Any>) {
        val mLoactionManager = LocationManager2.getInstance(TBaseModuleApplication.getContext())
        if (mLoactionManager.cachedLocation!=null
            && !CollectionUtils.isEmpty2(mLoactionManager.cachedLocation.longitude)
            && !CollectionUtils.isEmpty2(mLoactionManager.cachedLocation.latitude)
        ){
            val longitude: Double= mLoactionManager.cachedLocation.longitude.toDouble()
            val latitude: Double= mLoactionManager.cachedLocation.latitude.toDouble()
            if (longitude > 0
                && latitude > 0
            ){
                parameter["lon"] = longitude
                parameter["lat"] = latitude
            }
        }
    }

    /**
     * The async is awaited immediately, so this is effectively one sequential request. A null
     * response becomes an empty list, so observers get an empty list rather than null.
     */
    fun getRecommendData(page:Int = 1,channelType:Int = 0) {
        getCoroutineScopeIO().launch {
            val recommendResponse = async { getRecommendList(channelType, page) }.await()
            handleRecommendData(recommendResponse ?: ArrayList())
        }
    }

    /**
     * Picks one of four request sets. Branch 1: channelType 0 and both topic ids 0. Branch 2:
     * channelType 0 and at least one id non-zero. Branch 3: any other channelType with both ids 0.
     * Branch 4: other channelType with at least one id non-zero. The watched list is fetched only
     * when channelType is 0. The special list is fetched when either id is non-zero; for example,
     * ids 5 and 0 still send both values.
     */
    fun getRecommendAllData(page:Int = 1,channelType:Int = 0,specialTopicId1:Int = 0,specialTopicId2:Int = 0) {
        getCoroutineScopeIO().launch {
            if (channelType == 0){
                if (specialTopicId1 == 0 && specialTopicId2 == 0){
                    // 猜你喜欢+已看过 + 界面
                    val watchedList = async { getWatchedList() }
                    val recommendResponse = async { getRecommendList(channelType, page) }
                    // Both asyncs were started before this first await, so the requests overlap; a
                    // null from either becomes an empty list.
                    val recommendList = recommendResponse.await() ?: ArrayList()
                    val watchedData = watchedList.await() ?: ArrayList()
                    handleAllData(watchedData,recommendList,ArrayList())
                }else{
                    // 猜你喜欢+已看过 + 特殊页 + 界面
                    val watchedList = async { getWatchedList() }
                    // All three requests start before any await, so the total wait is roughly that
                    // of the slowest request.
                    val recommendResponse = async { getRecommendList(channelType, page) }
                    val specialList = async { getSpecialList(specialTopicId1, specialTopicId2) }
                    val recommendList = recommendResponse.await() ?: ArrayList()
                    val watchedData = watchedList.await() ?: ArrayList()
                    val specialData = specialList.await() ?: ArrayList()
                    handleAllData(watchedData,recommendList,specialData)
                }
            }else{
                if (specialTopicId1 == 0 && specialTopicId2 == 0){
                    // 猜你喜欢+特殊频道 + 界面
                    val recommendResponse = async { getRecommendList(channelType, page) }
                    val recommendList = recommendResponse.await() ?: ArrayList()
                    handleAllData(ArrayList(),recommendList,ArrayList())
                }else{
                    // 猜你喜欢+特殊频道 + 特殊页 + 界面
                    val recommendResponse = async { getRecommendList(channelType, page) }
                    val specialList = async { getSpecialList(specialTopicId1, specialTopicId2) }
                    val recommendList = recommendResponse.await() ?: ArrayList()
                    val specialData = specialList.await() ?: ArrayList()
                    handleAllData(ArrayList(),recommendList,specialData)
                }
            }

        }
    }

    /**
     * Pages with SIZE (10) items, plus lon/lat when getLocationInfo adds them. Returns whatever
     * PostRequestHelper yields, which may be null; every caller replaces null with an empty list.
     */
    suspend fun getRecommendList(channelType:Int,page:Int):List<TDiaryRecommendBean.TRecommendBean>?{
        val params = hashMapOf<String, Any>(
            "page" to page,
            "size" to SIZE,
            "channelType" to channelType
        )
        getLocationInfo(params)
        return PostRequestHelper.request<List<TDiaryRecommendBean.TRecommendBean>>(
            params, "dir/app/channel",
            object :
                TypeToken<List<TDiaryRecommendBean.TRecommendBean>>() {}.type
        )
    }

    suspend fun getSpecialList(specialTopicId1:Int,specialTopicId2:Int):List<TDiaryRecommendBean.TSpecialBean>?{
        // Both ids are always sent as a two-element array, including one that is 0.
        val params = hashMapOf<String, Any>("specialTopicIds" to arrayOf(specialTopicId1,specialTopicId2))
        return PostRequestHelper.request<List<TDiaryRecommendBean.TSpecialBean>>(
            params, "dir/app/specialTopicList",
            object :
                TypeToken<List<TDiaryRecommendBean.TSpecialBean>>() {}.type
        )
    }

    /**
     * Takes the ad path only when page is at most 1 and at least one ad key passes isEmpty2. Every
     * other call goes to the callback-based getSpecialList, which also sets pageTitle; the ad path
     * does not set it.
     */
    fun getSpecialListFeed(context: Context, page:Int,specialTopicId:Int,adKey3:String = "",adKey9:String = "",adKey14:String = "") {
        if (page<=1 && (!CollectionUtils.isEmpty2(adKey3) || !CollectionUtils.isEmpty2(adKey9) || !CollectionUtils.isEmpty2(adKey14))){
            // page头次&&广告位 进接口走这里
            // page头次&&无广告位 或者 非第一页 走接口 getSpecialList
            getCoroutineScopeIO().launch {
                val specialResponse = async { getSpecialListSuspend(page, specialTopicId) }
                val adsResponse = async { loadAdv(context, adKey3, adKey9, adKey14) }
                // Cards and ads are requested concurrently. Ad failures already come back as an
                // empty list from loadAdv, and a null feed becomes empty cards, so a list is
                // always posted.
                val feedBean = specialResponse.await()
                val adList = adsResponse.await()
                val cards = feedBean?.cards ?: ArrayList()
                handleSpecialAdvData(cards, adList, adKey3, adKey9, adKey14)
            }
        }else{
            getSpecialList(context,page,specialTopicId)
        }
    }
    /**
     * Same endpoint and parameters as getSpecialList(context, ...), including the fixed size of 20
     * rather than SIZE, but it returns the bean to the caller instead of posting it.
     */
    suspend fun getSpecialListSuspend(page:Int,specialTopicId:Int):TDiaryRecommendBean.TSpecialBean?{
        val params = hashMapOf<String, Any>("page" to page, "size" to 20,"specialTopicId" to specialTopicId)
        getLocationInfo(params)
        return PostRequestHelper.request<TDiaryRecommendBean.TSpecialBean>(
            params, "dir/app/specialTopicPage",
            object :
                TypeToken<TDiaryRecommendBean.TSpecialBean>() {}.type
        )
    }

    /**
     * Unpaged variant: it uses the viewedList endpoint with no parameters and no location, unlike
     * the paged viewedPage request below.
     */
    suspend fun getWatchedList(): List<TDiaryRecommendBean.TRecommendBean>? {
        val params = hashMapOf<String, Any>()
        return PostRequestHelper.request<List<TDiaryRecommendBean.TRecommendBean>>(
            params, "dir/app/viewedList",
            object :
                TypeToken<List<TDiaryRecommendBean.TRecommendBean>>() {}.type
        )
    }

    /**
     * Order of assembly: first a single type-258 item holding the whole watched list, which
     * appears only when there are at least 4 watched entries. Next comes one item per
     * recommendation. Last, up to two type-259 special items are inserted. Specials beyond the
     * first two are ignored.
     */
    private fun handleAllData(watchedList: List<TDiaryRecommendBean.TRecommendBean>, recommendList: List<TDiaryRecommendBean.TRecommendBean>, specialList: List<TDiaryRecommendBean.TSpecialBean>) {
        val recommendItems = ArrayList<TDiaryRecommendBean>()
        // 处理已看过广告位
        if (!CollectionUtils.isEmpty2(watchedList) && watchedList.size >= 4) {
            val watchedBean = TDiaryRecommendBean(258)
            watchedBean.mWatchedList = watchedList
            recommendItems.add(watchedBean)
        }
        // 处理推荐Item
        if (!CollectionUtils.isEmpty2(recommendList)) {
            for (mRecommendBean in recommendList) {
                if (mRecommendBean.coverType == 0) {
                    val mDataBean = TDiaryRecommendBean(256)
                    mDataBean.mRecommendData = mRecommendBean
                    recommendItems.add(mDataBean)
                } else {
                    val mDataBean = TDiaryRecommendBean(257)
                    mDataBean.mRecommendData = mRecommendBean
                    recommendItems.add(mDataBean)
                }
            }
        }
        // 处理广告位 此处需按需调整index,防止index超出集合长度
        if (!CollectionUtils.isEmpty2(specialList)) {
            // Example: watched 5 and recommend 3 give a size of 4, so the first special goes to
            // index 2 and the size becomes 5. That is greater than 4, so a second special goes to
            // index 4, giving watched, r1, s1, r2, s2, r3. With 2 or fewer items, no special is
            // inserted.
            if (recommendItems.size > 2) {
                val mDataBean = TDiaryRecommendBean(259)
                mDataBean.mSpecialData = specialList[0]
                recommendItems.add(2, mDataBean)
            }
            // Evaluated after the first insertion, so the index-4 slot counts the special already
            // placed at index 2.
            if (recommendItems.size > 4 && specialList.size > 1) {
                val mDataBean = TDiaryRecommendBean(259)
                mDataBean.mSpecialData = specialList[1]
                recommendItems.add(4, mDataBean)
            }
        }

        diaryRecommendData.postValue(recommendItems)
    }

    /**
     * coverType 0 maps to view type 256 and every other value to 257. An empty or absent input
     * posts an empty list.
     */
    private fun handleRecommendData(recommendResponse:List<TDiaryRecommendBean.TRecommendBean>){
        val recommendItem = ArrayList<TDiaryRecommendBean>()
        if (!CollectionUtils.isEmpty2(recommendResponse)){
            for (mRecommendBean in recommendResponse) {
                if (mRecommendBean.coverType == 0) {
                    val mDataBean = TDiaryRecommendBean(256)
                    mDataBean.mRecommendData = mRecommendBean
                    recommendItem.add(mDataBean)
                } else {
                    val mDataBean = TDiaryRecommendBean(257)
                    mDataBean.mRecommendData = mRecommendBean
                    recommendItem.add(mDataBean)
                }
            }
        }

        diaryRecommendData.postValue(recommendItem)
    }

    /**
     * Cards are converted first, then each ad is inserted as type 260 in the order adList returns
     * them. Each ad is matched against adKey3, then adKey9, then adKey14, and ads matching none of
     * the three keys are dropped.
     */
    private fun handleSpecialAdvData(cards:List<TDiaryRecommendBean.TRecommendBean>,adList:List<TNewAdEntity>,adKey3:String,adKey9:String,adKey14:String){
        val recommendItem = ArrayList<TDiaryRecommendBean>()
        //图片数据
        if (!CollectionUtils.isEmpty2(cards)){
            for (mRecommendBean in cards) {
                if (mRecommendBean.coverType == 0) {
                    val mDataBean = TDiaryRecommendBean(256)
                    mDataBean.mRecommendData = mRecommendBean
                    recommendItem.add(mDataBean)
                } else {
                    val mDataBean = TDiaryRecommendBean(257)
                    mDataBean.mRecommendData = mRecommendBean
                    recommendItem.add(mDataBean)
                }
            }
        }
        //广告数据
        if (!CollectionUtils.isEmpty2(adList)){
            // 此处需按需调整index,防止index超出集合长度
            try {
                adList.forEach {entity->
                    if (adKey3 == entity.adsKey){
                        val mDataBean = TDiaryRecommendBean(260)
                        mDataBean.mAdvData = entity
                        // Indices are positions in the list as it grows, so earlier ads shift
                        // later ones. Example: with 20 cards and ads returned as key3 then key9,
                        // the first lands at index 2 and the second at index 8 of the 21-item
                        // list. A list that is too short receives the ad at its end instead.
                        if (recommendItem.size > ADV_POSITION_3) {
                            recommendItem.add(ADV_POSITION_3, mDataBean)
                        }else{
                            recommendItem.add(recommendItem.size,mDataBean)
                        }
                    }else if (adKey9 == entity.adsKey){
                        val mDataBean = TDiaryRecommendBean(260)
                        mDataBean.mAdvData = entity
                        if (recommendItem.size > ADV_POSITION_9) {
                            recommendItem.add(ADV_POSITION_9, mDataBean)
                        }else{
                            recommendItem.add(recommendItem.size,mDataBean)
                        }
                    }else if (adKey14 == entity.adsKey){
                        val mDataBean = TDiaryRecommendBean(260)
                        mDataBean.mAdvData = entity
                        if (recommendItem.size > ADV_POSITION_14) {
                            recommendItem.add(ADV_POSITION_14, mDataBean)
                        }else{
                            recommendItem.add(recommendItem.size,mDataBean)
                        }
                    }
                }
            }catch (e:java.lang.Exception){
                TsdkLogger.errorTagged("TDiaryRecommendViewModel","handleSpecialAdvData Exception :"+e.localizedMessage)
            }
        }

        diaryRecommendData.postValue(recommendItem)
    }

    /**
     * Any Exception from loading is logged and turned into an empty list, so the cards still show
     * without ads.
     */
    suspend fun loadAdv(context: Context,adKey3:String,adKey9:String,adKey14:String):List<TNewAdEntity>{
        return try {
            AdLoader.loadAdsSync(context, adKey3,adKey9,adKey14)
        } catch (e: Exception) {
            TsdkLogger.error("loadAdv Exception:"+e.localizedMessage)
            arrayListOf<TNewAdEntity>()
        }
    }

    /**
     * Paged watched list using SIZE and location parameters. Success goes through
     * handleRecommendData, and failure posts null to diaryRecommendData.
     */
    fun getWatchedList(context: Context, page: Int) {
        val parameter = hashMapOf<String, Any>("page" to page, "size" to SIZE)
        getLocationInfo(parameter)
        NetManager.getContextGroupManager(context)
            .request(
                TCommonJavaC1PostRequest<List<TDiaryRecommendBean.TRecommendBean>>(
                    parameter, "dir/app/viewedPage",
                    object :
                        TypeToken<List<TDiaryRecommendBean.TRecommendBean>>() {}.type
                ),
                object :
                    ResponseCallback<List<TDiaryRecommendBean.TRecommendBean>>() {
                    override fun onSuccess(result: List<TDiaryRecommendBean.TRecommendBean>) {
                        TsdkLogger.warnTagged("TDiaryRecommendViewModel","onSuccess getWatchedList ")
                        handleRecommendData(result)
                    }

                    override fun onError(error: ApiError) {
                        TsdkLogger.errorTagged("TDiaryRecommendViewModel","onError getWatchedList :"+error.message)
                        diaryRecommendData.postValue(null)
                    }
                }).execute()
    }

    /**
     * Success posts the topic title before the card list, and failure posts null to
     * diaryRecommendData without touching pageTitle.
     */
    fun getSpecialList(context: Context,page:Int,specialTopicId:Int) {
        val parameter = hashMapOf<String, Any>("page" to page, "size" to 20,
            "specialTopicId" to specialTopicId
        )
        getLocationInfo(parameter)
        NetManager.getContextGroupManager(context)
            .request(
                TCommonJavaC1PostRequest<TDiaryRecommendBean.TSpecialBean>(
                    parameter, "dir/app/specialTopicPage",
                    object :
                        TypeToken<TDiaryRecommendBean.TSpecialBean>() {}.type
                ),
                object :
                    ResponseCallback<TDiaryRecommendBean.TSpecialBean>() {
                    override fun onSuccess(result: TDiaryRecommendBean.TSpecialBean) {
                        TsdkLogger.warnTagged("TDiaryRecommendViewModel","onSuccess getSpecialList ")
                        pageTitle.postValue(result.specialTopicTitle)
                        handleRecommendData(result.cards)
                    }

                    override fun onError(error: ApiError) {
                        TsdkLogger.errorTagged("TDiaryRecommendViewModel","onError getSpecialList :"+error.message)
                        diaryRecommendData.postValue(null)
                    }
                }).execute()
    }

    /**
     * ADV_POSITION_3, ADV_POSITION_9 and ADV_POSITION_14 are zero-based indices 2, 8 and 13, that
     * is the 3rd, 9th and 14th slots. SIZE is the page size for the recommend and watched-page
     * requests, while special-topic requests use a literal 20.
     */
    companion object {
        const val SIZE = 10
        const val PAGE_SIZE = 1
        const val ADV_POSITION_3 = 2
        const val ADV_POSITION_9 = 8
        const val ADV_POSITION_14 = 13
    }


}
