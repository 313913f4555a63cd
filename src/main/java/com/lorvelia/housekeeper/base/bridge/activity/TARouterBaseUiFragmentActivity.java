package com.lorvelia.housekeeper.base.bridge.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.databinding.BaseActivityFragmentRootBinding;

/**
 * A page with the title bar that shows the fragment its "router" extra names (as the half-screen
 * host reads it), with the page's extras as the fragment's arguments.
 */
@Route(path = "/ask/bridge/activity")
public class TARouterBaseUiFragmentActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivityFragmentRootBinding binding = BaseActivityFragmentRootBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        if (savedInstanceState == null) {
            Fragment fragment = TRoute.build(getIntent().getStringExtra("router"));
            if (fragment == null) {
                finish();
                return;
            }
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(binding.baseFragment.getId(), fragment).commit();
        }
    }
}
