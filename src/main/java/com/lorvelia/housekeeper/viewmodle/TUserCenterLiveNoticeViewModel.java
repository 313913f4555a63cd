/*
 * Loads a paged list of live notices, 20 per page, and publishes it through mLiveNoticeList.
 * initLiveNoticeList and refreshLiveNoticeList both reset to page 1 and replace the list, while
 * loadMoreLiveList asks for the next page and appends. All three go through requestData, with
 * pageIndex as their shared cursor. requestLiveNoticeDetail sends a separate request for a single
 * notice id.
 */
package com.lorvelia.housekeeper.viewmodle;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.index.bean.TLiveNoticeItemDetailBean;
import com.lorvelia.housekeeper.zhibo.bean.TUserCenterNoticeBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import api.ApiUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUserCenterLiveNoticeViewModel extends ViewModel {
    /**
     * Page last requested, starting at 1. For example, init followed by two successful load-mores
     * leaves it at 3, and a further empty load-more tries page 4 and then returns it to 3.
     */
    private int pageIndex = 1;
    private final MutableLiveData<List<TUserCenterNoticeBean>> mLiveNoticeList = new MutableLiveData<>();

    public interface LiveNoticeInitCallback {
    }

    public interface LiveNoticeLoadMoreCallback {
    }

    public interface LiveNoticeRefreshCallback {
    }

    public interface LiveNoticeDetailCallback {
    }

    public void requestLiveNoticeDetail(
        Context context,
        String activityId,
        LiveNoticeDetailCallback callback) {
        Map<String, Object> params = new HashMap<>();
        List<String> liveIds = new ArrayList<>();
        // The request takes a list of ids, so the single activityId is wrapped in a one-element
        // list under "ids".
        liveIds.add(activityId);
        params.put("ids", liveIds);

        NetManager.getContextGroupManager(context)
            .send(new TCommonJavaPostRequest(
                params,
                ApiUrls.LIVE_NOTICE_DETAIL,
                new TypeToken<List<TLiveNoticeItemDetailBean>>() {
                }.getType()
            ), new ResponseCallback<List<TLiveNoticeItemDetailBean>>() {
                @Override
                public void onSuccess(List<TLiveNoticeItemDetailBean> result) {

                }

                @Override
                public void onError(ApiError error) {

                }
            })
            .start();

    }

    public void initLiveNoticeList(
        Context context,
        LiveNoticeInitCallback callback) {
        //首次加载
        Map<String, Object> params = new HashMap<>();
        // Reset before the params are built, so the request asks for page 1 even after earlier
        // load-mores.
        pageIndex = 1;
        params.put("page", pageIndex);
        params.put("size", 20);
        requestData(context, params, new ApiCallback<List<TUserCenterNoticeBean>>() {
            @Override
            public void onSuccess(List<TUserCenterNoticeBean> mLiveNoticeBeans, int method) {
                // A null or empty first page leaves any earlier list in place rather than clearing
                // it.
                if (mLiveNoticeBeans == null || mLiveNoticeBeans.isEmpty()) {

                } else {
                    mLiveNoticeList.setValue(mLiveNoticeBeans);
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });

    }

    public void refreshLiveNoticeList(
        Context context,
        LiveNoticeRefreshCallback callback) {
        //下拉刷新
        Map<String, Object> params = new HashMap<>();
        pageIndex = 1;
        params.put("page", pageIndex);
        params.put("size", 20);
        requestData(context, params, new ApiCallback<List<TUserCenterNoticeBean>>() {
            @Override
            public void onSuccess(List<TUserCenterNoticeBean> mLiveNoticeBeans, int method) {
                // Same rule as the initial load: refresh replaces the list only with a non-empty
                // page, so an empty refresh keeps the old items.
                if (mLiveNoticeBeans == null || mLiveNoticeBeans.isEmpty()) {

                } else {
                    mLiveNoticeList.setValue(mLiveNoticeBeans);
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    public void loadMoreLiveList(Context context, LiveNoticeLoadMoreCallback callback) {
        //上拉加载
        Map<String, Object> params = new HashMap<>();
        // Incremented before the request and rolled back on error or empty, so a failed page
        // is asked for again next time.
        pageIndex++;
        params.put("page", pageIndex);
        params.put("size", 20);
        requestData(context, params, new ApiCallback<List<TUserCenterNoticeBean>>() {
            @Override
            public void onSuccess(List<TUserCenterNoticeBean> mLiveNoticeBeans, int method) {
                if (mLiveNoticeBeans == null || mLiveNoticeBeans.isEmpty()) {
                    pageIndex--;
                } else {
                    // Appends to a copy of the current list and sets it, so observers are
                    // notified; starts from an empty list if no page was loaded before.
                    List<TUserCenterNoticeBean> current = mLiveNoticeList.getValue();
                    List<TUserCenterNoticeBean> merged =
                        current == null ? new ArrayList<>() : new ArrayList<>(current);
                    merged.addAll(mLiveNoticeBeans);
                    mLiveNoticeList.setValue(merged);
                }
            }

            @Override
            public void onError(ApiError error) {
                // A failure rolls back too; for example, a failed request for page 3 returns the
                // counter to 2.
                pageIndex--;
            }
        });
    }

    /**
     * Shared by all three list loads. The caller fills in page and size, and the typed response
     * comes back through sendWithCode to the ApiCallback, whose onSuccess also receives an int
     * method value.
     */
    private void requestData(
        Context context,
        Map<String, Object> params,
        ApiCallback<List<TUserCenterNoticeBean>> callback) {
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(
            params,
            ApiUrls.LIVE_NOTICE_LIST,
            new TypeToken<List<TUserCenterNoticeBean>>() {
            }.getType());
        NetManager.getContextGroupManager(context)
            .sendWithCode(request, callback).start();
            }

    /**
     * Holds null until the first non-empty page arrives.
     */
    public MutableLiveData<List<TUserCenterNoticeBean>> getLiveNoticeList() {
        return mLiveNoticeList;
    }
}
