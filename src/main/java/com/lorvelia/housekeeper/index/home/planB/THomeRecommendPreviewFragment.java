/*
 * Shows a fixed preview feed: items are parsed with Gson from the bundled previewlist.json asset
 * and set on a two-column staggered grid whose adapter sends every item through one
 * CommonProvider2. The load-more footer gets a fixed status and text, and no paging request is
 * made.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.ui.commonslide.TBaseViewPagerLazyFragment;
import com.lorvelia.housekeeper.index.bean.THomePreViewBean;
import com.lorvelia.housekeeper.index.home.HomeConfigCache;

import common.DensityUtil;
import app.toolkit.ScreenUtils;
import flowcard.provider.CommonProvider2;
import ui.drawing.SizeScaler;

import java.util.List;

@Route(path = "/home/recommendpreview")
public class THomeRecommendPreviewFragment extends TBaseViewPagerLazyFragment {
    private RecyclerView recyclerView;



    @Override
    public int getContentLayoutId() {
        return R.layout.home_b_fragment95preview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Drops saved child-fragment state before super.onCreate reads it, so old child fragments
        // are not restored.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
    }

    private List<THomeFlowBean> getData() {
        // Reads the asset through HomeConfigCache and maps the JSON to THomePreViewBean; the list
        // returned is that bean's result.
        String json = HomeConfigCache.getInstance().readAsset(mAttachContext, "previewlist.json");
        THomePreViewBean tHomePreViewBean = new Gson().fromJson(json, new TypeToken<THomePreViewBean>() {
        }.getType());
        return tHomePreViewBean.getResult();
    }


    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        // Caps item size at half the width left after 15dp: on a 1080px screen at density 3, (1080
        // - 45) / 2 is about 517. The field is static on SizeScaler, so every user of it sees the
        // new cap.
        SizeScaler.maxSize = (ScreenUtils.getScreenWidth() - DensityUtil.dp(15)) / 2;

        recyclerView = contentView.findViewById(R.id.rv_home_recommend);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Created without data; the list arrives through setNewData once the footer is configured.
        PreviewAdapter baseQuickAdapter = new PreviewAdapter(null);

        recyclerView.setAdapter(baseQuickAdapter);
        PagingLoadMoreView pagingLoadMoreView = new PagingLoadMoreView();
        pagingLoadMoreView.setNetworkErrorText("— 到底了 —");
        pagingLoadMoreView.setLoadMoreStatus(4);
        baseQuickAdapter.setLoadMoreView(pagingLoadMoreView);
        baseQuickAdapter.setNewData(getData());
    }


    public static class PreviewAdapter extends MultipleItemRvAdapter<THomeFlowBean, BaseViewHolder> {


        public PreviewAdapter(@Nullable List<THomeFlowBean> data) {
            super(data);
            // MultipleItemRvAdapter needs finishInitialize after construction so
            // registerItemProvider runs and the providers are set up.
            finishInitialize();
        }

        @Override
        protected int getViewType(THomeFlowBean tHomeFlowBean) {
            // Every item reports the same view type, so the list holds a single kind of row.
            return 8;
        }

        @Override
        public void registerItemProvider() {
            mProviderDelegate.registerProvider(new CommonProvider2());
        }

    }

}
