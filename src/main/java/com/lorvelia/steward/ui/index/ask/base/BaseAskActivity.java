package com.lorvelia.steward.ui.index.ask.base;

import android.os.Bundle;

import com.lorvelia.steward.BaseActivity;

/**
 * The question screens' base: each layout draws its own bar, so the theme's bar is hidden, and the screen's
 * {@link #initView()} runs once its layout is set.
 */
public abstract class BaseAskActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initView();
    }
}
