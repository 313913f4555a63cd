package com.lorvelia.housekeeper.commentsdk.core;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

/**
 * The base of the inspiration sheets and the topic comment screen: sets the layout that
 * setContentLayout names, with the title bar when setShowNavBar says so, then runs initView and
 * initData.
 */
public abstract class TBaseInteractionActivity extends TInteractionActivity {

    public abstract int setContentLayout();

    public abstract void initView();

    public abstract void initData();

    public boolean setShowNavBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentLayout(), setShowNavBar());
        initView();
        initData();
    }

    /** False once the screen is finishing or destroyed: a late answer then touches nothing. */
    public boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public void showSoftInput(EditText editText) {
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);
    }
}
