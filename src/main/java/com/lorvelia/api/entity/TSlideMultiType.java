package com.lorvelia.api.entity;

/**
 * 不同页面的滑动看图，的需要不同的数据源的接口
 *
 */
public interface TSlideMultiType {
    /**
     * 页面的转化路由
     */
    String getPageRouter();

    /**
     * 根据不同滑动数据类型，需要不同格式，获取获取数据的json参数
     */
    String getParamJson();
}
