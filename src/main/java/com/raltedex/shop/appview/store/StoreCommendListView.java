/*
 * Lists recommended goods for the current user and lets the screen either pick one or open its
 * detail page. init inflates the layout, finds the views, attaches the adapter and requests the
 * first page, in that order, because the adapter needs the recycler view and the request callback
 * needs the adapter. A pick sets an OK result with the good's id, goods type and name, then
 * finishes the activity. A detail click opens a routed collect page or LiveWebViewActivity,
 * depending on the URL, and the latest response kept in storeData drives onLoadMore.
 */
package com.raltedex.shop.appview.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.util.StringUtil;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.shop.adapter.store.RecommendViewAdapter;
import com.raltedex.shop.model.SellItemModel;
import com.raltedex.shop.model.StoreSellActModel;
import com.sd.lib.adapter.callback.ItemClickListener;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.views.FRecyclerView;
import com.obtenor.tmui.common.actionbar.TBaseActionBar;
import com.obtenor.tmui.common.util.ToastUtil;
import core.live.room.info.UserManager;
import app.live.shop.api.StoreApi;

import java.util.List;

/**
 * 查看店铺平台推荐商品列表
 */
public class StoreCommendListView extends BaseAppView {


    private TBaseActionBar actionBar;
    private RecommendViewAdapter recommendAdapter;
    private StoreSellActModel storeData;
    private FRecyclerView recyclerView;
    /**
     * Starts at 1, is reset to 1 by refreshData, and rises by one in onLoadMore when the last
     * response reports another page.
     */
    private int page = 1;


    public StoreCommendListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLinearLayoutManager(LinearLayoutManager.VERTICAL);
        actionBar = findViewById(R.id.actionBar);
        // Any title bar click finishes the hosting activity, if there is one.
        actionBar.setOnTitleBarClickListener(new TBaseActionBar.OnTitleBarClickListener() {
            @Override
            public void onTitleBarClick(View v, int id, int pos, String title) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * With no response yet it falls back to a fresh first-page load. With a response but no page
     * info it does nothing.
     */
    private void onLoadMore() {
        if (storeData == null) {
            refreshData();
            return;
        }
        if (storeData.getPage() == null) {
            return;
        }
        // Only a has_next value of exactly 1 means more pages; any other value shows the
        // no-more-data toast.
        if (storeData.getPage().getHas_next() == 1) {
            page++;
            loadData(true);
        } else {
            ToastUtil.show("没有更多数据了");
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        page = 1;
        loadData(false);
    }

    /**
     * 请求数据
     */
    private void loadData(boolean isLoadMore) {
        // The request is keyed only by the current user's id from UserManager.
        StoreApi.requestStoreSellList(UserManager.getUserId(), new HttpCallback<StoreSellActModel>() {
            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess() {
                // Only status 1 counts as success, and other statuses keep the previous storeData
                // and list.
                if (getActModel().getStatus() == 1) {
                    // Stored before the list check, so a reply with an empty list still updates
                    // the page info that onLoadMore reads.
                    storeData = getActModel();
                    if (storeData != null) {
                        //推荐商品
                        List<SellItemModel> sellItemModels = storeData.getList();
                        // A null or empty list leaves the adapter's current items in place.
                        if (sellItemModels != null && !sellItemModels.isEmpty()) {
                            // Load-more replies and refresh replies go to different data holder
                            // methods.
                            if (isLoadMore) {
                                recommendAdapter.getDataHolder().b(sellItemModels);
                            } else {
                                recommendAdapter.getDataHolder().a(sellItemModels);
                            }
                        }
                    }
                }

            }

        });


    }


    /**
     * initAdapter uses the recyclerView found in initViews, and refreshData's callback fills the
     * adapter, so this order must hold.
     */
    private void init() {
        setContentView(R.layout.recommend_view_goods);
        initViews();
        initEmptyHook();
        initAdapter();
        refreshData();
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        recommendAdapter = new RecommendViewAdapter(getActivity());
        //选中商品并返回结果
        recommendAdapter.setRecommendItemModelItemClickCallback(new ItemClickListener<SellItemModel>() {
            @Override
            public void onItemClick(int position, SellItemModel item, View view) {
                // Null items are skipped, and the goods type is returned under the key
                // recommend_is_podcast.
                if (item == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("recommend_good_id", item.getId());
                intent.putExtra("recommend_is_podcast", item.getGoods_type());
                intent.putExtra("recommend_good_name", item.getName());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        //跳转到商品详情
        recommendAdapter.setItemClickCallback(new b_2<SellItemModel>() {
            @Override
            public void onItemClick(int position, SellItemModel item, View view) {
                // URLs that StringUtil.isCollectUrl accepts open through the router path with a
                // fixed title. All others open in LiveWebViewActivity with the raw URL.
                if (StringUtil.isCollectUrl(item.getUrl())) {
                    ARouter.getInstance()
                            .build("/base/web/collect/detail")
                            .withString("url", item.getUrl())
                            .withString("title", "选购商品详情")
                            .navigation();
                } else {
                    Intent intent = new Intent(getActivity(), LiveWebViewActivity.class);
                    intent.putExtra("url", item.getUrl());
                    getActivity().startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(recommendAdapter);
    }


    private void initEmptyHook() {
    }


}
