/*
 * Text snapshot of a home's profile: community, room layout and area, plus decoration state, time,
 * method, budget, type, style and whether there is a decoration company. equals compares all ten
 * fields as text, and isImportantHadWrite checks that the first three are filled.
 */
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
     * TextUtils.equals treats null and "" as different, so a record with decorationStyle null is
     * not equal to one with "". The instanceof check also lets a subclass instance compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        // Every field is compared with TextUtils.equals, so null fields on either object are
        // treated as values and compared without throwing.
        return obj instanceof TMyHomeStringList
                && TextUtils.equals(communityName, ((TMyHomeStringList) obj).communityName)
                && TextUtils.equals(this.houseType, ((TMyHomeStringList) obj).houseType)
                && TextUtils.equals(this.area, ((TMyHomeStringList) obj).area)
                && TextUtils.equals(this.decorationstate, ((TMyHomeStringList) obj).decorationstate)
                && TextUtils.equals(this.decorationtime, ((TMyHomeStringList) obj).decorationtime)
                && TextUtils.equals(this.decorationway, ((TMyHomeStringList) obj).decorationway)
                && TextUtils.equals(this.decorationbudget, ((TMyHomeStringList) obj).decorationbudget)
                && TextUtils.equals(this.decorationtype, ((TMyHomeStringList) obj).decorationtype)
                && TextUtils.equals(this.decorationStyle, ((TMyHomeStringList) obj).decorationStyle)
                && TextUtils.equals(this.decorationCompany, ((TMyHomeStringList) obj).decorationCompany);
    }

    //房屋信息的重要字段是否有数据
    public boolean isImportantHadWrite() {
        // TextUtils.isEmpty is true only for null or length 0, so a value of " " counts as filled.
        // For example communityName "A", houseType "" and area "90" returns false.
        return !TextUtils.isEmpty(communityName) && !TextUtils.isEmpty(houseType) && !TextUtils.isEmpty(area);
    }

}
