/*
 * Holds the data and the selection state for a company's comment page. It issues the permission
 * check, filter metadata, score, paged list and delete requests, each through NetManager with a
 * TCompanyJavaPostRequest, and posts each result into its own MutableLiveData for the UI to
 * observe. Public selection fields (step, first-level ids, keyword, AI keyword, sort, fold) are
 * set by the UI and turned into request parameters by setFilterParams when a list page is fetched.
 * Filter and score responses merge into one lazily created TCommentFilter. A new list request
 * disposes the previous subscription, so only the latest one reaches mLiveData.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import netcallback.ResponseCallback;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;
import com.lorvelia.housekeeper.company.entity.TCommentList;
import com.lorvelia.housekeeper.company.entity.TCompanyCommentTitle;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 模块名: 公司点评
 */
public class TCommentListViewModel extends TCompanyViewModel {
    //可以点评
    public static final int CAN_COMMENT = 0;
    //点评了该家公司
    public static final int HAS_COMMENT_THIS = 1;
    // 已经点评了两家公司
    public static final int HAS_COMMENT_TWO = 2;
    // 可以通过指定用户进入点评
    public static final int CAN_COMMENT_DESIGNATE = 3;

    /**
     * Items for the current page. loading(null) is posted only for page 1; later pages post only
     * their success or error result.
     */
    private final MutableLiveData<TDataResource<List<MultiItemEntity>>> mLiveData = new MutableLiveData<>();
    public MutableLiveData<TDataResource<Integer>> mCommentPermission = new MutableLiveData<>();
    public MutableLiveData<TDataResource<Boolean>> mCommentPermissionShow = new MutableLiveData<>();
    public MutableLiveData<TDataResource<Integer>> mGetFilterSuccess = new MutableLiveData<>();
    public MutableLiveData<TDataResource<Boolean>> mGetScoreSuccess = new MutableLiveData<>();
    public MutableLiveData<TDataResource<Boolean>> deleteSuccess = new MutableLiveData<>();

    private Disposable mCommentListDisposable;

    /**
     * Whole response of the most recent page-1 list request; later pages do not replace it.
     */
    public TCommentList mCompanyComment;
    private TCommentFilter mFilterData;

    /**
     * Thresholds for notifyType in getCommentFilterList. A smaller value refreshes more filter
     * groups, and the value 1002 or above refreshes none.
     */
    public static final int NOTIFY_FILTER_STEP = 1000;
    public static final int NOTIFY_FILTER_FIRST = 1001;
    public static final int NOTIFY_FILTER_KEYWORD = 1002;

    /**
     * -1 means no first-level filter is chosen; setFilterParams ignores any value outside the
     * current commentFilters range.
     */
    public int selectFirstPosition = -1;
    public String selectCommentStepId;
    public String selectCommentStepValue;

    public String selectKeyFilterId;
    public String selectKeyFilterValue;


    public int aiKeywordId;

    public boolean needAppendFoldHead;
    public boolean needAppendFoldBottom;//是否需要展示查看全部
    public boolean hasOwnComment;
    public boolean hasCommentTwoYearAgo;//是否显示两年前的评论
    public boolean isSign;

    public String lastSelectType;

    public boolean isSelectSort;

    /**
     * When non-empty, these ids replace the single "filters" entry derived from
     * selectFirstPosition, because both write the same map key.
     */
    public Set<String> selectFirstId = new HashSet<>();
    public Set<String> selectFirstValue = new HashSet<>();

    public boolean hasThreeLevelLabel = true;

    public void deleteComment(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", id);

        NetManager.newGroupManager().request(new TCompanyJavaPostRequest(params, "dcs/comment/delete",
                new TypeToken<Integer>() {
                }.getType()), new ResponseCallback<Integer>() {

            @Override
            public void onSuccess(Integer entity) {
                // Reports true only when the server returns a positive count.
                deleteSuccess.setValue(TDataResource.success(entity > 0));
            }

            @Override
            public void onError(ApiError error) {
                    deleteSuccess.setValue(TDataResource.error(error.getMessage(), false));
            }
        }).execute();
    }

    public void setSelectFirstPosition(int selectFirstPosition) {
        this.selectFirstPosition = selectFirstPosition;
    }

    public TCommentListViewModel(@NonNull Application application) {
        super(application);
    }

    private void setFilterParams(Map<String, Object> params) {

        List<Object> filters = new ArrayList<>();

        // Adds the type id of the chosen first-level filter only when filter data is loaded and
        // the position is within its bounds.
        if (mFilterData != null && mFilterData.commentFilters != null && mFilterData.commentFilters.size() > 0 && selectFirstPosition >= 0 && selectFirstPosition < mFilterData.commentFilters.size()) {
            filters.add(mFilterData.commentFilters.get(selectFirstPosition).getTypeId());
            params.put("filters", filters);

        }
        if (!ObjectUtil.isEmpty2(selectFirstId)) {
            params.put("filters", new ArrayList<>(selectFirstId));
        }

        // "-1" is sent when no step is selected, both here and in getCommentFilterList.
        params.put("commentStepId", TextUtils.isEmpty(selectCommentStepId) ? "-1" : selectCommentStepId);

        if (!TextUtils.isEmpty(selectKeyFilterId)) {
            ArrayList<String> keywordIds = new ArrayList<>();
            keywordIds.add(selectKeyFilterId);
            params.put("keywordIds", keywordIds);

        }

        if (aiKeywordId > 0) {
            params.put("keywordId", aiKeywordId);
        }

        // newest is 1 when sort is selected. queryDataRange is 2 in fold-head mode and 1
        // otherwise.
        params.put("newest", isSelectSort ? 1 : 0);
        params.put("queryDataRange", needAppendFoldHead ? 2 : 1);
    }

    public MutableLiveData<TDataResource<List<MultiItemEntity>>> getLiveData() {
        return mLiveData;
    }

    /**
     * With no logged-in user, no request is made, and only mCommentPermissionShow receives false.
     * When isError is true, the server's code or error is not forwarded to mCommentPermission
     * after the loading(0) posted below.
     */
    public void verifyCommentCount(String companyId, boolean isError) {

        TUser user = TUserManager.getInstance().getUser();
        if (user == null) {
            mCommentPermissionShow.setValue(TDataResource.success(false));
            return;
        }
        mCommentPermission.setValue(TDataResource.loading(0));
        Map<String, Object> params = new HashMap<>();
        params.put("comId", companyId);
        params.put("yzId", user.getUserId());
        NetManager.newGroupManager().request(new TCompanyJavaPostRequest(params, "dsp/fls/commentService/canCommentWhole",
                new TypeToken<Integer>() {
                }.getType()), new ResponseCallback<Integer>() {

            @Override
            public void onSuccess(Integer entity) {
                // Codes 0, 2 and 3 show the comment entry; code 1 (already commented on this
                // company) and any other value hide it.
                if (entity == CAN_COMMENT || entity == HAS_COMMENT_TWO || entity == CAN_COMMENT_DESIGNATE) {
                    mCommentPermissionShow.setValue(TDataResource.success(true));
                } else {
                    mCommentPermissionShow.setValue(TDataResource.success(false));
                }
                if (!isError) {
                    mCommentPermission.setValue(TDataResource.success(entity));
                }
            }

            @Override
            public void onError(ApiError error) {
                mCommentPermissionShow.setValue(TDataResource.success(false));

                if (!isError) {
                    // An error carries CAN_COMMENT (0) as its data, together with the error
                    // message.
                    mCommentPermission.setValue(TDataResource.error(error.getMessage(), CAN_COMMENT));
                }
            }
        }).execute();
    }

    public void getCommentFilterList(String companyId) {
        // Uses notify type 1, below every threshold, and sends no step or filter ids, so all three
        // filter groups are refreshed.
        getCommentFilterList(1, companyId, null, null);
    }

    public void getCommentFilterList(int notifyType, String companyId) {
        // Reuses the current step selection and first-level ids, so the returned filter groups
        // reflect the active selection.
        getCommentFilterList(notifyType, companyId, selectCommentStepId, selectFirstId);
    }

    public void getCommentFilterList(int notifyType, String companyId, String aiStepId, Set<String> filterIds) {

        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("commentStepId", TextUtils.isEmpty(aiStepId) ? "-1" : aiStepId);

        if (!ObjectUtil.isEmpty2(filterIds)) {
            params.put("filters", new ArrayList<>(filterIds));
        }
        NetManager.newGroupManager().request(new TCompanyJavaPostRequest(params, "dcs/comment/getCommentListFilters",
                new TypeToken<TCommentFilter>() {
                }.getType()), new ResponseCallback<TCommentFilter>() {

            @Override
            public void onSuccess(TCommentFilter entity) {
                // The groups are merged by threshold. Type 1 replaces steps, regular words and
                // keywords; 1000 replaces regular words and keywords; 1001 replaces only keywords;
                // 1002 replaces nothing. This lets a lower-level refresh keep the groups the user
                // is selecting from.
                if (notifyType < NOTIFY_FILTER_STEP) {
                    getFilterData().configCommentStepVOList = entity.configCommentStepVOList;
                }
                if (notifyType < NOTIFY_FILTER_FIRST) {
                    getFilterData().commentRegularWordFilters = entity.commentRegularWordFilters;
                }
                if (notifyType < NOTIFY_FILTER_KEYWORD) {
                    getFilterData().commentKeyWordFilters = entity.commentKeyWordFilters;
                }

                // The notify type itself is posted as the data, and the fragment treats any value
                // above 0 as success.
                mGetFilterSuccess.setValue(TDataResource.success(notifyType));
            }

            @Override
            public void onError(ApiError error) {
                mGetFilterSuccess.setValue(TDataResource.error(error.getMessage(), -1));
            }
        }).execute();
    }

    public void getCommentFilterListOld(String companyId) {

        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);

        NetManager.newGroupManager().request(new TCompanyJavaPostRequest(params, "dcs/comment/scoreAndFilters",
                new TypeToken<TCommentFilter>() {
                }.getType()), new ResponseCallback<TCommentFilter>() {

            @Override
            public void onSuccess(TCommentFilter entity) {
                // Unlike the newer call, this replaces the whole filter object, dropping any score
                // fields merged earlier. It posts 1 on success.
                mFilterData = entity;
                mGetFilterSuccess.setValue(TDataResource.success(1));
            }

            @Override
            public void onError(ApiError error) {
                mGetFilterSuccess.setValue(TDataResource.error(error.getMessage(), -1));
            }
        }).execute();
    }

    public void getCommentScore(String companyId) {

        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);

        NetManager.newGroupManager().request(new TCompanyJavaPostRequest(params, "dcs/comment/selectCoreCommentData",
                new TypeToken<TCommentFilter>() {
                }.getType()), new ResponseCallback<TCommentFilter>() {

            @Override
            public void onSuccess(TCommentFilter entity) {
                // Only these two fields are merged, so filter groups already loaded are kept.
                getFilterData().cumulativeGoodComment = entity.cumulativeGoodComment;
                getFilterData().commentLevel = entity.commentLevel;
                mGetScoreSuccess.setValue(TDataResource.success(true));

            }

            @Override
            public void onError(ApiError error) {
                mGetScoreSuccess.setValue(TDataResource.error(error.getMessage(), false));
            }
        }).execute();
    }

    public void getCompanyCommentList(final int page, int pageSize, String companyId) {

        // Disposing the earlier subscription means its late response is dropped by the emitter and
        // never overwrites the newer page.
        if (mCommentListDisposable != null) {
            mCommentListDisposable.dispose();
        }

        if (page == 1) {
            mLiveData.setValue(TDataResource.loading(null));
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        params.put("companyId", companyId);
        params.put("platForm", 9);//安卓平台上报
        // setFilterParams reads the public selection fields at call time, so they must be set
        // before a page is requested.
        setFilterParams(params);

        // uid is sent only when one is present.
        if (!TextUtils.isEmpty(TUserManager.getInstance().getuid())) {
            params.put("uid", TUserManager.getInstance().getuid());
        }

        // Wrapping the callback request in an Observable makes it disposable. The emitter never
        // completes, so the subscription stays open until the next call disposes it.
        Observable.create(new ObservableOnSubscribe<TCommentList>() {

            @Override
            public void subscribe(final ObservableEmitter<TCommentList> e) throws Exception {
                NetManager.newGroupManager().request(new TCompanyJavaPostRequest(params, "dcs/comment/list",
                        new TypeToken<TCommentList>() {
                        }.getType()){
                        // Only the list request overrides the body type to JSON; the other
                        // requests here use the request's default.
                        @Override
                        public MediaType getPostMediaType() {
                            return MediaType.JSON;
                        }
                    },
                        new ResponseCallback<TCommentList>() {

                    @Override
                    public void onSuccess(TCommentList entity) {
                        e.onNext(entity);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // In RxJava 2, calling onError on a disposed emitter sends the error to
                        // the global RxJavaPlugins handler, so a disposed request returns quietly
                        // instead.
                        if (e.isDisposed()) {
                            return;
                        }
                        e.onError(new Throwable(error.getMessage()));
                    }
                }).execute();
            }
        }).subscribe(new Observer<TCommentList>() {

            @Override
            public void onSubscribe(Disposable d) {
                mCommentListDisposable = d;
            }

            @Override
            public void onNext(TCommentList entity) {

                if (entity != null) {
                    List<MultiItemEntity> list = new ArrayList<>();

                    // Only page 1 builds the owner header. If fold-head mode is off and the user
                    // has comments, the list gets a "me" title, the first own comment, and an
                    // "other" title if other comments exist. For example, 2 own and 5 other
                    // comments give 8 items: title, 1 own, title, 5 others.
                    if (page == 1) {

                        mCompanyComment = entity;

                        hasCommentTwoYearAgo = mCompanyComment.hasCommentTwoYearAgo;
                        hasOwnComment = false;

                        if (!needAppendFoldHead && entity.ownerCommentList != null && !entity.ownerCommentList.isEmpty()) {
                            list.add(TCompanyCommentTitle.createMe());
                            hasOwnComment = true;
                            list.add(entity.ownerCommentList.get(0));
                            if (entity.commentList != null && !entity.commentList.isEmpty()) {
                                list.add(TCompanyCommentTitle.createOther());
                            }
                        }
                    }
                    // A missing commentList adds nothing, so page 1 can still deliver just the
                    // owner header.
                    list.addAll(entity.commentList == null ? new ArrayList<>() : entity.commentList);
                    mLiveData.setValue(TDataResource.success(list));
                } else {
                    // A null response is reported as an empty success, not as an error.
                    mLiveData.setValue(TDataResource.success(new ArrayList<>()));
                }

            }

            @Override
            public void onError(Throwable t) {
                // No error is posted when no subscription is recorded or the recorded one has been
                // disposed.
                if (mCommentListDisposable == null || mCommentListDisposable.isDisposed()) {
                    return;
                }
                mLiveData.setValue(TDataResource.error(t.getMessage(), null));
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Created on demand, so merge calls can write into it before any full filter response has
     * arrived.
     */
    public TCommentFilter getFilterData() {
        if (mFilterData == null) {
            mFilterData = new TCommentFilter();
        }
        return mFilterData;
    }

    /**
     * Joins the step value, each first-level value, and the keyword value with a full-width comma.
     * For example, "A", {"B"} and "C" give "A，B，C". The order of the set's values is not fixed,
     * and StringBuilder appends a null field as the text "null".
     */
    public String getSelectAllValue() {

        StringBuilder builder = new StringBuilder();
        builder.append(selectCommentStepValue);

        if (selectFirstValue.size() > 0) {
            for (String value : selectFirstValue) {
                builder.append("，");
                builder.append(value);
            }
        }
        builder.append("，").append(selectKeyFilterValue);

        return builder.toString();
    }

    public boolean isNeedAppendFoldBottom() {
        // Both the UI flag and the page-1 server flag must be true for the "view all" footer.
        return needAppendFoldBottom && hasCommentTwoYearAgo;
    }

    public void setNeedAppendFoldBottom(boolean needAppendFoldBottom) {
        this.needAppendFoldBottom = needAppendFoldBottom;
    }
}
