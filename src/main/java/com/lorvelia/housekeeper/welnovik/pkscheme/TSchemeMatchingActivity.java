package com.lorvelia.housekeeper.welnovik.pkscheme;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivitySchemeMatchingBinding;
import com.lorvelia.housekeeper.welnovik.api.TCaseAPI;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataSchemeMatchingConfigData;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataSchemeMatchingItem;
import com.lorvelia.housekeeper.welnovik.pkscheme.providers.SchemeMatchingProvider;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import netcallback.ResponseCallback;

/**
 * The scheme matching page: the city of the matching config and the hot matched schemes
 * (css/app/case/hotSimilar/houseType, unfiltered), one card each; a card opens its PK scheme.
 */
@Route(path = "/pk/plan/similar")
public class TSchemeMatchingActivity extends TBaseUiActivity {

    private static final int PAGE_SIZE = 20;

    private ActivitySchemeMatchingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySchemeMatchingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.baseActionBar.setOnTitleBarClickListener((view, action, action2, msg) -> {
            if (view == binding.baseActionBar.getIvLeft()) {
                finish();
            }
        });
        binding.emptyView.getRoot().setVisibility(View.GONE);
        SchemeAdapter adapter = new SchemeAdapter();
        binding.rvSchemeMatching.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSchemeMatching.setAdapter(adapter);

        TCaseAPI.fetchMatchingConfig(this, new ResponseCallback<TDataSchemeMatchingConfigData>() {
            @Override
            public void onSuccess(TDataSchemeMatchingConfigData data) {
                if (data == null || data.citySearchList == null) {
                    return;
                }
                for (TDataSchemeMatchingConfigData.SchemeMatchingCityItem city : data.citySearchList) {
                    if (city.defaultFlag) {
                        binding.tvCity.setText(city.city);
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
            }
        });
        TCaseAPI.fetchHotSimilarItems(this, "0", 1, PAGE_SIZE, new ResponseCallback<List<TDataSchemeMatchingItem>>() {
            @Override
            public void onSuccess(List<TDataSchemeMatchingItem> data) {
                adapter.setNewData(data);
                binding.emptyView.getRoot().setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(ApiError error) {
                binding.emptyView.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    private static class SchemeAdapter extends MultipleItemRvAdapter<TDataSchemeMatchingItem, BaseViewHolder> {
        SchemeAdapter() {
            super(null);
            finishInitialize();
        }

        @Override
        protected int getViewType(TDataSchemeMatchingItem item) {
            return item.getItemType();
        }

        @Override
        public void registerItemProvider() {
            mProviderDelegate.registerProvider(new SchemeMatchingProvider());
        }
    }
}
