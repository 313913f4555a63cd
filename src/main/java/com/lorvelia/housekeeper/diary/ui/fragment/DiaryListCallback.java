/*
 * Handles the result of one diary list page request. Data or failure goes to the owning
 * DiaryListPaging's helper, a non-empty first page makes the fragment ask for recommended books,
 * and the refresh spinner is stopped when the request ends.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ApiCallback;

import java.util.List;

/**
 * 列表请求回调
 */
class DiaryListCallback extends ApiCallback<List<TDiaryDetail>> {
    final DiaryListPaging paging;
    final int page;

    DiaryListCallback(DiaryListPaging paging, int page) {
        this.paging = paging;
        this.page = page;
    }


    @Override
    public void onEnd() {
        super.onEnd();
        if (paging.fragment.getSwipeRefreshLayout() != null && paging.fragment.getSwipeRefreshLayout().isRefreshing()) {
            paging.fragment.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public void onError(ApiError error) {
        paging.pagingHelper.onPagingLoadFail();
    }

    @Override
    public void onSuccess(List<TDiaryDetail> data, int totalPage) {
        paging.pagingHelper.onPagingLoadSuccess(data);
        // 第一页数据加载到时候，如果是推荐日记本频道则获取推荐数据
        if (page == 1 && data != null && data.size() > 0) {
            paging.fragment.requestRecommendBooks();
        }

    }
}
