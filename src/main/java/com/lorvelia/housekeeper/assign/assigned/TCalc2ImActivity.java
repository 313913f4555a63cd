package com.lorvelia.housekeeper.assign.assigned;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

/**
 * The entry to the quotation calculator's group chat (route /dispatch/main/calc2Im). The route's interceptor, IMQuikclyLoginInterceptor, answers it: it asks the
 * server for the chat and opens that, and stops the route, so this screen only closes if it is started.
 */
@Route(path = "/dispatch/main/calc2Im")
public class TCalc2ImActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
