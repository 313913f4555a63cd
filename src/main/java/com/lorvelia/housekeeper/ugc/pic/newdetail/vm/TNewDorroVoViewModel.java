/*
 * Loads one picture-detail post and publishes it to the screen through LiveData. reqNewDorroVo
 * fetches the detail, stores it in data and posts the banner images. It then starts the
 * recommendation request and, when asked, the collect, follow-status and comment-count requests.
 * The list LiveData serves as a shared state channel: each step replaces its Result2 value, and
 * failures of the detail, collect, comment and follow requests post Result2.error to it. All
 * updates use setValue, so callbacks must arrive on the main thread.
 */
package com.lorvelia.housekeeper.ugc.pic.newdetail.vm;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ugc2.ApiResult;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TFollowStatus;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.housekeeper.ugc.pic.newdetail.entity.TNewUgcPicDetail;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;


import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.fenmenix.Result2;

import picdetail.PicDetailApi;

public class TNewDorroVoViewModel extends AndroidViewModel {
    /**
     * Set from the detail response, possibly to null; reqFollowStatus reads authorId from it and
     * writes followStatus back into it.
     */
    public TNewUgcPicDetail data;
    private TInterActionObjInfo mCollectData;
    private final MutableLiveData<TInterActionObjInfo> mCollectNum = new MutableLiveData<>();
    private final MutableLiveData<Integer> mCommentNum = new MutableLiveData<>();
    private final MutableLiveData<List<TUgcPicDetail2.ImgInfoBean>> mNewDorroVoBannerListLiveData = new MutableLiveData<>(); //banner 的图片集合
    private final MutableLiveData<Result2<List<MultiItemEntity>>> mNewDorroVoListLiveData = new MutableLiveData<>();

    public MutableLiveData<TInterActionObjInfo> getCollectNum() {
        return mCollectNum;
    }

    public MutableLiveData<Integer> getCommentNum() {
        return mCommentNum;
    }

    public MutableLiveData<List<TUgcPicDetail2.ImgInfoBean>> getNewDorroVoBannerListLiveData() {
        return mNewDorroVoBannerListLiveData;
    }

    public MutableLiveData<Result2<List<MultiItemEntity>>> getNewDorroVoListLiveData() {
        return mNewDorroVoListLiveData;
    }

    public TNewDorroVoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 处理数据的结构
     */
    private void setItemData(TNewUgcPicDetail ugcPicDetail) {
        // Only the banner gets real content here; the list LiveData receives ApiResult.ok with
        // null data, so no list items come from this step.
        mNewDorroVoBannerListLiveData.setValue(ugcPicDetail.imgInfo);
        mNewDorroVoListLiveData.setValue(ApiResult.ok(null));
    }

    /**
     * 获取收藏数
     */
    public void reqCollectNum(int id) {//获取收藏和点赞
        // Passes the object type before the id, the reverse of the order fetchInterActionObject
        // takes in reqCommentNum.
        TInteractionHelper.getInstance().fetchInterActionObjectsAgain("ugcMeitu", id + "", new RequestCallback<TBaseResponse<List<TInterActionObjInfo>>>() {
            @Override
            public void onSuccess(TBaseResponse<List<TInterActionObjInfo>> response) {
                // A null or empty response leaves mCollectNum unchanged; only the first entry is
                // used, and it is kept in mCollectData as well.
                if (response.data != null && response.data.size() > 0) {
                    mCollectData = response.data.get(0);
                    mCollectNum.setValue(mCollectData);
                }
            }

            @Override
            public void onError(ApiError e) {
                // A failure here overwrites the list LiveData with an error; mCollectNum is left
                // as it was.
                mNewDorroVoListLiveData.setValue(Result2.error(e.getMessage(), null));
            }

        });
    }

    /**
     * 获取评论数
     */
    public void reqCommentNum(int id) {
        TInteractionHelper.fetchInterActionObject(id + "", "ugcMeitu", new ApiCallback<TInterActionObjInfo>() {
            @Override
            public void onSuccess(TInterActionObjInfo data) {
                if (data != null) {
                    mCommentNum.setValue(data.commentNum);
                }
            }

            @Override
            public void onError(ApiError error) {
                mNewDorroVoListLiveData.setValue(Result2.error(error.getMessage(), null));
            }

        });
    }

    /**
     * 获取关注的状态
     */
    public void reqFollowStatus(Activity activity, int id) {
        // No request is made until a detail has loaded.
        if (data == null)
            return;
        // Skips the current user's own post by comparing author id and uid as strings;
        // reqNewDorroVo makes the same check before calling.
        if (TextUtils.equals(data.authorId + "", TUserManager.getInstance().getuid()))
            return;
        // Logged-out users get no follow request and no LiveData change.
        if (!TUserManager.getInstance().isLogined())
            return;
        TFollowApi.requestFollowStatus(activity, TUserManager.getInstance().getuid(), id + "", new ApiCallback<List<TFollowStatus>>() {
            @Override
            public void onSuccess(List<TFollowStatus> data, int totalPage) {
                // Nothing is posted unless the list LiveData already holds a value and the status
                // list is non-empty.
                if (mNewDorroVoListLiveData != null && mNewDorroVoListLiveData.getValue() != null && !data.isEmpty()) {
                    // The callback's data parameter shadows the field, hence
                    // TNewDorroVoViewModel.this.data below; only the first status entry is read.
                    List list = mNewDorroVoListLiveData.getValue().data;
                    // An empty status list leaves the follow state as it is.
                    TNewDorroVoViewModel.this.data.followStatus = data.get(0).status;
                    // Reposts the same item list unchanged under ApiResult.unauthorized; setValue
                    // notifies observers after followStatus has changed.
                    mNewDorroVoListLiveData.setValue(ApiResult.unauthorized(list));
                }
            }

            @Override
            public void onError(ApiError error) {
                mNewDorroVoListLiveData.setValue(Result2.error(error.getMessage(), null));
            }
        });
    }

    /**
     * 猜你喜欢
     */
    public void reqGuessLike(int baseId) {
        // Posts id and type 1 to dhs/also/like; the anonymous TypeToken subclass keeps the
        // List<FlowCommonItem> element type for parsing.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", baseId);
        params.put("type", 1);
        TCommonJavaC2PostRequest recommendInfoRequest = new TCommonJavaC2PostRequest(params, "dhs/also/like", new TypeToken<List<FlowCommonItem>>() {
        }.getType());
        NetManager.newGroupManager().request(recommendInfoRequest, new ResponseCallback<List<FlowCommonItem>>() {
            @Override
            public void onSuccess(List<FlowCommonItem> recommendListBeans) {
                // Needs a non-empty result and a current list value; otherwise ApiResult.fail with
                // null is posted.
                if (recommendListBeans.size() > 0 && mNewDorroVoListLiveData != null && mNewDorroVoListLiveData.getValue() != null) {
                    TUgcPicDetail2.TUgcBigTitleItem title = new TUgcPicDetail2.TUgcBigTitleItem("猜你喜欢");
                    TNewUgcPicDetail.TNewUgcContent tNewUgcContent = new TNewUgcPicDetail.TNewUgcContent();
                    // A header entry with anchorType -1 goes first, so three recommendations give
                    // four entries.
                    tNewUgcContent.anchorType = -1;
                    tNewUgcContent.anchor = "为你推荐";

                    List data = new ArrayList<>();
                    data.add(tNewUgcContent);
                    for (int i = 0; i < recommendListBeans.size(); i++) {
                        FlowCommonItem recommendListBean = recommendListBeans.get(i);
                        // Positions count within the recommendations alone: the item at combined
                        // index 1 gets listPosition 0, because the header occupies index 0.
                        recommendListBean.setListPosition(i);
                        recommendListBean.setStyle(8);
                    }
                    data.addAll(recommendListBeans);
                    // The combined list is posted through ApiResult.fail, the same factory used
                    // with null when there is nothing to show or the request fails.
                    mNewDorroVoListLiveData.setValue(ApiResult.fail(data));
                } else {
                    mNewDorroVoListLiveData.setValue(ApiResult.fail(null));
                }
            }

            @Override
            public void onError(ApiError apiError) {
                mNewDorroVoListLiveData.setValue(ApiResult.fail(null));
            }
        }).start();
    }


    public void reqNewDorroVo(Activity activity, int baseId, boolean isReqInteract) {
        // Resets the list LiveData to Result2.empty before loading, so observers see the previous
        // state cleared.
        mNewDorroVoListLiveData.setValue(Result2.empty(null));
        PicDetailApi.loadPicDetail(baseId, new ResponseCallback<TNewUgcPicDetail>() {
            @Override
            public void onSuccess(TNewUgcPicDetail data) {
                // Posted before the null check, so a null detail still yields a success value and
                // then stops.
                mNewDorroVoListLiveData.setValue(Result2.success(null));
                // Stored even when null, which makes a later reqFollowStatus return early.
                TNewDorroVoViewModel.this.data = data;
                if (data != null) {
                    setItemData(data);
                    reqGuessLike(data.baseId);
                    if (isReqInteract) {
                        //请求底部数据
                        reqCollectNum(data.baseId);
                        if (!TextUtils.equals(TNewDorroVoViewModel.this.data.authorId + "", TUserManager.getInstance().getuid())) {
                            // The follow request takes authorId, while the collect and comment
                            // requests take baseId.
                            reqFollowStatus(activity, data.authorId);
                        }
                        reqCommentNum(data.baseId);
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                mNewDorroVoListLiveData.setValue(Result2.error(error.getMessage(), null));
            }
        });
    }
}
