package com.lorvelia.housekeeper.newhome;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

/**
 * My house: hosts {@link TMyHouseFragment}, which reads the project id from this screen's intent
 * ("projectId", else "yid") and draws its own title bar.
 */
@Route(path = "/myHouse/main")
public class TMyHouseActivity extends TSingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return new TMyHouseFragment();
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarVisibility(false);
    }
}
