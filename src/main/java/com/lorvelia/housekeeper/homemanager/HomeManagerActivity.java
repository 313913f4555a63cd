package com.lorvelia.housekeeper.homemanager;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.homemanager.fragment.HomeManagerContainerFragment;

/**
 * The house manager: the user's current home and its decoration stages, shown by
 * {@link HomeManagerContainerFragment}.
 */
@Route(path = "/homemanager/main")
public class HomeManagerActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new HomeManagerContainerFragment()).commitNow();
        }
    }
}
