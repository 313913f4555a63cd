package com.lorvelia.housekeeper.assign.assigned;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

/**
 * The entry to the customer service chat (route /dispatch/main/serviceIm). The route's interceptor, IMQuikclyLoginInterceptor, answers it: it asks the
 * server for the chat and opens that, and stops the route, so this screen only closes if it is started.
 */
@Route(path = "/dispatch/main/serviceIm")
public class TServerImActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
