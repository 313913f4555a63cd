/*
 * Handles push results that carry a non-empty scheme by calling uploadEvent and routing to the
 * scheme with TRoute. The NavigationCallback set through setCallback is passed along when one
 * exists.
 */
package com.lorvelia.housekeeper.base.aroute;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.lorvelia.api.entity.pushs.TPushResult;

public class TSchemeHandler implements TIRouterHandler {
    private NavigationCallback mCallback;

    @Override
    public void process(Context context, TPushResult result) {
        uploadEvent("push_key_TSchemeHandler");
        if(mCallback!=null)
            TRoute.go(context, result.scheme, mCallback);
        else {
            TRoute.go(context, result.scheme);
        }
    }

    @Override
    public boolean shouldHandle(TPushResult result) {
        // process relies on this check having passed, since it does not test the scheme itself.
        return !TextUtils.isEmpty(result.scheme);
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public TSchemeHandler setCallback(NavigationCallback callback){
        this.mCallback = callback;
        return this;
    }
}
