/*
 * Opens a screen that only inflates the car_act_my_mall_list layout. start builds an explicit
 * intent from the calling activity, and onCreate sets the layout with no further wiring in this
 * class.
 */
package com.raltedex.live.module.carmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.common.activity.BaseActivity;

/**
 * 我的商城列表
 */
public class CarMyMallListActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CarMyMallListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_act_my_mall_list);
    }
}
