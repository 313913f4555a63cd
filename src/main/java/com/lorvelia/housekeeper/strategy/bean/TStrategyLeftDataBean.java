package com.lorvelia.housekeeper.strategy.bean;

import com.lorvelia.api.entity.strategy.TStrategyListItem;

import java.util.List;

/**
 * One section of the double list's answer ("decoration/strategy/list"): its title on the left and
 * its guides on the right.
 */
public class TStrategyLeftDataBean {

    private String title;
    private List<TStrategyListItem> list;

    public String getTitle() {
        return title;
    }

    public List<TStrategyListItem> getList() {
        return list;
    }
}
