/*
 * Shared base for the guide pages: it ties each page to its host through TSplashBridge, gives it a
 * Handler for delayed steps, and calls initView once the page's view exists.
 */
package com.lorvelia.housekeeper.splash.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.splash.TSplashBridge;

public abstract class TDecorationBaseFragment extends TBaseUiFragment {

    protected Handler mHandler;
    protected TSplashBridge mBridge;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TSplashBridge; attaching to any other context throws.
        if (context instanceof TSplashBridge) {
            mBridge = (TSplashBridge) context;
            mHandler = new Handler();
        } else {
            throw new RuntimeException("Not instance of com.lorvelia.steward.ui.splash.TSplashBridge");
        }
    }

    @Override
    public void onDetach() {
        // Drops pending delayed posts so a queued page switch does not run after the page leaves
        // its host.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    protected abstract void initView(View view);
}
