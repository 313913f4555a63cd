/*
 * Base fragment for message screens that inflates a layout chosen by the subclass and then runs
 * its set-up hooks once the view exists. onCreateView inflates setLayoutRes(), and onViewCreated
 * then calls initView, initListener and initData in that order, so data loading can rely on views
 * and listeners already being in place. mContext is held only between onAttach and onDetach. The
 * show* helpers pass a fixed status code to the page status manager and do nothing until a
 * subclass has called initPageStatusManager.
 */
package com.lorvelia.housekeeper.message.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.TBaseUiFragment;

import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusListener;
import pagestatus2.PageStatusManager;

public abstract class TBaseMsgFragment extends TBaseUiFragment {
    protected Context mContext;
    protected PageStatusManager mPageStatusManager;

    protected @LayoutRes
    abstract int setLayoutRes();

    protected abstract void initView();

    protected void initListener() {
    }

    protected abstract void initData();

    /**
     * Builds a new manager around pageStatusObj with the given click listener; calling it again
     * replaces the earlier manager.
     */
    protected void initPageStatusManager(Object pageStatusObj, PageStatusListener pageStatusListener) {
        PageStatusConfig config = new PageStatusConfig();
        config.setOnStatusClickListener(pageStatusListener);
        mPageStatusManager = PageStatusManager.create(pageStatusObj, config);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setLayoutRes(), container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops holding the host after detaching; it is also null before
        // onAttach.
        mContext = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initData();
    }

    protected void showPageContent() {
        if (mPageStatusManager != null) {
            mPageStatusManager.showStatus(6);
        }
    }

    protected void showPageEmpty() {
        if (mPageStatusManager != null) {
            mPageStatusManager.showStatus(3);
        }
    }

    protected void showPageLoading() {
        if (mPageStatusManager != null) {
            mPageStatusManager.showStatus(1);
        }
    }
    protected void showPageRetry(){
        if (mPageStatusManager != null) {
            mPageStatusManager.showStatus(5);
        }
    }
}
