package com.lorvelia.housekeeper.homemanager;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.HmActivityChangeBinding;
import com.lorvelia.housekeeper.homemanager.adapter.MyHomeChangeAdapter;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfo;
import com.lorvelia.supreme.sdk.net.ApiError;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import app.model.HousePicUpdateEvent;
import common.ToastUtils;
import app.lib.event.bus.EventDispatcher;
import netcallback.ResponseCallback;

/**
 * The user's homes, to switch the house manager to another (`projectId`, `homeId` extras: the
 * current one). A switch is sent, the house manager reloads on its next resume and this screen
 * closes; a deleted home reloads the list; the button adds a home by its house type.
 */
@Route(path = "/homemanager/change")
public class HomeManagerChangeActivity extends FragmentActivity {
    private MyHomeChangeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HmActivityChangeBinding binding = HmActivityChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new MyHomeChangeAdapter(null);
        adapter.setCurrentProjectId(getIntent().getIntExtra("projectId", 0), getIntent().getIntExtra("homeId", 0));
        adapter.setOnItemChildClickListener((a, view, position) -> change(adapter.getItem(position)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.homeMyBtn.setOnClickListener(v -> TRoute.obtain("/addHousePic/act")
                .withString("fromType", "homeManger")
                .navigation());
        EventDispatcher.getDefault().register(this);
        load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(HousePicUpdateEvent event) {
        load();
    }

    private void load() {
        HomeManagerApi.listHomes(this, new ResponseCallback<List<HomeInfo>>() {
            @Override
            public void onSuccess(List<HomeInfo> homes) {
                adapter.setNewData(homes);
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show("加载失败，请稍后重试");
            }
        });
    }

    private void change(HomeInfo home) {
        HomeManagerApi.changeNowProject(this, home.getProjectId(), home.getHomeId(), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                EventDispatcher.getDefault().post(new HousePicUpdateEvent(1));
                finish();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show("切换失败，请稍后重试");
            }
        });
    }
}
