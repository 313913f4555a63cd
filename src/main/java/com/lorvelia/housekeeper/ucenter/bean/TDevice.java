/*
 * Records one device a user has logged in on. It implements MultiItemEntity so a multi-type list
 * adapter can pick its layout from getItemType, which always returns 1.
 */
package com.lorvelia.housekeeper.ucenter.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TDevice implements MultiItemEntity, Serializable {
    public int id;
    public int uid;
    public String device;//设备型号
    public String deviceName;//设备名
    public String ip;
    public long loginTime;//时间戳
    /**
     * Not set by the constructor, so it starts false until a caller enables editing.
     */
    public boolean canBeEdit;

    public TDevice(int id, int uid, String device, String deviceName, String ip, long loginTime) {
        this.id = id;
        this.uid = uid;
        this.device = device;
        this.deviceName = deviceName;
        this.ip = ip;
        this.loginTime = loginTime;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
