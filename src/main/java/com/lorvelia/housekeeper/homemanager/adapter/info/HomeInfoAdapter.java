/*
 * Shows a list of HomeInfoProviderBean rows through a multi-provider RecyclerView adapter: five
 * item providers are registered, and each row is sent to one of them by the item type its bean
 * reports. The constructor must call finishInitialize after super(data), because in this adapter
 * library that step creates mProviderDelegate and invokes registerItemProvider.
 */
package com.lorvelia.housekeeper.homemanager.adapter.info;

import home.info.provider.DateInputProvider;
import home.info.provider.HeadInfoProvider;
import home.info.provider.UpdateInfoProvider;
import home.info.provider.SelectInputProvider;
import home.info.provider.ButtonListProvider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfoProviderBean;

import java.util.List;

public class HomeInfoAdapter extends MultipleItemRvAdapter<HomeInfoProviderBean, BaseViewHolder> {

    /**
     * Type numbers a bean's getItemType can return; a row renders only if a registered provider
     * claims the same number.
     */
    public final static int TYPE_INPUT_SELECT = 0;
    public final static int TYPE_INFO = 1;
    public final static int TYPE_SELECT_BUTTON = 2;
    public final static int TYPE_INPUT = 3;
    public final static int TYPE_HEAD = 4;

    public HomeInfoAdapter(List<HomeInfoProviderBean> data) {
        super(data);
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new UpdateInfoProvider());
        mProviderDelegate.registerProvider(new DateInputProvider());
        mProviderDelegate.registerProvider(new SelectInputProvider());
        mProviderDelegate.registerProvider(new ButtonListProvider());
        mProviderDelegate.registerProvider(new HeadInfoProvider());
    }

    @Override
    protected int getViewType(HomeInfoProviderBean bean) {
        return bean.getItemType();
    }
}
