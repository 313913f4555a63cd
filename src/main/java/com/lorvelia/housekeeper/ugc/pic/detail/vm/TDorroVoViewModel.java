/*
 * Loads a picture post's detail and turns it into an ordered list of typed items for a multi-type
 * list, published through LiveData. When interaction recommendations are enabled, it then starts
 * follow-up requests for collect and comment counts, the author's follow status, guess-you-like
 * items with a ranking billboard, and ads. getDorroVo records that flag and calls reqDorroVo,
 * which stores the detail in data and builds the list in setItemData before any follow-up starts.
 * Follow-up callbacks read the list held by mDorroVoListLiveData, change it or the detail, and
 * republish it. Failures from every request are published as an error on that same LiveData.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;

import app.fenmenix.Result2;

import app.ugc2.ApiResult;
import app.ugc2.UgcApi;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.ButtonConfig;
import com.lorvelia.housekeeper.base.entity.TFollowStatus;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.TBrandList;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.CategoryData;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TDorroVoViewModel extends AndroidViewModel {

    /**
     * Main output, the detail item list. It holds an empty result while loading, the built list
     * after setItemData, and an error result whenever any request in this class fails, so an error
     * from a follow-up request replaces the held value.
     */
    private final MutableLiveData<Result2<List<MultiItemEntity>>> mDorroVoListLiveData = new MutableLiveData<>();
    /**
     * Comment count published by reqCommentNum.
     */
    private final MutableLiveData<Integer> mCommentNum = new MutableLiveData<>();
    /**
     * First interaction record from reqCollectNum, which is also kept in mCollectData.
     */
    private final MutableLiveData<TInterActionObjInfo> mCollectNum = new MutableLiveData<>();
    /**
     * Recommendation cards merged by reqrankingList; each success appends to the list already held
     * here instead of replacing it.
     */
    private final MutableLiveData<List<FlowCommonItem>> mRecommendData = new MutableLiveData<>();
    /**
     * Ads from reqAd; ad load errors go to mDorroVoListLiveData instead of this field.
     */
    private final MutableLiveData<List<TNewAdEntity>> mAdData = new MutableLiveData<>();
    //猜你喜欢标题之后的下标
    public int recommendIndex = 0;
    /**
     * Set by getDorroVo before the detail request; it gates the follow-up requests in reqDorroVo
     * and decides whether setItemData adds the comment item.
     */
    private boolean mShowInteractionRecommend;
    /**
     * Last collect record received; written only in reqCollectNum.
     */
    private TInterActionObjInfo mCollectData;
    /**
     * Button configuration taken from each successfully loaded detail.
     */
    private final MutableLiveData<ButtonConfig> buttonConfig = new MutableLiveData<>();

    public TDorroVoViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<TNewAdEntity>> getAdData() {
        return mAdData;
    }

    //点赞列表item的position
    public int likePosition = -1;

    /**
     * 点赞列表item
     */
    public TUgcPicDetail2.TUgcLikeAvatarItem likeAvatarItem = null;

    public MutableLiveData<ButtonConfig> getButtonConfig() {
        return buttonConfig;
    }

    public MutableLiveData<TInterActionObjInfo> getCollectNum() {
        return mCollectNum;
    }

    public MutableLiveData<Integer> getCommentNum() {
        return mCommentNum;
    }

    public MutableLiveData<List<FlowCommonItem>> getRecommendData() {
        return mRecommendData;
    }

    /**
     * The flag must be stored before reqDorroVo runs, because both its success callback and
     * setItemData read it.
     */
    public void getDorroVo(Activity context, int ugcId, boolean showInteractionRecommend) {
        this.mShowInteractionRecommend = showInteractionRecommend;
        reqDorroVo(context, ugcId);
    }

    public MutableLiveData<Result2<List<MultiItemEntity>>> getDorroVoItemList() {
        return mDorroVoListLiveData;
    }

    /**
     * Loaded detail, null until the first successful reqDorroVo and replaced on each later one;
     * reqFollowStatus returns early while it is null, and reqGuessLike and reqrankingList read its
     * category ids and baseId.
     */
    public TUgcPicDetail2 data;

    /**
     * 请求广告
     */
    public void reqAd(Context context, String ugcId) {
        // Loaded ads go to mAdData, while a load error is published on the detail list LiveData
        // rather than on mAdData.
        AdLoader.loadAds(context, new AdLoadCallback() {
            @Override
            public void onAdError(Error error) {
                mDorroVoListLiveData.setValue(Result2.error(error.getMessage(), null));
            }

            @Override
            public void onAdLoaded(List<TNewAdEntity> adEntities) {
                if (mAdData != null) {
                    mAdData.setValue(adEntities);
                }
            }
        }, ugcId);
    }

    /**
     * 请求收藏数据
     *
     * @param ugcId
     */
    public void reqCollectNum(int ugcId) {
        // This helper takes the type "ugcMeitu" before the id, while the helper in reqCommentNum
        // takes the id first. Only the first record is kept; a null or empty list leaves
        // mCollectNum and mCollectData unchanged.
        TInteractionHelper.getInstance().fetchInterActionObjectsAgain("ugcMeitu", "" + ugcId, new RequestCallback<TBaseResponse<List<TInterActionObjInfo>>>() {
            @Override
            public void onError(ApiError apiError) {
                mDorroVoListLiveData.setValue(Result2.error(apiError.getMessage(), null));
            }

            @Override
            public void onSuccess(TBaseResponse<List<TInterActionObjInfo>> listTBaseResponse) {
                List<TInterActionObjInfo> data = listTBaseResponse.data;
                if (data != null && data.size() > 0) {
                    mCollectData = listTBaseResponse.data.get(0);
                    mCollectNum.setValue(mCollectData);
                }
            }
        });
    }

    public void reqCommentNum(int ugcId) {
        // Publishes only commentNum; a null result leaves mCommentNum unchanged.
        TInteractionHelper.fetchInterActionObject("" + ugcId, "ugcMeitu", new ApiCallback<TInterActionObjInfo>() {
            @Override
            public void onSuccess(TInterActionObjInfo tInterActionObjInfo) {
                if (tInterActionObjInfo != null) {
                    mCommentNum.setValue(tInterActionObjInfo.commentNum);
                }
            }

            @Override
            public void onError(ApiError apiError) {
                mDorroVoListLiveData.setValue(Result2.error(apiError.getMessage(), null));
            }
        });
    }

    /**
     * 判断用户是否关注
     */
    public void reqFollowStatus(Activity context, int authorId) {
        // Skips the request when no detail is loaded, when the loaded detail's author is the
        // current user, or when nobody is logged in. The self check compares data.authorId as a
        // string with the uid, while the request itself uses the authorId argument.
        if (data == null)
            return;
        if (TextUtils.equals("" + data.authorId, TUserManager.getInstance().getuid())) {
            return;
        }
        if (!TUserManager.getInstance().isLogined())
            return;
        TFollowApi.requestFollowStatus(context, TUserManager.getInstance().getuid(), "" + authorId, new netcallback.ApiCallback<List<TFollowStatus>>() {
                    @Override
                    public void onError(ApiError apiError) {
                        mDorroVoListLiveData.setValue(Result2.error(apiError.getMessage(), null));
                    }

                    @Override
                    public void onSuccess(List<TFollowStatus> tFollowStatuses, int totalCont) {
                        // Does nothing until a list has been published, because the follow status
                        // is stored on data and the list is republished only so that observers
                        // redraw with it.
                        if (mDorroVoListLiveData == null || mDorroVoListLiveData.getValue() == null) {
                            return;
                        }
                        List<MultiItemEntity> list = mDorroVoListLiveData.getValue().data;
                        // Takes the first status only. Items such as the header and topic items
                        // hold this same detail object, so the republished list reflects the new
                        // status through that shared object.
                        data.followStatus = tFollowStatuses.get(0).status;
                        mDorroVoListLiveData.setValue(ApiResult.unauthorized(list));

                    }
                }
        );
    }

    /**
     * 获取猜你喜欢数据
     *
     * @param ugcId
     */
    public void reqGuessLike(int ugcId) {
        //猜你喜欢
        Map<String, Object> map = new HashMap<>();
        // The post id is the only request parameter.
        map.put("id", ugcId);
        TCommonJavaC2PostRequest<List<FlowCommonItem>> loadCommenNewListInfo = new TCommonJavaC2PostRequest<>(map, "dhs/also/like", new TypeToken<List<FlowCommonItem>>() {
        }.getType());
        NetManager.newGroupManager().newCall(
                loadCommenNewListInfo,
                new ResponseCallback<List<FlowCommonItem>>() {
                    @Override
                    public void onError(ApiError apiError) {
                        mDorroVoListLiveData.setValue(Result2.error(apiError.getMessage(), null));
                    }

                    @Override
                    public void onSuccess(List<FlowCommonItem> commonItems) {
                        // The guess-you-like title is added only when items came back and a list
                        // has already been published.
                        if (commonItems != null && commonItems.size() > 0) {
                            if (mDorroVoListLiveData != null && mDorroVoListLiveData.getValue() != null
                                    && mDorroVoListLiveData.getValue().data != null) {
                                TUgcPicDetail2.TUgcBigTitleItem item = new TUgcPicDetail2.TUgcBigTitleItem("猜你喜欢");
                                List<MultiItemEntity> data = mDorroVoListLiveData.getValue().data;
                                // Appends to the end of the live list in place. For example, a
                                // list of 8 items gets the title at index 8, its size becomes 9,
                                // and recommendIndex is 9, the position right after the title.
                                data.add(item);
                                recommendIndex = data.size();
                                mDorroVoListLiveData.setValue(ApiResult.fail(data));
                            }
                        }
                        // reqrankingList runs even when no items came back. It uses the detail's
                        // category ids, or 0 and 0 when no detail or category data is loaded, and
                        // it is the only step that publishes the guessed items to mRecommendData.
                        if (data != null && data.categoryData != null) {
                            reqrankingList(data.categoryData.mainCategoryId, data.categoryData.subCategoryId, commonItems);
                        } else {
                            reqrankingList(0, 0, commonItems);
                        }
                    }
                }
        ).enqueue();
    }

    public void reqDorroVo(Activity context, int ugcId) {
        // Resets the list to an empty result before the request. On success the value passes
        // through a success result with no data and then becomes the list built by setItemData.
        mDorroVoListLiveData.setValue(Result2.empty(null));
        UgcApi.getPicDetail(ugcId, new ResponseCallback<TUgcPicDetail2>() {
            @Override
            public void onSuccess(TUgcPicDetail2 ugcPicDetail2) {
                mDorroVoListLiveData.setValue(Result2.success(null));
                data = ugcPicDetail2;
                if (ugcPicDetail2 != null) {
                    buttonConfig.setValue(ugcPicDetail2.getButtonConfig());
                    // setItemData must run before the follow-up requests, because their callbacks
                    // read and append to the list it publishes.
                    setItemData(ugcPicDetail2);
                    if (mShowInteractionRecommend) {
                        reqCollectNum(ugcPicDetail2.baseId);

                        // Follow status and guess-you-like are requested only when the viewer is
                        // not the author; collect and comment counts are requested either way.
                        if (!TextUtils.equals("" + data.authorId, TUserManager.getInstance().getuid())) {
                            reqGuessLike(ugcPicDetail2.baseId);
                            reqFollowStatus(context, ugcPicDetail2.authorId);
                        }


                        reqCommentNum(ugcPicDetail2.baseId);

                        // Ads are requested only for posts where isSuperPk() returns true.
                        if (ugcPicDetail2.isSuperPk()) {
                            reqAd(context, "7e389b45d68f0f0a");
                        }
                    }
                }
            }

            @Override
            public void onError(ApiError apiError) {
                mDorroVoListLiveData.setValue(Result2.error(apiError.getMessage(), null));
            }
        });
    }

    private void setItemData(TUgcPicDetail2 ugcPicDetail) {
        // Builds items in display order: banner, optional collection case, optional category
        // header, text content, optional topic, optional mentioned-merchant section, optional
        // company list, optional goods, optional brands, the like row, and the comment item when
        // interactions are enabled.
        final List<MultiItemEntity> list = new ArrayList<>();
        TUgcPicDetail2.TUgcPicBannerItem bannerItem = new TUgcPicDetail2.TUgcPicBannerItem();
        bannerItem.imgInfo = ugcPicDetail.imgInfo;
        list.add(bannerItem);


        //判断有没有案例
        String collectionName = ugcPicDetail.getCollectionName();
        String collectionId = ugcPicDetail.getCollectionId();
        // The case item is added only when both name and id are non-empty; it is also stored back
        // on the detail through setCaseArrayItem.
        if (!TextUtils.isEmpty(collectionName) && !TextUtils.isEmpty(collectionId)) {
            TUgcPicDetail2.TCaseArrayItem caseItem = new TUgcPicDetail2.TCaseArrayItem();
            caseItem.setTitle(collectionName);
            caseItem.setId(collectionId);
            caseItem.setItemId("" + ugcPicDetail.baseId);
            ugcPicDetail.setCaseArrayItem(caseItem);
            list.add(caseItem);
        }

        //分类头部
        TUgcPicDetail2.TUgcHeadItem headItem = new TUgcPicDetail2.TUgcHeadItem();
        headItem.data = ugcPicDetail;
        // The header item is always built but is added only when the category data carries a
        // detail URL.
        if (ugcPicDetail.categoryData != null && ugcPicDetail.categoryData.categoryDetailUrl != null) {
            list.add(headItem);
        }

        TUgcPicDetail2.TUgcContentItem textContentItem = new TUgcPicDetail2.TUgcContentItem();
        textContentItem.title = ugcPicDetail.title;
        // Empty content is replaced by a single space, so the content item never carries an empty
        // string.
        textContentItem.contentStr = TextUtils.isEmpty(ugcPicDetail.content) ? " " : ugcPicDetail.content;
        textContentItem.socialMentionedList = ugcPicDetail.socialMentionedVos;
        textContentItem.ugcId = ugcPicDetail.baseId;
        list.add(textContentItem);

        //话题、关键词
        if ((ugcPicDetail.tweetInfo != null && !TextUtils.isEmpty(ugcPicDetail.tweetInfo.title)) || !CollectionUtils.isEmpty2(ugcPicDetail.keywords)) {
            TUgcPicDetail2.TUgcTopicItem topicAndSourceItem = new TUgcPicDetail2.TUgcTopicItem();
            topicAndSourceItem.data = ugcPicDetail;
            list.add(topicAndSourceItem);

            textContentItem.isBottomEmpty = false;
        } else {
            textContentItem.isBottomEmpty = true;
        }

        // hasBrand checks brandMerchants, which is separate from brandMerchantList used for the
        // company item below.
        boolean hasBrand = (ugcPicDetail.brandMerchants != null && ugcPicDetail.brandMerchants.size() > 0);
        boolean hasRecommendComps = (ugcPicDetail.recommendCompanyList != null && ugcPicDetail.recommendCompanyList.size() > 0);

        boolean hasSocialMentioned = false;
        // Filtering works on a copy, so socialMentionedVos keeps its hidden entries. The item
        // receives both the full list as data and the shown subset as dataFilter.
        if (CollectionUtils.isNotEmpty(ugcPicDetail.socialMentionedVos)) {
            List<TUgcPicDetail2.SocialMentionedBean> list1 = new ArrayList<>();
            List<TUgcPicDetail2.SocialMentionedBean> list2 = new ArrayList<>();
            list2.addAll(ugcPicDetail.socialMentionedVos);
            //过滤普通用户
            filterNormalUser(list2);
            // The section appears only when at least one mentioned entry has an isShow value other
            // than 0.
            if (!CollectionUtils.isEmpty2(list2)) {
                list.add(new TUgcPicDetail2.TUgcTitleItem("本文提到的商家"));
                list1.addAll(ugcPicDetail.socialMentionedVos);
                TUgcPicDetail2.SocialMentionedItem artItem = new TUgcPicDetail2.SocialMentionedItem();
                artItem.data = list1;
                artItem.dataFilter = list2;
                artItem.ugcId = ugcPicDetail.baseId;
                list.add(artItem);
                hasSocialMentioned = true;
            }
        }

        //图文详情里的企业
        List<TUgcPicDetail2.RecommendCompanyBean> recommendCompanyBeans = new ArrayList<>();

        if (ugcPicDetail.brandMerchantList != null && ugcPicDetail.brandMerchantList.size() > 0) {
            recommendCompanyBeans.addAll(ugcPicDetail.brandMerchantList);
        }

        // Recommended companies are added only when the mentioned-merchant section was not shown.
        // brandMerchantList entries are added in both cases and come first.
        if (!hasSocialMentioned && hasRecommendComps) {
            recommendCompanyBeans.addAll(ugcPicDetail.recommendCompanyList);
        }

        if (recommendCompanyBeans.size() > 0) {
            TUgcPicDetail2.RecommendCompanyItem companyItem = new TUgcPicDetail2.RecommendCompanyItem();
            companyItem.ugcId = ugcPicDetail.baseId;
            companyItem.data = recommendCompanyBeans;
            list.add(companyItem);
        }

        //商品
        if (ugcPicDetail.goodsInfo != null && ugcPicDetail.goodsInfo.size() > 0) {
            //标题
            list.add(new TUgcPicDetail2.TUgcTitleItem("本文提到的商品"));
            TUgcPicDetail2.TUgcGoodItem goodItem = new TUgcPicDetail2.TUgcGoodItem();
            goodItem.goodsInfo = ugcPicDetail.goodsInfo;
            list.add(goodItem);
        }
        //品牌
        if (hasBrand) {
            list.add(new TUgcPicDetail2.TUgcTitleItem("本文提到的品牌"));
            TUgcPicDetail2.TUgcBrandItem brandItem = new TUgcPicDetail2.TUgcBrandItem();
            brandItem.data = ugcPicDetail;
            list.add(brandItem);
        }

        // Records the index the like avatar item is about to take, since it is added next. For
        // example, banner and content with nothing optional give likePosition 2.
        likePosition = list.size();

        TUgcPicDetail2.TUgcLikeAvatarItem avatarItem = new TUgcPicDetail2.TUgcLikeAvatarItem();
        // The same object is exposed through likeAvatarItem, so changes made through that field
        // show up in the published list.
        likeAvatarItem = avatarItem;
        avatarItem.praiseUserList = ugcPicDetail.praiseUserList;
        avatarItem.praiseNum = ugcPicDetail.praiseNum;
        avatarItem.praiseStatus = ugcPicDetail.praiseStatus;
        avatarItem.baseId = ugcPicDetail.baseId;
        list.add(avatarItem);
        //评论
        if (mShowInteractionRecommend) {
            TUgcPicDetail2.TUgcCommentItem commentItem = new TUgcPicDetail2.TUgcCommentItem();
            commentItem.authorId = ugcPicDetail.authorId;
            list.add(commentItem);
        }

        // Replaces the whole list, so a guess-you-like title appended to an earlier list is not
        // carried over.
        mDorroVoListLiveData.setValue(ApiResult.ok(list));


    }

    /**
     * 请求排行榜页面数据
     *
     * @param mainCategoryId
     * @param categoryId
     */
    public void reqrankingList(int mainCategoryId, int categoryId, List<FlowCommonItem> commonItems) {
        Map<String, Object> params = new HashMap<>();
        params.put("subCategoryId", categoryId);
        params.put("mainCategoryId", mainCategoryId);
        TCommonJavaC2PostRequest<TBrandList> loadCommenNewListInfo = new TCommonJavaC2PostRequest<>(params, "dhs/also/like/billboard", new TypeToken<TBrandList>() {
        }.getType());
        NetManager.newGroupManager().newCall(
                loadCommenNewListInfo,
                new ResponseCallback<TBrandList>() {
                    @Override
                    public void onSuccess(TBrandList tBrandList) {
                        // Starts from the list already held in mRecommendData and mutates it in
                        // place, so repeated calls accumulate items.
                        List<FlowCommonItem> recommendList = mRecommendData.getValue();
                        if (recommendList == null) {
                            recommendList = new ArrayList<>();
                        }
                        if (tBrandList != null && tBrandList.brandList != null) {
                            // Before insertion, the billboard is tagged with the loaded post's
                            // baseId and given the brand card style.
                            tBrandList.associateUgcId = "" + data.baseId;
                            tBrandList.setStyle(UiTypeEnum.UGC_PIC_ARTICLE_BRAND.style);
                            if (commonItems != null) {
                                recommendList.addAll(commonItems);
                            }
                            // The billboard goes first. A size of 6 or more then drops one item
                            // from the end: for example, 5 guessed items plus the billboard make
                            // 6, the last guessed item is removed, and 5 remain.
                            recommendList.add(0, tBrandList);
                            //数量达到6个时移除最后一个
                            if (recommendList.size() >= 6) {
                                recommendList.remove(recommendList.size() - 1);
                            }
                            mRecommendData.setValue(recommendList);
                        } else {
                            if (commonItems != null) {
                                recommendList.addAll(commonItems);
                            }
                            mRecommendData.setValue(recommendList);
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        // On failure the guessed items are still published, without a billboard;
                        // when the items are null, nothing is published.
                        if (commonItems != null) {
                            List<FlowCommonItem> recommendList = mRecommendData.getValue();
                            if (recommendList == null) {
                                recommendList = new ArrayList<>();
                            }
                            recommendList.addAll(commonItems);
                            mRecommendData.setValue(recommendList);
                        }

                    }
                }

        ).enqueue();
    }


    /**
     * 过滤用户类型
     */
    private void filterNormalUser(List<TUgcPicDetail2.SocialMentionedBean> dataFilter) {
        // Null or empty input returns at once. Entries with isShow equal to 0 are removed in place
        // through the iterator, which avoids a ConcurrentModificationException, and entries with
        // any other value are kept.
        if (CollectionUtils.isEmpty2(dataFilter)) {
            return;
        }
        Iterator<TUgcPicDetail2.SocialMentionedBean> iterator = dataFilter.iterator();
        while (iterator.hasNext()) {
            TUgcPicDetail2.SocialMentionedBean next = iterator.next();
            if (next.isShow == 0) {
                iterator.remove();
            }
        }
    }
}
