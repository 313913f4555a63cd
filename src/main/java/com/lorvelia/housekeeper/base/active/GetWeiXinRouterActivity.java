package com.lorvelia.housekeeper.base.active;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.BaseDispatchPath;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

/**
 * The page of /base/getWeiXinRouter: asks the server for the add-WeChat route of its "pageType" and
 * opens it, then closes.
 */
@Route(path = "/base/getWeiXinRouter")
public class GetWeiXinRouterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pageType = 0;
        try {
            pageType = Integer.parseInt(String.valueOf(getIntent().getStringExtra("pageType")));
        } catch (NumberFormatException ignored) {
        }
        TBaseAPI.getWechatRouter(0, pageType, new ResponseCallback<BaseDispatchPath>() {
            @Override
            public void onSuccess(BaseDispatchPath path) {
                if (path != null && !TextUtils.isEmpty(path.getRouterUrl())) {
                    TRoute.go(path.getRouterUrl());
                }
                finish();
            }

            @Override
            public void onError(ApiError error) {
                finish();
            }
        });
    }
}
