package com.lorvelia.housekeeper.housediagnosis.list;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.AskActivityDiagnosisBinding;
import com.lorvelia.housekeeper.housediagnosis.bean.HouseDiagnosisListBean;
import com.lorvelia.housekeeper.housediagnosis.viewmodel.HouseDiagnosisViewModel;

import java.util.List;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * The house diagnosis questions, a page of PAGE_SIZE at a time from the diagnosis list service; a
 * RefreshEvent reloads the first page. The bottom buttons publish a house plan or open the questions
 * waiting for an answer.
 */
@Route(path = "/ask/diagnosis/diagnosisList")
public class HouseDiagnosisListActivity extends TBaseUiActivity {
    static final int PAGE_SIZE = 10;
    HouseDiagnosisViewModel viewModel;
    HouseDiagnosisListAdapter adapter;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AskActivityDiagnosisBinding binding = AskActivityDiagnosisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new HouseDiagnosisListAdapter();
        binding.idRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.idRecycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> load(page + 1), binding.idRecycler);
        // Publishing a house plan, and the questions waiting for the user's answer (TARouterPath's diagnosis paths).
        binding.btnPush.setOnClickListener(v -> TRoute.go("/ask/diagnosis/houseplan"));
        binding.btnReadyPush.setOnClickListener(v -> TRoute.go("/ask/diagnosis/awaitList"));
        viewModel = ViewModelProviders.of(this).get(HouseDiagnosisViewModel.class);
        viewModel.listData.observe(this, list -> {
            showPage(adapter, page, list);
            if (list == null && page > 1) {
                page--;
            }
        });
        EventDispatcher.getDefault().register(this);
        load(1);
    }

    void load(int page) {
        this.page = page;
        viewModel.getListData(page, PAGE_SIZE);
    }

    /** The first page replaces the list, a later one is added; a short page ends the loading. */
    static void showPage(HouseDiagnosisListAdapter adapter, int page, List<HouseDiagnosisListBean> list) {
        if (list == null) {
            adapter.loadMoreFail();
            return;
        }
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        load(1);
    }

    @Override
    protected void onDestroy() {
        EventDispatcher.getDefault().unregister(this);
        super.onDestroy();
    }
}
