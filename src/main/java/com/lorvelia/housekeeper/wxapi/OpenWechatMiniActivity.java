package com.lorvelia.housekeeper.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.helper.MiniProgramHelper;

/**
 * The page of /open/wechatMini. OpenMiniProgramInterceptor opens a link that names its "miniPath";
 * a link without one reaches this page, which opens the mini program of its "userName" at its
 * first page and closes.
 */
@Route(path = "/open/wechatMini")
public class OpenWechatMiniActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MiniProgramHelper.launchMiniProgram("", getIntent().getStringExtra("userName"),
                getIntent().getBooleanExtra("isPreview", false));
        finish();
    }
}
