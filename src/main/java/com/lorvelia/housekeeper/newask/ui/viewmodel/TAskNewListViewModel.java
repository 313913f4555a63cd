/*
 * Backs the latest and expertise question lists. The constructor wraps the given AskListRequest in
 * a NewsRepository, then calls initLazy, which links that repository to the inherited LiveData.
 * Refresh and retry are forwarded unchanged.
 */
package com.lorvelia.housekeeper.newask.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.paging.PagedList;

import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.repository.news.NewsRepository;

import app.ask.api.AskListRequest;

/**
 * 描述：问答 -> 最新、擅长问答列表ViewModel
 *
 */
public class TAskNewListViewModel extends TAskBasePageListViewModel {

    private final NewsRepository mRepository;

    public TAskNewListViewModel(AskListRequest request) {
        super();
        mRepository = new NewsRepository(request);
        initLazy();
    }

    @Override
    public void initLazy() {
        mObservableAskList = new MediatorLiveData<>();                                                  //问答列表
        // This repository exposes its request state through getResource, not getNetworkState.
        mNetStateLiveData = mRepository.getResource();                                                  //请求状态
        LiveData<PagedList<TAskMainItemBean.TAskItemBean>> data = mRepository.getPagedList();
        mObservableAskList.addSource(data, mObservableAskList::setValue);
    }

    @Override
    public void refersh() {
        mRepository.refresh();
    }

    @Override
    public void retryPagination() {
        mRepository.retry();
    }
}
