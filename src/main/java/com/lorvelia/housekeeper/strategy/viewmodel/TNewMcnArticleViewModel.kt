/*
 * Loads an MCN article by id and publishes it, plus the list that follows it on screen, through
 * LiveData. getInitData posts placeholder items first, then getDorroVo loads the article, stores
 * it in mcnArticle and publishes it through mcnArticleData. Next it starts two coroutines. For a
 * viewer who is not the author, one runs the guess-like and brand-ranking requests in parallel
 * with a 600 ms delay and passes the results to handleRecommendResult. The other fetches the
 * interaction info into collectNum. handleRecommendResult reads mcnArticle, so the article must be
 * stored before the recommendation coroutine is launched.
 */
package com.lorvelia.housekeeper.strategy.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem
import com.lorvelia.housekeeper.base.flowcard.bean.TBrandList
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum
import com.lorvelia.housekeeper.base.util.PostRequestHelper
import com.lorvelia.housekeeper.base.vm.TBaseAndroidViewModel
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo
import com.lorvelia.housekeeper.strategy.bean.NewMcnArticle
import com.lorvelia.housekeeper.strategy.bean.NewMcnArticleContent
import com.lorvelia.housekeeper.strategy.bean.NewMcnArticleHead
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.supreme.sdk.net.ApiError
import app.fenmenix.Result2
import app.ugc2.ApiResult
import netcallback.ApiCallback
import netcallback.ResponseCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TNewMcnArticleViewModel(application: Application) : TBaseAndroidViewModel(application) {
    val dorroVoItemList = MutableLiveData<Result2<List<FlowCommonItem>>?>()
    val collectNum = MutableLiveData<TInterActionObjInfo?>()
    val followStatus = MutableLiveData<Int?>()
    val recommendData = MutableLiveData<List<FlowCommonItem>?>()
    val mcnArticleData = MutableLiveData<Result2<NewMcnArticle>?>()
    var mCollectData: TInterActionObjInfo? = null
    /**
     * Set only when the guess list is non-empty, to the list size after the guess title plus 2;
     * otherwise it keeps its earlier value.
     */
    var recommendIndex = 0
    var mcnArticle: NewMcnArticle? = null
    fun getInitData() {
        val items: MutableList<FlowCommonItem> = ArrayList()
        items.add(NewMcnArticleHead())
        items.add(NewMcnArticleContent("努力加载中..."))
        // Placeholder header and loading text are shown until getDorroVo posts the real data.
        dorroVoItemList.postValue(ApiResult.ok(items))
    }

    /**
     * A null article, or one whose id is null, is posted as a success with null data, not as an
     * error, and no further requests are made.
     */
    fun getDorroVo(id: Int) {
        val uid = TUserManager.getInstance().getuid()
        loadArticle(id.toString(), object : ResponseCallback<NewMcnArticle>() {
            override fun onSuccess(entityConstruct: NewMcnArticle?) {
                mcnArticle = entityConstruct
                if (entityConstruct == null || entityConstruct.id == null) {
                    dorroVoItemList.postValue(Result2.success(null))
                } else {
                    setItemData()
                    val userInfo = entityConstruct.userInfo
                    // With null userInfo the left side becomes the string "null", so the viewer
                    // counts as not the author unless uid is that string.
                    if (!TextUtils.equals(
                            userInfo?.uid.toString(),
                            uid
                        )
                    ) { //不是自己
                        coroutineScopeIO.launch {
                            val guessLikeJob = async {
                                reqGuessLike(entityConstruct.id ?: 0)
                            }
                            val reqbrandJob = async {
                                // With no category data the brand request is skipped and the job
                                // yields null. A missing main or sub id is sent as 0.
                                val categoryResult = mcnArticle?.categoryData
                                    ?: return@async null
                                reqrankingList(
                                    categoryResult.mainCategoryId ?: 0,
                                    categoryResult.subCategoryId ?: 0
                                )
                            }
                            // Because all three jobs are awaited, the recommendation list is
                            // posted no sooner than 600 ms after launch. If the requests are
                            // slower, it waits for the slowest of them.
                            val waitJob = async {
                                delay(600L)
                                1
                            }
                            val guessLike = guessLikeJob.await()
                            val brandList = reqbrandJob.await()
                            handleRecommendResult(guessLike, brandList, waitJob.await())
                        }
                    }
                    //评论数
                    coroutineScopeIO.launch {
                        val info = withContext(Dispatchers.IO) {
                            reqCommentNum(entityConstruct.id ?: 0)
                        }
                        // A failed fetch resumes with null, so on error collectNum keeps its
                        // previous value.
                        if (info != null) {
                            collectNum.postValue(info)
                        }
                    }
                }
            }

            override fun onError(errorMessage: ApiError?) {
                dorroVoItemList.postValue(Result2.error(errorMessage?.message, null))
            }
        })
    }

    private fun setItemData() {
        // Uses value, not postValue, so this must be called on the main thread. The callback of
        // loadArticle is expected to run there.
        mcnArticleData.value = Result2.success(mcnArticle)
    }

    /**
     * Builds the list in a fixed order: mentioned goods (title and item), the comment item, the
     * guess-like title, the brand list, then the guess items. For example, with goods and guesses
     * the list is title, goods, comment, guess title, giving size 4 and recommendIndex 6.
     */
    private fun handleRecommendResult(
        guessList: List<FlowCommonItem>?,
        brandList: TBrandList?,
        waitSecond: Int
    ) {
        val list: MutableList<FlowCommonItem> =
            ArrayList()
        //提到的商品
        if (mcnArticle != null) {
            val commentData: List<TUgcPicDetail2.GoodsDataBean>? = mcnArticle!!.goodsData
            if ((commentData != null) && commentData.isNotEmpty()) {
                val commonTitleData = TUgcPicDetail2.TUgcTitleItem("本文提到的商品")
                list.add(commonTitleData)
                val goodItem = TUgcPicDetail2.TUgcGoodItem()
                goodItem.goodsInfo = commentData
                list.add(goodItem)
            }
        }
        //评论区
        val commentItem = TUgcPicDetail2.TUgcCommentItem()
        // Falls back to 0 when the article or its author uid is missing.
        commentItem.authorId = mcnArticle?.userInfo?.uid ?: 0
        list.add(commentItem)

        if (!guessList.isNullOrEmpty()) {
            list.add(TUgcPicDetail2.TUgcBigTitleItem("猜你喜欢"))
            recommendIndex = list.size + 2
        }
        var hasBrand = false
        //品牌榜单
        if (brandList != null) {
            if (brandList.brandList != null && brandList.brandList.isNotEmpty()) {
                brandList.setStyle(UiTypeEnum.UGC_PIC_ARTICLE_BRAND.style)
                // Inserting at list.size appends, so the brand list sits right after the
                // guess-like title when that title exists.
                list.add(list.size, brandList)
                hasBrand = true
            }
        }
        //推荐列表
        if (guessList != null) {
            // When a brand list is shown, guesses are capped at the first 5. For example, 8
            // guesses with a brand list add 5, and 8 guesses without one add all 8.
            if (hasBrand && guessList.size > 5) {
                list.addAll(guessList.subList(0, 5))
            } else {
                list.addAll(guessList)
            }
        }
        recommendData.postValue(list)
    }

    //猜你喜欢
    suspend fun reqGuessLike(id: Int): List<FlowCommonItem>? {
        // Sends the article id under the key "id" and parses the response into a list of flow
        // items through the TypeToken.
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = id
        val type = object : TypeToken<List<FlowCommonItem>>() {
        }.type
        return PostRequestHelper.request(map, "dhs/article/also/like", type)
    }

    //品牌榜单
    suspend fun reqrankingList(mainCategoryId: Int, subCategoryId: Int): TBrandList? {
        // Both category ids go into the request body. The caller passes 0 for any id that is
        // missing.
        val map: MutableMap<String, Any> = HashMap()
        map["subCategoryId"] = subCategoryId
        map["mainCategoryId"] = mainCategoryId
        val type = object : TypeToken<TBrandList>() {
        }.type
        return PostRequestHelper.request(map, "dhs/also/like/billboard", type)
    }

    //评论数
    suspend fun reqCommentNum(id: Int): TInterActionObjInfo? {
        // Turns the callback API into a suspend call. Success resumes with the data and error
        // resumes with null, so callers never get an exception from the error path. The callback
        // must fire only once, because resuming a continuation twice throws IllegalStateException.
        return suspendCoroutine { continuation ->
            TInteractionHelper.fetchInterActionObject(
                id.toString(),
                "ugcArticle",
                object : ApiCallback<TInterActionObjInfo>() {
                    override fun onSuccess(data: TInterActionObjInfo?) {
                        continuation.resume(data)
                    }

                    override fun onError(msg: ApiError?) {
                        continuation.resume(null)
                    }
                })
        }
    }
}
