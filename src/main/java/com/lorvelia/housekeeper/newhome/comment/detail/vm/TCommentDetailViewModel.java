/*
 * Loads a picture post's detail by id, turns it into an ordered list of multi-type feed items, and
 * exposes that list and related data to a screen through LiveData. getCommentDetail records
 * whether interaction and recommendation content is wanted, then calls reqCommentDetail. Its
 * success handler stores the detail in data, builds and posts the list in setItemData, and only
 * then, if the flag is set, starts the secondary requests for collect info, comment count, follow
 * status, guessed items and ads. Those requests read the list back from the main LiveData to
 * append to it or re-post it. reqGuessLike chains into reqrankingList, which merges a brand
 * ranking with the guessed items into the recommendation LiveData. Errors from the detail request
 * and from every secondary request except reqrankingList are posted to the main list LiveData with
 * null data.
 */
package com.lorvelia.housekeeper.newhome.comment.detail.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;

import app.ugc2.ApiResult;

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
import app.ugc2.UgcApi;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.CategoryData;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.BrandMerchantsBean;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.GoodsDataBean;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.RecommendCompanyBean;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.RecommendCompanyItem;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.SocialMentionedBean;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.SocialMentionedItem;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.TCaseArrayItem;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.TUgcBigTitleItem;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.TUgcBrandItem;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.TUgcCommentItem;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.TUgcContentItem;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.TUgcGoodItem;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.TUgcHeadItem;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.TUgcLikeAvatarItem;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.TUgcPicBannerItem;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.TUgcTitleItem;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2.TUgcTopicItem;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;



import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.fenmenix.Result2;

public class TCommentDetailViewModel extends AndroidViewModel {
    /**
     * Main page state: holds the built item list on success, and the error message from the detail
     * request or from any secondary request except the ranking one, so such an error replaces the
     * list value with null data.
     */
    private final MutableLiveData<Result2<List<MultiItemEntity>>> mDorroVoListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> mCommentNum = new MutableLiveData<>();
    private final MutableLiveData<TInterActionObjInfo> mCollectNum = new MutableLiveData<>();
    private final MutableLiveData<List<FlowCommonItem>> mRecommendData = new MutableLiveData<>();
    private final MutableLiveData<List<TNewAdEntity>> mAdData = new MutableLiveData<>();
    /**
     * Size of the item list right after reqGuessLike appends its heading, i.e. the index where
     * entries after that heading would start; stays 0 if no heading was added.
     */
    public int recommendIndex = 0;
    private final MutableLiveData<ButtonConfig> buttonConfig = new MutableLiveData<>();
    /**
     * Last detail returned by getPicDetail, assigned even when null; reqFollowStatus and
     * reqrankingList read it, so they expect a detail request to have completed first.
     */
    public TUgcPicDetail2 data;

    private TInterActionObjInfo mCollectData;
    /**
     * Set only by getCommentDetail; calling reqCommentDetail directly reuses the last value (false
     * at first), which decides both whether the comment item is appended and whether the secondary
     * requests run.
     */
    private boolean mShowInteractionRecommend;
    /**
     * Index of the like-avatar item in the list built by setItemData; -1 until a detail has been
     * built.
     */
    public int likePosition = -1;
    /**
     * Same instance that setItemData places at likePosition, so changing its fields changes the
     * listed item.
     */
    public TUgcLikeAvatarItem likeAvatarItem = null;

    public TCommentDetailViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<List<TNewAdEntity>> getAdData() {
        return mAdData;
    }

    public MutableLiveData<List<FlowCommonItem>> getRecommendData() {
        return mRecommendData;
    }

    public MutableLiveData<TInterActionObjInfo> getCollectNum() {
        return mCollectNum;
    }

    public MutableLiveData<Integer> getCommentNum() {
        return mCommentNum;
    }

    public MutableLiveData<Result2<List<MultiItemEntity>>> getDorroVoItemList() {
        return mDorroVoListLiveData;
    }

    public MutableLiveData<ButtonConfig> getButtonConfig() {
        return buttonConfig;
    }

    /**
     * The flag must be stored before the request because reqCommentDetail reads it inside its
     * success callback.
     */
    public void getCommentDetail(Activity activity, int id, boolean showInteractionRecommend) {
        mShowInteractionRecommend = showInteractionRecommend;
        reqCommentDetail(activity, id);
    }

    public void reqCommentDetail(Activity activity, int id) {
        mDorroVoListLiveData.setValue(Result2.empty(null));
        UgcApi.getPicDetail(id, new ResponseCallback<TUgcPicDetail2>() {
            @Override
            public void onSuccess(TUgcPicDetail2 detail) {
                // Success with null data is posted first, then setItemData posts the real list;
                // the requests started below read that list back from the LiveData, so setItemData
                // has to run before them.
                mDorroVoListLiveData.setValue(Result2.success(null));
                data = detail;
                if (detail != null) {
                    buttonConfig.setValue(detail.getButtonConfig());
                    setItemData(detail);
                    if (mShowInteractionRecommend) {
                        reqCollectNum(detail.baseId);
                        // Compares as strings: authorId is concatenated with an empty string and
                        // matched against the logged-in uid, so the follow-status request is
                        // skipped for the author's own post.
                        boolean owner = TextUtils.equals(data.authorId + "", TUserManager.getInstance().getuid());
                        reqGuessLike(detail.baseId);
                        if (!owner) {
                            reqFollowStatus(activity, detail.authorId);
                        }
                        reqCommentNum(detail.baseId);
                        // The ad request is made only for details where isSuperPk is true, with a
                        // fixed position id.
                        if (detail.isSuperPk()) {
                            reqAd(activity, "7e389b45d68f0f0a");
                        }
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                mDorroVoListLiveData.setValue(Result2.error(error.getMessage(), null));

            }
        });
    }

    public void reqFollowStatus(Activity activity, int userId) {
        // Call only after a detail has loaded, since data.authorId is read here; the method also
        // returns early for the author's own post and for logged-out users.
        if (TextUtils.equals(data.authorId + "", TUserManager.getInstance().getuid())) {
            return;
        }
        if (!TUserManager.getInstance().isLogined()) {
            return;
        }
        if (data == null) {
            return;
        }
        TFollowApi.requestFollowStatus(activity, TUserManager.getInstance().getuid(), userId + "", new ApiCallback<List<TFollowStatus>>() {
            @Override
            public void onError(ApiError error) {
                mDorroVoListLiveData.setValue(Result2.error(error.getMessage(), null));

            }

            @Override
            public void onSuccess(List<TFollowStatus> list, int retcode) {
                // Only the first returned status is used; it is written into data, and the
                // existing item list is re-posted so observers of the main LiveData are notified
                // again.
                if (mDorroVoListLiveData != null && mDorroVoListLiveData.getValue() != null) {
                    List<MultiItemEntity> listData = mDorroVoListLiveData.getValue().data;
                    data.followStatus = list.get(0).status;
                    mDorroVoListLiveData.setValue(ApiResult.unauthorized(listData));
                }


            }
        });

    }


    public void reqCommentNum(int ugcId) {
        // Arguments are id then type, the reverse of fetchInterActionObjectsAgain in
        // reqCollectNum; only the comment count from the returned object is published.
        TInteractionHelper.fetchInterActionObject(ugcId + "", "onlineStoreComment", new ApiCallback<TInterActionObjInfo>() {
            @Override
            public void onSuccess(TInterActionObjInfo tInterActionObjInfo) {
                if (tInterActionObjInfo != null) {
                    mCommentNum.setValue(tInterActionObjInfo.commentNum);
                }
            }

            @Override
            public void onError(ApiError error) {
                mDorroVoListLiveData.setValue(Result2.error(error.getMessage(), null));

            }
        });
    }

    /**
     * Fetches a brand ranking for the category pair and merges it with the guessed items from
     * reqGuessLike into mRecommendData; flowItems is null when the guess request returned no list.
     */
    public void reqrankingList(int mainCategoryId, int subCategoryId, List<FlowCommonItem> flowItems) {
        Map<String, Object> params = new HashMap<>();
        params.put("subCategoryId", subCategoryId);
        params.put("mainCategoryId", mainCategoryId);
        NetManager.newGroupManager().request(new TCommonJavaC2PostRequest(params, "dhs/also/like/billboard", new TypeToken<TBrandList>() {
        }.getType()), new ResponseCallback<TBrandList>() {
            @Override
            public void onSuccess(TBrandList response) {
                // Appends to the list already held in mRecommendData, changing it in place instead
                // of replacing it, so repeated calls add to the items from earlier calls.
                List dataArray = mRecommendData.getValue();
                if (dataArray == null) {
                    dataArray = new ArrayList<>();
                }
                if (response != null && response.brandList != null) {
                    // Needs data to be non-null: the ranking is tagged with the current detail's
                    // baseId and given the brand style before insertion.
                    response.associateUgcId = "" + data.baseId;
                    response.setStyle(UiTypeEnum.UGC_PIC_ARTICLE_BRAND.style);
                    if (flowItems != null) {
                        dataArray.addAll(flowItems);
                    }
                    // the brand ranking goes first; the list is trimmed by one once it reaches six entries
                    dataArray.add(0, response);
                    // Example: five flow items plus the ranking make six, and the last flow item
                    // is dropped, leaving five; with eight the list becomes nine and is cut to
                    // eight, so this removes one entry rather than capping the size.
                    if (dataArray.size() >= 6) {
                        dataArray.remove(dataArray.size() - 1);
                    }
                    mRecommendData.setValue(dataArray);
                } else {
                    if (flowItems != null) {
                        dataArray.addAll(flowItems);
                    }
                    mRecommendData.setValue(dataArray);
                }
            }

            @Override
            public void onError(ApiError error) {
                // On failure the guessed items are still published without a ranking; when there
                // are none, nothing is posted.
                if (flowItems != null) {
                    List dataArray = mRecommendData.getValue();
                    if (dataArray == null) {
                        dataArray = new ArrayList<>();
                    }
                    dataArray.addAll(flowItems);
                    mRecommendData.setValue(dataArray);
                }

            }
        }).execute();
    }

    /**
     * Requests items related to this post, appends a heading to the page list when any come back,
     * and on success always continues to reqrankingList with the same response, even when it is
     * null or empty; on error no ranking is requested.
     */
    public void reqGuessLike(int ugcId) {
        Map<String, Object> params = new HashMap<>();
        params.put("plId", ugcId);
        NetManager.newGroupManager().request(new TCommonJavaC2PostRequest(params, "comment/shop/informationFlow/like", new TypeToken<List<FlowCommonItem>>() {
        }.getType()), new ResponseCallback<List<FlowCommonItem>>() {
            @Override
            public void onSuccess(List<FlowCommonItem> response) {
                if (response != null && response.size() > 0 && mDorroVoListLiveData != null && mDorroVoListLiveData.getValue() != null
                        && mDorroVoListLiveData.getValue().data != null) {
                    // The heading is appended to the end of the list setItemData built, after the
                    // comment item when one is present.
                    TUgcBigTitleItem item = new TUgcBigTitleItem("猜你喜欢");
                    List<MultiItemEntity> listData = mDorroVoListLiveData.getValue().data;
                    listData.add(item);
                    // Example: an eight-item list grows to nine with the heading, so
                    // recommendIndex becomes 9.
                    recommendIndex = listData.size();
                    mDorroVoListLiveData.setValue(ApiResult.fail(listData));
                }
                // Category ids fall back to 0 and 0 when the detail has no category data.
                if (data != null && data.categoryData != null) {
                    reqrankingList(data.categoryData.mainCategoryId, data.categoryData.subCategoryId, response);
                } else {
                    reqrankingList(0, 0, response);
                }
            }

            @Override
            public void onError(ApiError error) {
                mDorroVoListLiveData.setValue(Result2.error(error.getMessage(), null));

            }
        }).execute();
    }

    public void reqCollectNum(int ugcId) {
        // Type comes first, then id; only the first returned object is kept in mCollectData and
        // published.
        TInteractionHelper.getInstance().fetchInterActionObjectsAgain("onlineStoreComment", ugcId + "", new RequestCallback<TBaseResponse<List<TInterActionObjInfo>>>() {

            @Override
            public void onError(ApiError error) {
                mDorroVoListLiveData.setValue(Result2.error(error.getMessage(), null));
            }

            @Override
            public void onSuccess(TBaseResponse<List<TInterActionObjInfo>> tBaseResponse) {
                if (tBaseResponse.data != null && tBaseResponse.data.size() > 0) {
                    mCollectData = tBaseResponse.data.get(0);
                    mCollectNum.setValue(mCollectData);
                }
            }
        });
    }

    /**
     * Builds the page list in display order: banner, optional collection entry, optional head,
     * content, optional topics, optional mentioned merchants, merged company list, goods, brands,
     * like avatars and, when the flag is set, the comment entry.
     */
    private void setItemData(TUgcPicDetail2 d) {
        List<MultiItemEntity> listData = new ArrayList<>();
        TUgcPicBannerItem tUgcPicBannerItem = new TUgcPicBannerItem();
        tUgcPicBannerItem.imgInfo = d.imgInfo;
        listData.add(tUgcPicBannerItem);
        String collectionName = d.getCollectionName();
        String collectionId = d.getCollectionId();

        // Both name and id must be non-empty; besides being listed, the entry is also attached to
        // the detail through setCaseArrayItem.
        if (!TextUtils.isEmpty(collectionName) && !TextUtils.isEmpty(collectionId)) {
            TCaseArrayItem tcaseArrayItem = new TCaseArrayItem();
            tcaseArrayItem.setTitle(collectionName);
            tcaseArrayItem.setId(collectionId);
            tcaseArrayItem.setItemId(d.baseId + "");
            d.setCaseArrayItem(tcaseArrayItem);
            listData.add(tcaseArrayItem);
        }
        TUgcHeadItem tUgcHeadItem = new TUgcHeadItem();
        tUgcHeadItem.data = d;
        CategoryData categoryData = d.categoryData;
        // The head item is added only when a category detail URL exists.
        if (categoryData != null && categoryData.categoryDetailUrl != null) {
            listData.add(tUgcHeadItem);
        }

        TUgcContentItem contentItem = new TUgcContentItem();
        contentItem.title = d.title;
        // Empty content becomes a single space rather than an empty string.
        contentItem.contentStr = TextUtils.isEmpty(d.content) ? " " : d.content;
        contentItem.socialMentionedList = d.socialMentionedVos;
        contentItem.ugcId = d.baseId;
        listData.add(contentItem);

        // Because && binds tighter than ||, the topic item appears when the tweet has a title or
        // when keywords are non-empty, even if tweetInfo is null; isBottomEmpty tells the content
        // item whether a topic row follows it.
        if (d.tweetInfo != null && !TextUtils.isEmpty(d.tweetInfo.title) || !CollectionUtils.isEmpty2(d.keywords)) {
            TUgcTopicItem item = new TUgcTopicItem();
            item.data = d;
            listData.add(item);
            contentItem.isBottomEmpty = false;

        } else {
            contentItem.isBottomEmpty = true;
        }

        List<BrandMerchantsBean> brandMerchants = d.brandMerchants;
        boolean hasBrand = brandMerchants != null && brandMerchants.size() > 0;

        List<RecommendCompanyBean> recommendCompanyList = d.recommendCompanyList;
        boolean hasROCompanyList = recommendCompanyList != null && recommendCompanyList.size() > 0;
        boolean showServiceBusiness = false;

        // filterNormalUser changes its argument, so it gets a copy. The item keeps the full list
        // in data and the filtered one in dataFilter. The section is shown only if at least one
        // entry has isShow other than 0.
        if (CollectionUtils.isNotEmpty(d.socialMentionedVos)) {

            List<SocialMentionedBean> dataArray = new ArrayList<>();
            List<SocialMentionedBean> socialMentionedBeans = new ArrayList<>();
            socialMentionedBeans.addAll(d.socialMentionedVos);
            filterNormalUser(socialMentionedBeans);
            if (!CollectionUtils.isEmpty2(socialMentionedBeans)) {
                TUgcTitleItem titleItem = new TUgcTitleItem("业主签约的商家");
                listData.add(titleItem);
                dataArray.addAll(d.socialMentionedVos);
                SocialMentionedItem item = new SocialMentionedItem();
                item.data = dataArray;
                item.dataFilter = socialMentionedBeans;
                item.ugcId = d.baseId;
                listData.add(item);
                showServiceBusiness = true;
            }
        }

        // Company entries merge brandMerchantList with recommendCompanyList, but the recommended
        // companies are added only when the mentioned-merchant section was not shown; e.g. two
        // brand merchants plus three recommended give five entries without that section and two
        // with it.
        List<RecommendCompanyBean> brandMerchantList = new ArrayList<>();
        if (d.brandMerchantList != null && d.brandMerchantList.size() > 0) {
            brandMerchantList.addAll(d.brandMerchantList);
        }
        if (!showServiceBusiness && hasROCompanyList) {
            brandMerchantList.addAll(d.recommendCompanyList);
        }
        if (brandMerchantList.size() > 0) {
            RecommendCompanyItem companyItem = new RecommendCompanyItem();
            companyItem.ugcId = d.baseId;
            companyItem.data = brandMerchantList;
            listData.add(companyItem);
        }
        List<GoodsDataBean> goodsInfo = d.goodsInfo;
        if (goodsInfo != null && goodsInfo.size() > 0) {
            TUgcTitleItem titleItem = new TUgcTitleItem("本文提到的商品");
            listData.add(titleItem);
            TUgcGoodItem tUgcGoodItem = new TUgcGoodItem();
            tUgcGoodItem.goodsInfo = d.goodsInfo;
            listData.add(tUgcGoodItem);

        }

        // hasBrand was computed from brandMerchants, a different field from the brandMerchantList
        // merged above.
        if (hasBrand) {
            TUgcTitleItem titleItem = new TUgcTitleItem("本文提到的品牌");
            listData.add(titleItem);
            TUgcBrandItem ugcBrandItem = new TUgcBrandItem();
            ugcBrandItem.data = d;
            listData.add(ugcBrandItem);

        }
        // Taken before the like item is added, so it is that item's index; a list with only banner
        // and content gives 2.
        likePosition = listData.size();

        TUgcLikeAvatarItem likeAvatarItem = new TUgcLikeAvatarItem();
        this.likeAvatarItem = likeAvatarItem;
        likeAvatarItem.praiseUserList = d.praiseUserList;
        likeAvatarItem.praiseNum = d.praiseNum;
        likeAvatarItem.praiseStatus = d.praiseStatus;
        likeAvatarItem.baseId = d.baseId;
        listData.add(likeAvatarItem);

        if (mShowInteractionRecommend) {
            TUgcCommentItem commentItem = new TUgcCommentItem();
            commentItem.authorId = d.authorId;
            listData.add(commentItem);
        }
        // Published once here; the follow-status and guess-like callbacks later read this list
        // back from the LiveData and post it again.
        mDorroVoListLiveData.setValue(ApiResult.ok(listData));

    }

    /**
     * Removes, in place, each entry whose isShow is 0; iterator.remove is used because removing
     * through the list while iterating it would throw ConcurrentModificationException.
     */
    private void filterNormalUser(List<SocialMentionedBean> innerList) {
        if (CollectionUtils.isEmpty2(innerList)) {
            return;
        }
        for (Iterator<SocialMentionedBean> iterator = innerList.iterator(); iterator.hasNext(); ) {
            SocialMentionedBean ite = iterator.next();
            // drop entries not flagged for display
            if (ite.isShow == 0) {
                iterator.remove();
            }
        }
    }

    /**
     * Loaded ads go to mAdData, while a load error is posted to the main list LiveData with null
     * data, like the other secondary requests.
     */
    public void reqAd(Context context, String posId) {
        AdLoader.loadAds(context, new AdLoadCallback() {
            @Override
            public void onAdLoaded(List<TNewAdEntity> list) {
                if (mAdData != null) {
                    mAdData.setValue(list);
                }
            }

            @Override
            public void onAdError(Error e) {
                mDorroVoListLiveData.setValue(Result2.error(e.getMessage(), null));
            }
        }, posId);
    }
}
