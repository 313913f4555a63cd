/*
 * Home page data: a list of home tabs plus optional head content.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 bean
 */
@Keep
public class TMaterialIndexBean {

    public TMaterialIndexBean(List<TMaterialIndexHeadContentBean.HomeTabBean> homeTabBeans, TMaterialIndexHeadContentBean headContentBean) {
        this.homeTabBeans = homeTabBeans;
        this.headContentBean = headContentBean;
    }

    public List<TMaterialIndexHeadContentBean.HomeTabBean> homeTabBeans;
    public TMaterialIndexHeadContentBean headContentBean;

    /**
     * Builds a single-tab instance: categoryId 150 with title "X" gives one HomeTabBean {150, "X",
     * targetUrl null}, and headContentBean is null, so readers of the head content get null.
     */
    public static TMaterialIndexBean convertBean(int categoryId, String onSubategoryName) {
        ArrayList<TMaterialIndexHeadContentBean.HomeTabBean> homeTabBeans = new ArrayList<>();
        TMaterialIndexHeadContentBean.HomeTabBean tabBean = new TMaterialIndexHeadContentBean.HomeTabBean();
        tabBean.categoryId = categoryId;
        tabBean.title = onSubategoryName;
        homeTabBeans.add(tabBean);
        return new TMaterialIndexBean(homeTabBeans, null);
    }
}
