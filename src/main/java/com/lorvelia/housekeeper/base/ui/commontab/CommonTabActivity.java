package com.lorvelia.housekeeper.base.ui.commontab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.databinding.ActivityCommonTabBinding;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.community.ui.adapter.DynamicTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The page of /base/commonTab: the tabs of its "tabs" extra (a JSON list of title and targetUrl),
 * each page the fragment that its targetUrl routes to.
 */
@Route(path = "/base/commonTab")
public class CommonTabActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCommonTabBinding binding = ActivityCommonTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<AppDynamicTab> parsed = null;
        String json = getIntent().getStringExtra("tabs");
        if (json != null) {
            parsed = new Gson().fromJson(json, new TypeToken<List<AppDynamicTab>>() {
            }.getType());
        }
        final List<AppDynamicTab> tabs = parsed == null ? new ArrayList<>() : parsed;
        new CommonTabPager<CommonTabPager.TabItem>(this) {
            @NonNull
            @Override
            public View[] getViews() {
                return new View[]{binding.indicator, binding.viewpager};
            }

            @Override
            public int getTabCount2() {
                return tabs.size();
            }

            @Override
            public String getTabTitle(int position) {
                return tabs.get(position).getTitle();
            }

            @Override
            protected PagerAdapter createPagerAdapter() {
                return new DynamicTabAdapter(getSupportFragmentManager(), tabs);
            }
        }.setup(this);
    }
}
