/*
 * Holds what a strategy detail screen hands to its child pages. The tab list, close click and
 * web-view release are LiveData that observers follow on the main thread. The guide's name and id
 * are plain fields that callers set and read directly.
 */
package com.lorvelia.housekeeper.strategy.controller;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.housekeeper.strategy.bean.Event;
import com.lorvelia.housekeeper.strategy.bean.TStrategyDetailInfoResponse;

import java.util.List;

/**
 * State that the strategy detail screen shares with its bottom sheet and recommend pages: the
 * guide's name and id, its tab list, the sheet's close click and the web view's pull-up release.
 */
public class TStrategyDetailViewModel extends ViewModel {

    private final MutableLiveData<List<TStrategyDetailInfoResponse.TabItem>> tabList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fragmentCloseClickEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Object>> webViewReleasedEvent = new MutableLiveData<>();
    /**
     * Not LiveData, so changing the name or id notifies no one; readers get whatever was last set,
     * or null.
     */
    private String strategyName;
    private String strategyId;

    public TStrategyDetailViewModel() {
        super();
    }

    public MutableLiveData<List<TStrategyDetailInfoResponse.TabItem>> getTabList() {
        return tabList;
    }

    public MutableLiveData<Boolean> getFragmentCloseClickEvent() {
        return fragmentCloseClickEvent;
    }

    public MutableLiveData<Event<Object>> getWebViewReleasedEvent() {
        return webViewReleasedEvent;
    }

    /**
     * Each call stores a fresh Event wrapping TRUE, so the value changes on every release even
     * though the payload never does; setValue must be called on the main thread.
     */
    public void fireWebViewReleasedEvent() {
        webViewReleasedEvent.setValue(new Event<Object>(Boolean.TRUE));
    }

    public String getStrategyName() {
        return strategyName;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }
}
