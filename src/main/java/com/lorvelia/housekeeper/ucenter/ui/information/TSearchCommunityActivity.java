package com.lorvelia.housekeeper.ucenter.ui.information;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.housekeeper.databinding.UcenterActivitySearchCommunityBinding;
import com.lorvelia.housekeeper.diary.ui.diary.PoiSearchRequest;
import com.lorvelia.housekeeper.ucenter.adapter.TSelectCommunityAdapter;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;

/**
 * The community pick of the decoration info page (TOwnDecorInfoActivity opens it with "cityName" for
 * request code 2): the typed name is searched among the city's places (PoiSearchRequest), and the tapped
 * one goes back as the result's "data" (a TPoiResult).
 */
@Route(path = "/locale/live/search/community")
public class TSearchCommunityActivity extends AppCompatActivity {

    private final List<TPoiResult> results = new ArrayList<>();
    private TSelectCommunityAdapter adapter;
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UcenterActivitySearchCommunityBinding binding = UcenterActivitySearchCommunityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final String cityName = getIntent().getStringExtra("cityName");
        adapter = new TSelectCommunityAdapter(results);
        adapter.setOnItemClickListener((a, view, position) -> {
            setResult(RESULT_OK, new Intent().putExtra("data", results.get(position)));
            finish();
        });
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAddress.setAdapter(adapter);
        binding.searchBar.setSearchBarListener(new TMUISearchBar.SearchBarListener() {
            @Override
            public void onSearch(String text, boolean finishSave) {
                search(text, cityName);
            }

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onClearInput() {
                show(null);
            }
        });
    }

    private void search(String text, String cityName) {
        keyword = text;
        if (TextUtils.isEmpty(text)) {
            show(null);
            return;
        }
        PoiSearchRequest.searchPoi(this, 1, 20, text, cityName, null, null, new ResponseCallback<List<TPoiResult>>() {
            @Override
            public void onSuccess(List<TPoiResult> list) {
                if (TextUtils.equals(keyword, text)) {
                    show(list);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (TextUtils.equals(keyword, text)) {
                    show(null);
                }
            }
        });
    }

    private void show(List<TPoiResult> list) {
        results.clear();
        if (list != null) {
            results.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
