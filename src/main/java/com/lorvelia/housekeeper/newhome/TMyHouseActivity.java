package com.lorvelia.housekeeper.newhome;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * My house: the my-home screen hosting {@link TMyHouseFragment}, which reads the project id from this
 * screen's intent ("projectId", else "yid") and draws its own title bar.
 */
@Route(path = "/myHouse/main")
public class TMyHouseActivity extends TMyHomeActivity {

    @Override
    protected Fragment createFragment() {
        return new TMyHouseFragment();
    }
}
