/*
 * Maps rows of the ORMLite table msg_red_ad_in, each row holding one ad id string.
 */
package com.lorvelia.api.entity.msg;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 消息中心广告数据库
 */
@DatabaseTable(tableName = "msg_red_ad_in")
public class TMsgDBAdInData {

    /**
     * ORMLite assigns this on insert, so a fresh object reads 0 until it has been created in the
     * table.
     */
    @DatabaseField(generatedId = true)
    private int _id;

    @DatabaseField
    private String adid;

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
