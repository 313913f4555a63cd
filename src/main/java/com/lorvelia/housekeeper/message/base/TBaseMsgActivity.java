package com.lorvelia.housekeeper.message.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.TBaseUiActivity;

import pagestatus2.PageStatusClickListener;
import pagestatus2.PageStatusOptions;

/**
 * Base for message screens: sets the layout that setContentLayout names, with the title bar when
 * setShowNavBar says so, then runs initView, initListener and initData.
 */
public abstract class TBaseMsgActivity extends TBaseUiActivity implements PageStatusOptions, PageStatusClickListener {

    public abstract int setContentLayout();

    public abstract void initView();

    public abstract void initData();

    protected void initListener() {
    }

    public boolean setShowNavBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentLayout(), setShowNavBar());
        initView();
        initListener();
        initData();
    }
}
