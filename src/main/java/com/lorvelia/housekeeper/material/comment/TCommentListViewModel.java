/*
 * Holds the state behind a filtered comment list: it loads paged comments, loads two levels of
 * filter tags, and deletes comments, publishing each result through LiveData.
 * getCommentFilterList(categoryId) loads the first-level filters and seeds the keyword tags from
 * the first entry. getCommentFilterList2 replaces the keyword tags for a chosen brand, and
 * getCompanyCommentList sends the ids of the selected keyword tags with each page request. All
 * filter state lives in one lazily created TCommentFilter. mGetFilterSuccess tells observers which
 * level changed through NOTIFY_FILTER_FIRST or NOTIFY_FILTER_SECOND.
 */
package com.lorvelia.housekeeper.material.comment;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter.CommentFiltersBean;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.material.bean.FiltersBean;
import com.lorvelia.housekeeper.material.revision.bean.TCommentListItem;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskEntity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import common.CollectionUtils;

import io.reactivex.disposables.Disposable;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.community.feed.UploadTaskManager;

public class TCommentListViewModel extends TCompanyViewModel {

    private final MutableLiveData<TDataResource<List<TCommentListItem>>> mLiveData = new MutableLiveData<>();
    /**
     * Carries NOTIFY_FILTER_FIRST or NOTIFY_FILTER_SECOND on success, and -1 with the message when
     * the first-level request fails.
     */
    public MutableLiveData<TDataResource<Integer>> mGetFilterSuccess = new MutableLiveData<>();
    public static final int NOTIFY_FILTER_FIRST = 1001;
    public static final int NOTIFY_FILTER_SECOND = 1002;

    /**
     * Keeps the subscription of the current list request so that the next call can dispose it, and
     * results of the older request then no longer reach the observer.
     */
    private Disposable mCommentListDisposable;
    private TCommentFilter mFilterData;
    public String selectFirstId;
    public String selectFirstValue;
    public String selectKeyFilterId;
    public String selectKeyFilterValue;
    public MutableLiveData<TDataResource<Boolean>> deleteSuccess = new MutableLiveData<>();
    public boolean isSign;
    public int selectFirstPosition = -1;
    public TCommentListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the id and reports the result through deleteSuccess: true on success, or an error
     * carrying false.
     */
    public void deleteComment(String id){
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        Type type = new TypeToken<String>() {}.getType();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "tls/material/v3/evaluation/delete", type);
        NetManager.newGroupManager().newCall(request, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                deleteSuccess.setValue(TDataResource.error(error.getMessage(), false));
            }

            @Override
            public void onSuccess(String rsp) {
                deleteSuccess.setValue(TDataResource.success(true));
            }
        }).start();
    }

    @NonNull
    public List<TCommentListItem> getCacheComment(String brandId) {
        List<TCommentListItem> items=new ArrayList<>();
        TUser user = TUserManager.getInstance().getUser();
        // With no logged-in user, the result is an empty list.
        if(user==null)return items;
        // Iterates over a copy of the task list rather than the manager's own collection.
        List<UploadTaskEntity> taskEntities=new ArrayList<>(UploadTaskManager.getInstance().getTasks());
        for (int i = 0; i < taskEntities.size(); i++) {
            UploadTaskEntity uploadTaskEntity = taskEntities.get(i);
            // Tasks with status 1 are skipped; status 2 gets the failure label and any other
            // status the in-progress label.
            if(uploadTaskEntity.uploadStatus==1)continue;
            TCommentListItem commentItem = uploadTaskEntity.commentItem;
            if(commentItem==null)continue;
            // A brandId of "0" takes every cached comment; otherwise tasks of another brand are
            // skipped, so every matching task is returned.
            if("0".equals(brandId)|| TextUtils.equals(commentItem.brandId,brandId)){
                // The task's own commentItem object is changed in place. If the user id is not
                // numeric, parseInt throws after the name and avatar are set, so auditDesc stays
                // unset but the item is still added.
                try {
                    commentItem.userInfo=new TLocaleDetail.UserInfo();
                    commentItem.userInfo.authorAvatar=user.getAvatar();
                    commentItem.userInfo.authorName=user.getNick();
                    commentItem.userInfo.identificationType=user.getIdentificationType();
                    commentItem.userInfo.subCategory=user.getSubCategory();
                    commentItem.userInfo.uid= Integer.parseInt(user.getUserId());
                    commentItem.auditDesc=uploadTaskEntity.uploadStatus==2?"发布失败":"发布中";
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                items.add(commentItem);
            }else {
                continue;
            }
        }
        return items;
    }

    /**
     * Only NOTIFY_FILTER_FIRST reloads the keyword tags, using the brand in selectFirstId; any
     * other type does nothing.
     */
    public void getCommentFilterList(int type,String categoryId){
        if(type==NOTIFY_FILTER_FIRST){
            getCommentFilterList2(categoryId, selectFirstId);
        }
    }

    public void getCommentFilterList2(String categoryId,String brandId) {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("brandId", brandId);
        Type type = new TypeToken<List<CommentFiltersBean>>() {}.getType();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "tls/material/v3/evaluation/searchTagByBrand", type);
        NetManager.newGroupManager().newCall(request, new ResponseCallback<List<CommentFiltersBean>>() {
            @Override
            public void onError(ApiError error) {
                // A failed request clears the keyword tags but still reports success with
                // NOTIFY_FILTER_SECOND, so observers redraw that level as empty.
                getFilterData().commentKeyWordFilters = null;
                mGetFilterSuccess.setValue(TDataResource.success(NOTIFY_FILTER_SECOND));
            }

            @Override
            public void onSuccess(List<CommentFiltersBean> rsp) {
                getFilterData().commentKeyWordFilters = rsp;
                mGetFilterSuccess.setValue(TDataResource.success(NOTIFY_FILTER_SECOND));
            }
        }).start();
    }

    public void getCompanyCommentList(int page, int size, String brandId, String categoryId) {
        // Cancels a list request still in flight so its result cannot overwrite this page.
        if (mCommentListDisposable != null)
            mCommentListDisposable.dispose();
        // Only the first page posts a loading state; later pages leave the current list showing
        // until the data arrives.
        if (page == 1) {
            mLiveData.setValue(TDataResource.loading(null));
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        params.put("categoryId", categoryId);
        params.put("brandId", brandId);
        // tagIdList is sent whenever keyword tags exist, even if it is empty because none are
        // selected.
        if(mFilterData!=null && !CollectionUtils.isEmpty(mFilterData.getCommentKeyWordFilters())) {
            List<String> idList = new ArrayList<>();
            for (CommentFiltersBean commentFiltersBean : mFilterData.commentKeyWordFilters) {
                if (commentFiltersBean.isSelected())
                idList.add(commentFiltersBean.getTypeId());
            }
            params.put("tagIdList", idList);
        }
        if (!TextUtils.isEmpty(TUserManager.getInstance().getuid()))
            params.put("uid", TUserManager.getInstance().getuid());

        Type type = new TypeToken<List<TCommentListItem>>() {
        }.getType();

        // Wraps the callback-based request in an Observable so that disposing the subscription
        // stops its results from being delivered.
        Observable observable2 = Observable.create(emitter -> {
            TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "tls/material/v3/evaluation/list", type) {
                @Override
                public MediaType getPostMediaType() {
                    return MediaType.JSON;
                }
            };
            NetManager.newGroupManager()
                    .newCall(request, new ResponseCallback<List<TCommentListItem>>() {
                        @Override
                        public void onError(ApiError error) {
                            if (emitter.isDisposed()) return;
                            emitter.onError(new Throwable(error.getMessage()));
                        }

                        @Override
                        public void onSuccess(List<TCommentListItem> rsp) {
                            // onComplete is never emitted, so the stream stays open until the next
                            // call disposes it.
                            emitter.onNext(rsp);
                        }
                    }).start();
        });
        observable2.subscribe(new Observer<List<TCommentListItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCommentListDisposable = d;
            }

            @Override
            public void onNext(List<TCommentListItem> list) {
                    if (list != null) {
                        // For page 1 with a logged-in user, pending uploads go first. For example,
                        // 10 server items and 2 pending uploads give 12 items, with the uploads at
                        // indices 0 and 1.
                        if(page==1&&TUserManager.getInstance().getUser()!=null){
                            List<TCommentListItem> cacheComment = getCacheComment(brandId);
                            if(cacheComment.size()>0){
                                list.addAll(0,cacheComment);
                            }
                        }
                        mLiveData.setValue(TDataResource.success(list));
                    } else {
                        // A null response is published as an empty successful list.
                        mLiveData.setValue(TDataResource.success(new ArrayList<>()));
                    }
            }

            @Override
            public void onError(Throwable e) {
                    // An error is dropped if the subscription is missing or already disposed.
                    if (mCommentListDisposable == null || mCommentListDisposable.isDisposed()) return;
                    mLiveData.setValue(TDataResource.error(e.getMessage(), null));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Created on first use, so both filter requests and the list request share one TCommentFilter
     * instance.
     */
    public TCommentFilter getFilterData() {
        if(mFilterData==null){
            mFilterData = new TCommentFilter();
        }
        return mFilterData;
    }

    public MutableLiveData<TDataResource<List<TCommentListItem>>> getLiveData() {
        return mLiveData;
    }

    public String getSelectAllValue(){
        // Joins the parts with full-width commas. For example, "A" and "B" give "，A，B", and a null
        // part shows as "null" through string concatenation.
        return "，" + selectFirstValue + "，" + selectKeyFilterValue;
    }

    public void getCommentFilterList(String categoryId) {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        Type type = new TypeToken<List<FiltersBean>>() {}.getType();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "tls/material/v3/evaluation/searchTag", type);
        NetManager.newGroupManager().newCall(request, new ResponseCallback<List<FiltersBean>>() {
            @Override
            public void onError(ApiError error) {
                mGetFilterSuccess.setValue(TDataResource.error(error.getMessage(), -1));
            }

            @Override
            public void onSuccess(List<FiltersBean> rsp) {
                // A null or empty response leaves the earlier filters untouched but still posts
                // both notifications.
                if (rsp != null&&rsp.size()>0) {
                    getFilterData().commentRegularWordFilters = new ArrayList<>();
                    getFilterData().commentRegularWordFilters.addAll(rsp);
                    // The keyword tags start out as the tag list of the first first-level filter.
                    getFilterData().commentKeyWordFilters = rsp.get(0).getMaterialTagList();
                }
                // setValue dispatches at once, so active observers see FIRST and then SECOND. An
                // observer that is inactive at that moment later receives only SECOND.
                mGetFilterSuccess.setValue(TDataResource.success(NOTIFY_FILTER_FIRST));
                mGetFilterSuccess.setValue(TDataResource.success(NOTIFY_FILTER_SECOND));
            }
        }).start();
    }
}
