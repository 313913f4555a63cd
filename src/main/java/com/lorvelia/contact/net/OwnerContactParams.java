/*
 * Paged query for owner contacts with filters for city, project and a time range in seconds. It
 * starts at page 1 with 20 rows. Each setter resets the page to 1, so changing a filter starts the
 * results again from the first page. setEndTime stores the raw value in endT for the getter and
 * stores the end of that day in endTime.
 */
package com.lorvelia.contact.net;

import app.annotation.FieldInfo;
import app.annotation.FieldMarker;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.entity.TOwnerContactInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @Desc 提供用户所有 业主联系人查询列表
 */
public class OwnerContactParams extends TReqListParams {

    //城市id
    @FieldInfo(name = "cityId_eq", nullable = false, parent = "search")
    private int cityId;
    //项目类型筛选
    @FieldInfo(name = "projectId_eq", parent = "search")
    private Integer projectId;
    //开始时间，单位秒 时间戳
    @FieldInfo(name = "allocationTime_gte", nullable = false, parent = "search")
    private long startTime;
    //结束时间，取当天最后一秒
    @FieldInfo(name = "allocationTime_lte", nullable = false, parent = "search")
    private long endTime;

    /**
     * Marked with FieldMarker instead of FieldInfo. It holds the value passed to setEndTime
     * unchanged.
     */
    @FieldMarker
    private long endT;

    public OwnerContactParams() {
        setPage(1);
        setSize(20);
    }

    @Override
    public Type getBackType() {
        return new TypeToken<List<TOwnerContactInfo>>() {
        }.getType();
    }

    public int getCityId() {
        return cityId;
    }

    public long getEndTime() {
        // Returns endT, not endTime. For example, after setEndTime(1000) this returns 1000 while
        // endTime holds 87399.
        return endT;
    }

    @Override
    public String getPath() {
        return "/biz/app/imServiceApi/queryOwner";
    }

    public int getProjectId() {
        // A null projectId is reported as 0, but setProjectId(null) still leaves the field itself
        // null.
        return projectId == null ? 0 : projectId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setCityId(int cityId) {
        setPage(1);
        // cityId is 0 until this setter is called.
        this.cityId = cityId;
    }

    /**
     * 86399 is 24*3600-1, so a day's midnight in seconds becomes that day's 23:59:59. Like the
     * other setters, this one resets the page.
     */
    public void setEndTime(long endTime) {
        setPage(1);
        this.endT = endTime;
        this.endTime = endTime + 86399;
    }

    public void setProjectId(Integer projectId) {
        setPage(1);
        this.projectId = projectId;
    }

    public void setStartTime(long startTime) {
        setPage(1);
        this.startTime = startTime;
    }
}
