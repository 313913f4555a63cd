package com.lorvelia.housekeeper.newucenter.integral.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.UcenterActivityIntegralTubiCenterBinding;
import com.lorvelia.housekeeper.newucenter.api.TUserCreditApi;
import com.lorvelia.housekeeper.newucenter.bean.TRuleTypeList;
import com.lorvelia.housekeeper.newucenter.bean.TTubiCenterData;
import com.lorvelia.housekeeper.newucenter.integral.TTubiCenterAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import netcallback.ResponseCallback;

/**
 * The coin centre (TARouterPath TTubiCenterActivity_Path): the user's coins and today's tasks that
 * TUserCreditApi.fetchTubiCenter answers, listed by TTubiCenterAdapter; "change" swaps the tasks for
 * those fetchMoreTasks answers, "more tasks" opens the task centre and the bottom button the coin store.
 * A failed load shows the net error view, whose tap loads again.
 */
@Route(path = "/ucenter/tubiCenter")
public class TTubiCenterActivity extends AppCompatActivity implements View.OnClickListener {

    private UcenterActivityIntegralTubiCenterBinding binding;
    private TTubiCenterAdapter adapter;
    private TTubiCenterData taskData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UcenterActivityIntegralTubiCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new TTubiCenterAdapter(this);
        binding.rvUcenterCoinCenterContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUcenterCoinCenterContent.setAdapter(adapter);
        binding.ivUcenterTubiCenterBack.setOnClickListener(v -> finish());
        binding.ivUcenterTubiCenterBackWhite.setOnClickListener(v -> finish());
        binding.viewUcenterTubiCenterNetError.getRoot().setVisibility(View.GONE);
        binding.viewUcenterTubiCenterNetError.getRoot().setOnClickListener(v -> load());
        load();
    }

    private void load() {
        TUserCreditApi.fetchTubiCenter(new ResponseCallback<TTubiCenterData>() {
            @Override
            public void onSuccess(TTubiCenterData data) {
                if (isFinishing() || data == null) {
                    return;
                }
                binding.viewUcenterTubiCenterNetError.getRoot().setVisibility(View.GONE);
                binding.nsvTubiCenter.setVisibility(View.VISIBLE);
                taskData = data;
                if (data.getUserCredits() != null) {
                    binding.tvUcenterCoinCenterTubiNum.setText(String.valueOf(data.getUserCredits().getCredits()));
                }
                adapter.setTaskData(data);
            }

            @Override
            public void onError(ApiError error) {
                binding.nsvTubiCenter.setVisibility(View.GONE);
                binding.viewUcenterTubiCenterNetError.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    /** Today's tasks replaced by another batch (the adapter's "change" button). */
    public void loadMoreTaskData() {
        TUserCreditApi.fetchMoreTasks(new ResponseCallback<List<TRuleTypeList.TaskInfo>>() {
            @Override
            public void onSuccess(List<TRuleTypeList.TaskInfo> tasks) {
                if (taskData != null && tasks != null && !isFinishing()) {
                    taskData.setDailyTask(tasks);
                    adapter.setTaskData(taskData);
                }
            }

            @Override
            public void onError(ApiError error) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ucenter_coin_center_more_task) {
            TRoute.obtain("/ucenter/IntegralTask").navigation(this);
        } else if (v.getId() == R.id.btn_ucenter_coin_center_go_to_mall_bottom) {
            TRoute.obtain("/tubi/store").navigation(this);
        }
    }
}
