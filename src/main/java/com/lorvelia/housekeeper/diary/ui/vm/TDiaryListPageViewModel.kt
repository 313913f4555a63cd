/*
 * Loads a diary book's diaries in pages and turns them into list items for the UI. firstRequest
 * must succeed first, because its response sets mTotal, mMaxSize and mSnapshotId and gives
 * mDiaryList one placeholder slot per offset. firstRequest and scrollRequest both pass their
 * diaries to wrapperResult. wrapperResult puts each diary into its offset slot, rebuilds the item
 * list in offset order and posts a copy to mDiaryListLiveData. scrollRequest starts page requests
 * in parallel through addReqResult, reqOtherData and execute. Once the final diary is loaded for
 * someone other than the book's owner, recommendations are posted to mGuessLikeLiveData.
 */
package com.lorvelia.housekeeper.diary.ui.vm

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.util.toast.TsdkLogger
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.entity.TDiaryDetail
import com.lorvelia.housekeeper.base.entity.TDiaryDetailWrapper
import com.lorvelia.housekeeper.base.entity.TLocaleDetail
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.base.vm.TBaseAndroidViewModel
import com.lorvelia.housekeeper.diary.api.TDiaryApi
import com.lorvelia.housekeeper.diary.entity.TDiaryBookDetailForList
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import netcallback.ResponseCallback
import java.lang.reflect.Type

/**
 * 日记详情列表页
 */
class TDiaryListPageViewModel(application: Application) :
    TBaseAndroidViewModel(application) {
    val tag: String = TDiaryListPageViewModel::class.java.simpleName + ">>>>>"
    var mDiaryNum: Int = 0 //  当前日记总篇数
    var mTotal: Int = 0 //  后台返回的实际总篇数
    /**
     * This is the page size used by scrollRequest, and it stays 100 until a first response
     * supplies maxSize.
     */
    var mMaxSize: Int = 100 //  一次最多请求的篇数
    /**
     * It comes from the first response and is sent with every later page request.
     */
    var mSnapshotId: String? = null
    private var mLocaleDetail: TLocaleDetail? = null //   记录日记本信息
    private val mFinalDiaryList: MutableList<TLocaleDetailItem> = ArrayList()
    /**
     * This stays null until firstRequest succeeds; index i then holds the diary with offset i, or
     * an empty placeholder.
     */
    private var mDiaryList: MutableList<TDiaryDetail>? = null //  记录 日记 List, 按 offset 顺序存放

    val mDiaryListLiveData = MutableLiveData<List<TLocaleDetailItem>>()
    val mGuessLikeLiveData = MutableLiveData<List<TLocaleDetailItem>>()


    /**
     * LinkedHashMap keeps stage names in the order they were first seen, and a repeated name keeps
     * its place but takes the latest id.
     */
    val stageMap: MutableMap<String, Int> = LinkedHashMap()

    /**
     * 第一次请求
     */
    fun firstRequest(context: Context?, localeDetail: TLocaleDetail?, cid: String?) {
        if (null == localeDetail || null == context) return
        mLocaleDetail = localeDetail
        val localeId = localeDetail.id?.toInt() ?: 0
        // With a cid the request sends range [-10, 10]; with a null or empty cid it sends [0, 20].
        var range = intArrayOf(-10, 10)
        if (TextUtils.isEmpty(cid)) {
            range = intArrayOf(0, 20)
        }

        TDiaryApi.getDiaryPage(context, null,
            localeId,
            cid /* diaryId*/,  null /*firstStageId*/, null, range,
            object : ResponseCallback<TDiaryDetailWrapper>() {
                override fun onSuccess(wrapper: TDiaryDetailWrapper?) {
                    try {
                        //  后台实际总篇数
                        mTotal = wrapper?.total ?: 0
                        //  请求跨度
                        mMaxSize = wrapper?.maxSize ?: 100
                        mSnapshotId = wrapper?.snapshotId
                        //  开辟顺序List空间
                        mDiaryList = ArrayList()
                        (0 until mTotal).forEach { mDiaryList?.add(it, TDiaryDetail()) }

                        wrapperResult(context, wrapper, wrapper?.diaryInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(apiError: ApiError) {

                }
            })
    }

    /** Every diary of the book is in the list. */
    fun isEnd(): Boolean = mDiaryNum >= mTotal

    private fun isOwner(): Boolean {
        val issueUid = mLocaleDetail?.userInfo?.uid
        return TextUtils.equals("" + issueUid, TUserManager.getInstance().getuid())
    }

    /**
     * 已经没有日记时，猜你喜欢推荐
     */
    private fun reqGuessYouLikeDiary(context: Context?) {
        val localeList = java.util.ArrayList<TLocaleDetailItem>()

        TDiaryApi.getGuessLikeDiaryBooks(
            context,
            "" + mLocaleDetail?.bookInfo?.styleId,
            mLocaleDetail?.companyId,
            mLocaleDetail?.cityId ?: 0,
            mLocaleDetail?.bookInfo?.id,
            object : ResponseCallback<List<TDiaryBookDetailForList?>>() {
                override fun onSuccess(detailList: List<TDiaryBookDetailForList?>?) {
                    // An empty or null list shows nothing.
                    if (detailList.isNullOrEmpty()) return
                    // A single header item with layoutType 2 comes first, then one layoutType 1
                    // item per entry of detailList, null entries included.
                    TLocaleDetailItem().apply {
                        styleTitleName = "猜你喜欢"
                        //  推荐标题
                        layoutType = 2
                        localeList.add(this)
                    }

                    detailList?.forEach {
                        TLocaleDetailItem().apply {
                            //  推荐日记本
                            layoutType = 1
                            setRecommendDiaryBook(it)
                            localeList.add(this)
                        }
                    }
                    mGuessLikeLiveData.postValue(localeList)
                }

                override fun onError(apiError: ApiError) {
                    // Failures are only logged, and mGuessLikeLiveData keeps its previous value.
                    TsdkLogger.debug(
                        "${tag}reqGuessYouLikeDiary error: ${apiError.message}"
                    )
                }
            })
    }

    /**
     * 请求跨度比较大时，使用并发请求
     */
    private fun reqOtherData(offset: String, range: IntArray): TDiaryDetailWrapper? {
        val param = HashMap<String, Any?>()
        // diaryId and firstStageId are sent as empty text, and offset is sent as a string.
        param["snapshotId"] = mSnapshotId ?: ""
        param["diaryBookId"] = mLocaleDetail?.id ?: 0
        param["diaryId"] = ""
        param["firstStageId"] = ""
        param["offset"] = offset
        param["range"] = range
        val type = DiaryDetailWrapperTypeToken().type
        // A null result means the page failed, and scrollRequest then skips it.
        return execute(param, "dir/detail/diaryPage", type)
    }

    /**
     * 公用请求JAVA
     */
    fun <MODEL> execute(params: Map<String, Any?>, path: String, type: Type): MODEL? {
        try {
            val manager = NetManager.newGroupManager()
            val future = manager.request<MODEL>(TCommonJavaC2PostRequest<MODEL>(params, path, type))
            if (future == null || !future.isSuccess) {
                TsdkLogger.debug( "请求出错啦~")
                return null
            }
            val model = future.data as? MODEL
            return model
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * This needs the mDiaryList that firstRequest creates, and every offset must lie in 0 until
     * mTotal, or set throws. Slots filled by earlier calls keep their diaries, so each call shows
     * everything loaded so far.
     */
    private fun wrapperResult(
        context: Context?,
        wrapper: TDiaryDetailWrapper?,
        diaryInfoList: List<TDiaryDetail>?,
    ) {

        //  先对日记做顺序排列
        diaryInfoList?.forEach {
            mDiaryList?.set(it.offset, it)
        }

        mFinalDiaryList.clear()

        //  用来标记最后加入列表的日记是否为最后一篇
        var hasPicOrVideo = false
        (0 until mTotal).forEach {
            val diaryInfo = mDiaryList?.get(it)
            // Placeholders have no id and are skipped, so pages not yet loaded leave gaps without
            // items.
            if (!ObjectUtil.isEmpty2(diaryInfo) && !ObjectUtil.isEmpty2(diaryInfo?.id)) {
                TLocaleDetailItem().apply {
                    //  日记条目
                    layoutType = 10
                    this.diaryDetail = diaryInfo
                    //   判断当前日记是否是最后一篇
                    val lastOne: Boolean = diaryInfo?.offset == mTotal - 1
                    mFinalDiaryList.add(this)
                    // This value is overwritten for each loaded diary, so it ends true only when
                    // the last loaded slot is the final one. With mTotal 5, loading slots 0–4 ends
                    // true, while loading only slots 0–3 ends false.
                    hasPicOrVideo = lastOne
                    if (diaryInfo?.firstStageName != null) {
                        stageMap?.put(diaryInfo.firstStageName!!, diaryInfo.firstStageId)
                    }
                }
            }
        }
        //  日记总篇数
        mDiaryNum = mFinalDiaryList.size

        // The urge entry is added after all diaries and only for non-owners. In scrollRequest the
        // wrapper is null unless some page held the final diary.
        if (wrapper?.beContinued == true && !isOwner()) {
            TLocaleDetailItem().apply {
                urgeText = wrapper.urgeText
                //  催更条目
                layoutType = 5
                mFinalDiaryList.add(this)
            }
        }

        if (hasPicOrVideo && !isOwner()) {
            //  已加载到最后一篇日记 & 且不是日记本主人时：  需要 请求猜你喜欢推荐日记本
            reqGuessYouLikeDiary(context)
        }

        // A copy is posted because mFinalDiaryList is cleared and refilled on the next call.
        mDiaryListLiveData.postValue(ArrayList(mFinalDiaryList))
    }


    /**
     *  启动协程并发加载剩余页面
     */
    fun scrollRequest(context: Context?, preMax: Int, lastMin: Int) {

        // All requests start before the first await, so they can overlap. The order of dataList
        // does not matter, because wrapperResult places each diary by its offset.
        coroutineScopeIO.launch {
            val startTime = System.currentTimeMillis()
            val list = ArrayList<Deferred<TDiaryDetailWrapper?>>()
            // Example: mTotal 250, mMaxSize 100 and lastMin 30 give (250 - 30) / 100 + 1 = 3
            // pages, at offsets 30, 130 and 230. A preMax of 50 adds 50 / 100 + 1 = 1 page at
            // offset 0.
            if (preMax == 0) {
                addReqResult(
                    lastMin, (mTotal - lastMin) / mMaxSize + 1, list, this
                )
            } else {
                addReqResult(
                    0,
                    preMax / mMaxSize + 1, list, this
                )
                addReqResult(
                    lastMin,
                    (mTotal - lastMin) / mMaxSize + 1, list, this
                )
            }
            val dataList = ArrayList<TDiaryDetail>()
            var lastOne: TDiaryDetailWrapper? = null
            list.forEach {
                val wrapper = it.await()
                if (null != wrapper && wrapper.diaryInfo != null) {
                    dataList.addAll(wrapper.diaryInfo)
                    val last = wrapper.diaryInfo.size - 1
                    //  当前wrapper.diaryInfo 不为空时，且最后一条为最后一篇时，记录该 wrapper
                    if (last >= 0 && wrapper.diaryInfo[last].offset == mTotal - 1) {
                        lastOne = wrapper
                    }
                }
            }
            // lastOne is the page whose last diary is the book's final one, or null when no page
            // reached it.
            wrapperResult(context, lastOne, dataList)
            val duration = System.currentTimeMillis() - startTime
            TsdkLogger.debug("$tag 并发耗时 $duration")
        }
    }

    /**
     *  按 mMaxSize 分页，添加并发请求
     */
    private fun addReqResult(
        min: Int,
        countNumber: Int,
        list: MutableList<Deferred<TDiaryDetailWrapper?>>,
        coroutineScope: CoroutineScope,
    ) {
        // All pages share this one range array and differ only by offset, which is min + mMaxSize
        // * i.
        val range = intArrayOf(0, mMaxSize)
        for (i in 0 until countNumber) {
            val next = (mMaxSize * i + min).toString()
            list.add(coroutineScope.async { reqOtherData(next, range,) })
            TsdkLogger.debug("$tag 共 $countNumber 页, 请求第 ${i + 1} 页数据, offset: $next")
        }
    }
    /**
     * 日记浏览深度上报
     */
    fun reqDiaryViewReport(context: Context?, diarySquareId: Int, doubleAnchorId: Long, localeViewId: Int, diaryBookId: Int
                               , inType: Int) {
        // The report's result is only logged and does not change any state of the view model.
        TDiaryApi.reportDiaryView(context, diarySquareId, doubleAnchorId, localeViewId, diaryBookId, inType, object : ResponseCallback<String?>(){
            override fun onSuccess(data: String?) {
                TsdkLogger.debug("$tag>>>>>浏览深度上报成功辣")
            }

            override fun onError(apiError: ApiError) {
                TsdkLogger.debug("$tag>>>>>浏览深度上报失败")
            }
        })
    }
}
