/*
 * Wraps a list of house entries as one HomeManagerMultiBean item whose getItemType is fixed at 0;
 * the list stays null until setList is called.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import com.lorvelia.housekeeper.newhome.bean.TMyHouseListBean;

import java.util.List;

public class ProjectDynamicsProviderBean implements HomeManagerMultiBean{
    private List<TMyHouseListBean> list;
    public List<TMyHouseListBean> getList() {
        return list;
    }
    public void setList(List<TMyHouseListBean> list) {
        this.list=list;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
