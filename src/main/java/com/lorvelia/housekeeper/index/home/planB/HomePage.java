/*
 * Contract a home tab page implements so a host can scroll it, tell it about selection and read
 * its title; the tab hooks default to doing nothing.
 */
package com.lorvelia.housekeeper.index.home.planB;

/**
 * 首页页面需要有的功能
 */
public interface HomePage {
    /*
     * 首页滚动到top
     * */
    void scrollTop();

    /**
     * 主页面tab选中时候触发事件
     */
    void homePageSelected();

    /*
     * 首页的list必须要有滚动
     * */
    void toTop();

    /**
     * tab 选中时候的回调
     */
    default void isTabSelected(int status) {

    }


    default void setTabTitle(String title) {

    }

    default String getTabTitle() {
        return "";
    }
}
