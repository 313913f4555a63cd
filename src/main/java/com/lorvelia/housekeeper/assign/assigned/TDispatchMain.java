package com.lorvelia.housekeeper.assign.assigned;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.api.DispatchApi;
import com.lorvelia.housekeeper.assign.databinding.ActivityDispatchMainBinding;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;

/**
 * The booking flow's screen (route /dispatch/main): shows the page its routePath names (the house
 * information form, the booking result, ...) in fl_root. Opened without one, it asks the server
 * which page the user's booking has reached and shows that.
 */
@Route(path = "/dispatch/main")
public class TDispatchMain extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDispatchMainBinding binding = ActivityDispatchMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        String routePath = getIntent().getStringExtra("routePath");
        if (!TextUtils.isEmpty(routePath)) {
            showPage(routePath);
            return;
        }
        DispatchApi dispatchApi = new ViewModelProvider(this).get(DispatchApi.class);
        dispatchApi.getDispatchPathData().observe(this, path -> {
            if (path != null && !TextUtils.isEmpty(path.router)) {
                showPage(path.router);
            } else {
                showNetErrorView();
            }
        });
        dispatchApi.getDispatchPath(this, (String) null);
    }

    private void showPage(String routePath) {
        Fragment page = TRoute.build(routePath);
        if (page != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_root, page).commitAllowingStateLoss();
        }
    }
}
