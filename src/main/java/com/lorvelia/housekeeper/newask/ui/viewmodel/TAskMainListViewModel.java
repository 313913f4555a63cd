/*
 * Backs the curated, selected and recommended question lists. It extends the base class without a
 * type argument. The constructor wraps the given AskListRequest in an AskMainRepository, then
 * calls initLazy. initLazy links the repository's network state and paged list to the inherited
 * LiveData. Refresh and retry are forwarded unchanged.
 */
package com.lorvelia.housekeeper.newask.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.paging.PagedList;

import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;

import askrepository.AskMainRepository;

import app.ask.api.AskListRequest;

/**
 * 描述：问答 -> 精选、已选、推荐问答列表ViewModel
 *
 */
public class TAskMainListViewModel extends TAskBasePageListViewModel {

    private final AskMainRepository mRepository;

    /**
     * There is no no-argument constructor, so TParamsNewInstanceFactory can create this class only
     * with an argument whose class is exactly AskListRequest.
     */
    public TAskMainListViewModel(AskListRequest request) {
        super();
        mRepository = new AskMainRepository(request);
        initLazy();
    }

    @Override
    public void initLazy() {
        mObservableAskList = new MediatorLiveData<>();                                                  //问答列表
        mNetStateLiveData = mRepository.getNetworkState();                                              //请求状态
        LiveData<PagedList<TAskMainItemBean.TAskItemBean>> data = mRepository.getPagedList();
        // Forwards each emitted PagedList into the mediator.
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
