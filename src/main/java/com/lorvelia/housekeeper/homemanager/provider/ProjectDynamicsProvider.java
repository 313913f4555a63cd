/*
 * Shows the site-progress list. Each bind gives the inner RecyclerView a fresh vertical layout
 * manager and a new TMyHouseAdapter over the bean's list, with the second argument fixed at true.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.bean.ProjectDynamicsProviderBean;
import com.lorvelia.housekeeper.newhome.adapter.TMyHouseAdapter;

/**
 * 工地动态
 *
 */
public class ProjectDynamicsProvider extends BaseItemProvider<ProjectDynamicsProviderBean, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder helper, ProjectDynamicsProviderBean item, int position) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Both the layout manager and the adapter are replaced on every bind, so nothing from a
        // recycled row's previous item remains.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new TMyHouseAdapter(item.getList(),true));
    }

    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_dynamic;
    }
}
