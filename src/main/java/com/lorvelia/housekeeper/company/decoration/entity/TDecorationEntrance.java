/*
 * Groups the entrance data for the decoration page: entrance groups readable only through
 * getEntranceList, a flat list of entrances, dynamic tabs, and a flag that marks data loaded by
 * pull-to-refresh.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;

import java.io.Serializable;
import java.util.List;

public class TDecorationEntrance implements Serializable {

    private List<THomeKingKongBean.EntrancesBean> entranceList;//金刚位入口

    public List<THomeKingKongBean.EntrancesBean> getEntranceList() {
        return entranceList;
    }

    public boolean isFromRefresh;//标记是否在下拉刷新大背景图，金刚位

    public List<THomeKingKongBean.EntrancesBean.Entrances> kingKongList;

    public List<AppDynamicTab> tagList;

}
