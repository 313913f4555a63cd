package com.lorvelia.housekeeper.newucenter.integral.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.UcenterActivityIntegralTaskCenterBinding;
import com.lorvelia.housekeeper.newucenter.api.TUserCreditApi;
import com.lorvelia.housekeeper.newucenter.bean.TTaskCenterData;
import com.lorvelia.housekeeper.newucenter.integral.TTaskCenterAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.toolkit.ToastUtils;
import netcallback.ResponseCallback;

/**
 * The credit task centre (TARouterPath TIntegralTaskCenterActivity_Path): the task groups that
 * TUserCreditApi.fetchTaskCenter answers, listed by TTaskCenterAdapter; the freeze notice shows while the
 * user's credits are frozen; "tubi mall" opens the coin store.
 */
@Route(path = "/ucenter/IntegralTask")
public class TIntegralTaskCenterActivity extends AppCompatActivity {

    private UcenterActivityIntegralTaskCenterBinding binding;
    private TTaskCenterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UcenterActivityIntegralTaskCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new TTaskCenterAdapter(this);
        binding.rvUcenterTaskList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUcenterTaskList.setAdapter(adapter);
        binding.rlUcenterTaskCenterFreeze.setVisibility(View.GONE);
        binding.ivUcenterTaskCenterBack.setOnClickListener(v -> finish());
        binding.ivUcenterTaskCenterBackWhite.setOnClickListener(v -> finish());
        binding.ivUcenterTaskCenterClose.setOnClickListener(v -> binding.rlUcenterTaskCenterFreeze.setVisibility(View.GONE));
        binding.tvUceterTaskCenterTubiMall.setOnClickListener(v -> TRoute.obtain("/tubi/store").navigation(this));
        binding.tvUceterTaskCenterTubiMallWhite.setOnClickListener(v -> TRoute.obtain("/tubi/store").navigation(this));
        load();
    }

    private void load() {
        TUserCreditApi.fetchTaskCenter(new ResponseCallback<TTaskCenterData>() {
            @Override
            public void onSuccess(TTaskCenterData data) {
                if (isFinishing() || data == null) {
                    return;
                }
                adapter.setRuleTypeLists(data.getRuleTypeList());
                boolean frozen = data.getUserCredits() != null && data.getUserCredits().isStatus();
                binding.rlUcenterTaskCenterFreeze.setVisibility(frozen ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }
}
