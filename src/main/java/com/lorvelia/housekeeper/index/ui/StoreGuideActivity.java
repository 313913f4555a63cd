package com.lorvelia.housekeeper.index.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.base.util.AppMarketLauncher;
import com.lorvelia.housekeeper.databinding.HomeActivityStoreGuideWindowBinding;

import common.PreferenceStore;

/**
 * The store rating window (route /index/guide/store, which StoreGuideInterceptor lets through only
 * while store rating is on and the user has not rated yet). "OK" opens the app market and marks the
 * app as rated, so the window does not come again; "not now" and close only leave it.
 */
public class StoreGuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeActivityStoreGuideWindowBinding binding = HomeActivityStoreGuideWindowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.guideIvClose.setOnClickListener(v -> finish());
        binding.guideTvNoOk.setOnClickListener(v -> finish());
        binding.guideTvOk.setOnClickListener(v -> {
            PreferenceStore.getInstance().putBoolean("CONSTANT_ALREADY_EVALUATE", true);
            new AppMarketLauncher().launchAppMarket();
            finish();
        });
    }
}
