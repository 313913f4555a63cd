package com.lorvelia.housekeeper.company.decoration.entity;

import com.lorvelia.housekeeper.base.entity.CommonFilterBean;

import java.io.Serializable;

/**
 * A top tab of the company filter (the company type): its title and the line under it. The tabs
 * are shown and reported by their value, which title2Value fills from the title.
 */
public class TTypeFilter extends CommonFilterBean implements Serializable {

    public String title;
    public String subTitle;

    public String getTitle() {
        return title;
    }

    public void title2Value() {
        setValue(title);
    }
}
