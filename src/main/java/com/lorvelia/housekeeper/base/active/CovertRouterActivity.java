package com.lorvelia.housekeeper.base.active;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The page of /base/covertRouter. CoverRouterInterceptor resolves the route through the server and
 * opens the page that it answers, so this page only closes when it is reached.
 */
@Route(path = "/base/covertRouter")
public class CovertRouterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
