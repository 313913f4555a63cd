package com.lorvelia.housekeeper.base.live.top;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.live.LivePopBean;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.base.databinding.ActivityLivePopListBinding;
import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import java.util.List;

import common.ToastUtils;

/**
 * The live popularity list (the /fan/livePopList links, which PathReplaceServiceImpl sends here): asks the live
 * server for the list (ctl "third", as the app's own live calls go, with the link's roomId when it has one) and
 * shows it through TLivePopAdapter; an empty list shows the empty layout, a refused one the server's error.
 */
@Route(path = TARouterPath.Base.FAN_POP_LIST)
public class TLivePopListActivity extends TBaseUiActivity {

    private ActivityLivePopListBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLivePopListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.actionbar.setOnTitleBarClickListener((v, leftAction, rightAction, content) -> {
            if (leftAction == 7) {
                finish();
            }
        });
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        requestPopList();
    }

    private void requestPopList() {
        // the link's query comes as typed extras: its roomId a number or a text
        Bundle extras = getIntent().getExtras();
        LiveHttp.post("third", "livePopList").put("itype", "xr").put("roomId", extras == null ? null : extras.get("roomId"))
                .execute(new HttpCallback<LivePopBean>() {
                    @Override
                    public void onSuccess() {
                        LivePopBean bean = getActModel();
                        if (bean.getStatus() != 1) {
                            ToastUtils.show(bean.getError());
                            return;
                        }
                        showList(bean.getData());
                    }
                });
    }

    private void showList(List<LivePopBean.DataBean> data) {
        boolean empty = data == null || data.isEmpty();
        mBinding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.recycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        mBinding.recycler.setAdapter(new TLivePopAdapter(data));
    }
}
