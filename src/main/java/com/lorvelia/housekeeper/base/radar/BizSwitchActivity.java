package com.lorvelia.housekeeper.base.radar;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;

import uat.radar.UatSwitchStore;

/**
 * The radar's business switch page (/base/radar/bizSwitch): turns the UAT environment, which the
 * web pages and the network monitor read, on or off.
 */
@Route(path = "/base/radar/bizSwitch")
public class BizSwitchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UatSwitchStore.loadUatState(this);
        Switch uat = new Switch(this);
        uat.setText("UAT");
        uat.setChecked(UatSwitchStore.isUatEnabled());
        uat.setOnCheckedChangeListener((button, checked) -> UatSwitchStore.setUatEnabled(checked));
        setContentView(uat);
    }
}
