/*
 * Page-jump target for a fixed router, with the stored id written into its JSON parameters.
 */
package com.lorvelia.housekeeper.base.entity;

import com.lorvelia.api.entity.TSlideMultiType;

/**
 * 页面跳转数据 类
 */
public class TXiaoguotuBean implements TSlideMultiType {

    private final int oldAid;

    public TXiaoguotuBean(int oldAid) {
        this.oldAid = oldAid;
    }


    @Override
    public String getPageRouter() {
        return "/prettypic/immersion/fragment";
    }

    @Override
    public String getParamJson() {
        // The JSON is built by string concatenation, so oldAid 42 yields {"pid":42}.
        return "{\"pid\":" + oldAid + "}";
    }
}
