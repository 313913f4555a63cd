package com.lorvelia.housekeeper.base.uniapp;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The page of /uniapp/main. UniAppInterceptor opens the mini program of its "appid" (or its h5url),
 * so this page only closes when it is reached.
 */
@Route(path = "/uniapp/main")
public class TUniRouterEnter extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
