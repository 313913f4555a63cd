/*
 * Serializable designer card model whose entry checks all depend on appointEntrance. Each
 * has-method returns false when appointEntrance is null. Otherwise it combines that entry's flag
 * with a second condition, where one exists.
 */
package com.lorvelia.housekeeper.company.entity;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.entity.AppointEntranceBean;

import java.io.Serializable;

public class TCompanyDesignerNewBean implements Serializable{

    public int customerId;
    public int companyId;
    public String companyName;
    public int showLabel;
    public int designerId;
    public String designerName;//名字
    public String designerAvatar;//设计师头像
    public String cityName;
    public String jobTitle;
    public int workExperience;
    public String designerIntroduction;//个人介绍
    public String designIdeas;//设计理念
    public String awards;//获奖情况

    public String companyShortName;//装修公司简称
    public String companyLogo;//装修公司logo
    public String axnPhone;
    public AppointEntranceBean appointEntrance;
    public String h5IndexUrl;

    /**
     * 固定值为 0 或者 1。 0-代表未认证，1-代表已认证
     */
    public int isPass;

    public String getIntentionUrl() {
        // Returns an empty string rather than null when appointEntrance is missing; otherwise it
        // returns intentionUrl as stored, which may itself be null.
        return null == appointEntrance ? "" : appointEntrance.intentionUrl;
    }


    /**
     * 是否有IM逻辑
     */
    public boolean hasIM() {
        // Also needs customerId above 0, so an id of 0 turns IM off even when the flag is set.
        return null != appointEntrance && appointEntrance.hasIM && customerId > 0;
    }

    /**
     * 是否有意向表单入口
     */
    public boolean hasIntention() {
        // The flag alone is not enough; an empty intentionUrl makes this false.
        return null != appointEntrance && appointEntrance.hasIntention && !TextUtils.isEmpty(appointEntrance.intentionUrl);
    }

    /**
     * 是否有电话入口
     */
    public boolean hasPhone() {
        // The number comes from axnPhone on this bean, not from appointEntrance.
        return null != appointEntrance && appointEntrance.hasPhone && !TextUtils.isEmpty(axnPhone);
    }

    /**
     * 是否有登记入口
     */
    public boolean hasRegister() {
        // Only the flag is checked; no URL or number is required.
        return null != appointEntrance && appointEntrance.hasRegister;
    }


}
