/*
 * Loads the material index screen's top sections and then its paged content flow. refreshIndexData
 * stores the context, clears the error counter and starts four independent loads: category list,
 * hot ranking, brand list and ad slots. Each callback writes its own LiveData and calls
 * loadCompleted with a section number, which sets a flag on mAllData. Once mAllData reports every
 * section done, handleLoad publishes the ordered section list through the item-type LiveData,
 * requests page 1 of the flow and resets the flags. Flow pages are published with a status code,
 * and page 1 may get a banner card built from the feed ad slot at position 6.
 */
package com.lorvelia.housekeeper.material.index.vm

import app.ad.AdLoadCallback
import app.ad.AdLoader
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.toast.TsdkLogger
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.ad.bean.AdEntity
import com.lorvelia.housekeeper.ad.bean.AdPicture
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest
import com.lorvelia.housekeeper.base.util.CollectionUtils
import com.lorvelia.housekeeper.material.brands.bean.BigBrandOnlineContentBean
import com.lorvelia.housekeeper.material.brands.bean.BigBrandOnlineDataBean
import com.lorvelia.housekeeper.material.index.adapter.itemtype.TMaterialIndexItemType
import com.lorvelia.housekeeper.material.index.bean.CategoryBean
import com.lorvelia.housekeeper.material.index.bean.HotRankDataBean
import com.lorvelia.housekeeper.material.index.bean.TMaterialIndexAllDataBean
import com.lorvelia.housekeeper.material.index.bean.TMaterialIndexDataBean
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import com.lorvelia.housekeeper.company.entity.vm.TDataResource as DataResource
import netcallback.ResponseCallback
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger

class TMaterialIndexViewModel : ViewModel() {

    /**
     * Set only by refreshIndexData; being lateinit, calling any request method before the first
     * refresh throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    /**
     * Carries the assembled top-section list with STATUS_ITEM_TYPE; observers reach it through
     * getItemTypeData.
     */
    private var mMaterialIndexListLiveData: MutableLiveData<DataResource<List<FlowItem>?>> = MutableLiveData()
    /**
     * Carries each flow page with STATUS_SUCCESS, STATUS_FAIL or STATUS_ENDED; observers reach it
     * through getFlowData.
     */
    private var mRecommendLiveData: MutableLiveData<DataResource<List<FlowItem>?>> = MutableLiveData()
    private var mHotRankListLiveData: MutableLiveData<MutableList<HotRankDataBean.HotRankContent>?> = MutableLiveData()
    private var mTopCategoryListLiveData: MutableLiveData<List<CategoryBean>?> = MutableLiveData()
    private var mBigBrandOnlineData: MutableLiveData<MutableList<BigBrandOnlineContentBean.BrandList>?> = MutableLiveData()
    /**
     * The three ad-slot lists below are written only by loadAdv; a slot missing from a successful
     * ad response keeps its previous value, and an ad error sets all three to null.
     */
    private var mBannerData: MutableLiveData<MutableList<AdEntity>?> = MutableLiveData()
    private var mTodayWannaBuyData: MutableLiveData<MutableList<AdEntity>?> = MutableLiveData()
    private var mFlowAdvData: MutableLiveData<MutableList<AdEntity>?> = MutableLiveData()
    /**
     * Read-only access to the banner slot, used by setItemData and isOnlyAdvHasData when deciding
     * which sections exist.
     */
    private val bannerData: MutableLiveData<MutableList<AdEntity>?>
        get() {
            if (mBannerData == null) {
                mBannerData = MutableLiveData()
            }
            return mBannerData
        }

    private val bigBrandOnlineData: MutableLiveData<MutableList<BigBrandOnlineContentBean.BrandList>?>
        get() {
            if (mBigBrandOnlineData == null) {
                mBigBrandOnlineData = MutableLiveData()
            }
            return mBigBrandOnlineData
        }

    /**
     * Public access to the feed ad slot; requestFlowData reads it to build the in-feed banner
     * card.
     */
    val flowAdvData: MutableLiveData<MutableList<AdEntity>?>
        get() {
            if (mFlowAdvData == null) {
                mFlowAdvData = MutableLiveData()
            }
            return mFlowAdvData
        }

    /**
     * Asks for the first page of 8 brands with needTopSubCategoryList set to 1. Success publishes
     * handledBrandList2, or null when bigOnlineBrandPageResult is null, and failure publishes
     * null; both paths mark section 5 so the wait for all sections still ends when this call
     * fails.
     */
    private fun getBrandList() {
        val hashMap = HashMap<String, Any>()
        hashMap["needTopSubCategoryList"] = 1
        hashMap["page"] = 1
        hashMap["size"] = 8
        NetManager
                .getContextGroupManager(mContext)
                .request(TCommonJavaC1PostRequest<BigBrandOnlineDataBean>(hashMap, "tls/material/big/online/list", object : TypeToken<BigBrandOnlineDataBean>() {}.type),
                        object : ResponseCallback<BigBrandOnlineDataBean>() {
                            override fun onSuccess(bigBrand: BigBrandOnlineDataBean) {
                                TsdkLogger.warnTagged(TAG, "onSuccess getBrandList")
                                TsdkLogger.warnTagged(TAG, "random num : " + Random().nextInt())
                                mBigBrandOnlineData.value = bigBrand.bigOnlineBrandPageResult?.handledBrandList2
                                loadCompleted(5)
                            }

                            override fun onError(error: ApiError) {
                                TsdkLogger.errorTagged(TAG, "onError getBrandList :" + error.message)
                                mBigBrandOnlineData.value = null
                                loadCompleted(5)
                                // The counter is raised after loadCompleted, so if this was the
                                // last section, handleLoad and the flow request have already
                                // started before the count includes this failure.
                                mApiErrorCount.incrementAndGet()
                            }
                        })
                .execute()
    }

    /**
     * Sends no body parameters; success publishes the list as returned, even when it is empty, and
     * both paths mark section 1.
     */
    private fun getCategoryList() {
        NetManager
                .getContextGroupManager(mContext)
                .request(TCommonJavaC1PostRequest<List<CategoryBean>>(null, "tls/material/main/category/list", object : TypeToken<List<CategoryBean>>() {}.type),
                        object : ResponseCallback<List<CategoryBean>>() {
                            override fun onError(error: ApiError) {
                                TsdkLogger.errorTagged(TAG, "onError getCategoryList : " + error.message)
                                mTopCategoryListLiveData.value = null
                                loadCompleted(1)
                                mApiErrorCount.incrementAndGet()
                            }

                            override fun onSuccess(categoryList: List<CategoryBean>) {
                                TsdkLogger.warnTagged(TAG, "onSuccess getCategoryList size=" + categoryList.size)
                                mTopCategoryListLiveData.value = categoryList
                                loadCompleted(1)
                            }
                        })
                .execute()
    }

    /**
     * Asks for the top 3 ranked entries; success publishes rows and failure publishes null, and
     * both mark section 3.
     */
    private fun getHotRank() {
        val hashMap = HashMap<String, Any>()
        hashMap["page"] = 1
        hashMap["size"] = 3
        NetManager
                .getContextGroupManager(mContext)
                .request(TCommonJavaC1PostRequest<HotRankDataBean>(hashMap, "tls/material/hot/list", object : TypeToken<HotRankDataBean>() {}.type),
                        object : ResponseCallback<HotRankDataBean>() {
                            override fun onSuccess(hotRankBean: HotRankDataBean) {
                                TsdkLogger.warnTagged(TAG, "onSuccess getHotRank")
                                mHotRankListLiveData.value = hotRankBean.rows
                                loadCompleted(3)
                            }

                            override fun onError(error: ApiError) {
                                TsdkLogger.errorTagged(TAG, "onError getHotRank :" + error.message)
                                mHotRankListLiveData.value = null
                                loadCompleted(3)
                                mApiErrorCount.incrementAndGet()
                            }
                        })
                .execute()
    }

    private val hotRankData: MutableLiveData<MutableList<HotRankDataBean.HotRankContent>?>
        get() {
            if (mHotRankListLiveData == null) {
                mHotRankListLiveData = MutableLiveData()
            }
            return mHotRankListLiveData
        }

    /**
     * One request covers all three slot keys, so one callback decides sections 2 and 4 together;
     * the feed slot has no section number and is filled in the same callback before handleLoad can
     * run.
     */
    private fun loadAdv() {
        // ad slots: banner, today wanna buy, feed banner
        AdLoader.loadAds(mContext, object : AdLoadCallback {
            override fun onAdError(error: Error) {
                TsdkLogger.errorTagged(TAG, " onAdLoaded  onAdError = " + error.localizedMessage)
                mBannerData.value = null
                mTodayWannaBuyData.value = null
                mFlowAdvData.value = null
                loadCompleted(2)
                loadCompleted(4)
                mApiErrorCount.incrementAndGet()
            }

            override fun onAdLoaded(adEntitys: List<TNewAdEntity>) {
                TsdkLogger.warnTagged(TAG, " loadAdv adv list size = " + adEntitys.size)
                // For an empty or null response, no slot is touched, but both sections are still
                // marked loaded below so the top-section build is not blocked.
                if (!CollectionUtils.isEmpty2(adEntitys)) {
                    for (entity in adEntitys) {
                        if ("207a0f8ee4b2e903" == entity.adsKey) {
                            mBannerData.value = entity.adEntities
                        } else if ("8c0d4143a4c5e07f" == entity.adsKey) {
                            // Caps the today-wanna-buy slot at 3 ads: with 5 entries only indices
                            // 0 to 2 are kept, as a subList view of the entity's list.
                            if (entity.adEntities.size > 3) {
                                mTodayWannaBuyData.value = entity.adEntities.subList(0, 3)
                            } else {
                                mTodayWannaBuyData.value = entity.adEntities
                            }
                        } else if ("3ab5767d26984ea3" == entity.adsKey) {
                            mFlowAdvData.value = entity.adEntities
                        }
                    }
                }
                loadCompleted(2)
                loadCompleted(4)
            }
        }, "207a0f8ee4b2e903", "8c0d4143a4c5e07f", "3ab5767d26984ea3")
    }

    private val todayWannaBuyData: MutableLiveData<MutableList<AdEntity>?>
        get() {
            if (mTodayWannaBuyData == null) {
                mTodayWannaBuyData = MutableLiveData()
            }
            return mTodayWannaBuyData
        }

    private val topCategoryData: MutableLiveData<List<CategoryBean>?>
        get() {
            if (mTopCategoryListLiveData == null) {
                mTopCategoryListLiveData = MutableLiveData()
            }
            return mTopCategoryListLiveData
        }

    /**
     * Returns the flow LiveData that requestFlowData writes for every page.
     */
    fun getFlowData(): MutableLiveData<DataResource<List<FlowItem>?>> {
        if (mRecommendLiveData == null) {
            mRecommendLiveData = MutableLiveData()
        }
        return mRecommendLiveData
    }

    /**
     * Returns the LiveData that setItemData writes once per completed round of top-section loads.
     */
    fun getItemTypeData(): MutableLiveData<DataResource<List<FlowItem>?>> {
        if (mMaterialIndexListLiveData == null) {
            mMaterialIndexListLiveData = MutableLiveData()
        }
        return mMaterialIndexListLiveData
    }

    /**
     * Holds the per-section load flags that loadCompleted sets and handleLoad checks and resets.
     */
    var mAllData: TMaterialIndexAllDataBean = TMaterialIndexAllDataBean()
    var itemTypeList: ArrayList<TMaterialIndexItemType> = ArrayList()
    /**
     * Set to 1 plus the number of sections setItemData adds; with only categories and brands
     * present it ends at 3.
     */
    var mTopDataTypeCount = 1
    /**
     * Counts failed calls since the last refresh; each failing callback adds one, and the flow
     * request adds one too.
     */
    var mApiErrorCount = AtomicInteger()
    /**
     * Called after every section flag is set; it acts only when mAllData reports all sections
     * done, so the build and the flow request happen once per round, in the callback of whichever
     * response arrives last.
     */
    private fun handleLoad() {
        if (mAllData.isDataLoadCompleted) {
            //设置itemtype
            setItemData()
            //请求首页信息流
            requestFlowData(mContext,1)
            // Clearing the flags after the build means the next refresh must wait for all five
            // sections again instead of rebuilding on its first response.
            mAllData.resetLoadStatues()
        }
    }

    /**
     * Maps 1 to categories, 2 to the ad banner, 3 to the hot ranking, 4 to today-wanna-buy and 5
     * to big brands; any other number sets no flag and only re-runs the completion check.
     */
    private fun loadCompleted(type: Int) {
        when (type) {
            1 -> {
                mAllData.isTopCategoryLoaded = true
            }

            2 -> {
                mAllData.isAdvBannerLoaded = true
            }

            3 -> {
                mAllData.isHotRankLoaded = true
            }

            4 -> {
                mAllData.isAdvTodayWannaBuyLoaded = true
            }

            5 -> {
                mAllData.isBigBrandOnlineLoaded = true
            }
        }
        handleLoad()
    }

    /**
     * Rebuilds the section list in a fixed order, adding a section only when its data is
     * non-empty, and publishes it with STATUS_ITEM_TYPE. With no category data, the banner plus
     * ranking card becomes the first entry.
     */
    private fun setItemData() {
        mTopDataTypeCount = 1
        if (itemTypeList != null) {
            itemTypeList?.clear()
        } else {
            itemTypeList = ArrayList()
        }
        //首页Item类型1：九宫格分类信息
        val item1 = TMaterialIndexDataBean.TMaterialTopCategoryItem()
        if (!CollectionUtils.isEmpty2(topCategoryData.value)) {
            item1.data = topCategoryData.value
            itemTypeList?.add(item1)
            mTopDataTypeCount++
        }

        //首页Item类型2：广告Banner+热门排行
        val item2 = TMaterialIndexDataBean.TMaterialBannerAdvItem()
        // The combined card is added when either half has data, so it can carry an empty or null
        // banner list alongside ranking rows, or the reverse.
        if (!CollectionUtils.isEmpty2(bannerData.value) || !CollectionUtils.isEmpty2(hotRankData.value)) {
            item2.dataAdv = bannerData.value
            item2.data = hotRankData.value
            itemTypeList?.add(item2)
            mTopDataTypeCount++
        }

        //首页Item类型3：今日想买
        val item3 = TMaterialIndexDataBean.TMaterialTodayWannaBuyItem()
        if (!CollectionUtils.isEmpty2(todayWannaBuyData.value)) {
            item3.data = todayWannaBuyData.value
            itemTypeList?.add(item3)
            mTopDataTypeCount++
        }

        //首页Item类型4：大牌到货
        val item4 = TMaterialIndexDataBean.TMaterialBigBrandItem()
        // A null brand list counts as size 0, so the brand section is skipped both on failure and
        // on an empty result.
        val bigBrandSize: Int = bigBrandOnlineData.value?.size ?: 0
        TsdkLogger.warnTagged(TAG,"setItemData bigBrandSize :$bigBrandSize")
        if (bigBrandSize > 0) {
            item4.data = bigBrandOnlineData.value
            itemTypeList?.add(item4)
            mTopDataTypeCount++
        }
        // The same itemTypeList object is published each time, and the next rebuild clears and
        // refills that object.
        val data = DataResource<List<FlowItem>?>(STATUS_ITEM_TYPE,itemTypeList,null)
        mMaterialIndexListLiveData.value = data
    }


    /**
     * Requests one flow page of PAGE_NUM items. A non-empty page is published as STATUS_SUCCESS.
     * An empty page or an error yields STATUS_ENDED when there are no top sections or only ad
     * sections, otherwise STATUS_SUCCESS with the empty list or STATUS_FAIL.
     */
    fun requestFlowData(context: Context, page: Int) {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["page"] = page
        hashMap["size"] = PAGE_NUM
        NetManager
                .getContextGroupManager(context)
                .request(TCommonJavaC1PostRequest<MutableList<THomeFlowBean>>(hashMap,"tls/select/material/content/list",object : TypeToken<MutableList<THomeFlowBean>>(){}.type),
                        object : ResponseCallback<MutableList<THomeFlowBean>>(){
                    override fun onSuccess(recommend: MutableList<THomeFlowBean>) {
                        if (!CollectionUtils.isEmpty2(recommend)) {
                            TsdkLogger.warnTagged(TAG, "requestFlowData onSuccess size :" + recommend.size)
                            // The banner card is inserted only on page 1, only when feed ads
                            // exist, only when the page has more than 6 items and only when no
                            // banner card is already present. A 20-item page gets the card at
                            // index 6 and grows to 21 items.
                            if (!CollectionUtils.isEmpty2(flowAdvData.value) && recommend.size > 6 && page == 1 && !hasInsertBanner(recommend)) {
                                val bannerBean = THomeFlowBean()
                                bannerBean.style = UiTypeEnum.RECOMMEND_BANNER.style
                                val flowAdvList: MutableList<AdEntity> = flowAdvData.value ?: ArrayList()
                                val imgList: MutableList<String> = ArrayList()
                                // Takes the first picture URL of each ad and skips ads without
                                // pictures, so imgs can be shorter than the banner ad list.
                                for (i in flowAdvList.indices) {
                                    val picture: AdEntity = flowAdvList[i]
                                    val pictures: MutableList<AdPicture>? = picture.pics
                                    if (pictures != null && pictures.size > 0) {
                                        val imgUrl: String = pictures[0].picUrl
                                        imgList.add(imgUrl)
                                    }
                                }
                                // Tags the card as an ad in the info list; content_id is added
                                // only when the first ad has at least one picture, using that
                                // picture's adId.
                                val report = bannerBean.report
                                report.add(FlowItem.ReportBean("widget_uid", "info_list"))
                                report.add(FlowItem.ReportBean("content_type", "ad"))
                                if (!CollectionUtils.isEmpty2(flowAdvList) && !CollectionUtils.isEmpty2(flowAdvList[0].pics)) {
                                    report.add(FlowItem.ReportBean("content_id", flowAdvList[0].pics[0].adId))
                                }
                                bannerBean.cover.imgs = imgList
                                bannerBean.banner = flowAdvList
                                // The more-than-6 check guarantees index 6 is inside the list, so
                                // the card lands after the first six items: with 7 items it
                                // becomes the seventh and the old seventh moves to index 7.
                                recommend.add(6, bannerBean)
                            }
                            val data = DataResource<List<FlowItem>?>(STATUS_SUCCESS,recommend,null)
                            mRecommendLiveData.setValue(data)
                        } else {
                            // For an empty page, ENDED is sent when the screen has no top sections
                            // or only the two ad sections; otherwise SUCCESS is sent with the
                            // empty list, leaving the top sections shown.
                            if (CollectionUtils.isEmpty2(itemTypeList) || isOnlyAdvHasData()) {
                                val data = DataResource<List<FlowItem>?>(TMaterialIndexViewModel.STATUS_ENDED,null,null)
                                mRecommendLiveData.setValue(data)
                            } else {
                                val data = DataResource<List<FlowItem>?>(STATUS_SUCCESS,recommend,null)
                                mRecommendLiveData.setValue(data)
                            }
                        }
                    }

                    override fun onError(error: ApiError) {
                        TsdkLogger.errorTagged(TAG, "onError requestFlowData :" + error.message)
                        // A failed page ends the flow under the same conditions as an empty page
                        // and otherwise reports STATUS_FAIL.
                        if (CollectionUtils.isEmpty2(itemTypeList) || isOnlyAdvHasData()) {
                            val data = DataResource<List<FlowItem>?>(TMaterialIndexViewModel.STATUS_ENDED,null,null)
                            mRecommendLiveData.setValue(data)
                        } else {
                            val data = DataResource<List<FlowItem>?>(STATUS_FAIL,null,null)
                            mRecommendLiveData.setValue(data)
                        }
                        mApiErrorCount.incrementAndGet()
                    }
                })
                .execute()
    }

    /**
     * Detects a card already inserted by this class: one with a non-null banner and the
     * RECOMMEND_BANNER style; returns on the first match.
     */
    fun hasInsertBanner(list: MutableList<THomeFlowBean>): Boolean {
        for (flowBean in list) {
            if (flowBean.banner != null && flowBean.style == UiTypeEnum.RECOMMEND_BANNER.style) {
                return true
            }
        }
        return false
    }

    /**
     * True only when both the banner slot and the today-wanna-buy slot have ads while categories,
     * hot ranking and brands are all empty; the feed ad slot is not considered.
     */
    fun isOnlyAdvHasData(): Boolean {
        return !CollectionUtils.isEmpty2(bannerData.value)
                && !CollectionUtils.isEmpty2(todayWannaBuyData.value)
                && CollectionUtils.isEmpty2(topCategoryData.value)
                && CollectionUtils.isEmpty2(hotRankData.value)
                && CollectionUtils.isEmpty2(bigBrandOnlineData.value)
    }

    /**
     * Starts the four loads back to back without waiting; their callbacks can arrive in any order,
     * and the last one to set its section flag triggers the build.
     */
    fun refreshIndexData(context: Context) {
        mContext = context
        mApiErrorCount.set(0)
        getCategoryList()
        getHotRank()
        getBrandList()
        loadAdv()
    }
    /**
     * Status codes carried by DataResource for observers of the two list LiveData; PAGE_NUM is the
     * flow page size sent with each request.
     */
    companion object {
        private const val STATUS_SUCCESS = 1
        private const val STATUS_FAIL = 2
        private const val STATUS_ENDED = 5
        private const val STATUS_ITEM_TYPE = 6
        const val PAGE_NUM = 20

        private const val TAG = "TMaterialIndexViewModel"
    }
}
