/*
 * Backs the list of collected questions. The no-argument constructor builds an
 * AskCollectRepository around a new CollectListRequest, then calls initLazy. initLazy links the
 * repository's network state and paged list to the inherited LiveData fields. Refresh and retry go
 * straight to the repository.
 */
package com.lorvelia.housekeeper.newask.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.paging.PagedList;

import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.repository.collect.AskCollectRepository;

import app.ask.api.CollectListRequest;

/**
 * 描述：我收藏的问题列表ViewModel
 *
 */
public class TAskCollectListViewModel extends TAskBasePageListViewModel<TAskMainItemBean.TAskItemBean> {

    private final AskCollectRepository mRepository;

    public TAskCollectListViewModel() {
        super();
        // Must be assigned before initLazy runs, because initLazy reads it.
        mRepository = new AskCollectRepository(new CollectListRequest());
        initLazy();
    }

    @Override
    public void initLazy() {
        mObservableAskList = new MediatorLiveData<>();                                                  //问答列表
        mNetStateLiveData = mRepository.getNetworkState();                                              //请求状态
        LiveData<PagedList<TAskMainItemBean.TAskItemBean>> data = mRepository.getPagedList();
        // Each PagedList the repository emits is republished, while the mediator has an active
        // observer.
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
