package com.lorvelia.housekeeper.money.treasure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.money.adapter.TMoneyUnusedAdapter;
import com.lorvelia.housekeeper.money.api.TMoneyApi;
import com.lorvelia.housekeeper.money.bean.TMoneyUnusedBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import netcallback.ResponseCallback;

/**
 * The wallet's frozen amounts, a page at a time as the list reaches its end; a row opens its
 * detail.
 */
public class TMoneyUnusedListActivity extends TBaseUiActivity {

    private final TMoneyUnusedAdapter adapter = new TMoneyUnusedAdapter();
    private int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TMoneyUnusedListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_activity_unused_list);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this::load, list);
        load();
    }

    private void load() {
        new TMoneyApi().getUnusedList(this, page, new ResponseCallback<List<TMoneyUnusedBean>>() {
            @Override
            public void onSuccess(List<TMoneyUnusedBean> items) {
                if (page == 1) {
                    adapter.setNewData(items);
                } else if (items != null) {
                    adapter.addData(items);
                }
                page++;
                if (items == null || items.isEmpty()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(ApiError error) {
                adapter.loadMoreFail();
            }
        });
    }
}
