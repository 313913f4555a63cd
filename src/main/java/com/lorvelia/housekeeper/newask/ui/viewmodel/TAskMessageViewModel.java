/*
 * Backs the personal-message tab. initLazy creates a MessageRepository over a new MessageRequest
 * and links its network state and paged list to the inherited LiveData. Refresh, retry and the
 * read-state category are passed to that repository.
 */
package com.lorvelia.housekeeper.newask.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.paging.PagedList;

import com.lorvelia.housekeeper.newask.bean.TAskMessageBean;
import com.lorvelia.housekeeper.newask.repository.message.MessageRepository;

import app.ask.api.MessageRequest;

/**
 * 描述：消息中心个人消息TAB的ViewModel
 *
 */
public class TAskMessageViewModel extends TAskBasePageListViewModel<TAskMessageBean> {

    private MessageRepository mRepository;

    public TAskMessageViewModel() {
        super();
        initLazy();
    }

    @Override
    public void initLazy() {
        // The repository is created here and not in the constructor. Every call to initLazy
        // therefore replaces the repository and the list mediator, and observers of the old
        // mediator stop receiving pages.
        mRepository = new MessageRepository(new MessageRequest());
        mObservableAskList = new MediatorLiveData<>();
        mNetStateLiveData = mRepository.getNetworkState();
        LiveData<PagedList<TAskMessageBean>> data = mRepository.getPagedList();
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

    /**
     * 更新阅读状态
     */
    public void updateMsgRead(int category) {
        mRepository.setCategory(category);
    }
}
