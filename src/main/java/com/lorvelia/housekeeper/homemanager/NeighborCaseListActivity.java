package com.lorvelia.housekeeper.homemanager;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.databinding.HmActivityCaseListBinding;
import com.lorvelia.housekeeper.homemanager.adapter.NeighborsLayoutCaseAdapter;
import com.lorvelia.housekeeper.homemanager.bean.NeighborCase;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;

/**
 * The cases near the home (`longitude`, `latitude`, `cityId` extras), a page at a time: the house
 * manager's nearby cases card opens it.
 */
@Route(path = "/homemanager/caselist")
public class NeighborCaseListActivity extends FragmentActivity {
    private NeighborsLayoutCaseAdapter adapter;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HmActivityCaseListBinding binding = HmActivityCaseListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new NeighborsLayoutCaseAdapter(new ArrayList<>(), "v11_myhome_neighbor_case_list_card");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this::loadPage, binding.recyclerView);
        loadPage();
    }

    private void loadPage() {
        HomeManagerApi.getNearbyCases(this, page, getIntent().getStringExtra("longitude"), getIntent().getStringExtra("latitude"),
                getIntent().getIntExtra("cityId", 0), new ResponseCallback<List<NeighborCase>>() {
                    @Override
                    public void onSuccess(List<NeighborCase> cases) {
                        if (cases == null || cases.isEmpty()) {
                            adapter.loadMoreEnd();
                            return;
                        }
                        if (page == 1) {
                            adapter.setNewData(cases);
                        } else {
                            adapter.addData(cases);
                        }
                        page++;
                        adapter.loadMoreComplete();
                    }

                    @Override
                    public void onError(ApiError error) {
                        adapter.loadMoreComplete();
                    }
                });
    }
}
