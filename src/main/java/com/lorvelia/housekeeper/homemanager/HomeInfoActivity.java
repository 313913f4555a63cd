package com.lorvelia.housekeeper.homemanager;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.homemanager.fragment.HomeInfoFragment;

/**
 * The decoration needs of one home (`homeId`, `projectId` extras; the current home without them),
 * shown by {@link HomeInfoFragment}.
 */
@Route(path = "/homemanager/info")
public class HomeInfoActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new HomeInfoFragment()).commitNow();
        }
    }
}
