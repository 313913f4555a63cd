/*
 * Wraps one id as a TSlideMultiType entry with a fixed page route and a hand-built JSON parameter.
 */
package com.lorvelia.housekeeper.base.entity;

import com.lorvelia.api.entity.TSlideMultiType;

/**
 * 美图细节的实体
 */
public class TPrettyPicId implements TSlideMultiType {
    //美图的id
    private final int oldaid;

    public TPrettyPicId(int oldaid) {
        this.oldaid = oldaid;
    }

    public int getOldaid() {
        return oldaid;
    }

    /**
     * 美图详情路由
     */
    @Override
    public String getPageRouter() {
        return "/prettypic/immersion/fragment";
    }

    @Override
    public String getParamJson() {
        StringBuilder stringBuilder = new StringBuilder();
        // The id goes out under the key pid: an oldaid of 42 yields {"pid":42}, and an int needs
        // no quoting or escaping.
        stringBuilder.append("{").append("\"pid\":").append(oldaid).append("}");
        return stringBuilder.toString();
    }
}
