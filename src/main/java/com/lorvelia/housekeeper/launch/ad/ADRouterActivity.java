package com.lorvelia.housekeeper.launch.ad;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The launch ad's special page ("/app/flash/special"). ADInterceptor handles that path itself (it opens the
 * shopping app or its web page) and does not continue the postcard, so this screen, if ever started, only closes.
 */
@Route(path = "/app/flash/special")
public class ADRouterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
