package com.lorvelia.housekeeper.newhome;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

/**
 * The older new home's host (a "home1" project): the new home fragment, which reads the project
 * ("yid"), the pushed node ("xid", "url") and "isFinish" from this screen's intent.
 */
@Route(path = "/newhome/ac")
public class TNewHomeEntryActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_new_home_entry, false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new TNewHomeFragment()).commit();
        }
    }
}
