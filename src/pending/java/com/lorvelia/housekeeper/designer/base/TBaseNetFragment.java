/*
 * Base for fragments whose content is loaded from the network. onCreateView wraps the subclass's
 * content view in a BaseListAdapter, which supplies the root view and the loading, success and
 * error states, and fetches the shared image loader. onViewCreated starts the first load. Results
 * arrive through the TResponseListener callbacks, which switch the helper's state and then call
 * onDataLoaded or onDataError. A reload from the helper goes through onReLoad to loadData.
 */
package com.lorvelia.housekeeper.designer.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.design.netsdk.annotation.TInitData;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TErrorEntity;
import com.lorvelia.design.netsdk.basenet.TResponseListener;
import com.lorvelia.housekeeper.designer.imgloader.TIImageLoader;
import com.lorvelia.housekeeper.designer.manager.LocationManager2;

public abstract class TBaseNetFragment<T> extends TBaseFragment implements TResponseListener<T>,BaseListAdapter.OnReloadListener {
    public BaseListAdapter responseHelper;
    public TIImageLoader imageLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        responseHelper = new BaseListAdapter(inflater.getContext(), this.createContentView(inflater),this);
        // Assigned in onCreateView, so subclasses can't use imageLoader before their view is
        // created.
        this.imageLoader = LocationManager2.getInstance().getImageLoader();
        View rootView = responseHelper.getRootView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        responseHelper.startLoad();
    }

    public abstract View createContentView(LayoutInflater inflater);

    public abstract void onDataLoaded(TBaseResult<T> response);

    public abstract void onDataError(TErrorEntity error);

    @Override
    public void onResponse(TBaseResult<T> response) {
        // Skips responses that arrive after detach or carry null data; the helper's state is then
        // left unchanged.
        if (!this.isDetached()&&response.getData()!=null) {
            this.showSuccess();
            this.onDataLoaded(response);
        }

    }

    @Override
    public void onErrorResponse(TErrorEntity error) {
        // A non-cached error shows the error state with its error code. When the error is marked
        // cached, the error view is not shown, but the subclass is still notified.
        if (!this.isDetached()&&!error.isCached()) {
            responseHelper.setErrorCode(error.getErrorCode());
            this.showError();
            this.onDataError(error);
        } else if(!this.isDetached()){
            //已有数据
            this.onDataError(error);
        }
    }

    @Override
    public void onFinalizeResponse() {
    }

    public void showContent(){
        responseHelper.showContent();
    }

    public void showError() {
        responseHelper.showError();
    }

    @Override
    public void onReLoad() {
        this.loadData();
    }

    @TInitData(value = "initData")
    public void loadData() {
        responseHelper.startLoad();

    }

    public void showSuccess() {
        responseHelper.showSuccess();
    }

}
