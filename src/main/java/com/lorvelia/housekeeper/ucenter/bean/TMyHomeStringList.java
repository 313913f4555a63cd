package com.lorvelia.housekeeper.ucenter.bean;

import android.text.TextUtils;

public class TMyHomeStringList {
    public String communityName;//小区name
    public String houseType;// 室厅信息
    public String area;//面积
    public String decorationstate;//装修状态
    public String decorationtime;//装修时间
    public String decorationway;//装修方式
    public String decorationbudget;//预算
    public String decorationtype;//装修类型
    public String decorationStyle;//装修风格
    public String decorationCompany;//有无装修公司

    /**
     * equals is overridden without hashCode, so two equal objects can land in different hash
     * buckets.
     */
    @Override
    public boolean equals(Object obj) {
        // Every field is dereferenced directly, so a null field on this object throws a
        // NullPointerException, and a null field on obj also throws once comparison reaches it.
        return obj instanceof TMyHomeStringList
                && communityName.equals(((TMyHomeStringList) obj).communityName)
                && this.houseType.equals(((TMyHomeStringList) obj).houseType)
                && this.area.equals(((TMyHomeStringList) obj).area)
                && this.decorationstate.equals(((TMyHomeStringList) obj).decorationstate)
                && this.decorationtime.equals(((TMyHomeStringList) obj).decorationtime)
                && this.decorationway.equals(((TMyHomeStringList) obj).decorationway)
                && this.decorationbudget.equals(((TMyHomeStringList) obj).decorationbudget)
                && this.decorationtype.equals(((TMyHomeStringList) obj).decorationtype)
                && this.decorationStyle.equals(((TMyHomeStringList) obj).decorationStyle)
                && this.decorationCompany.equals(((TMyHomeStringList) obj).decorationCompany);
    }

    //房屋信息的重要字段是否有数据
    public boolean isImportantHadWrite() {
        // Only community name, house type and area are required here; the decoration fields may be
        // empty.
        return !TextUtils.isEmpty(communityName) && !TextUtils.isEmpty(houseType) && !TextUtils.isEmpty(area);
    }

}
